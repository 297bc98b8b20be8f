/*
 * Shows a station board: a list of journeys departing from or arriving at a chosen station, with
 * controls to change the station, date and time, and filters. The user's inputs go to the
 * activity-scoped HomeViewModel's handlers, and the resulting search request event is sent back to
 * this fragment. The fragment then clears the adapter and asks StationBoardViewModel to search.
 * That view model answers with UiGeneralActions and price events that fill the
 * StationsBoardAdapter or open dialogs. Saving a journey is a round trip: currentPendingJourney
 * holds the journey while the view model decides between the choose-trip sheet and the create-trip
 * screen, and both of those paths read it back later.
 */
package nl.obrorex.lornezo.ui.stationboard

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.databinding.FragmentStationBoardBinding
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel
import nl.obrorex.lornezo.ui.home.viewmodel.network.MainNetworkViewModel
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity
import nl.obrorex.lornezo.ui.mytrip.trips.create.CreateTripActivity
import nl.obrorex.lornezo.ui.stationboard.StationBoardViewModel.UiGeneralActions
import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetDialog
import nl.obrorex.lornezo.ui.travelplanner.dialog.DateTimePickerDialog
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptions
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsActivity
import nl.obrorex.lornezo.ui.travelplanner.options.quickfilters.ToggleOptionsBottomSheetDialog
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchDetailsViewModel
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity
import nl.obrorex.lornezo.ui.travelplanner.station.StationFieldType
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerRequest
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerResponse
import nl.obrorex.lornezo.ui.utils.RecyclerHeaderAutoHider
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.activityResultReceiver
import nl.obrorex.lornezo.utils.extensions.callActivityForResult
import nl.obrorex.lornezo.utils.extensions.goToPlayStore
import nl.obrorex.lornezo.utils.extensions.isDialogShowing
import nl.obrorex.lornezo.utils.extensions.isInCucumberTest
import nl.obrorex.lornezo.utils.extensions.lazyLiveDataProxy
import nl.obrorex.lornezo.utils.extensions.safePost
import nl.obrorex.lornezo.utils.extensions.setLoadingObserver
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.graphic.GenericToast
import org.lornezo.railplanner.R

/**
 * This screen lists Departures and arrivals in a station
 */
class StationBoardFragment : BaseDaggerFragment(), StationsBoardAdapter.StationsBoardActions {

    companion object

    /**
     * The journey the user last chose to save.
     * It is saved to the trips selected in the "Add trip" dialog, or to a newly created trip.
     */
    private var currentPendingJourney: Journey? = null

    /**
     * Factory for the activity-scoped StationBoardViewModel; being lateinit, reading it before
     * injection throws UninitializedPropertyAccessException, so nothing may touch
     * stationBoardViewModel earlier.
     */
    @Inject
    lateinit var departuresResultViewModelFactory: DeparturesResultViewModelFactory

    @Inject
    lateinit var homeViewModelFactory: HomeViewModel.HomeViewModelFactory

    /**
     * Set in onAttach from the host context and only used by the added-to-trip toast to jump to My
     * Trips when no single trip id is known.
     */
    private var onNavigationListener: OnNavigationListener? = null

    @Inject
    lateinit var variantConfigs: VariantConfigs

    //region View stuff

    override val logTag = "DeparturesResultFragment"

    /**
     * The binding is built by the delegate's inflate lambda; its first read happens in
     * onCreateView, which must run before setupUi or any observer touches binding.
     */
    private var binding by autoCleaned { FragmentStationBoardBinding.inflate(it) }

    //endregion

    //region Model Inputs

    private val mainNetworkViewModel: MainNetworkViewModel by activityViewModels()

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of the host and
     * outlives this fragment's view; the injected factory builds it on first use.
     */
    private val stationBoardViewModel: StationBoardViewModel by activityViewModels {
        departuresResultViewModelFactory
    }

    /**
     * Also activity-scoped; it owns the search request and the uiHandlers that station, date and
     * filter results are forwarded to.
     */
    private val homeViewModel: HomeViewModel by activityViewModels { homeViewModelFactory }

    //endregion

    //region Other stuff

    private var dialog: ToggleOptionsBottomSheetDialog? = null

