/*
 * Immutable values for an in/out activation: traveller name, product name, and travel date.
 */
package nl.obrorex.lornezo.ui.mytrip.model.viewmodel

import org.threeten.bp.LocalDate

data class ActivateInOutModel(val travellerName: String,
                              val productName: String,
                              val travelDate: LocalDate) {
}
