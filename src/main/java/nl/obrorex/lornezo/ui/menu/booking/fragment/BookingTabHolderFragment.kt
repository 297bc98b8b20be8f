/*
 * Hosts the bookings screen: a ViewPager2 fed by BookingPagerAdapter, with tab titles from
 * TAB_LIST attached through TabLayoutMediator. The layout binding is bound to BookingViewModel,
 * which is scoped to the activity, so this fragment and the activity share its state and events.
 * The view model's UI events can flip the pager between its two pages. After the views are wired,
 * onViewCreated asks the view model to load data.
 */
package nl.obrorex.lornezo.ui.menu.booking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayoutMediator
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentBookingTabHolderBinding
import nl.obrorex.lornezo.ui.menu.booking.BookingViewModel
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.setActivityTitle
import org.lornezo.railplanner.R

class BookingTabHolderFragment : BaseDaggerFragment() {

    override val logTag = "BookingTabHolderFragment"
    private var binding: FragmentBookingTabHolderBinding by autoCleaned { FragmentBookingTabHolderBinding.inflate(it) }
    private val activityViewModel: BookingViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setActivityTitle(R.string.moremenu_seatreservations_yourbookings_title)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val adapter = BookingPagerAdapter(this)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewPager.adapter = adapter
        }

        // Tab titles and pager pages both index into TAB_LIST, so position 0 is UPCOMING and
        // position 1 is ARCHIVED in each.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(TAB_LIST[position].titleString)
        }.attach()

        binding.viewModel = activityViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The empty-state description is a format string whose argument is filled with the string
        // resource that the view model's passBrand points to.
        binding.emptyLayout.emptyDescription.text =
                String.format(
                        resources.getString(R.string.myaccount_seatreservations_yourbookings_empty_description),
                        resources.getString(activityViewModel.passBrand)
                )

        // Toggles between the upcoming and archived tabs
        activityViewModel.uiEvent.observeConsumableEvent(viewLifecycleOwner) {
            when (it) {
                is BookingViewModel.UiEvents.SwitchTabEvent -> {
                    // From page 0 this goes to 1, and from any other page back to 0; the lambda
                    // returns true only for SwitchTabEvent.
                    binding.viewPager.currentItem = if (binding.viewPager.currentItem == 0) 1 else 0
                    true
                }
                else -> false
            }
        }

        // This runs on every view creation, so coming back to this screen loads the data again.
        activityViewModel.loadData()
    }

}

internal val TAB_LIST = listOf(BookingListFragment.BookingPageType.UPCOMING, BookingListFragment.BookingPageType.ARCHIVED)
