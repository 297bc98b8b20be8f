/*
 * Shows a scrollable list of trip days, for either upcoming or past journeys depending on a launch
 * argument, using a TripViewModel shared with the host activity. onViewCreated writes that
 * argument into the view model, builds the adapter and wires the notification banner, logging
 * prompt and pull-to-refresh, then subscribe() attaches observers that push view-model data into
 * the adapter and header views. Each accepted tripData emission replaces the adapter data,
 * switches between list and empty state, may scroll to a target day, and restarts a coroutine that
 * streams realtime travel updates into the adapter. onResume asks the view model to refresh
 * realtime data.
 */
package nl.obrorex.lornezo.ui.mytrip.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.data.source.models.ProductType
import nl.obrorex.lornezo.databinding.FragmentTripListBinding
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.generic.VerticalSpaceItemDecoration
import nl.obrorex.lornezo.ui.mytrip.usecase.LoggingPromptForUpcomingTravelDayUseCase
import nl.obrorex.lornezo.ui.settings.SettingsActivity
import nl.obrorex.lornezo.ui.utils.FeedbackBlock
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.ViewUtils
import nl.obrorex.lornezo.utils.graphic.LinearLayoutManagerWithSmoothScroller
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.lornezo.railplanner.R

class TripListFragment : BaseDaggerFragment() {

    companion object {
        private const val IS_SHOWING_PAST_JOURNEY = "IS_SHOWING_PAST_JOURNEY"

        /**
         * The flag goes into the fragment arguments, so it is still there when the system
         * recreates the fragment; onViewCreated reads it back.
         */
        fun newInstance(isShowingPastJourney: Boolean) = TripListFragment().apply {
            arguments = bundleOf(IS_SHOWING_PAST_JOURNEY to isShowingPastJourney)
        }
    }
    override val logTag = "TripListFragment"

    private var binding: FragmentTripListBinding by autoCleaned {
        FragmentTripListBinding.inflate(it)
    }

    private lateinit var listAdapter: TripListAdapter

    /**
     * Holds the running realtime collection so the next tripData emission can cancel it before
     * starting another; null until the first accepted emission.
     */
    private var realtimeUpdatesJob: Job? = null

    @Inject
    lateinit var viewModelFactory: TripViewModelFactory

    /**
     * Scoped to the host activity, so every fragment in that activity gets the same instance,
     * including the isShowingPastJourney value written below.
     */
    private val viewModel: TripViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var loggingPromptForUpcomingTravelDayUseCase: LoggingPromptForUpcomingTravelDayUseCase

    @Inject
    lateinit var generalPreferencesManager: GeneralPreferencesManager

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments, the flag in the view model keeps whatever value it already had.
        arguments?.let {
            viewModel.isShowingPastJourney.value =
                it.getBoolean(IS_SHOWING_PAST_JOURNEY)
        }

        lifecycle.addObserver(viewModel)

        // The list starts empty and is filled by tripData. This runs after the flag is set above,
        // so the adapter receives the value from this fragment's arguments.
        listAdapter = TripListAdapter(
            ArrayList(),
            viewModel,
            isFixTraveller = viewModel.isFixTraveller(),
            isShowingPastJourney = viewModel.isShowingPastJourney.value
        )

        binding.tripRecyclerView.run {
            layoutManager = LinearLayoutManagerWithSmoothScroller(view.context)
            addItemDecoration(VerticalSpaceItemDecoration(ViewUtils.dpToPx(12)))
            setHasFixedSize(false)
            adapter = listAdapter
        }

        binding.vwEnableNotificationBlock.enableNotificationBlock.setOnDrawableClickListener {
            when (it) {
                // Only the right-hand drawable dismisses the banner. It is hidden immediately, and
                // the dismissal is also reported to the view model.
                FeedbackBlock.DrawablePosition.RIGHT -> {
                    binding.vwEnableNotificationBlock.enableNotificationBlock.visibility =
                        View.GONE
                    viewModel.dismissServiceNotificationBanner()
                }
                else -> {}
            }
        }
        binding.vwEnableNotificationBlock.enableNotificationBlock.setOnLinkClickListener {
            SettingsActivity.start(requireContext())
        }
        binding.loggingPrompt.initLoggingBlock(
            generalPreferencesManager,
            analyticsService,
            loggingPromptForUpcomingTravelDayUseCase
        )

        binding.swipeLayout.setOnRefreshListener {
            viewModel.updateRealTimeData(forceRefresh = true)
        }

