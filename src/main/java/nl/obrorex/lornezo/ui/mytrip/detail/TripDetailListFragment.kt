/*
 * Shows one trip's legs in a RecyclerView and passes list actions either to a TripDetailViewModel
 * shared with the host activity or out to other screens. onViewCreated builds the adapter, with
 * this fragment as all three of its listeners, then subscribes to the view model. Each travel
 * emission replaces the adapter content and restarts a realtime collection that patches the
 * adapter in place. Pull-to-refresh asks the view model to reload, and its refreshing events drive
 * the spinner. Item callbacks open dialogs, start MainActivity with extras for the planner or
 * departures screen, or open the reservation guide.
 */
package nl.obrorex.lornezo.ui.mytrip.detail

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.data.source.RouteLabelData
import nl.obrorex.lornezo.databinding.FragmentJourneyDetailBinding
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.hacon.AttributesHelper
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.mypass.shared.domain.UserPassData
import nl.obrorex.lornezo.ui.mypass.shared.domain.emptyUserPassData
import nl.obrorex.lornezo.ui.mytrip.detail.list.OnLegItemListener
import nl.obrorex.lornezo.ui.mytrip.detail.list.OnSearchAgainListener
import nl.obrorex.lornezo.ui.mytrip.detail.list.TripDetailsAdapter
import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.mytrip.model.metadata.SearchOptions
import nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideActivity
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.ui.travelplanner.station.OnJourneyClickListener
import nl.obrorex.lornezo.ui.utils.RecyclerHeaderAutoHider
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.dialogs.AttributesInfoDialog
import nl.obrorex.lornezo.utils.dialogs.TrainFacilitiesDialog
import nl.obrorex.lornezo.utils.extensions.ViewUtils
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.url.LinkHelper
import org.lornezo.railplanner.R
import org.lornezo.timetable.common.Station
import org.threeten.bp.LocalDateTime

