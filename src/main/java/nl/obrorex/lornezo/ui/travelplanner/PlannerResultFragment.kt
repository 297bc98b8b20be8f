/*
 * Shows the results of a travel planner search and lets the user refine the search, page through
 * earlier or later journeys, open details and save journeys into trips. onViewCreated builds the
 * UI, subscribes to PlannerResultViewModel's action and state streams and then starts that view
 * model; each new search request event refreshes the filter tags and runs a search with the
 * SearchRequest held by the activity-wide HomeViewModel, and the results come back as journey
 * actions that feed JourneyResultAdapter. Station, filter and trip-creation screens report back
 * through activity result receivers, which pass data to HomeViewModel handlers or continue a save.
 * currentPendingJourney links the steps of a save: it is set when the save option is chosen and
 * read when a trip is picked or created. Bottom sheets all go through startDialog, which allows
 * one at a time, and network observers are attached only once results are first shown.
 */
package nl.obrorex.lornezo.ui.travelplanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.databinding.FragmentPlannerResultBinding
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity.Companion.CheckStateConditions
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel
import nl.obrorex.lornezo.ui.home.viewmodel.MainViewModel
import nl.obrorex.lornezo.ui.home.viewmodel.network.MainNetworkViewModel
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity
import nl.obrorex.lornezo.ui.mytrip.trips.create.CreateTripActivity
import nl.obrorex.lornezo.ui.travelplanner.PlannerResultViewModel.UiGeneralActions
import nl.obrorex.lornezo.ui.travelplanner.PlannerResultViewModel.UiJourneyAction
import nl.obrorex.lornezo.ui.travelplanner.PlannerResultViewModel.UiPriceActions
import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetDialog
import nl.obrorex.lornezo.ui.travelplanner.dialog.DateTimePickerDialog
import nl.obrorex.lornezo.ui.travelplanner.journey.JourneyResultAdapter
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyActivity
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequest
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptions
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsActivity
import nl.obrorex.lornezo.ui.travelplanner.options.quickfilters.ToggleOptionsBottomSheetDialog
import nl.obrorex.lornezo.ui.travelplanner.options.quickfilters.ToggleOptionsBottomSheetDialog.ToggleOptionsBottomType
import nl.obrorex.lornezo.ui.travelplanner.options.quickfilters.TransferTimeOptionsBottomSheetDialog
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchDetailsViewModel
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity
import nl.obrorex.lornezo.ui.travelplanner.station.StationFieldType
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerRequest
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerResponse
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.activityResultReceiver
import nl.obrorex.lornezo.utils.extensions.callActivityForResult
import nl.obrorex.lornezo.utils.extensions.goToPlayStore
import nl.obrorex.lornezo.utils.extensions.isDialogShowing
import nl.obrorex.lornezo.utils.extensions.isInCucumberTest
import nl.obrorex.lornezo.utils.extensions.lazyLiveDataProxy
import nl.obrorex.lornezo.utils.extensions.setLoadingObserver
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.ViewUtils
import nl.obrorex.lornezo.utils.graphic.GenericToast

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

/**
 * Implements OnMoreClickListener so the adapter's earlier/later, item click, long press and manual
 * entry callbacks come back to this fragment.
 */
@Suppress("TooManyFunctions")
class PlannerResultFragment : BaseDaggerFragment(), JourneyResultAdapter.OnMoreClickListener {
    /**
     * Built from the generated inflate function through autoCleaned; onCreateView is the first
     * place it is read, so every other use has to come after the view exists.
     */
    private var binding: FragmentPlannerResultBinding by autoCleaned(FragmentPlannerResultBinding::inflate)

    /**
     * Must be injected before homeViewModel is first read, because the activityViewModels delegate
     * calls this factory on first access.
     */
    @Inject lateinit var homeViewModelFactory: HomeViewModel.HomeViewModelFactory

