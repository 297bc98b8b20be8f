/*
 * Shows the details of one booking. newInstance puts the booking into the fragment arguments,
 * onCreate reads it into the lateinit field, and onViewCreated binds it, along with the
 * activity-scoped view model, to the layout. onViewCreated also adds one row per traveler.
 */
package nl.obrorex.lornezo.ui.menu.booking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import nl.obrorex.lornezo.BaseFragment
import nl.obrorex.lornezo.data.source.booking.Booking
import nl.obrorex.lornezo.databinding.FragmentBookingDetailBinding
import nl.obrorex.lornezo.databinding.ItemBookingTravellerBinding
import nl.obrorex.lornezo.ui.menu.booking.BookingViewModel
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.setActivityTitle
import org.lornezo.railplanner.R

class BookingDetailFragment : BaseFragment() {
    private var binding by autoCleaned { FragmentBookingDetailBinding.inflate(it) }
    /**
     * Scoped to the hosting activity, so other fragments of the same activity get this same
     * BookingViewModel instance.
     */
    private val viewModel by activityViewModels<BookingViewModel>()
    private lateinit var booking: Booking

    companion object {
        private const val BOOKING = "booking"

        fun newInstance(booking: Booking): BookingDetailFragment {
            return BookingDetailFragment().apply {
                arguments = bundleOf(BOOKING to booking)
            }
        }
    }

    override val logTag = "BookingDetailFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails fast when the fragment was built without newInstance, because onViewCreated reads
        // the lateinit booking and would otherwise crash later with a less clear error.
        if (arguments == null || !requireArguments().containsKey(BOOKING)) {
            throw IllegalStateException("Invalid javaClass created. Use newInstance()")
        }

        // containsKey only proves the key exists, so a null stored under it would still throw
        // here.
        booking = requireArguments().getParcelable(BOOKING)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setActivityTitle(R.string.myaccount_seatreservations_yourbookings_details_bookingdetails_title)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding to the view's lifecycle rather than the fragment's lets LiveData-backed
        // expressions stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.booking = booking
        binding.viewModel = viewModel

        // Each traveler adds one row attached straight to travelerHolder, in list order. An empty
        // list leaves the holder empty. Each new view starts from a fresh holder, so rows do not
        // pile up across view recreations.
        booking.travelers.forEach { traveler ->
            val itemBinding = ItemBookingTravellerBinding.inflate(
                LayoutInflater.from(requireContext()), binding.travelerHolder, true
            )

            itemBinding.name.text = traveler.name
        }
    }
}
