/*
 * Travel date for activation, with a flag for manual activation.
 */
package nl.obrorex.lornezo.ui.mytrip.model.viewmodel

import org.threeten.bp.LocalDate

data class ActivateTodayInOutModel(val travelDate: LocalDate,
                                   val manualActivation: Boolean = false) {
}
