/*
 * Immutable holder for a pass number, the holder's name, travel class and traveller category,
 * compared by value.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.models

import nl.obrorex.lornezo.data.source.models.TravelClass
import nl.obrorex.lornezo.data.source.models.TravellerCategory

data class MagicLinkPassModel(
        val passNumber: String,
        val lastName: String,
        val firstName: String,
        val travellingClass: TravelClass,
        val category: TravellerCategory,
)
