/*
 * Holds a travel date with the start date before and after the change.
 */
package nl.obrorex.lornezo.ui.mypass.details

import org.threeten.bp.LocalDate

data class ConfirmationForActivation(
    val travelDate: LocalDate,
    val oldStartDate: LocalDate,
    val newStartDate: LocalDate,
)
