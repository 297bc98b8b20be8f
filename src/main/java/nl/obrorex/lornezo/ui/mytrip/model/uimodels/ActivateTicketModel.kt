/*
 * Holds the inputs for activating a pass: whether the travel date can be edited, an optional
 * travel date, in/out option flags, the pass, and its travel days.
 */
package nl.obrorex.lornezo.ui.mytrip.model.uimodels

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayModel
import org.threeten.bp.LocalDate

data class ActivateTicketModel(val dateEditable: Boolean,
                               val travelDate: LocalDate? = null,
                               val inOutOption: Boolean = false,
                               val inOutPreEnabled: Boolean = false,
                               val pass: Pass,
                               val travelDays: List<TravelDayModel> = emptyList()) {
}
