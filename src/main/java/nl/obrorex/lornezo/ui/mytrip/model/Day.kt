/*
 * Holds one calendar date of a trip and the travels on that date.
 */
package nl.obrorex.lornezo.ui.mytrip.model

import org.threeten.bp.LocalDate

data class Day(
    val date: LocalDate,
    val tripId: String,
    var travels: MutableList<Travel> = mutableListOf()
)