    /**
     * Scoped to the activity, so the search request and its handlers are shared with any other
     * fragment of the same activity.
     */
    private val homeViewModel: HomeViewModel by activityViewModels { homeViewModelFactory }

    /**
     * Assigned in onAttach, which throws when the host does not implement OnNavigationListener;
     * later code relies on it with !!.
     */
    internal var onNavigationListener: OnNavigationListener? = null

    /**
     * Created on first use in setupUi; it gets the view model's cachedJourneys map and
     * userPassData directly, and the fix-traveller flag as it is at that moment, which is not
     * updated afterwards.
     */
    private val adapter by lazy {
        JourneyResultAdapter(
            dataMap=plannerResultViewModel.cachedJourneys,
            userPassData=plannerResultViewModel.userPassData,
            isFixTraveller=mainNetworkViewModel.isFixTraveller(),
            onMoreClickListener=this,
        )
    }
    @Inject lateinit var plannerResultViewModelFactory: PlannerResultViewModelFactory

    @Inject
    lateinit var variantConfigs: VariantConfigs

    /**
     * Scoped to this fragment, unlike the activity-wide view models below.
     */
    internal val plannerResultViewModel: PlannerResultViewModel by viewModels { plannerResultViewModelFactory }

    /**
     * Read-only view of _dialog; startDialog's action must assign _dialog, since the value read
     * here is shown right after that action.
     */
    val dialog: BottomSheetDialogFragment?
        get() = _dialog

    private var _dialog: BottomSheetDialogFragment? = null

    /**
     * Journey picked for saving from the long-press menu; the trip chooser and trip creation paths
     * save this journey, and do nothing while it is null.
     */
    private var currentPendingJourney: Journey? = null

    /**
     * Id of the journey last opened in details, written by openDetails; holds the literal
     * "INVALID_ID" until a journey is opened.
     */
    private var lastSelectedJourneyId: String = "INVALID_ID"

    /**
     * Keeps observeNetworkStates from adding its observers twice for one view; onViewCreated
     * resets it because a new view lifecycle needs fresh observers.
     */
    private var networkStatesObserved = false

    /**
     * Each read goes through lazyLiveDataProxy over homeViewModel.searchRequestAsLiveData, so
     * callers get the request held by HomeViewModel rather than a copy kept here.
     */
    private val searchRequest: SearchRequest by lazyLiveDataProxy { homeViewModel.searchRequestAsLiveData }
    private val mainNetworkViewModel: MainNetworkViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Handles the station picker's result. On API 33 and above the typed getSerializableExtra is
     * used; older versions use the deprecated untyped call with a cast.
     */
    private val stationPickerResultReceiver = activityResultReceiver { result ->
        val response: StationsPickerResponse? = if (result != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                result.getSerializableExtra("EXTRA_STATIONS_PICKER_RESPONSE", StationsPickerResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getSerializableExtra("EXTRA_STATIONS_PICKER_RESPONSE") as StationsPickerResponse?
            }
        } else {
            null
        }
        // A null result or a missing extra leaves the search untouched; only a real response is
        // passed to HomeViewModel.
        if (response != null) {
            homeViewModel.uiHandlers.onStationPickerResponseReceived(response)
        }
    }

