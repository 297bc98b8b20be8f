/*
 * Holds a pass's product type, travel class and countries as plain strings.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

import nl.obrorex.lornezo.data.source.models.ProductType
import nl.obrorex.lornezo.data.source.models.TravelClass

data class UserPassData(
    val productType: ProductType,
    val travelClass: TravelClass,
    val countries: List<String>
)