    /**
     * Created lazily on first access in setupUi and seeded with the view model's cached journeys,
     * so a recreated view shows earlier results before a new search finishes. The fragment itself
     * receives the row callbacks.
     */
    private val adapter: StationsBoardAdapter by lazy {
        StationsBoardAdapter(
            stationBoardViewModel.cachedJourneys,
            userPassData = stationBoardViewModel.userPassData,
            isFixTraveller = mainNetworkViewModel.isFixTraveller(),
            stationsBoardActions = this
        )
    }

    //endregion

    //region Aliases

    private var searchRequest by lazyLiveDataProxy { homeViewModel.searchRequestAsLiveData } //Shorthand to homeViewModel.searchRequestAsLiveData.value

    //endregion

    private val stationPickerResultReceiver =
        activityResultReceiver { intent ->
            val response = intent?.let {
                // On API 33 and above the typed getSerializableExtra overload is used, and older
                // versions fall back to the untyped call plus a cast. A missing intent or extra
                // gives null.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializableExtra("EXTRA_STATIONS_PICKER_RESPONSE", StationsPickerResponse::class.java)
                } else {
                    it.getSerializableExtra("EXTRA_STATIONS_PICKER_RESPONSE") as StationsPickerResponse?
                }
            }
            // A cancelled or empty picker result leaves the search untouched; only a real response
            // is passed on.
            if (response != null) {
                homeViewModel.uiHandlers.onStationPickerResponseReceived(response)
            }
        }

    private val plannerOptionsResultReceiver =
        activityResultReceiver { intent ->
            val updatedOptions = intent?.let {
                // Same API 33 split as the station picker; the options come back from the screen
                // opened by openPlannerOptionsScreen.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializableExtra("UPDATED_SEARCH_FILTER_OPTIONS_KEY", SearchFilterOptions::class.java) as SearchFilterOptions
                } else {
                    it.getSerializableExtra("UPDATED_SEARCH_FILTER_OPTIONS_KEY") as SearchFilterOptions
                }
            }
            if (updatedOptions != null) {
                homeViewModel.uiHandlers.onSearchFilterOptionsReceived(updatedOptions)
            }
        }

    private val createTripResultReceiver =
        activityResultReceiver { result ->
            result?.getStringExtra("CREATE_TRIP_ID_RESULT_EXTRA")?.let {
                // This runs only when the result carries a trip id. The connect flag defaults to
                // false when the extra is absent, which sends handleCreationResult to the
                // choose-trip sheet.
                handleCreationResult(
                    tripId = it,
                    createAndConnect = result.getBooleanExtra(
                        "CREATE_TRIP_AND_CONNECT_TO_PASS_RESULT_EXTRA",
                        false
                    )
                )
            }
        }

    /**
     * The HomeViewModel is bound into the layout, and the view lifecycle owner lets LiveData used
     * by the layout update only while the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.setViewModel(homeViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The order matters. setupUi attaches the adapter and filter tags before the observers in
     * subscribe and observeNetworkStates are registered, and start() is called only after they are
     * in place, so whatever it posts has listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUi()
        subscribe()
        observeNetworkStates()
        stationBoardViewModel.start()
        checkForUpdatedAppConditions()
    }

    /**
     * Subscribe to viewModel events/UI state changes, etc
     */
    private fun subscribe() {
        // Dispatches each one-off UI action from the view model to the matching render or dialog
        // method.
        stationBoardViewModel.uiGeneralActions.observeEvent(viewLifecycleOwner) {
            when (it) {
                UiGeneralActions.RefreshScreen -> refreshScreen()
                UiGeneralActions.ShowAddJourneyError -> showAddJourneyError()
                UiGeneralActions.ShowAddedToMultiTripNotification -> showAddedToMultiTripNotification()
                // In Cucumber test runs the timetable toast and popup are skipped so they cannot
                // cover the screen under test.
                UiGeneralActions.ShowNewTimeTableAvailableToast -> when {
                    !isInCucumberTest() -> showNewTimeTableAvailableToast()
                }
                UiGeneralActions.ShowNewTimeTableAvailablePopup -> when {
                    // The popup is owned by the host, so this cast requires the fragment to live
                    // in MainActivity; any other host throws ClassCastException when this event
                    // arrives.
                    !isInCucumberTest() -> (requireActivity() as MainActivity).showNewTimeTableAvailablePopup()
                }
                is UiGeneralActions.ShowAddedToTripNotification -> showAddedToTripNotification(it.tripId, it.tripName)
                UiGeneralActions.ShowChooseTripDialog -> showSaveJourneyBottomSheet()
                is UiGeneralActions.ShowCreateTripDialog -> showCreateTripDialog(it.saveAfterCreation)
                is UiGeneralActions.ShowJourneys -> showJourneys(it.journeys, it.shouldScrollToTop)
                is UiGeneralActions.ShowExtraJourneys -> showExtraJourneys(it.journeys, it.isNext)
                // A null action is ignored.
                null -> {}
            }
        }

        // Each priced journey replaces its row in the adapter; null events are dropped.
        stationBoardViewModel.uiPriceActions.observeEvent(viewLifecycleOwner) {
            updateJourneyPrice(it ?: return@observeEvent)
        }

        //Loading and showing no resuts state management
        setLoadingObserver(stationBoardViewModel.uiState.loadingIndicator)
        // On a new search request the filter tags show the request's options, the adapter is
        // emptied so old rows are not mixed with new results, and only then is the search started.
        stationBoardViewModel.uiState.searchRequestEvent.observeEvent(viewLifecycleOwner) {
            binding.filterTagsView.updateView((it ?: return@observeEvent).searchFilterOptions)
            adapter.clearData()
            stationBoardViewModel.search()
        }
        // true shows the result list and false shows the no-trains view.
        stationBoardViewModel.uiState.searchResultAvailable.observe(viewLifecycleOwner) {
            showSearchResultContainer(isVisible = it)
        }
    }

    /**
     * Outside Cucumber tests the conditions check screen is opened; its result callback is empty,
     * so whatever it returns is not acted on here.
     */
    private fun checkForUpdatedAppConditions() {
        if (!requireActivity().isInCucumberTest()) {
            val intent = UpdateConditionsActivity.createIntent(
                requireActivity(),
                UpdateConditionsActivity.Companion.CheckStateConditions.CHECK_APP_CONDITIONS
            )
            callActivityForResult(intent) { }
        }
    }

    private fun setupUi() {
        // Closing the offline toast is reported to the network view model, which keeps its own
        // record of the dismissal.
        binding.toastOffline.listener = (
            object : GenericToast.OnActionListener {
                override fun onAction(type: GenericToast.ActionSource) {
                    mainNetworkViewModel.offlineToastDismissed()
                }
            }
        )

        binding.resultList.adapter = adapter

        RecyclerHeaderAutoHider().register(binding.resultList)

        // The fix-traveller flag is read once here, so the set of quick filter tags is fixed for
        // the life of this view.
        renderQuickFilter(mainNetworkViewModel.isFixTraveller())

        // Restores the tags from the last search request event, if any; before the first search
        // the value is null.
        binding.filterTagsView.updateView(stationBoardViewModel.uiState.searchRequestEvent.value?.searchFilterOptions)

        //Setup back button and toolbar
        (activity as AppCompatActivity).also {
            // This cast requires an AppCompatActivity host. The toolbar becomes the action bar and
            // is then linked to the navigation controller for the up/back arrow.
            it.setSupportActionBar(binding.toolbar)
            binding.toolbar.setupWithNavController(findNavController())
        }

        binding.run {
            layoutDateTime.setOnClickListener {
                showDatePickerDialog()
            }

            txtDeparturesStations.setOnClickListener {
                openStationPicker()
            }

            // Tapping the action text opens the Play Store, and any action hides the toast and
            // tells the view model it was dismissed so it is not shown again from stale state.
            toastTimeTableUpdate.listener = (object : GenericToast.OnActionListener {
                override fun onAction(type: GenericToast.ActionSource) {
                    if (type == GenericToast.ActionSource.ACTION_TEXT) {
                        requireActivity().goToPlayStore()
                    }

                    toastTimeTableUpdate.hide()
                    stationBoardViewModel.updateTimetableSnackbarDismissed()
                }
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnNavigationListener fails at attach time with a message
        // naming the context.
        try {
            onNavigationListener = context as OnNavigationListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnNavigationListener")
        }
    }

    /**
     * Shows a screen on top of this one, so the user can pick a departure station from a list.
     * The picked station is handed to the view model.
     *
     * @param prefix will be passed down to the station picker
     */
    private fun openStationPicker(
        prefix: String? = null
    ) {
        // The picker always targets the departures field. The prefix is null from the click
        // listener, so the picker opens with no search text.
        StationsPickerActivity.launchForResult(
            stationPickerResultReceiver,
            StationsPickerRequest(
                requestField = StationFieldType.DEPARTURES,
                searchText = prefix
            )
        )
    }

    /**
     * The current search request goes to the options screen, and the edited options return through
     * plannerOptionsResultReceiver.
     */
    private fun openPlannerOptionsScreen() =
        SearchFilterOptionsActivity.launchForResult(plannerOptionsResultReceiver, searchRequest)

    private fun renderQuickFilter(isFixTraveller: Boolean) {
        binding.filterTagsView.apply {

            onFilterClickListener = { openPlannerOptionsScreen() }

            // The transfer-time tag is hidden for every traveller type.
            showTransferTimeFilterTag = false

            // Fix travellers see the night and high-speed train tags. Everyone else sees the
            // no-reservation and pass-network-only tags instead.
            when {
                // Each branch hides the other branch's two tags and wires its own two tags to open
                // a toggle sheet of the matching type.
                isFixTraveller -> {
                    showNoReservationFilterTag = false
                    showPassNetworkOnlyFilterTag = false

                    onNighTrainsClicked = {
                        startToggleSheetDialog(ToggleOptionsBottomSheetDialog.ToggleOptionsBottomType.NIGHT_TRAINS)
                    }

                    onHighSpeedTrainsClicked = {
                        startToggleSheetDialog(ToggleOptionsBottomSheetDialog.ToggleOptionsBottomType.HIGH_SPEED_TRAINS)
                    }
                }

                else -> {
                    showNightTrainsFilterTag = false
                    showHighSpeedTrainsFilterTag = false

                    onNoReservationsClickListener = {
                        startToggleSheetDialog(ToggleOptionsBottomSheetDialog.ToggleOptionsBottomType.NO_SEAT_RESERVATIONS)
                    }

                    onPassNetworkOnlyClicked = {
                        startToggleSheetDialog(ToggleOptionsBottomSheetDialog.ToggleOptionsBottomType.PASS_NETWORK_ONLY)
                    }
                }

            }
        }
    }

    /**
     * Updates a [Journey] in adapter with its price
     */
    private fun updateJourneyPrice(journey: Journey) {
        // The adapter change is queued on the list's message queue instead of being applied inside
        // the observer call.
        binding.resultList.post {
            adapter.updateJourney(journey)
        }
    }

    /**
     * Starts the dialog that is chosen depending on the passed in [type],
     * unless a dialog is already showing
     */
    private fun startToggleSheetDialog(type: ToggleOptionsBottomSheetDialog.ToggleOptionsBottomType) {
        // A second tap while a sheet is visible is ignored, so two sheets never stack.
        if (dialog?.isDialogShowing() == true) {
            return
        }

        // A sheet that exists but is no longer showing is dismissed and replaced, so the new one
        // starts from the current filter options.
        dialog?.dismiss()

        dialog = ToggleOptionsBottomSheetDialog.newInstance(
            options = searchRequest.searchFilterOptions,
            itemType = type
        ).apply {
            // A toggle is forwarded to the view model with the sheet's type and the new checked
            // state; the fragment does not change searchRequest itself.
            listener = ToggleOptionsBottomSheetDialog.OnToggleOptionsChange { isChecked ->
                stationBoardViewModel.onOptionToggled(
                    type = type,
                    value = isChecked
                )
            }
            show(this@StationBoardFragment.childFragmentManager)
        }
    }

    private fun observeNetworkStates() {
        // Like the other observers here, this one is bound to the view lifecycle owner.
        mainNetworkViewModel.refreshWithUpdatedStationsJourneys.observe(viewLifecycleOwner) {
            // The pair's first value is the network state and its second is the journey list to
            // refresh against it.
            stationBoardViewModel.handleNetworkChange(
                networkState = it.first,
                journeyList = it.second
            )
        }

        // The offline message is shown first and the view model is told afterwards that the change
        // was notified; a null message returns early and skips both.
        mainNetworkViewModel.offlineToastUiEvent.observeEvent(viewLifecycleOwner) { message ->
            binding.toastOffline.perform(message ?: return@observeEvent)
            mainNetworkViewModel.networkChangeIsNotified()
        }
    }

    private fun showDatePickerDialog() {
        // The picker opens on the tab matching the request's direction and time, and the chosen
        // values go straight to HomeViewModel.
        DateTimePickerDialog.newInstance(
            selectedTabIndex      = searchRequest.direction,
            dateTime              = searchRequest.localDateTime,
            onDateTimeDirectionSet = homeViewModel.uiHandlers::onDateTimeDirectionReceived
        ).show(childFragmentManager)
    }

    private fun showSearchResultContainer(isVisible: Boolean) {
        // The list and the no-trains view are kept mutually exclusive.
        binding.resultList.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.noTrains.root.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    /**
     * If the created trip should be connected, the pending journey is saved to that single trip.
     * Otherwise the choose-trip sheet reopens, where the new trip can be picked. Without a pending
     * journey nothing is saved.
     */
    private fun handleCreationResult(tripId: String?, createAndConnect: Boolean?) {
        if (tripId != null) {
            if (createAndConnect == true) {
                currentPendingJourney?.let {
                    stationBoardViewModel.saveJourney(it, listOf(tripId))
                }
            } else {
                showSaveJourneyBottomSheet()
            }
        }
    }

    private fun showJourneys(journeys: List<Journey>, shouldScrollToTop: Boolean) {
        // The second argument is true when the request is not a departure search. The list is
        // rebuilt, optionally scrolled to the top, and then invokeScrolling is run on it.
        adapter.replaceDataSet(journeys.toMutableList(), !searchRequest.isDeparture())
        if (shouldScrollToTop) {
            binding.resultList.smoothScrollToPosition(0)
        }
        adapter.invokeScrolling(binding.resultList)
    }

    private fun showExtraJourneys(journeys: List<Journey>, isNext: Boolean) {
        // Results from "later" (isNext true) or "earlier" are merged into the adapter's existing
        // rows.
        adapter.updateDataSet(journeys.toMutableList(), isNext)

        // Inside the block the RecyclerView is the receiver, so the adapter is qualified with the
        // fragment label to reach this fragment's adapter. For later results it scrolls to the
        // second-to-last row: 22 items gives position 20. For earlier results it scrolls to the
        // top.
        binding.resultList.safePost {
            if (isNext) {
                scrollToPosition(this@StationBoardFragment.adapter.itemCount - 2)
            } else {
                scrollToPosition(0)
            }
        }
    }

    private fun showAddedToTripNotification(tripId: String, tripName: String) {
        // The trip name is put into the single-trip message.
        val message = String.format(getString(R.string.toast_bookmark_singletrip), tripName)
        showAddedToTripToast(message, tripId)
    }

    private fun refreshScreen() {
        // Rebinds every row; used when the view model asks for a full refresh.
        adapter.notifyDataSetChanged()
    }

    private fun showAddedToMultiTripNotification() {
        val message = getString(R.string.toast_bookmark_multitrips)
        showAddedToTripToast(message, null)
    }

    /**
     * The analytics event is sent before the toast. The toast view is looked up by id and the
     * non-null assertion throws if the layout lacks it.
     */
    private fun showAddedToTripToast(message: String, tripId: String?) {
        stationBoardViewModel.sendEvent("Stations_AddMyTrip")
        activity?.let { activity ->
            val toast: GenericToast = requireView().findViewById(R.id.toastNotification)!!
            toast.setText(message)
            toast.setActionText(getString(R.string.toast_general_viewaction))
            toast.listener = (object : GenericToast.OnActionListener {
                override fun onAction(type: GenericToast.ActionSource) {
                    // With a trip id the action opens that trip; the multi-trip case has no id and
                    // goes to the My Trips screen instead.
                    if (tripId != null) {
                        val intent = TripActivity.newIntent(activity, tripId)
                        startActivity(intent)
                    } else {
                        onNavigationListener?.onNavigationRequest(OnNavigationListener.Screen.MY_TRIPS, null)
                    }
                }
            })
            toast.show()
        }
    }

    private fun showNewTimeTableAvailableToast() {
        if (activity != null) {
            // The timetable toast stays until its action is used and is only shown while the
            // fragment is attached.
            binding.toastTimeTableUpdate.showPersistent()
        }
    }

    private fun showAddJourneyError() {
        // A single-button error dialog for a failed save.
        showDialog {
            titleRes = R.string.bookmark_general_error_title
            descriptionRes = R.string.bookmark_general_error_body
            positiveTextRes = R.string.general_button_confirm
        }
    }

    //region adapter stuff

    override fun onEarlyClick() {
        // Adapter callback for loading earlier journeys; the results come back as
        // ShowExtraJourneys.
        stationBoardViewModel.searchEarlier()
    }

    override fun onLaterClick() {
        stationBoardViewModel.searchLater()
    }

    /**
     * Tapping a row opens the same details screen as the long-press menu.
     */
    override fun onItemClick(journeyId: String) {
        openDetails(journeyId)
    }

    private fun openDetails(journeyId: String) {
        // Logs the analytics event, then opens the details screen in station mode for this journey
        // id.
        stationBoardViewModel.sendEvent("Stations_TravelDetail")
        SearchMultiDetailsActivity.start(activity, SearchDetailsViewModel.Type.STATIONS, journeyId, true)
    }

    override fun onLongPress(journey: Journey) {
        showOptions(journey)
    }

    /**
     * The rows the adapter reports as seen are passed to the view model.
     */
    override fun onJourneysViewedInList(journeys: List<Journey>) {
        stationBoardViewModel.journeysViewedInList(journeys)
    }

    //Show "Save" and "View details" after item long pressed
    private fun showOptions(journey: Journey) {
        val viewOptions = arrayOf(
            getString(R.string.details_savetripbutton_title),
            getString(R.string.mytrip_options_view_android)
        )

        AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog).apply {
            setTitle(R.string.mytrip_options_title_android)
            // Index 0 is the save entry and any other index is view details, matching the order of
            // viewOptions.
            setItems(viewOptions) { dialogInterface, itemIndex ->
                if (itemIndex == 0) {
                    // Saving goes through saveJourney so the journey is recorded as pending first.
                    saveJourney(journey)
                } else {
                    openDetails(journey.id)
                }
                dialogInterface.dismiss()
            }
            show()
        }
    }

    private fun saveJourney(journey: Journey) {
        // The journey is stored before the view model is asked, because its answer may be a
        // choose-trip sheet or a create-trip screen whose results read currentPendingJourney
        // later.
        currentPendingJourney = journey
        stationBoardViewModel.saveJourney(journey)
    }

    private fun showSaveJourneyBottomSheet() {
        // Saving in the sheet stores the pending journey in every selected trip. Creating a new
        // trip opens the create screen without auto-save, so its result reopens this sheet. Cancel
        // does nothing and leaves the pending journey set.
        ChooseTripBottomSheetDialog.show(
            childFragmentManager,
            object : ChooseTripBottomSheetDialog.OnSaveDialogConsumer {
                override fun onSave(tripIds: List<String>) {
                    currentPendingJourney?.let {
                        stationBoardViewModel.saveJourney(it, tripIds)
                    }
                }

                override fun onCreateNewTrip() {
                    showCreateTripDialog(false)
                }

                override fun onCancel() {}
            })
    }

    private fun showCreateTripDialog(saveAfterCreation: Boolean) {
        // Pass selection is off. connectToPass follows saveAfterCreation, and the created trip id
        // returns through createTripResultReceiver to handleCreationResult.
        CreateTripActivity.launchForResult(
            activityResultReceiver = createTripResultReceiver,
            passSelectionEnabled = false,
            starterScreen = StationBoardFragment::class.java,
            connectToPass = saveAfterCreation
        )
    }

    //endregion
}
