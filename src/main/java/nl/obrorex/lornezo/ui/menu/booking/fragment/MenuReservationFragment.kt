/*
 * Builds the seat-reservations menu with two entries: one swaps in the bookings tab holder, the
 * other starts ReservationActivity. Each entry can send a navigation analytics event before it
 * navigates.
 */
package nl.obrorex.lornezo.ui.menu.booking.fragment

import javax.inject.Inject
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.menu.MenuItemsFragment
import nl.obrorex.lornezo.ui.menu.model.NavItem
import nl.obrorex.lornezo.ui.reservation.ReservationActivity
import nl.obrorex.lornezo.utils.extensions.replace
import org.lornezo.railplanner.R

class MenuReservationFragment : MenuItemsFragment() {

    override val logTag = "MenuReservationFragment"

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun getPageTitle() = R.string.moremenu_seatreservations_section_title

    override fun getData(): List<NavItem> = listOf(
        mapSingle(R.string.moremenu_seatreservations_yourbookings_title, R.string.moremenu_seatreservations_yourbookings_description) {
            (requireActivity().intent.extras?.getString("ANALYTICS_BOOKINGS_EVENT_NAME"))?.let {
                analyticsService.sendNavigationEvent(it)
            }
            replace(BookingTabHolderFragment())
        },
        mapSingle(R.string.moremenu_seatreservations_book_title, R.string.moremenu_seatreservations_book_description) {
            analyticsService.sendNavigationEvent("More_SeatReservation")
            ReservationActivity.start(requireContext())
        }
    )

}
