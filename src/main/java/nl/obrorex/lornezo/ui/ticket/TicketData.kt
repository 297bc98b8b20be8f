/*
 * Holds a snapshot of everything a ticket screen shows: the source pass, trip and ticket objects,
 * their text fields, flags, images, legs and a load state. Every property is nullable with a null
 * default, so a caller can build an instance with only the fields it has and add the rest later
 * through copy.
 */
package nl.obrorex.lornezo.ui.ticket

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.Ticket
import nl.obrorex.lornezo.data.source.pass.storage.models.DataImageModel
import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.model.Trip

data class TicketData(
    val pass: Pass? = null,
    val trip: Trip? = null,
    val ticket: Ticket? = null,
    val passName: String? = null,
    val passNumber: String? = null,
    val travellerName: String? = null,
    val dateOfBirth: String? = null,
    val residence: String? = null,
    val passportId: String? = null,
    val activatedOn: String? = null,
    val validOn: String? = null,
    val passClass: String? = null,
    val isPassModified: Boolean? = null,
    val tourPass: Boolean? = null,
    val ad75: Boolean? = null,
    val inboundOutboundChoice: Boolean? = null,
    val isTicketExpiredAnd48HoursPassed: Boolean? = null,
    val selectedDate: TicketViewModel.Companion.SelectedDate? = null,
    val lastOnlineDate: String? = null,
    val securityImageModel: DataImageModel? = null,
    val barcodeImageModel: DataImageModel? = null,
    val legs: List<Leg>? = null,
    val state: State? = null
) {
    /**
     * Load outcome of the screen; a null state means none has been set yet.
     */
    enum class State {
        READY,
        NO_JOURNEY,
        MISSING_IMAGE,
        NO_CONNECTION
    }
}
