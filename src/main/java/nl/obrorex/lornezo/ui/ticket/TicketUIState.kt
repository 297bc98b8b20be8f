/*
 * Immutable ticket screen state whose derived flags are computed from the list, index and footer
 * name when each instance, including each copy, is built.
 */
package nl.obrorex.lornezo.ui.ticket

import androidx.work.WorkInfo

data class TicketUIState(
    val ticketDataList: List<TicketData> = listOf(TicketData()),
    val currentTicketIndex: Int = 0,
    val uiStatus: UIStatus = UIStatus.INIT,
    val isMultiMode: Boolean = false,
    val showingDatePicker: Boolean = false,
    val lastWorkerState: WorkInfo.State? = null,
    val calendarInfoVisibility: Boolean = false,
    val footerName: String = "",
    val footerCount: String = ""
) {
    val isMultipleTicket: Boolean = ticketDataList.size > 1
    val isEndOfList = currentTicketIndex == ticketDataList.size - 1
    /**
     * The footer shows only when there are two or more tickets and the footer name is non-empty.
     */
    val showFooter: Boolean = isMultipleTicket && footerName.isNotEmpty()

    enum class UIStatus {
        INIT,
        LOADED
    }
}