        subscribe()
    }

    /**
     * Posting the scroll, even with a delay of 0, runs it after pending layout passes rather than
     * during the current observer callback.
     */
    private fun scrollToPosition(position: Int, delayMs: Long = 300) {
        val tripRecyclerView = binding.tripRecyclerView
        tripRecyclerView.postDelayed({
            tripRecyclerView.smoothScrollToPosition(position)
        }, delayMs)
    }

    private fun subscribe() {
        binding.emptyState.root.setOnClickListener {
            viewModel.addNewJourney()
        }

        viewModel.checkInEnabled.observe(viewLifecycleOwner) {
            listAdapter.checkInEnabled = it
        }

        viewModel.gotItShownEvent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { listAdapter.isGotItShown = it }
        }

        viewModel.activateStateEvent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { listAdapter.isActivateState = it }
        }

        viewModel.tripData.observe(viewLifecycleOwner) {
            // The value is a pair. If either part is null, the whole emission is ignored, and the
            // list, empty state and realtime job stay unchanged.
            val (showTravelModel, userPassData) = it
            showTravelModel ?: return@observe
            userPassData ?: return@observe
            // Switching direction requires the model flag and a pass type other than
            // GreekIslandsInternational. A null pass or product counts as allowed.
            val canSwitchDirection =
                showTravelModel.inboundOutboundEnabled && viewModel.pass.value?.product?.type != ProductType.GreekIslandsInternational
            listAdapter.replaceData(
                showTravelModel.tickets,
                userPassData,
                isFromNotification = showTravelModel.isFromNotification,
                inboundOutboundEnabled = canSwitchDirection
            )
            if (showTravelModel.tickets.isEmpty()) {
                // INVISIBLE rather than GONE keeps the list's layout space while the empty state
                // is shown.
                binding.tripRecyclerView.visibility = View.INVISIBLE
                binding.emptyState.root.visibility = View.VISIBLE
            } else {
                binding.tripRecyclerView.visibility = View.VISIBLE
                binding.emptyState.root.visibility = View.INVISIBLE
            }

            // Scrolls only when a target date exists and scrollNeeded is set; a position of -1
            // means no day in the adapter matches the date.
            showTravelModel.targetDate?.let { targetDate ->
                if (showTravelModel.scrollNeeded) {
                    val position = listAdapter.getDayPositionForDate(targetDate)
                    if (position != -1) {
                        scrollToPosition(position, 0)
                    }
                }
            }

            // A null flag is treated like false, so the logging prompt is refreshed unless past
            // journeys are shown.
            if (viewModel.isShowingPastJourney.value == null || viewModel.isShowingPastJourney.value == false) {
                binding.loggingPrompt.updateLoggingBlockVisibility()
            }
            // Every accepted emission restarts realtime collection, so the new collector works
            // against freshly replaced adapter data.
            startListeningToRealtimeUpdates()
        }

        viewModel.updatePriceEvent.observeEvent(viewLifecycleOwner) {
            listAdapter.notifyTravelUpdate(it)
        }


        viewModel.showTicketsInfo.observe(viewLifecycleOwner) {
            binding.travelDaysInfoContainer.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.showRemainingDays.observe(viewLifecycleOwner) {
            binding.travelRemainingDays.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.usedTickets.observe(viewLifecycleOwner) {
            // The first value of the pair is subtracted from the second. For example, (3, 10)
            // shows "7/10" followed by the day-left string.
            binding.travelDaysLeft.text =
                "%s/%s ${getString(R.string.mytrip_day_left)}".format(
                    it.second - it.first,
                    it.second
                )
        }

        viewModel.oneOrLessTicketsRemaining.observe(viewLifecycleOwner) {
            binding.travelDaysLeft
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (it) R.color.last_remaining_ticket_text else R.color.text_color
                    )
                )
        }

        viewModel.remainingDays.observe(viewLifecycleOwner) {
            // A count of 1 uses the singular day string, and any other count, including 0, uses
            // the plural.
            binding.travelRemainingDays.text = String.format(
                "%s %s ${getString(R.string.mytrip_day_left)}",
                it.toString(),
                if (it == 1) getString(R.string.general_amount_day_singular) else getString(R.string.general_amount_day_plural)
            )
        }

        viewModel.showRemainingTravelDay.observe(viewLifecycleOwner) {
            binding.travelDayLabel.visibility =
                if (it) View.VISIBLE else View.GONE
            binding.travelDaysLeft.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        // The flag is checked once, when subscribe runs. If it changes later, this observer is
        // neither added nor removed.
        if (viewModel.isShowingPastJourney.value == null || viewModel.isShowingPastJourney.value == false) { // only shown when not viewing past journeys
            viewModel.showNotificationServiceBanner.observe(viewLifecycleOwner) {
                binding.vwEnableNotificationBlock.enableNotificationBlock.visibility =
                    if (it) View.VISIBLE else View.GONE
            }
        }

        // Turns the pull-to-refresh spinner on and off, including stopping it after a refresh
        // started by the listener above.
        viewModel.isRefreshing.observeEvent(viewLifecycleOwner) {
            binding.swipeLayout.isRefreshing = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen refreshes the realtime data without a
        // pull.
        viewModel.updateTripsRealtimeData()
    }

    private fun startListeningToRealtimeUpdates() {
        realtimeUpdatesJob?.cancel()
        // Tied to the view lifecycle scope, so collection stops when the view is destroyed.
        // Cancelling first keeps two collectors from both notifying the adapter.
        realtimeUpdatesJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getTravelRealtimeUpdates().collect { travel ->
                listAdapter.notifyTravelUpdate(travel)
            }
        }
    }
}
