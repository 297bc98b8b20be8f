/*
 * Shows one tab of the user's bookings, either upcoming or archived, picked by the page type that
 * newInstance stores in the arguments and onCreate reads back. onViewCreated then fills the
 * empty-state texts and buttons for that type, chooses the matching LiveData list from the
 * activity-scoped BookingViewModel and observes it. Each new list goes to the adapter and switches
 * the empty layout on or off. Clicks on a booking, the FAQ footer, the tab switch and the book
 * button all go to the view model or open ReservationActivity.
 */
package nl.obrorex.lornezo.ui.menu.booking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.data.source.booking.Booking
import nl.obrorex.lornezo.databinding.FragmentBookingListBinding
import nl.obrorex.lornezo.ui.menu.booking.BookingViewModel
import nl.obrorex.lornezo.ui.reservation.ReservationActivity
import nl.obrorex.lornezo.utils.autoCleaned
import org.lornezo.railplanner.R

class BookingListFragment : BaseDaggerFragment() {

    override val logTag = "BookingListFragment"

    /**
     * Set in onCreate, which runs before onViewCreated reads it; reading it any earlier throws.
     */
    private lateinit var pageType: BookingPageType

    private val binding: FragmentBookingListBinding by autoCleaned {
        FragmentBookingListBinding.inflate(it)
    }

    /**
     * Scoped to the host activity, so switchTab, openBooking and showBookingFaq act on the same
     * state the activity and the other tab see.
     */
    private val viewModel: BookingViewModel by activityViewModels()

    /**
     * Built with the fragment rather than the view, so it outlives view recreation; it calls back
     * into showFaq and onBookingClick.
     */
    private val bookingAdapter: BookingAdapter = BookingAdapter(::showFaq, ::onBookingClick)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pageTypeName = requireArguments().getString(PAGE_TYPE)
        // Throws if the argument is missing (the !! check) or is not an enum name (valueOf), so
        // the fragment has to be created through newInstance.
        pageType = BookingPageType.valueOf(pageTypeName!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            recyclerView.adapter = bookingAdapter
            recyclerView.setHasFixedSize(true)

            // Both branches set the adapter footer text; only the upcoming page keeps its two
            // buttons, and the archived page hides them.
            val bookings = when(pageType) {
                BookingPageType.UPCOMING -> {
                    bookingAdapter.footerTextResId = R.string.myaccount_seatreservations_yourbookings_empty_feedback_holder
                    title.setText(R.string.myaccount_seatreservations_yourbookings_upcoming_empty_title)
                    description.setText(R.string.myaccount_seatreservations_yourbookings_upcoming_empty_description)
                    bookReservation.setText(R.string.myaccount_seatreservations_yourbookings_upcoming_empty_button_main)
                    switchTab.setText(R.string.myaccount_seatreservations_yourbookings_upcoming_empty_button_secondary)
                    viewModel.uiState.upcomingBookings
                }
                BookingPageType.ARCHIVED -> {
                    bookingAdapter.footerTextResId = R.string.myaccount_seatreservations_yourbookings_archived_feedback_holder
                    title.setText(R.string.myaccount_seatreservations_yourbookings_archived_empty_title)
                    description.setText(R.string.myaccount_seatreservations_yourbookings_archived_empty_description)
                    bookReservation.isVisible = false
                    switchTab.isVisible = false
                    viewModel.uiState.archivedBookings
                }
            }

            // Tied to viewLifecycleOwner so the observer is dropped with the view; an empty list
            // (zero items) shows emptyLayout, any item hides it.
            bookings.observe(viewLifecycleOwner) { items ->
                bookingAdapter.setItems(items)
                emptyLayout.isVisible = items.isEmpty()
            }
            
            switchTab.setOnClickListener { viewModel.switchTab() }
            bookReservation.setOnClickListener { ReservationActivity.start(requireContext()) }
        }
    }

    private fun showFaq() {
        viewModel.showBookingFaq()
    }

    private fun onBookingClick(booking: Booking) {
        viewModel.openBooking(booking)
    }

    companion object {
        private const val PAGE_TYPE = "page_type"

        fun newInstance(pageType: BookingPageType): BookingListFragment {
            val fragment = BookingListFragment()

            // The enum is stored by name and turned back into a constant with valueOf in onCreate.
            val args = bundleOf(PAGE_TYPE to pageType.name)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Each constant carries the string resource for its own label.
     */
    enum class BookingPageType(@StringRes val titleString: Int) {
        UPCOMING(R.string.myaccount_seatreservations_yourbookings_upcoming_text),
        ARCHIVED(R.string.myaccount_seatreservations_yourbookings_archived_text)
    }

}
