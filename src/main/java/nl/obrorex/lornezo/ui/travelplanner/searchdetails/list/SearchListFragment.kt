/*
 * Shows the details of one journey in a RecyclerView drawn by JourneyDetailsAdapter, and handles
 * that adapter's click callbacks as its OnJourneyClickListener. The view model is scoped to the
 * activity, so this fragment reads the same search result as the other fragments of that activity.
 * The adapter is built first, then searchResult is observed, and each successful result hands the
 * journey stored under the "JOURNEY" argument to the adapter together with the user's passes.
 * Clicks open departures, train details, facility or attribute dialogs, the reservation guide or
 * the carriers' website, and some of them also send analytics events.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails.list

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.data.source.RouteLabelData
import nl.obrorex.lornezo.databinding.FragmentJourneyDetailBinding
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.hacon.AttributesHelper
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.mypass.shared.domain.UserPassData
import nl.obrorex.lornezo.ui.mypass.shared.domain.emptyUserPassData
import nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideActivity
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchDetailsViewModel
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.policy.ShortChangePolicy
import nl.obrorex.lornezo.ui.travelplanner.station.OnJourneyClickListener
import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity
import nl.obrorex.lornezo.ui.utils.RecyclerHeaderAutoHider
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.dialogs.AttributesInfoDialog
import nl.obrorex.lornezo.utils.dialogs.TrainFacilitiesDialog
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.extensions.ViewUtils
import nl.obrorex.lornezo.utils.url.LinkHelper
import org.lornezo.timetable.common.Station
import org.threeten.bp.LocalDateTime

class SearchListFragment : BaseDaggerFragment(), OnJourneyClickListener {

    override val logTag: String = "SearchListFragment"

    private var binding by autoCleaned { FragmentJourneyDetailBinding.inflate(it) }

    private val viewModel by activityViewModels<SearchDetailsViewModel>()

    @Inject
    lateinit var shortChangePolicy: ShortChangePolicy

    @Inject
    lateinit var analyticsService: AnalyticsService

    private var targetJourney: Journey? = null
    private lateinit var journeyAdapter: JourneyDetailsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initViews must run before subscribe, because the observer calls
        // journeyAdapter.replaceItem and reading the lateinit adapter before it is assigned
        // throws.
        initViews()

        subscribe()
    }

    private fun initViews() {
        // requireArguments throws if the fragment was created without arguments, while a missing
        // "EXPANDED_ITEMS" key reads as false.
        val expandedItems = requireArguments().getBoolean("EXPANDED_ITEMS")
        journeyAdapter = JourneyDetailsAdapter(
            viewModel.isFixTraveller(),
            expandedItems,
            this,
            shortChangePolicy
        )

        // Don't enable pull-to-refresh
        binding.swipeLayout.isEnabled = false

        binding.recycler.run {
            setHasFixedSize(false)
            adapter = journeyAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // For view types [3, 5, 5, 4], position 1 gets 8dp on top, and position 2 gets
                    // 8dp on top and 8dp at the bottom because the next item is not type 5.
                    val position = parent.getChildAdapterPosition(view)
                    // Add spacing above a block of view type 5 items and below its last item
                    if (position != RecyclerView.NO_POSITION && journeyAdapter.getItemViewType(position) == 5) {
                        outRect.top = ViewUtils.dpToPx(8)
                        if (journeyAdapter.getItemViewType(position + 1) != 5) {
                            outRect.bottom = ViewUtils.dpToPx(8)
                        }
                    }
                }
            })
        }

        // Auto-hide the RecyclerHeaderView while scrolling
        RecyclerHeaderAutoHider().register(binding.recycler)
    }

    private fun subscribe() {
        // result is a pair: first is the journey search result, and second is the list of passes,
        // which may be null and then becomes emptyUserPassData().
        viewModel.searchResult.observe(viewLifecycleOwner) { result ->
            // Journeys can only be shown once they are loaded, so let's wait for it.
            val journeys = result.first
            val userPasses = result.second ?: emptyUserPassData()
            // The journey shown comes from the arguments, not from the result, so every successful
            // emission shows the same journey again with the current passes.
            if (journeys != null && journeys.isSucceeded()) {
                // Show the journey passed in the arguments
                showJourney(requireArguments().getSerializable("JOURNEY") as Journey, userPasses)
            }
        }
    }

    override fun onStopClick(station: Station?, dateTime: LocalDateTime?) {
        // open departures at respective station and date
        val bundle = bundleOf(
            "EXTRA_STATION" to station,
            "EXTRA_DATE_TIME" to dateTime
        )
        // Station and date are passed on as they are, even when null.
        MainActivity.startWithExtras(requireActivity(), OnNavigationListener.Screen.DEPARTURES_RESULT, bundle)
    }

    override fun onTrainClick(journeyId: String, legIndex: Int) {
        // If the fragment is detached, no activity is started, but the analytics event is still
        // sent.
        activity?.let { TrainDetailActivity.start(it, journeyId, legIndex) }
        analyticsService.sendEvent("Train_ShowDetails")
    }

    override fun onShowFacilitiesClick(journeyLeg: JourneyLeg) {
        // This dialog uses parentFragmentManager, while the attribute dialog below uses
        // childFragmentManager.
        TrainFacilitiesDialog.newInstance(AttributesHelper.getAttributeMapForFacilities(journeyLeg)).show(parentFragmentManager)
        analyticsService.sendEvent("Train_ShowFacilities")
    }

    override fun onBookingLickClicked(leg: JourneyLeg?) {
        // Nothing happens unless the leg and its reservation price data are both non-null.
        leg?.let { legData ->
            legData.reservationPriceResource?.data?.let { priceData ->
                startActivity(
                    ReservationGuideActivity.newIntent(
                        requireContext(),
                        requireArguments().getSerializable("JOURNEY") as Journey,
                        legData,
                        priceData
                    )
                )
            }
        }
    }

    override fun onAttributeClick(attribute: RouteLabelData) {
        AttributesInfoDialog.newInstance(attribute).show(childFragmentManager)
    }

    override fun onFooterLinkClick() {
        LinkHelper.openCarriersWebsite(requireContext())
    }

    private fun showJourney(journey: Journey, userPasses: List<UserPassData>) {
        targetJourney = journey
        journeyAdapter.replaceItem(journey, userPasses)
    }

    /**
     * Rebinds every visible item without changing the adapter's data, for example after state
     * outside the adapter has changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateScreen() {
        journeyAdapter.notifyDataSetChanged()
    }
}
