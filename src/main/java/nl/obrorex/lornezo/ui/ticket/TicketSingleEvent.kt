/*
 * Lists the events a ticket screen can be sent: view switches, a date picker request, trip
 * navigation, a download restart, an NFC disable signal and auth outcomes. The interface is
 * sealed, so a when over it can cover every case without an else branch.
 */
package nl.obrorex.lornezo.ui.ticket

import org.threeten.bp.LocalDate

sealed interface TicketSingleEvent {
    data class ShowDatePicker(
        val currentDate: LocalDate, // currently picked date
        val selectableDays: List<LocalDate>, // days user can select using picker
        val highlightedDays: List<LocalDate>,
    ) : TicketSingleEvent

    data object ShowLoadingView : TicketSingleEvent
    data class ShowTripEvent(val tripId: String, val date: LocalDate) : TicketSingleEvent
    data object ShowNoConnectionError : TicketSingleEvent
    data object ShowTicketView : TicketSingleEvent
    data object ShowNoJourneyView : TicketSingleEvent
    data object ShowMissingImageError : TicketSingleEvent
    data object RestartDownloadService : TicketSingleEvent
    data object TicketIsLoadedSoDisableNFC : TicketSingleEvent
    /**
     * Auth outcomes are enum constants, so each one is a single shared event instance, like the
     * data objects above.
     */
    enum class AuthEvent : TicketSingleEvent {
        AUTH_MISSING_CURRENT_SCREEN, AUTH_CURRENT_SCREEN
    }
    data object IrreversibleErrorEvent : TicketSingleEvent
}