class TripDetailListFragment : BaseDaggerFragment(), OnLegItemListener, OnSearchAgainListener,
    OnJourneyClickListener {

    /**
     * Scoped to the host activity, so the same view model instance is kept when this fragment's
     * view is recreated and is shared with other fragments of that activity.
     */
    private val viewModel by activityViewModels<TripDetailViewModel> { viewModelFactory }
    private var binding by autoCleaned { FragmentJourneyDetailBinding.inflate(it) }

    @Inject
    lateinit var viewModelFactory: TripDetailViewModelFactory

    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * Assigned in onViewCreated before subscribe runs, so the observers never reach it
     * uninitialised.
     */
    internal lateinit var tripAdapter: TripDetailsAdapter

    /**
     * Holds the one running realtime collection, so a new travel emission can cancel the previous
     * collection before starting another.
     */
    private var realtimeJob: Job? = null

    override val logTag: String = "TripDetailListFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val fixTraveller = viewModel.isFixTraveller()
        // A missing activity and a missing extra both give false.
        val isPassedTrip = activity?.intent?.getBooleanExtra("EXTRA_IS_PASSED_TRIP", false) ?: false
        tripAdapter = TripDetailsAdapter(this, this, this, fixTraveller, isPassedTrip)
        with(binding.recycler) {
            setHasFixedSize(false)
            adapter = tripAdapter
            // Spacing above items of view type 5, and below the last one of a consecutive run
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    // Example: if positions 3, 4 and 5 are type 5 and position 6 is not, all three
                    // get 8dp on top and only position 5 also gets 8dp below. This closes the run
                    // of type 5 items.
                    val position: Int = parent.getChildAdapterPosition(view)
                    if (position != RecyclerView.NO_POSITION && tripAdapter.getItemViewType(position) == 5) {
                        outRect.top = ViewUtils.dpToPx(8)
                        if (tripAdapter.getItemViewType(position + 1) != 5) {
                            outRect.bottom = ViewUtils.dpToPx(8)
                        }
                    }
                }
            })
            RecyclerHeaderAutoHider().register(this)
        }
        binding.swipeLayout.setOnRefreshListener {
            // Launched in the fragment's lifecycleScope rather than the view's, so the reload
            // keeps running through a view teardown and is cancelled only when the fragment itself
            // is destroyed.
            lifecycleScope.launch {
                viewModel.updaterTravelData()
            }
        }

        subscribe()
    }

    private fun subscribe() {
        // Bound to viewLifecycleOwner so these observers detach when the view is destroyed and are
        // not added twice when the view is recreated.
        viewModel.travelData.observe(viewLifecycleOwner) { (travel, passes) ->
            showTravel(travel, viewModel.checkInEnabled, passes)
            // Restarted after every snapshot so the realtime updates are applied on top of the
            // content that replaceItem has just set.
            startListeningToRealtimeUpdates()
        }
        // Price changes trigger a full rebind of every item, not a targeted update.
        viewModel.updatePriceEvent.observeEvent(viewLifecycleOwner) { tripAdapter.notifyDataSetChanged() }
        viewModel.isRefreshing.observeEvent(viewLifecycleOwner) { binding.swipeLayout.isRefreshing = it }
    }

    private fun startListeningToRealtimeUpdates() {
        realtimeJob?.cancel()
        // Because it runs in the view's lifecycle scope, the collection also ends when the view is
        // destroyed, even without an explicit cancel.
        realtimeJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getTravelRealtimeUpdates().collect {
                tripAdapter.updateTravelData(it)
            }
        }
    }

    private fun showTravel(
        travel: Travel?,
        checkInEnabled: Boolean,
        passes: List<UserPassData>?,
    ) {
        // A null travel leaves the list unchanged, and null passes become emptyUserPassData().
        travel?.let { tripAdapter.replaceItem(it, checkInEnabled, passes ?: emptyUserPassData()) }
    }

    override fun onCheckInLeg(leg: Leg, travel: Travel) {
        viewModel.onCheckIn(leg)
    }

    override fun onCheckOutLeg(leg: Leg, travel: Travel) {
        viewModel.onCheckOutLeg(leg)
    }

    override fun delete(leg: Leg) {
        // The leg is deleted only if the user confirms; cancelling or dismissing the dialog does
        // nothing.
        showDialog {
            it.titleRes = R.string.mytrip_delete_leg_title_text
            it.descriptionRes = R.string.mytrip_delete_message_text
            it.positiveTextRes = R.string.mytrip_deleteleg_dialog_confirmbutton_android
            it.negativeTextRes = R.string.mytrip_deleteleg_dialog_cancelbutton_android
            it.onPositiveListener = { viewModel.onDeleteLeg(leg) }
        }
    }

    override fun onSearchConnection(travel: Travel) {
        val startStation = travel.startStation
        val endStation = travel.endStation
        val bundle = bundleOf(
            "EXTRA_DATE" to travel.getStartLocalDateTime(),
            "EXTRA_START_STATION" to startStation,
            "EXTRA_END_STATION" to endStation,
        )
        // EXTRA_OPTIONS is sent only when the options are neither null nor equal to
        // SearchOptions.empty(), so default options put no extra in the bundle.
        if (travel.options != null && travel.options != SearchOptions.empty()) {
            bundle.putSerializable("EXTRA_OPTIONS", travel.options)
        }
        MainActivity.startWithExtras(requireActivity(), OnNavigationListener.Screen.PLANNER_HOME, bundle)
    }

    /**
     * Either argument may be null and is put into the bundle as it is.
     */
    override fun onStopClick(station: Station?, time: LocalDateTime?) {
        val bundle = bundleOf(
            "EXTRA_STATION" to station,
            "EXTRA_DATE_TIME" to time,
        )
        MainActivity.startWithExtras(
            requireActivity(),
            OnNavigationListener.Screen.DEPARTURES_RESULT,
            bundle,
        )
    }

    override fun onShowFacilitiesClick(journeyLeg: JourneyLeg) {
        analyticsService.sendEvent("Train_ShowFacilities")
        TrainFacilitiesDialog.newInstance(AttributesHelper.getAttributeMapForFacilities(journeyLeg))
            .show(parentFragmentManager)
    }

    override fun onBookingLickClicked(leg: JourneyLeg?) {
        // Returns when the leg or its reservation price data is missing; the non-null assertion
        // below depends on this check.
        if (leg?.reservationPriceResource?.data == null) {
            return
        }
        startActivity(
            ReservationGuideActivity.newIntent(
                requireContext(),
                viewModel.journey,
                leg,
                leg.reservationPriceResource?.data!!
            )
        )
    }

    override fun onAttributeClick(attribute: RouteLabelData) {
        // Shown with childFragmentManager, whereas the facilities dialog above uses
        // parentFragmentManager.
        AttributesInfoDialog.newInstance(attribute).show(childFragmentManager)
    }

    override fun onFooterLinkClick() {
        LinkHelper.openCarriersWebsite(requireContext())
    }
}
