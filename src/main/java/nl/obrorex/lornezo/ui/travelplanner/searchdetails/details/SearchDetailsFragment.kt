/*
 * Shows the details of one planned journey: a collapsing header, a list/map tab switch, a
 * save-to-trip button and ticket activation. newInstance stores the journey in arguments, onCreate
 * reads it back, and onViewCreated wires the tabs, the app bar fade, the toasts and the save
 * button before subscribe starts observing both view models. The activity-scoped view model
 * supplies loaded journeys and check-in events; the fragment view model answers with events that
 * open bottom sheets, dialogs and toasts, whose callbacks go back into that same view model. A
 * journey only becomes saveable after a loaded journey with the matching id has been stored in
 * targetJourney, and a save tooltip asked for while the map is showing waits until the list tab is
 * selected.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails.details

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.numOfRemainingTickets
import nl.obrorex.lornezo.databinding.FragmentSearchDetailsBinding
import nl.obrorex.lornezo.databinding.TooltipWithActionBinding
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.map.SimpleTravelMapFragment
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayModel
import nl.obrorex.lornezo.ui.mytrip.activation.ActivateTicketBottomSheet
import nl.obrorex.lornezo.ui.mytrip.inboundoutbound.ActivateInboundOutboundDialog
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity
import nl.obrorex.lornezo.ui.mytrip.trips.create.CreateTripActivity
import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetDialog
import nl.obrorex.lornezo.ui.travelplanner.helper.TravelUtils
import nl.obrorex.lornezo.ui.travelplanner.helper.isDurationUpdated
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchDetailsViewModel
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.behaviors.FixedAppBarLayoutBehavior
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.list.SearchListFragment
import nl.obrorex.lornezo.ui.utils.calendar.models.TravelDayActivationRequest
import nl.obrorex.lornezo.ui.utils.calendar.models.toCalendar
import nl.obrorex.lornezo.ui.utils.calendar.models.toCalendarTravelDays
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.FragmentExtensions.Companion.showFragment
import nl.obrorex.lornezo.utils.extensions.TextViewExt
import nl.obrorex.lornezo.utils.extensions.ViewUtils
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.graphic.CustomTabView
import nl.obrorex.lornezo.utils.graphic.GenericToast

import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class SearchDetailsFragment : BaseDaggerFragment() {

    /**
     * View binding inflated lazily from the fragment's inflater and managed by autoCleaned;
     * onCreateView returns its root.
     */
    internal var binding by autoCleaned { FragmentSearchDetailsBinding.inflate(it) }
    /**
     * Shared with the host activity, so journey detail data and activity-level events reach this
     * fragment from there.
     */
    internal val activityViewModel by activityViewModels<SearchDetailsViewModel>()
    /**
     * Fragment-scoped view model built by the injected factory; it handles saving, check-in and
     * activation and emits the events handled in subscribe.
     */
    internal val viewModel by viewModels<SearchDetailsFragmentViewModel> { factory }
    override val logTag = "SearchDetailsFragment"

    /**
     * Journey passed in through ARG_JOURNEY; its id picks the matching entry out of loaded detail
     * data, and it is forwarded to both child fragments.
     */
    lateinit var journey: Journey
    /**
     * Read from ARG_EXPANDED_ITEMS and only passed on to the list fragment.
     */
    private var expandItems: Boolean = false

    /**
     * Latest loaded journey whose id matches journey.id; every save request sends this value, so
     * it stays null until detail data has loaded.
     */
    private var targetJourney: Journey? = null
    /**
     * Set when the save tooltip is requested while the map tab is showing; onTabListSelected
     * clears it and shows the tooltip.
     */
    private var pendingShowJourneyInfo = false

    private var onTabSelectedListener: OnTabSelectedListener? = null

    /**
     * The same injected child fragment instances are reused on every tab switch, and their
     * arguments are rewritten each time they are shown.
     */
    @Inject lateinit var searchListFragment: SearchListFragment
    @Inject lateinit var searchMapFragment: SimpleTravelMapFragment
    @Inject lateinit var viewModelFactory: SearchDetailsViewModel.SearchDetailViewModelFactory
    @Inject lateinit var factory: SearchDetailsFragmentViewModel.Factory

    @Inject lateinit var passManager: PassManager
    @Inject lateinit var userLoginPreference: UserLoginPreference

    /**
     * True while the map tab is selected, that is, whenever the tab selection is anything other
     * than FIRST, the list tab.
     */
    private val isMapShowing
        get() = binding.tabView.selectedItem != CustomTabView.SelectedItem.FIRST

    /**
     * Requires arguments with ARG_JOURNEY, as set by newInstance; any other construction fails
     * here with IllegalStateException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments == null || !arguments.containsKey(ARG_JOURNEY)) {
            throw IllegalStateException("Invalid ${SearchDetailsFragment::class.java.simpleName} instance created.")
        }
        arguments.run {
            // Unchecked cast: the argument must hold a serialized Journey.
            journey = getSerializable(ARG_JOURNEY) as Journey
            // Defaults to false when the caller did not supply the flag.
            expandItems = getBoolean(ARG_EXPANDED_ITEMS, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Position 0 is the list tab and any other position is the map; the fragment updates its
        // own layout first, then tells the optional outside listener which Type was picked.
        binding.tabView.setOnCheckedChanged { position ->
            if (position == 0) {
                onTabListSelected()
                onTabSelectedListener?.onTabSelected(Type.LIST)
            } else {
                onTabMapSelected()
                onTabSelectedListener?.onTabSelected(Type.MAP)
            }
        }

        // Fades between the expanded and collapsed titles as the app bar scrolls. The scroll range
        // is the collapsing toolbar height minus 96 dp; with a 400 px toolbar and 96 dp equal to
        // 288 px the range is 112 px, so an offset of -56 gives alpha 0.5 for the collapsed title
        // and 0.5 for the expanded title and header.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val availableScroll = (binding.collapsingToolbarLayout.height - ViewUtils.dpToPx(96))
            val positionAlpha = (-verticalOffset.toFloat()) / availableScroll
            binding.collapsedTitleContainer.alpha = positionAlpha
            binding.expandedTitle.alpha = 1 - positionAlpha
            binding.header2.alpha = 1 - positionAlpha
        })

        // Animates size changes inside the bottom container without animating its parents as well.
        binding.bottomContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding.bottomContainer.layoutTransition.setAnimateParentHierarchy(false)

        // Any action on the offline toast, including dismissal, is reported to the view model,
        // which controls further offline toast events.
        binding.toastOffline.listener = (object : GenericToast.OnActionListener {
            override fun onAction(actionSource: GenericToast.ActionSource) {
                viewModel.offlineToastDismissed()
            }
        })

        binding.saveJourneyBtn.setOnClickListener { saveJourney() }

        subscribe()
    }

    private fun subscribe() {
        // A null event content is ignored, so the offline toast only changes when the view model
        // sends a state.
        viewModel.offlineToastUiEvent.observeEvent(viewLifecycleOwner) {
            binding.toastOffline.perform(it ?: return@observeEvent)
        }

        // Show journey immediately when loaded
        activityViewModel.journeyDetailData.observe(viewLifecycleOwner) { data ->
            if (data.isSucceeded) {
                // Only successful loads are used. If no journey with this fragment's id is found,
                // nothing changes on screen and targetJourney keeps its previous value.
                val journeys = data.journeys
                val journeyById = TravelUtils.getJourneyById(journeys, journey.id)
                journeyById?.let {
                    showJourney(journeyById)

                }
            }
        }

        // Collection runs only while the view is at least RESUMED; it stops when the fragment
        // pauses and restarts on the next resume.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {

                launch {

                    // Events from the activity view model are handed on to the fragment view
                    // model, which holds the saving and check-in logic.
                    activityViewModel.singleEvent.collect { event ->
                        if (!isAdded) {
                            return@collect
                        }
                        when (event) {
                            is SearchDetailsViewModel.UIEvent.BottomSheetClosed -> viewModel.bottomSheetClosed(
                                event.tripId
                            )

                            is SearchDetailsViewModel.UIEvent.TryCheckIn -> {
                                viewModel.tryCheckIn(
                                    event.tripId,
                                    event.strTravel,
                                )
                            }
                        }
                    }

                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {

                launch {

                    // Events from the fragment view model that need the UI, such as dialogs,
                    // bottom sheets and toasts.
                    viewModel.singleEvent.collect { event ->
                        if (!isAdded) {
                            return@collect
                        }
                        when (event) {

                            is SearchDetailsFragmentViewModel.UIEvent.ShowAddedTripNotification -> viewModel.showAddedTripNotification(
                                event.tripId,
                            )

                            is SearchDetailsFragmentViewModel.UIEvent.ShowCheckInSuccessfulToast -> showAddedToPassNotification(
                                event.travelId,
                            )

                            is SearchDetailsFragmentViewModel.UIEvent.ActivateInOutModel -> {
                                showActivationInOutDialog(
                                    event.pass,
                                    event.travellerName,
                                    event.productName,
                                    event.travelDate,
                                    event.strTravel,
                                )
                            }

                            is SearchDetailsFragmentViewModel.UIEvent.ActivateTicketModel -> {
                                showActivationDialog(
                                    date = event.travelDate,
                                    dateEditable = event.dateEditable,
                                    inOutOption = event.inOutOption,
                                    pass = event.pass,
                                    travelDays = event.travelDays,
                                    inOutPreEnabled = event.inOutPreEnabled,
                                    strTravel = event.strTravel,
                                )
                            }

                            // The shared notification view is hidden before its text is changed,
                            // so a toast already on screen is replaced by the activation message.
                            SearchDetailsFragmentViewModel.UIEvent.ShowTicketActivatedEvent -> {
                                binding.saveJourneyNotification.hide()
                                binding.saveJourneyNotification.setText(getString(R.string.toast_activatedday_message))
                                binding.saveJourneyNotification.show()
                            }
                        }
                    }

                }

            }
        }

        // One-off navigation and UI events from the fragment view model; each branch either opens
        // a dialog or sheet or shows a save result.
        viewModel.events.observe(viewLifecycleOwner) { events ->
            when (events) {
                SearchDetailsFragmentViewModel.Events.ShowAddJourneyError -> showAddJourneyError()
                SearchDetailsFragmentViewModel.Events.ShowChooseTripBottomSheet -> showSaveJourneyBottomSheet()
                is SearchDetailsFragmentViewModel.Events.ShowCreateTripDialog -> showCreateTripDialog(events.saveAfterCreation)
                SearchDetailsFragmentViewModel.Events.ShowSaveJourneyInfo -> showSaveJourneyInfo()
                SearchDetailsFragmentViewModel.Events.ShowAddedJourneyMultiTripNotification -> {
                    showAddedJourneyMultiTripNotification()
                }

                is SearchDetailsFragmentViewModel.Events.ShowAddedJourneyNotification -> showAddedJourneyNotification(
                    events.id,
                    events.tripName
                )

                is SearchDetailsFragmentViewModel.Events.OpenReservationExternalUrl -> openReservationWeb(
                    events.url
                )

                is SearchDetailsFragmentViewModel.Events.ShowAddToPassBottomSheet -> {
                    // The sheet receives the trip id, the current pass state flags and the travel
                    // string, so it can offer adding the journey to a pass.
                    AddToPassBottomSheetDialog.show(
                        childFragmentManager,
                        events.tripId,
                        events.hasActivatedDayTicket,
                        events.hasCheckedInLegs,
                        events.strTravel,
                    )
                }
            }
        }
    }

    /**
     * Opens the activation sheet for a pass. The request combines the pass and its travel days as
     * calendar data with the preselected date, which may be null.
     */
    internal fun showActivationDialog(
        date: LocalDate?,
        dateEditable: Boolean,
        inOutOption: Boolean,
        inOutPreEnabled: Boolean,
        pass: Pass,
        travelDays: List<TravelDayModel>,
        strTravel: String,
    ) {
        // The same date is given both inside the request and as a separate argument to the sheet.
        val request =
            TravelDayActivationRequest(pass.toCalendar(), travelDays.toCalendarTravelDays(), date)
        // On confirm, in/out activation is requested when the user chose it, or when no in/out
        // option was offered but it is pre-enabled. For example, inOutOption false and
        // inOutPreEnabled true always sends true; with inOutOption true only the user's choice
        // counts.
        val sheet = ActivateTicketBottomSheet.newInstance(
            request,
            isDateEditable = dateEditable,
            pass.numOfRemainingTickets(),
            date,
            inOutOption,
            inOutPreEnabled,
        ).setOnActivateClickListener { selectedDate, makeInOut ->
            viewModel.activateTicket(
                pass,
                selectedDate,
                makeInOut || (!inOutOption && inOutPreEnabled),
                strTravel,
            )
        }
        // Shown in the child fragment manager, so the sheet belongs to this fragment.
        sheet.show(childFragmentManager)
    }

    /**
     * Counterpart of disableSaveButtons; called when a save is cancelled so the user can try
     * again.
     */
    private fun enableSaveButtons() {
        binding.saveJourneyBtn.visibility = View.VISIBLE
    }

    /**
     * Restores list mode: touches go to one child at a time, app bar dragging is enabled again,
     * the bar expands with animation and the bottom save area returns.
     */
    private fun onTabListSelected() {
        binding.coordinatorSearch.isMotionEventSplittingEnabled = false
        val params = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        (params.behavior as FixedAppBarLayoutBehavior?)?.setDraggingEnabled(true)
        binding.overlay.visibility = View.GONE
        binding.appBarLayout.setExpanded(true, true)
        binding.bottomContainer.visibility = View.VISIBLE

        showList()

        // Shows a tooltip that was held back while the map was visible, and only once.
        if (pendingShowJourneyInfo) {
            pendingShowJourneyInfo = false
            showSaveJourneyInfo()
        }
    }

    /**
     * Map mode: collapses the app bar, locks its dragging and hides the bottom save area so the
     * map can use the space.
     */
    private fun onTabMapSelected() {
        binding.overlay.visibility = View.VISIBLE
        // The overlay stays visible for 300 ms while the bar collapses; motion event splitting is
        // only turned on once it is removed.
        binding.overlay.postDelayed({
            binding.overlay.visibility = View.GONE
            binding.coordinatorSearch.isMotionEventSplittingEnabled = true
        }, 300)
        binding.appBarLayout.setExpanded(false, true)

        val params = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        (params.behavior as FixedAppBarLayoutBehavior?)?.setDraggingEnabled(false)
        binding.bottomContainer.visibility = View.GONE

        showMap()
    }

    /**
     * Called when a save fails. The save button, hidden when saving started, is shown again before
     * the error dialog opens.
     */
    private fun showAddJourneyError() {
        binding.saveJourneyBtn.visibility = View.VISIBLE
        showDialog {
            setTitleRes(R.string.bookmark_general_error_title)
            setDescriptionRes(R.string.bookmark_general_error_body)
            setPositiveTextRes(R.string.general_button_confirm)
        }
    }


    private fun showSaveJourneyInfo() {
        // While isMapShowing is true the tooltip is not shown. It is flagged instead, and
        // onTabListSelected shows it later.
        if (isMapShowing) {
            pendingShowJourneyInfo = true
        } else {
            // This local binding belongs to the tooltip layout and shadows the fragment binding,
            // so the fragment's views are reached through this.binding below.
            val binding = TooltipWithActionBinding.inflate(layoutInflater)
            binding.popupIndicatorUp.visibility = View.GONE
            // The arrow is shown under the bubble, 48 dp from its end edge, pointing down at the
            // save button.
            binding.popupIndicatorBottom.visibility = View.VISIBLE
            val bottomIndicatorMargins = binding.popupIndicatorBottom.layoutParams as ViewGroup.MarginLayoutParams
            bottomIndicatorMargins.marginEnd = ViewUtils.dpToPx(48)

            val window = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.popupText.setText(R.string.details_savetripbutton_tooltip_android)
            binding.doneBtn.setOnClickListener { window.dismiss() }

            // Focusable and outside-touchable, so a tap outside closes the popup as well as the
            // done button.
            window.isFocusable = true
            window.isOutsideTouchable = true
            // The offsets place the bubble above the button, not below it. With a 48 px button, a
            // 120 px popup and 2 dp equal to 6 px, the y offset is -162, so the popup's bottom
            // edge sits 6 px below the button's top; the x offset lines up the right edges of the
            // popup and the button.
            window.showAsDropDown(
                this.binding.saveJourneyBtn,
                this.binding.saveJourneyBtn.width - calculatePopupWidth(window.contentView),
                ViewUtils.dpToPx(2) - this.binding.saveJourneyBtn.height - calculatePopupHeight(window.contentView)
            )
        }
    }

    /**
     * Fills the header from the loaded journey: title from the actual station names, date, times,
     * delays, duration and number of changes.
     */
    private fun updateUI(targetJourney: Journey) {
        val journeyName = Formatter.getFormattedDepArr(
            targetJourney.getActualDepartureStationName(),
            targetJourney.getActualArrivalStationName()
        )
        binding.collapsedTitle.text = journeyName
        binding.expandedTitle.text = journeyName

        val date = targetJourney.date.toLocalDate()

        // Formats the date as short weekday, day and short month, using the default locale.
        binding.date.text = date.format(DateTimeFormatter.ofPattern("EEE d MMM"))
        binding.arrivalTime.text = "- " + Formatter.formatTime(targetJourney.arrivalTime)
        binding.departureTime.text = Formatter.formatTime(targetJourney.departureTime)
        // Delays come from realtime data and may be null; setDelayText receives the null as is.
        val arrivalDelay = targetJourney.arrivalStation.realtimeData?.delay
        TextViewExt.setDelayText(binding.arrivalDelay, arrivalDelay)
        val depDelay = targetJourney.departureStation.realtimeData?.delay
        TextViewExt.setDelayText(binding.departureDelay, depDelay)

        // When the duration has changed, the updated value is shown in the destructive colour;
        // otherwise the planned duration is shown in white.
        if (targetJourney.isDurationUpdated) {
            TextViewExt.setTextColorRes(binding.duration, R.color.destructive50)
            binding.duration.text = Formatter.formatDuration(targetJourney.updatedDuration, "%dh %2dm")
        } else {
            binding.duration.text = targetJourney.getFormattedDuration()
            TextViewExt.setTextColorRes(binding.duration, R.color.white)
        }

        // No changes hides the label; for example 2 changes is shown as "2x".
        if (targetJourney.getNumberOfChanges() == 0) {
            binding.changes.visibility = View.GONE
        } else {
            binding.changes.visibility = View.VISIBLE
            binding.changes.text = String.format("%dx", targetJourney.getNumberOfChanges())
        }
    }

    /**
     * The view action of this toast opens the My Pass screen in MainActivity.
     */
    internal fun showAddedToPassNotification(travelId: String) {
        binding.saveJourneyNotification.hide()
        binding.saveJourneyNotification.listener = (object : GenericToast.OnActionListener {
            override fun onAction(actionSource: GenericToast.ActionSource) {
                onNavigationRequest(OnNavigationListener.Screen.MY_PASS, null)
            }
        })
        binding.saveJourneyNotification.setText(getString(R.string.toast_addedtopass_message))
        binding.saveJourneyNotification.setActionText(getString(R.string.toast_general_viewaction))
        binding.saveJourneyNotification.show()
    }

    internal fun showActivationInOutDialog(
        pass: Pass,
        travellerName: String,
        productName: String,
        date: LocalDate,
        strTravel: String,
    ) {
        // The dialog is given the traveller and product names to show; the activation itself runs
        // in the view model with the pass, date and travel string captured here.
        val dialog = ActivateInboundOutboundDialog.newInstance(
            traveller = travellerName,
            passName = productName
        )
        dialog.onActivateButtonClick = {
            viewModel.tryActivateInOutChoice(pass,date, strTravel)
        }
        dialog.show(childFragmentManager)
    }

    /**
     * With a bundle the screen starts with extras; without one it starts plainly.
     */
    private fun onNavigationRequest(screen: OnNavigationListener.Screen, bundle: Bundle?) {
        bundle?.let {
            MainActivity.startWithExtras(requireContext(), screen, it)
        } ?: MainActivity.start(requireContext(), screen)
    }

    /**
     * Rewrites the injected list fragment's arguments with the current journey and expand flag
     * each time it is requested.
     */
    private fun getListFragment(): SearchListFragment {
        searchListFragment.arguments = bundleOf(
            ARG_JOURNEY to journey,
            ARG_EXPANDED_ITEMS to expandItems
        )
        return searchListFragment
    }

    /**
     * The map fragment only needs the journey.
     */
    private fun getMapFragment(): SimpleTravelMapFragment {
        searchMapFragment.arguments = bundleOf(ARG_JOURNEY to journey)
        return searchMapFragment
    }

    private fun disableSaveButtons() {
        binding.saveJourneyBtn.visibility = View.GONE
    }

    /**
     * Shared by the single-trip and multi-trip save toasts. Reports an analytics-style event,
     * keeps the save button hidden and shows a toast whose action opens the saved trip.
     */
    private fun showAddedJourneyToast(message: String, tripId: String?) {
        activityViewModel.sendEvent( "Planner_TravelDetail_AddMyTrip")

        binding.saveJourneyBtn.visibility = View.GONE

        binding.saveJourneyNotification.setText(message)
        binding.saveJourneyNotification.setActionText(getString(R.string.toast_general_viewaction))
        
        // The action listener is attached and the toast shown only while the fragment has an
        // activity; without one only the text is updated.
        activity?.let { activity ->
            binding.saveJourneyNotification.listener = (object : GenericToast.OnActionListener {
                override fun onAction(actionSource: GenericToast.ActionSource) {
                    // A trip id opens that trip's screen; null, as in the multi-trip case, opens
                    // the My Trips list.
                    if (tripId != null) {
                        startActivity(TripActivity.newIntent(activity, tripId))
                    } else {
                        MainActivity.start(activity, OnNavigationListener.Screen.MY_TRIPS)
                    }
                }
            })

            binding.saveJourneyNotification.show()
        }
    }

    /**
     * Called from outside to receive tab changes; passing null stops them.
     */
    fun setOnTabSelectedListener(onTabSelectedListener: OnTabSelectedListener?) {
        this.onTabSelectedListener = onTabSelectedListener
    }

    private fun openReservationWeb(url: String?) {
        // Opens the reservation URL in whatever app handles an ACTION_VIEW intent.
        val reservationWebIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(reservationWebIntent)
    }

    /**
     * Returns quietly when injection has not happened yet; otherwise refreshes the list fragment's
     * screen.
     */
    fun updateSearchList(journey: Journey) {
        if (!::searchListFragment.isInitialized) {
            return
        }
        searchListFragment.updateScreen()
    }

    private fun showList() {
        // Both fragments are always built, since the one being replaced is passed as toHide.
        showFragment(
            fragmentManager = childFragmentManager,
            toShow = getListFragment(),
            toHide = getMapFragment(),
            containerViewId = R.id.frame,
            tag = "TAG_LIST"
        )
    }

    /**
     * Mirror of showList, with the map shown and the list hidden in the same container.
     */
    private fun showMap() {
        showFragment(
            fragmentManager = childFragmentManager,
            toShow = getMapFragment(),
            toHide = getListFragment(),
            containerViewId = R.id.frame,
            tag = "TAG_MAP"
        )
    }

    /**
     * The fragment view model is started again on every resume, not only on the first one.
     */
    override fun onResume() {
        super.onResume()
        viewModel.start()
    }

    /**
     * Implemented by the host to follow the tab switch.
     */
    interface OnTabSelectedListener {
        fun onTabSelected(type: Type)
    }

    companion object {
        /**
         * Argument keys used by newInstance and onCreate and reused in the child fragments'
         * argument bundles.
         */
        const val ARG_EXPANDED_ITEMS = "EXPANDED_ITEMS"
        const val ARG_JOURNEY = "JOURNEY"
        /**
         * Request codes matched in onActivityResult for results from the create trip screen.
         */
        private const val REQUEST_CREATE_TRIP_ID = 22
        private const val REQUEST_CREATE_TRIP_ADD_ID = 23

        @JvmStatic
        fun newInstance(journey: Journey, expandedItems: Boolean): SearchDetailsFragment {
            val fragment = SearchDetailsFragment()
            fragment.arguments = bundleOf(
                ARG_JOURNEY to journey,
                ARG_EXPANDED_ITEMS to expandedItems
            )
            return fragment
        }
    }

    /**
     * Runs on every successful detail load that contains this journey: it stores the match,
     * refreshes the header and switches the content to list mode.
     */
    private fun showJourney(targetJourney: Journey) {
        this.targetJourney = targetJourney
        updateUI(targetJourney)
        onTabListSelected()
    }

    // Helper functions
    // Measure popup content to position the tooltip
    private fun calculatePopupHeight(contentView: View): Int {
        // The popup has not been laid out yet, so its content is measured first to get a size for
        // positioning.
        contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return contentView.measuredHeight
    }

    private fun calculatePopupWidth(contentView: View): Int {
        contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return contentView.measuredWidth
    }


    /**
     * The button is hidden before the save starts so it cannot be tapped twice; it comes back on
     * error, when the trip sheet is cancelled, or when trip creation is cancelled.
     */
    private fun saveJourney() {
        // Reads the field once into a local value for this call.
        val targetJourney = targetJourney

        disableSaveButtons()
        viewModel.saveJourney(targetJourney)
    }

    /**
     * Lets the user pick one or more trips for the current targetJourney, or go on to create a new
     * trip.
     */
    private fun showSaveJourneyBottomSheet() {
        ChooseTripBottomSheetDialog.show(
            childFragmentManager,
            object : ChooseTripBottomSheetDialog.OnSaveDialogConsumer {
                override fun onSave(tripIds: List<String>) {
                    viewModel.saveJourney(targetJourney, tripIds)
                }

                override fun onCancel() {
                    // Cancelling brings back the save button that saveJourney hid.
                    enableSaveButtons()
                }

                override fun onCreateNewTrip() {
                    // Trip creation started from here is launched with saveAfterCreation set to
                    // false.
                    showCreateTripDialog(false)
                }
            }
        )
    }

    private fun showAddedJourneyNotification(id: String?, tripName: String) {
        // The trip name is put into the localized single-trip message, and the id decides where
        // the toast action leads.
        val message = String.format(getString(R.string.toast_bookmark_singletrip), tripName)
        showAddedJourneyToast(message, id)
    }

    private fun showAddedJourneyMultiTripNotification() {
        val message: String = getString(R.string.toast_bookmark_multitrips)
        showAddedJourneyToast(message, null)
    }

    /**
     * Starts trip creation from the activity, passing this fragment's class and whether the
     * journey should be saved once the trip exists.
     */
    private fun showCreateTripDialog(saveAfterCreation: Boolean) {
        CreateTripActivity.startForResult(
            requireActivity(),
            false,
            SearchDetailsFragment::class.java,
            saveAfterCreation,
        )
    }

    /*
    * Handles the results of the create trip screen and of the map's location request.
    * After a trip was created, the trips bottom sheet is shown again.
    * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Result codes other than OK or CANCELED are ignored in both create-trip cases.
            requestCode == REQUEST_CREATE_TRIP_ID -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The new trip id is read from the result extra; it may be null when data or
                    // the extra is missing.
                    val tripId = data?.getStringExtra("CREATE_TRIP_ID_RESULT_EXTRA")
                    handleCreationResult(tripId)
                }
                else if (resultCode == Activity.RESULT_CANCELED) {
                    enableSaveButtons()
                }
            }

            // Saves the journey straight into the one trip that was just created, with no chooser
            // sheet.
            requestCode == REQUEST_CREATE_TRIP_ADD_ID -> {
                if (resultCode == Activity.RESULT_OK) {
                    val tripId = data?.getStringExtra("CREATE_TRIP_ID_RESULT_EXTRA")
                    viewModel.saveJourney(targetJourney, listOf(tripId))
                }
                else if (resultCode == Activity.RESULT_CANCELED) {
                    enableSaveButtons()
                }
            }

            requestCode == 9487 && resultCode == Activity.RESULT_OK -> {
                searchMapFragment.enableLocation()
            }
        }
    }

    /**
     * The trip chooser sheet is reopened only when a trip id came back; the id itself is not
     * passed to the sheet.
     */
    private fun handleCreationResult(tripId: String?) {
        tripId?.let {
            showSaveJourneyBottomSheet()
        }
    }

    /**
     * Tab type reported to OnTabSelectedListener: LIST for position 0, MAP for every other
     * position.
     */
    enum class Type {
        LIST, MAP
    }
}
