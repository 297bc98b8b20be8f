/*
 * Holds the residence country and category read from a scan, and both are optional.
 */
package nl.obrorex.lornezo.ui.mytrip.model

import java.io.Serializable

data class ScannedTraveller(val countryOfResidence: String? = null, val category: String? = null): Serializable