    /**
     * Same API-level split as the station picker, for the filter options screen's updated
     * SearchFilterOptions.
     */
    private val plannerOptionsResultReceiver = activityResultReceiver { result ->
        val updatedFilters: SearchFilterOptions? = if (result != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                result.getSerializableExtra("UPDATED_SEARCH_FILTER_OPTIONS_KEY", SearchFilterOptions::class.java) as SearchFilterOptions
            } else {
                @Suppress("DEPRECATION")
                result.getSerializableExtra("UPDATED_SEARCH_FILTER_OPTIONS_KEY") as SearchFilterOptions
            }
        } else {
            null
        }
        // Updated filters are handed to HomeViewModel's handler; when the screen returns no intent
        // nothing changes.
        if (updatedFilters != null) {
            homeViewModel.uiHandlers.onSearchFilterOptionsReceived(updatedFilters)
        }
    }

    /**
     * Acts only when the result carries a new trip id string; the connect flag defaults to false
     * when absent, and both go to handleCreationResult.
     */
    private val createTripResultReceiver = activityResultReceiver { result ->
        result?.getStringExtra("CREATE_TRIP_ID_RESULT_EXTRA")?.let { newTripId: String ->
            val connectToPass = result.getBooleanExtra("CREATE_TRIP_AND_CONNECT_TO_PASS_RESULT_EXTRA", false)
            handleCreationResult(newTripId, connectToPass)
        }
    }

    override val logTag: String = "PlannerResultFragment"

    /**
     * Built anew on each access from the current binding, so it always points at the live views;
     * maps each of the FROM, TO and VIA field types to its text view.
     */
    private val mappedStationFields: Map<StationFieldType, TextView>
        get() = mapOf(
            StationFieldType.FROM to binding.txtFrom,
            StationFieldType.TO to binding.txtTo,
            StationFieldType.VIA to binding.txtVia,
        )

    /**
     * Order matters: the flag is reset, setupUi creates the adapter and listeners, subscribe
     * registers observers, and only then is plannerResultViewModel.start() called, so the
     * observers are in place before the view model starts.
     */
    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        networkStatesObserved = false
        setupUi()
        subscribe()
        plannerResultViewModel.start()
        checkForUpdatedAppConditions()
    }

    /**
     * Three event streams are read through observeEvent; each when covers every action type, and a
     * null event content is ignored.
     */
    private fun subscribe() {
        plannerResultViewModel.uiJourneyActions.observeEvent(viewLifecycleOwner) { action ->
            when (action) {
                is UiJourneyAction.ShowJourneys -> showJourneys(action.journeys)
                is UiJourneyAction.ShowExtraJourneys -> showExtraJourneys(action.journeys, action.isNext)
                UiJourneyAction.ShowNoJourneys -> showNoJourneys()
                UiJourneyAction.ShowNotInRangeSearch -> showNotInRangeSearch()
                null -> {}
            }
        }

        plannerResultViewModel.uiGeneralActions.observeEvent(viewLifecycleOwner) { action ->
            when (action) {
                UiGeneralActions.ShowChooseTripDialog -> showSaveJourneyBottomSheet()
                UiGeneralActions.ShowAddJourneyError -> showAddJourneyError()
                UiGeneralActions.ShowAddedToMultiTripNotification -> showAddedToMultiTripNotification()
                // The timetable toast is skipped whenever isInCucumberTest reports true.
                UiGeneralActions.ShowNewTimeTableAvailableToast -> {
                    val inCucumberTest = isInCucumberTest()
                    when {
                        inCucumberTest -> Unit // do nothing in cucumber tests
                        else -> showNewTimeTableAvailableToast()
                    }
                }
                // Delegated to the host, which must be a MainActivity; any other host makes this
                // cast throw ClassCastException.
                UiGeneralActions.ShowNewTimeTableAvailablePopup -> {
                    val inCucumberTest = isInCucumberTest()
                    when {
                        inCucumberTest -> Unit // do nothing in cucumber tests
                        else -> (requireActivity() as MainActivity).showNewTimeTableAvailablePopup()
                    }
                }
                is UiGeneralActions.ShowTransfertimeDialog -> showTransferTimeDialog(
                    formattedItems = action.formattedItems,
                    currentValue = action.currentValue,
                    defaultIndex = action.defaultIndex,
                )
                is UiGeneralActions.ShowAddedToTripNotification -> showAddedToTripNotification(
                    tripId = action.tripId,
                    tripName = action.tripName,
                )
                is UiGeneralActions.ShowCreateTripDialog -> showCreateTripDialog(
                    saveAfterCreation = action.saveAfterCreation,
                )
                null -> {}
            }
        }

        plannerResultViewModel.uiPriceActions.observeEvent(viewLifecycleOwner) { action ->
            when (action) {
                is UiPriceActions.UpdateJourneyPrice -> updateJourneyPrice(
                    updatedJourney = action.journey,
                )
                null -> {}
            }
        }

        // Show/hide loading indicator
        setLoadingObserver(plannerResultViewModel.uiState.loadingIndicator)

        // Refresh the filter tags and run the search for every new search request
        plannerResultViewModel.uiState.searchRequestEvent.observeEvent(
            owner = viewLifecycleOwner
        ) {
            // Returns early when the event has no content. The tags use the options from the event
            // itself, while the search is run with the searchRequest read from HomeViewModel.
            binding.filterTagsView.updateView((it ?: return@observeEvent).searchFilterOptions)
            plannerResultViewModel.search(searchRequest)
        }

        // True shows the result list, false shows the empty state; see showHideResultContainer for
        // the network observers tied to true.
        plannerResultViewModel.uiState.searchResultAvailable.observe(viewLifecycleOwner) { searchResultAvailable ->
            showHideResultContainer(searchResultAvailable)
        }
    }

    /**
     * Skipped when isInCucumberTest reports true; otherwise UpdateConditionsActivity is launched
     * in CHECK_APP_CONDITIONS mode, and its result is not acted on here.
     */
    private fun checkForUpdatedAppConditions() {
        if (requireActivity().isInCucumberTest().not()) {
            callActivityForResult(
                intent=UpdateConditionsActivity.createIntent(
                    activity=requireActivity(),
                    cond=CheckStateConditions.CHECK_APP_CONDITIONS
                ),
            ) {
            }
        }
    }

    /**
     * Binds HomeViewModel into the layout and gives it the view lifecycle owner so LiveData-backed
     * bindings update while the view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding.setViewModel(homeViewModel)
        binding.lifecycleOwner=viewLifecycleOwner
        return binding.root
    }

    private fun setupUi() {
        // The empty-state link opens manual entry, the same path as the adapter's
        // onAddManualTravel callback.
        binding.noTrains.addManualEntryLink.setOnClickListener {
            showAddManualJourney()
        }
        // PREVENT_WHEN_EMPTY makes RecyclerView hold back restoring its saved scroll position
        // until the adapter has items, so the position is restored after results load.
        adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
        binding.resultList.adapter=adapter

        // Any Throwable thrown while laying out children is caught and logged instead of crashing.
        // The log compares the cached journey count (the sum of all list sizes in the map, for
        // example lists of 3 and 5 give 8) with the adapter's item count.
        binding.resultList.layoutManager=object : LinearLayoutManager(
            requireContext()
        ) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                Logger.i("onLayoutChildren > $state", journeySearchLogTag, true)
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (t: Throwable) {
                    val cachedJourneysCount = plannerResultViewModel.cachedJourneys.values.sumOf { listOfJourneys ->
                        listOfJourneys.count()
                    }
                    Logger.wtf(
                        t,
                        "onLayoutChildrenFailure > cachedJourneysCount: $cachedJourneysCount, adapterItemsCount: ${adapter.itemCount}, state: $state",
                        journeySearchLogTag,
                    )
                }
            }
        }
        // Configured once, with the fix-traveller flag read at setup.
        renderQuickFilter(mainNetworkViewModel.isFixTraveller())

        // Seeds the tags from the event's current value before any new event arrives; null when no
        // search request event has been set yet.
        binding.filterTagsView.updateView(plannerResultViewModel.uiState.searchRequestEvent.value?.searchFilterOptions)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // The toolbar becomes the action bar and is tied to the nav controller for its title and
        // up navigation.
        binding.toolbar.setupWithNavController(findNavController())

        binding.layoutDateTime.setOnClickListener {
            showDatePickerDialog()
        }

        // Each station field opens the picker for its own field type, with no initial query.
        for (mapEntry in mappedStationFields.entries) {
            val stationField = mapEntry.value
            stationField.setOnClickListener {
                openStationPicker(mapEntry.key)
            }
        }

        // Only the action text opens the store; every action source, including the text, hides the
        // toast and reports the dismissal to the view model.
        binding.toastTimeTableUpdate.listener = (object : GenericToast.OnActionListener {
            override fun onAction(actionSource: GenericToast.ActionSource) {
                when (actionSource) {
                    GenericToast.ActionSource.ACTION_TEXT -> {
                        // Open the play store to update the app
                        requireActivity().goToPlayStore()
                    }

                    else -> Unit
                }
                binding.toastTimeTableUpdate.hide()
                plannerResultViewModel.uiHandlers.updateTimetableSnackbarDismissed()
            }
        })
    }

    /**
     * The filter and transfer time listeners are set in both cases. Fix travellers get the night
     * and high-speed train toggles and lose the no-reservation and pass-network tags; everyone
     * else gets the reverse.
     */
    private fun renderQuickFilter(isFixTraveller: Boolean) {
        with(binding.filterTagsView) {
            onFilterClickListener = {
                openPlannerOptionsScreen()
            }

            onTransferTimeClickListener = {
                // Passes back transfertime to be handled in viewmodel
                plannerResultViewModel.uiHandlers.onQuickFilterTransferTimeClicked()
            }
            if (isFixTraveller) {
                showNoReservationFilterTag = false
                showPassNetworkOnlyFilterTag = false

                onNighTrainsClicked = {
                    startToggleSheetDialog(ToggleOptionsBottomType.NIGHT_TRAINS)
                }
                onHighSpeedTrainsClicked = {
                    startToggleSheetDialog(ToggleOptionsBottomType.HIGH_SPEED_TRAINS)
                }
            } else {
                showNightTrainsFilterTag = false
                showHighSpeedTrainsFilterTag = false

                onNoReservationsClickListener = {
                    startToggleSheetDialog(ToggleOptionsBottomType.NO_SEAT_RESERVATIONS)
                }
                onPassNetworkOnlyClicked = {
                    startToggleSheetDialog(ToggleOptionsBottomType.PASS_NETWORK_ONLY)
                }
            }
        }
    }

    /**
     * Runs its body once per view thanks to networkStatesObserved. The first observer passes both
     * values of the emitted pair to handleNetworkChange; the second performs the offline toast
     * action and then tells the network view model the change was shown.
     */
    private fun observeNetworkStates() {
        if (networkStatesObserved) return
        networkStatesObserved = true
        mainNetworkViewModel.refreshWithUpdatedPlannerJourneys.observe(viewLifecycleOwner) {
            plannerResultViewModel.handleNetworkChange(it.first, it.second)
        }

        mainNetworkViewModel.offlineToastUiEvent.observeEvent(viewLifecycleOwner) { action ->
            binding.toastOffline.perform(action ?: return@observeEvent)
            mainNetworkViewModel.networkChangeIsNotified()
        }
    }

    /**
     * Queued with post so the adapter change runs after any layout pass in progress rather than
     * during it.
     */
    private fun updateJourneyPrice(updatedJourney: Journey) {
        Logger.i("updateJourneyPrice > ${updatedJourney.getLogString()}", journeySearchLogTag, true)
        binding.resultList.post {
            adapter.updateItem(updatedJourney)
        }
    }

    private fun showAddManualJourney() {
        plannerResultViewModel.sendEvent("Planner_AddConnection")
        AddJourneyActivity.startWithSearchRequest(activity=requireActivity(), searchRequest=searchRequest)
    }

    /**
     * The picker opens on the current direction as its tab index and on the current date and time;
     * the chosen values go straight to HomeViewModel's handler.
     */
    private fun showDatePickerDialog() {
        val existingDirection = searchRequest.direction
        val existingDateTime = searchRequest.localDateTime
        val picker =
            DateTimePickerDialog.newInstance(
                selectedTabIndex=existingDirection,
                dateTime=existingDateTime,
                onDateTimeDirectionSet=homeViewModel.uiHandlers::onDateTimeDirectionReceived
            )
        picker.show(childFragmentManager)
    }

    /**
     * The list and the empty state are always opposite; for example, false hides the list and
     * shows noTrains.
     */
    private fun showHideResultContainer(showResults: Boolean) {
        // Show/hide result container and noTrains container
        binding.resultList.isVisible=showResults
        binding.noTrains.root.isVisible=showResults.not()

        // Track network changes if there are results
        if (showResults) {
            // Network observers start only once results are shown, and observeNetworkStates
            // ignores repeat calls.
            observeNetworkStates()
        }
    }

    private fun openPlannerOptionsScreen() {
        SearchFilterOptionsActivity.launchForResult(
            activityResultReceiver=plannerOptionsResultReceiver,
            searchRequest=searchRequest,
        )
    }

    /**
     * initialQuery defaults to null, and the shown callers never pass one.
     */
    private fun openStationPicker(type: StationFieldType, initialQuery: String? = null) {
        StationsPickerActivity.launchForResult(
            activityResultReceiver=stationPickerResultReceiver,
            stationPickerRequest=StationsPickerRequest(
                requestField=type,
                searchText=initialQuery,
            ),
        )
    }

    /**
     * Legacy result path for request code 202. On RESULT_OK, a result carrying both trip id and
     * trip name shows the single-trip toast for that trip; any other OK result shows the
     * multi-trip toast, and other result codes are ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 202) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent?.hasExtra("EXTRA_TRIP_ID") == true &&
                    intent.hasExtra("EXTRA_TRIP_NAME")
                ) {
                    val tripId = intent.getStringExtra("EXTRA_TRIP_ID")!!
                    val tripName = intent.getStringExtra("EXTRA_TRIP_NAME")!!
                    showAddedToTripNotification(tripId, tripName)
                } else {
                    showAddedToMultiTripNotification()
                }
            }
        }
    }

    /**
     * The sheet is created inside startDialog's action; picking an index forwards it to the view
     * model and closes the sheet.
     */
    private fun showTransferTimeDialog(formattedItems: List<String>, currentValue: Int, defaultIndex: Int) {
        startDialog {
            _dialog=TransferTimeOptionsBottomSheetDialog.newInstance(formattedItems, currentValue, defaultIndex)
            (dialog as TransferTimeOptionsBottomSheetDialog).listener = (object : TransferTimeOptionsBottomSheetDialog.OnTravelTimeDialogConsumer {
                override fun onTravelTimeIndex(travelTimeIndex: Int) {
                    plannerResultViewModel.uiHandlers.onTransferTimeChange(travelTimeIndex)
                    _dialog?.dismiss()
                }
            })
        }
    }

    /**
     * The sheet opens with the current filter options and the given toggle type; each change is
     * forwarded together with that type.
     */
    private fun startToggleSheetDialog(type: ToggleOptionsBottomType) {
        startDialog {
            _dialog=ToggleOptionsBottomSheetDialog.newInstance(searchRequest.searchFilterOptions, type)
            (dialog as ToggleOptionsBottomSheetDialog)
                .listener = ToggleOptionsBottomSheetDialog.OnToggleOptionsChange {
                    plannerResultViewModel.uiHandlers.onOptionToggled(type, it)
                }
        }
    }

    /**
     * Does nothing while a dialog is already showing, so a second quick tap is ignored. Otherwise
     * any old dialog is dismissed, action runs and must assign _dialog, and the new dialog is
     * shown; an action that leaves _dialog null makes dialog!! throw.
     */
    fun startDialog(action: () -> Unit) {
        if (dialog?.isDialogShowing() != true) {
            _dialog?.dismiss()
            action()
            dialog!!.show(childFragmentManager)
        }
    }

    /**
     * A null id does nothing. With connectToPass true the pending journey is saved straight into
     * the new trip; otherwise the trip chooser opens again so the new trip can be picked there.
     */
    private fun handleCreationResult(newTripId: String?, connectToPass: Boolean?) {
        if (newTripId != null) {
            if (connectToPass == true) {
                currentPendingJourney?.let { selectedJourney ->
                    plannerResultViewModel.saveJourney(selectedJourney, listOf(newTripId))
                }
            } else {
                showSaveJourneyBottomSheet()
            }
        }
    }

    private fun showJourneys(journeys: List<Journey>) {
        Logger.i("showJourneys > ${journeys.size}:${journeys.getLogString()} ", journeySearchLogTag, true)
        // Replaces the whole adapter content, unlike showExtraJourneys, which adds to it.
        adapter.replaceDataSet(journeys=journeys)
    }

    private fun showExtraJourneys(journeys: List<Journey>, isNext: Boolean) {
        Logger.i("showExtraJourneys > ${journeys.size}:${journeys.getLogString()} ", journeySearchLogTag, true)
        // isNext true adds the journeys as later results, false as earlier ones.
        adapter.updateDataSet(journeys=journeys, isLater=isNext)
        // Scroll list to the new position
        ViewUtils.safePost(binding.resultList) {
            // Later results scroll to the item count minus 2, for example position 10 with 12
            // items; earlier results scroll back to the top.
            if (isNext) {
                scrollToPosition(adapter!!.itemCount - 2)
            } else {
                scrollToPosition(0)
            }
        }
    }

    /**
     * No results and an out-of-range search share the same body text; only the header differs.
     */
    private fun showNoJourneys() {
        binding.noTrains.noResultHeader.setText(R.string.home_searchresults_noresults_header_android)
        binding.noTrains.noResultBody.setText(R.string.home_searchresults_noresults_description_android)
    }

    private fun showNotInRangeSearch() {
        binding.noTrains.noResultHeader.setText(R.string.home_searchresults_notinrange_header_android)
        binding.noTrains.noResultBody.setText(R.string.home_searchresults_noresults_description_android)
    }

    /**
     * The trip name is formatted into the single-trip message, and the trip id lets the toast
     * action open that trip.
     */
    private fun showAddedToTripNotification(tripId: String?, tripName: String?) {
        showAddedToTripToast(
            getString(R.string.toast_bookmark_singletrip).format(
                tripName,
            ),
            tripId,
        )
    }

    /**
     * No trip id is passed, so the toast action opens the My Trips screen instead of a single
     * trip.
     */
    private fun showAddedToMultiTripNotification() {
        showAddedToTripToast(
            getString(R.string.toast_bookmark_multitrips),
            tripId=null,
        )
    }

    /**
     * Sends the "Planner_AddMyTrip" event, then, only while attached to an activity, fills the
     * toast found in the view and shows it. Its action opens TripActivity for a known trip id, or
     * else asks the navigation listener for MY_TRIPS.
     */
    private fun showAddedToTripToast(message: String, tripId: String?) {
        plannerResultViewModel.sendEvent("Planner_AddMyTrip")
        activity?.let { safeActivity ->
            val toast = requireView().findViewById<GenericToast>(R.id.toastNotification)!!
            toast.setText(message)
            toast.setActionText(getString(R.string.toast_general_viewaction))
            toast.listener = (object : GenericToast.OnActionListener {
                override fun onAction(actionSource: GenericToast.ActionSource) {
                    if (tripId != null) {
                        startActivity(TripActivity.newIntent(safeActivity, tripId))
                    } else {
                        onNavigationListener!!.onNavigationRequest(OnNavigationListener.Screen.MY_TRIPS, null)
                    }
                }
            })
            toast.show()
        }
    }

    /**
     * The host must implement OnNavigationListener; any other context throws ClassCastException
     * right at attach time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnNavigationListener) {
            onNavigationListener=context
        } else {
            throw ClassCastException("$context must implement OnNavigationListener")
        }
    }

    /**
     * Plain error dialog with title, body and a confirm button.
     */
    private fun showAddJourneyError() {
        showDialog {
            titleRes=R.string.bookmark_general_error_title
            descriptionRes=R.string.bookmark_general_error_body
            positiveTextRes=R.string.general_button_confirm
        }
    }

    //region OnMoreClickListener interface methods
    override fun onEarlyClick() {
        // Earlier and later paging are delegated to the view model, whose results return as
        // ShowExtraJourneys.
        plannerResultViewModel.searchEarlier()
    }

    override fun onLaterClick() {
        plannerResultViewModel.searchLater()
    }

    override fun onJourneyClick(journeyId: String) {
        openDetails(journeyId)
    }

    /**
     * Stores the id, sends the "Planner_TravelDetail" event and opens the multi-details screen in
     * PLANNER mode for that journey.
     */
    private fun openDetails(journeyId: String) {
        lastSelectedJourneyId=journeyId
        plannerResultViewModel.sendEvent("Planner_TravelDetail")
        SearchMultiDetailsActivity.start(
            activity,
            SearchDetailsViewModel.Type.PLANNER,
            journeyId,
            false
        )
    }

    override fun onLongPress(journey: Journey) {
        showOptions(journey)
    }

    override fun onAddManualTravel() {
        showAddManualJourney()
    }

    /**
     * Index 0 saves the journey; any other index opens its details. The dialog closes after either
     * choice.
     */
    private fun showOptions(journey: Journey) {
        val viewOptions = arrayOf<CharSequence>(
            getString(R.string.details_savetripbutton_title),
            getString(R.string.mytrip_options_view_android)
        )

        AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog).apply {
            setTitle(R.string.mytrip_options_title_android)
            setItems(viewOptions) { dialog, which ->
                when {
                    which == 0 -> saveJourney(journey)
                    else -> openDetails(journey.id)
                }
                dialog.dismiss()
            }
            show()
        }
    }

    /**
     * The journey is stored before the view model is asked to save it, so a later trip chooser or
     * trip creation result still knows which journey to save.
     */
    private fun saveJourney(journey: Journey) {
        currentPendingJourney=journey
        plannerResultViewModel.saveJourney(journey)
    }
    //endregion

    private fun showSaveJourneyBottomSheet() {
        // onSave saves the pending journey into the chosen trip ids. onCreateNewTrip starts trip
        // creation with saving off, so handleCreationResult comes back to this chooser whenever
        // the returned flag is not true.
        ChooseTripBottomSheetDialog.show(
            childFragmentManager,
            object : ChooseTripBottomSheetDialog.OnSaveDialogConsumer {
                override fun onSave(tripIds: List<String>) {
                    currentPendingJourney?.let { selectedJourney ->
                        plannerResultViewModel.saveJourney(selectedJourney, tripIds)
                    }
                }

                override fun onCreateNewTrip() {
                    showCreateTripDialog(false)
                }

                override fun onCancel() = Unit // do nothing on cancel
            },
        )
    }

    /**
     * Pass selection is turned off and saveAfterCreation is sent as connectToPass; the result
     * comes back through createTripResultReceiver.
     */
    private fun showCreateTripDialog(saveAfterCreation: Boolean) {
        CreateTripActivity.launchForResult(
            activityResultReceiver=createTripResultReceiver,
            passSelectionEnabled=false,
            starterScreen=PlannerResultFragment::class.java,
            connectToPass=saveAfterCreation,
        )
    }

    /**
     * Shown only while attached to an activity, and stays visible until its action listener hides
     * it.
     */
    private fun showNewTimeTableAvailableToast() {
        activity?.let {
            binding.toastTimeTableUpdate.showPersistent()
        }
    }

    companion object
}
