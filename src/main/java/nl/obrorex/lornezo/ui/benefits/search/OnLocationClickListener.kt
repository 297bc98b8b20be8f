/*
 * Lets location rows report which location the user tapped.
 */
package nl.obrorex.lornezo.ui.benefits.search

import nl.obrorex.lornezo.ui.benefits.models.LocationData

interface OnLocationClickListener {
    fun onLocationClick(locationData: LocationData)
}
