/*
 * Pairs a country with the enabled flag the spinner adapter reads.
 */
package nl.obrorex.lornezo.ui.mypass.paper.connect

import nl.obrorex.lornezo.ui.mypass.paper.CustomArrayAdapter
import nl.obrorex.lornezo.ui.mytrip.helper.Country

class CountrySpinnerData(val country: Country, enabled: Boolean) : CustomArrayAdapter.EnableAdapterItem(enabled)
