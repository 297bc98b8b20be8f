/*
 * Turns a list of pass models into the flat, ordered rows of the pass overview screen. Passes are
 * grouped by state into four sections (ready, not ready, blocked, expired), each sorted and
 * preceded by a header only when it has passes. Passes in any other state are left out. An
 * optional group-ticket button goes just before the ready passes, and a deactivate-pass FAQ row
 * can follow them, depending on a stored preference and the ready passes' start dates.
 */
package nl.obrorex.lornezo.ui.mypass.domain.usecase

import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.ui.mypass.domain.entity.PassOverviewItem
import nl.obrorex.lornezo.ui.mypass.domain.entity.PassOverviewItemType
import nl.obrorex.lornezo.ui.mypass.overview.model.PassOverviewModel
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.threeten.bp.LocalDate

class GetPassOverviewListDataUseCase(
    private val generalPreferencesManager: GeneralPreferencesManager
) {

    /**
     * Example: two ready passes, a TodayTickets result and one expired pass give HEADER_READY,
     * TODAY_TICKETS_BUTTON, pass, pass, maybe the FAQ row, then HEADER_EXPIRED and the expired
     * pass. With the default argument no button is added.
     */
    operator fun invoke(
        passes: List<PassOverviewModel>,
        groupTicketsResult: GetGroupTicketsUsecase.GroupTicketsResult = GetGroupTicketsUsecase.GroupTicketsResult.NoGroupTickets()
    ): List<PassOverviewItem> {

        val items = mutableListOf<PassOverviewItem>()

        /*
         * Sort all passes by state:
         * - ACTIVATED – 'READY'
         * - REDEEMED – 'NOT_READY'
         * - BLOCKED – 'BLOCKED'
         * - EXPIRED – 'EXPIRED'
         */

        // 'READY', hence passState == ACTIVATED
        val readyPasses = passes
            .filter { it.passState == PassState.ACTIVATED }
            .sortedWith(
                compareBy<PassOverviewModel> { it.passStartDate }.thenBy { it.passengerLastName + it.passengerFirstName }
            ).map { passInfo -> PassOverviewItem.PassItem(PassOverviewItemType.READY, passInfo) }

        // 'NOT_READY', hence passState == REDEEMED
        val notReadyPasses = passes
            .filter { it.passState == PassState.REDEEMED }
            .sortedWith(
                compareBy<PassOverviewModel> { it.passExpirationDate }.thenBy { it.passengerLastName + it.passengerFirstName }
            ).map { passInfo -> PassOverviewItem.PassItem(PassOverviewItemType.NOT_READY, passInfo) }

        // 'BLOCKED', hence passState == BLOCKED
        val blockedPasses = passes
            .filter { it.passState == PassState.BLOCKED }
            .sortedWith(
                compareByDescending<PassOverviewModel> { it.passEndDate }.thenBy { it.passengerLastName + it.passengerFirstName }
            ).map { passInfo -> PassOverviewItem.PassItem(PassOverviewItemType.BLOCKED, passInfo) }

        // Descending order puts the latest end date first and null end dates last. Ties are broken
        // by last name joined to first name with no separator, so "Li"+"Zo" ("LiZo") sorts before
        // "Lim"+"A" ("LimA"), because 'Z' comes before 'm' in string order.
        val expiredPasses = passes
            .filter { it.passState == PassState.EXPIRED }
            .sortedWith(
                compareByDescending<PassOverviewModel> { it.passEndDate }.thenBy { it.passengerLastName + it.passengerFirstName }
            ).map { passInfo -> PassOverviewItem.PassItem(PassOverviewItemType.EXPIRED, passInfo) }

        // Add the ready passes header and the group ticket item
        if (readyPasses.isNotEmpty()) {
            items.add(PassOverviewItem.HeaderItem(PassOverviewItemType.HEADER_READY))
        }

        // When there are no ready passes, no header was added above, so the button becomes the
        // first row.
        when (groupTicketsResult) {
            is GetGroupTicketsUsecase.GroupTicketsResult.TodayTickets -> {
                items.add(PassOverviewItem.GroupTicketsButton(PassOverviewItemType.TODAY_TICKETS_BUTTON, groupTicketsResult))
            }
            is GetGroupTicketsUsecase.GroupTicketsResult.FutureTickets -> {
                items.add(PassOverviewItem.GroupTicketsButton(PassOverviewItemType.FUTURE_TICKETS_BUTTON, groupTicketsResult))
            }
            is GetGroupTicketsUsecase.GroupTicketsResult.NoGroupTickets -> { /* Do nothing */ }
        }

        items.addAll(readyPasses)

        // Add FAQ, determine if it should be added
        val today = LocalDate.now()
        // The preference is read on every call, so the FAQ row appears or disappears with the
        // stored flag.
        val statusCondition = generalPreferencesManager.shouldShowDeActivatePassFAQInPassOverview
        // Both parts must hold. There must be at least two ready passes, and one of them must
        // start strictly after today's local date; a pass that starts today or has no start date
        // does not count.
        val readyPassCondition = readyPasses.size > 1 && readyPasses.any {
            it.item.passStartDate?.isAfter(today) == true
        }
        if (statusCondition && readyPassCondition) {
            items.add(PassOverviewItem.OtherItem(PassOverviewItemType.DEACTIVATE_PASS_FAQ))
        }

        // Add the not ready passes section
        if (notReadyPasses.isNotEmpty()) {
            items.add(PassOverviewItem.HeaderItem(PassOverviewItemType.HEADER_NOT_READY))
        }
        // This section and the two below follow the same pattern: an empty group adds neither a
        // header nor rows.
        items.addAll(notReadyPasses)

        // Add the blocked passes
        if (blockedPasses.isNotEmpty()) {
            items.add(PassOverviewItem.HeaderItem(PassOverviewItemType.HEADER_BLOCKED))
        }
        items.addAll(blockedPasses)

        // Add the expired passes
        if (expiredPasses.isNotEmpty()) {
            items.add(PassOverviewItem.HeaderItem(PassOverviewItemType.HEADER_EXPIRED))
        }
        items.addAll(expiredPasses)

        return items
    }
}
