/*
 * Drives the home screen of a journey planner. It binds the layout to a HomeViewModel shared with
 * the hosting activity and forwards taps on the station fields, date/time row, filters, swap and
 * search to that model's uiHandlers. It reacts to the model's LiveData by switching tabs,
 * navigating and rebuilding TalkBack descriptions. Station and filter choices happen in separate
 * activities, and their results come back through two result receivers that pass them to the view
 * model. On view creation it wires the UI, subscribes, then handles incoming navigation arguments.
 * On every resume it rebuilds the card strip from the brand and Berlin-time windows.
 */
package nl.obrorex.lornezo.ui.home

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.config.AppBrand
import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.databinding.FragmentHomeBinding
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel
import nl.obrorex.lornezo.ui.pages.GeneralPageActivity
import nl.obrorex.lornezo.ui.pages.GeneralPageData
import nl.obrorex.lornezo.ui.travelplanner.dialog.DateTimePickerDialog
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequest
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptions
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsActivity
import nl.obrorex.lornezo.ui.travelplanner.station.StationFieldType
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerRequest
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerResponse
import nl.obrorex.lornezo.ui.utils.FeedbackBlock
import nl.obrorex.lornezo.ui.utils.PeekingLinearLayoutManager
import nl.obrorex.lornezo.ui.utils.SpaceItemDecoration
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.activityResultReceiver
import nl.obrorex.lornezo.utils.extensions.lazyLiveDataProxy
import nl.obrorex.lornezo.utils.extensions.logStack
import nl.obrorex.lornezo.utils.extensions.navigateWithState
import nl.obrorex.lornezo.utils.extensions.overrideAccessibilityInfoInit
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.popup.PopupBuilder
import nl.obrorex.lornezo.utils.url.LinkHelper

import org.lornezo.railplanner.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Registered as the card click listener of HomeCardsAdapter, so taps on card buttons arrive in
 * onRowButtonClick.
 */
class HomeFragment : BaseDaggerFragment(), HomeCardsAdapter.HomeCardClickListener {

    /**
     * Inflated on first access, which happens in onCreateView. Later reads return that same
     * binding.
     */
    private val binding: FragmentHomeBinding by autoCleaned { FragmentHomeBinding.inflate(it) }

    val navArgs by navArgs<HomeFragmentArgs>()
    /**
     * Scoped to the activity, so its state outlives this fragment's view and is shared with other
     * fragments of the same activity. homeViewModelFactory must already be injected when this is
     * first read.
     */
    private val homeViewModel: HomeViewModel by activityViewModels { homeViewModelFactory }
    /**
     * Exposes the current value of searchRequestAsLiveData. The date picker, search check and
     * filter screen read it at the moment they run, not a snapshot.
     */
    private val searchRequest by lazyLiveDataProxy { homeViewModel.searchRequestAsLiveData }

    @Inject
    lateinit var homeViewModelFactory: HomeViewModel.HomeViewModelFactory

    /**
     * Assigned in setupUi. Reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mappedStationFields: Map<StationFieldType, TextView>

    @Inject
    lateinit var variantConfigs: VariantConfigs

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var passManager: PassManager

    /**
     * Handles the filter options screen's result. A null intent produces no call to the view
     * model, so the previous filters stay in place.
     */
    private val plannerOptionsResultReceiver = activityResultReceiver { intent ->
        val filterOptions = if (intent != null) {
            // From API 33 the typed getSerializableExtra overload is used. Older versions use the
            // deprecated untyped call followed by a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("UPDATED_SEARCH_FILTER_OPTIONS_KEY", SearchFilterOptions::class.java) as SearchFilterOptions
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("UPDATED_SEARCH_FILTER_OPTIONS_KEY") as SearchFilterOptions
            }
        } else {
            null
        }
        filterOptions?.let {
            homeViewModel.uiHandlers.onSearchFilterOptionsReceived(it)
        }
    }

    /**
     * Handles the station picker's result for any field type. The request carries the field, so
     * one receiver serves FROM, TO, VIA and DEPARTURES.
     */
    private val stationPickerResultReceiver = activityResultReceiver { intent ->
        val response = if (intent != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("EXTRA_STATIONS_PICKER_RESPONSE", StationsPickerResponse::class.java)
            } else {
                // The nullable cast lets a missing extra become null, which the let below skips.
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("EXTRA_STATIONS_PICKER_RESPONSE") as StationsPickerResponse?
            }
        } else {
            null
        }
        response?.let {
            homeViewModel.uiHandlers.onStationPickerResponseReceived(it)
        }
    }

    /**
     * The binding gets the view model for its layout expressions. viewLifecycleOwner ties
     * LiveData-driven bindings to the view, not the longer-lived fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.setViewModel(homeViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Listeners and the station field map are set up first, then observers, then navigation
     * arguments. A redirect in handleNavArgs therefore happens on a fully wired screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUi()
        subscribe()
        handleNavArgs()
    }

    /**
     * Runs each time the fragment becomes visible again, including after returning from the picker
     * and filter activities.
     */
    override fun onStart() {
        super.onStart()
        homeViewModel.start()
    }

    override val logTag: String = "HomeFragment"

    /**
     * With no navRequest but a destination city, it opens the TO picker pre-filled with that city.
     * With a target of PLANNER_RESULT or DEPARTURES_RESULT, it navigates there without adding to
     * the back stack. With a target of HOME, it opens the picker only if a city is present. If
     * both arguments are null, nothing happens.
     */
    private fun handleNavArgs() {
        // Logs the current navigation back stack before any redirect.
        findNavController().logStack()
        when {
            navArgs.navRequest == null && navArgs.destinationCityString != null -> {
                openStationPickerWithDestinationCity(navArgs.destinationCityString!!)
            }
            else -> {
                navArgs.navRequest?.targetScreen?.let { targetScreen ->
                    when (targetScreen) {
                        HomeViewModel.PlannerScreen.PLANNER_RESULT,
                        HomeViewModel.PlannerScreen.DEPARTURES_RESULT -> {
                            findNavController().navigateWithState(targetScreen.destinationId, false)
                        }
                        HomeViewModel.PlannerScreen.HOME -> {
                            if (navArgs.destinationCityString != null) {
                                openStationPickerWithDestinationCity(navArgs.destinationCityString!!)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupUi() {
        // The tab toggle's new state goes to the view model, which feeds it back through
        // showingPlannerSearch in subscribe.
        binding.tabViewHome.setOnCheckedChanged {
            homeViewModel.uiHandlers.onTabViewHomeChanged(it)
        }

        binding.filterButton.setOnClickListener { openPlannerOptionsScreen() }
        binding.layoutDateTime.setOnClickListener { showDatePickerDialog() }
        binding.searchButton.setOnClickListener { onSearch() }

        // Each station field opens the picker for its own field type. The chosen station returns
        // through stationPickerResultReceiver.
        mappedStationFields = mapStationFields()
        mappedStationFields.forEach { entry ->
            entry.value.setOnClickListener {
                openStationPicker(entry.key)
            }
        }

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // Links the toolbar to the nav controller so its title and up button follow the current
        // destination.
        binding.toolbar.setupWithNavController(findNavController())

        // Only the LORNEZO brand underlines the timetable link; the click handler below applies to
        // every brand.
        if (variantConfigs.getAppBrand() == AppBrand.LORNEZO) {
            with(binding.aboutTimetableLink) {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }

        // Opens the about-timetable page in a separate activity.
        binding.aboutTimetableLink.setOnClickListener {
            GeneralPageActivity.start(requireActivity(), GeneralPageData.AboutTimeTable)
        }

        // Picks the date/time row orientation from the system font scale.
        checkUiAccessibility()

        // Only a tap on the right-hand drawable dismisses the banner. The view model records the
        // dismissal and the view is hidden at once, without waiting for new state.
        binding.topBanner.setOnDrawableClickListener { position ->
            if (position == FeedbackBlock.DrawablePosition.RIGHT) {
                homeViewModel.onBannerDismissed()
                binding.topBanner.visibility = View.GONE
            }
        }

        // Reads the link from the current bannerInfo. A null bannerInfo, null link or empty link
        // makes the tap do nothing.
        binding.topBanner.setOnClickListener {
            homeViewModel.uiState.bannerInfo.value?.link?.let { link ->
                if (link.isNotEmpty()) {
                    LinkHelper.openGeneralLink(requireContext(), link)
                }
            }
        }

        // The swap runs first, so the station values read below are already exchanged. If at least
        // one side is set, TalkBack gets an undo-style description and a focus event so it
        // announces the swap. After 500 ms the default swap description and action label are
        // restored, whether or not the announcement was sent.
        binding.btnSwap.setOnClickListener {
            homeViewModel.uiHandlers.onSwapFromTo()

            if (homeViewModel.uiState.fromStation.value.isNotNullNorEmpty() || homeViewModel.uiState.toStation.value.isNotNullNorEmpty()) {
                initSwapButtonTalkbackData(
                    it,
                    getString(
                        R.string.home_swap_button_action_desc,
                        homeViewModel.uiState.fromStation.value,
                        homeViewModel.uiState.toStation.value
                    ),
                    getString(R.string.generic_undo)
                )
                binding.btnSwap.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            }
            binding.btnSwap.postDelayed({
                initSwapButtonTalkbackData(it, getString(R.string.home_swap_button_content_desc), getString(R.string.generic_switch))
            }, 500L)
        }
    }

    /**
     * Cards are rebuilt on every resume, so the time windows are checked again each time the
     * screen returns.
     */
    override fun onResume() {
        super.onResume()
        setupHomeCards()
    }

    /**
     * A font scale above 1.2 stacks the date/time row vertically. For example, 1.3 gives vertical
     * and exactly 1.2 stays horizontal.
     */
    private fun checkUiAccessibility() {
        if (resources.configuration.fontScale > 1.2f) {
            binding.layoutDateTime.orientation = LinearLayout.VERTICAL
        } else {
            binding.layoutDateTime.orientation = LinearLayout.HORIZONTAL
        }
    }

    private fun subscribe() {
        // Each event is consumed once. A null action is ignored.
        homeViewModel.uiAction.observeEvent(viewLifecycleOwner) {
            when (it) {
                HomeViewModel.UiAction.ShowTimetableTooltip -> showAboutTimetableTooltip()
                null -> {}
            }
        }

        // True selects the first tab and false the second, keeping the toggle in step with the
        // view model.
        homeViewModel.uiState.showingPlannerSearch.observe(viewLifecycleOwner) {
            if (it) {
                binding.tabViewHome.selectItem1()
            } else {
                binding.tabViewHome.selectItem2()
            }
        }

        // Each navigation event carries its destination and whether it goes on the back stack.
        // Null events are skipped.
        homeViewModel.navigationActions.observeEvent(viewLifecycleOwner) {
            it ?: return@observeEvent
            findNavController().navigateWithState(it.destinationId, it.addToBackStack)
        }

        initTalkbackAccessibilityData()
    }

    /**
     * Each override sets the click action label and content description. Where stateDescription
     * and hintText are cleared, TalkBack reads only the description and the role given here.
     */
    private fun initTalkbackAccessibilityData() {

        // Reruns on every search request change, so the date/time row always announces the current
        // direction and time.
        homeViewModel.searchRequestAsLiveData.observe(viewLifecycleOwner) { request ->
            binding.layoutDateTime.overrideAccessibilityInfoInit {
                addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, getString(R.string.generic_change)))
                stateDescription = ""
                // The description has the form "direction text: date text", built by
                // getDirectionAndDateTextForTalkback.
                contentDescription = getDirectionAndDateTextForTalkback(request!!)
                roleDescription = getString(R.string.generic_button)
                hintText = ""
            }
        }

        homeViewModel.uiState.fromStation.observe(viewLifecycleOwner) {
            // An empty or null station gives an empty description. Otherwise the description is
            // the from label, a colon and the station name.
            val fromStationText = if (it.isNullOrEmpty()) {
                ""
            } else {
                getString(R.string.generic_from) + ": " + it
            }
            binding.txtFrom.overrideAccessibilityInfoInit {
                // A filled field is offered as "change". An empty one gets the departure prompt as
                // its action label.
                addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        getString(if (it!!.isNotEmpty()) R.string.generic_change else R.string.home_departure_talkback_action_title)
                    )
                )
                contentDescription = fromStationText
                stateDescription = ""
                roleDescription = getString(R.string.generic_button)
                hintText = ""
            }
        }

        homeViewModel.uiState.toStation.observe(viewLifecycleOwner) {
            // Same scheme as the from field, using the to label and the arrival prompt.
            val toStationText = if (it.isNullOrEmpty()) {
                ""
            } else {
                getString(R.string.generic_to) + ": " + it
            }
            binding.txtTo.overrideAccessibilityInfoInit {
                addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        getString(if (it!!.isNotEmpty()) R.string.generic_change else R.string.home_arrival_talkback_action_title)
                    )
                )
                contentDescription = toStationText
                stateDescription = ""
                roleDescription = getString(R.string.generic_button)
                hintText = ""
            }
        }

        // With 0 filters the description is the filters title, a comma and the empty-state text.
        // With 2 it is the title, a comma and home_filters_hint formatted with 2.
        homeViewModel.uiState.activeFiltersCount.observe(viewLifecycleOwner) {
            val activeFiltersCount = it!!.toInt()
            val activeFiltersCountText =
                StringBuilder(getString(R.string.home_filters_hint_title))
                    .append(", ")
                    .append(
                        when (activeFiltersCount) {
                            0 -> getString(R.string.home_filters_hint_empty_state)
                            else -> getString(R.string.home_filters_hint, activeFiltersCount)
                        }
                    ).toString()
            binding.filterButton.overrideAccessibilityInfoInit {
                addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, getString(R.string.home_filters_hint_action)))
                contentDescription = activeFiltersCountText
                stateDescription = ""
                roleDescription = getString(R.string.generic_button)
                hintText = ""
            }
        }

        // Sets the default swap description. The swap click handler temporarily replaces it and
        // then restores it.
        initSwapButtonTalkbackData(binding.btnSwap, getString(R.string.home_swap_button_content_desc), getString(R.string.generic_switch))

        binding.searchButton.overrideAccessibilityInfoInit {
            addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, getString(R.string.home_planner_button_action_description)))
            contentDescription = getString(R.string.home_planner_button_content_description)
        }

        binding.aboutTimetableLink.overrideAccessibilityInfoInit {
            addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, getString(R.string.home_planner_time_table_data_action_description)))
            contentDescription = getString(R.string.about_timetable_title)
        }
    }

    /**
     * Shared by the initial setup and the swap handler, so both the default and the undo text use
     * the same action and description layout.
     */
    private fun initSwapButtonTalkbackData(button: View, text: String, action: String) {
        button.overrideAccessibilityInfoInit {
            addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, action))
            contentDescription = text
            stateDescription = ""
        }
    }

    /**
     * Shown when the view model emits ShowTimetableTooltip. It is anchored to the timetable link,
     * and touching outside closes it.
     */
    private fun showAboutTimetableTooltip() {
        PopupBuilder.showPopup(
            context = requireContext(),
            anchorView = binding.aboutTimetableLink,
            resourceInt = R.layout.general_tooltip,
            outsideTouchable = true,
            hasPointer = true,
            text = requireContext().getString(R.string.general_home_timetable_tooltip_android),
            showCenter = true
        )
    }

    /**
     * Builds the card list from scratch on each call. A list with no cards hides the strip
     * entirely.
     */
    private fun setupHomeCards() {
        val recyclerView = binding.homeCardsRecycler

        val cards = ArrayList<HomeCardsAdapter.HomeCardItem>()

        // Each card shows only for the LORNEZO app brand and while the current Berlin time is
        // inside its window. Both windows may be active at once.
        if(isWithinTimeWindow("2025-11-25T10:00:00", "2025-12-17T10:00:00") && variantConfigs.getAppBrand() == AppBrand.LORNEZO) {
            cards.add(HomeCardsAdapter.HomeCardItem.PromoCard)
        }

        if (isWithinTimeWindow("2025-10-20T00:00:01", "2025-11-19T23:59:59") && variantConfigs.getAppBrand() == AppBrand.LORNEZO) {
            cards.add(HomeCardsAdapter.HomeCardItem.BenefitsCard)
        }

        // One card fills the full width (fraction 1). Two cards use 2/3 each, so the second one
        // peeks in to hint at scrolling.
        recyclerView.layoutManager = PeekingLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false, if (cards.size == 1) 1.toFloat() else (2.toFloat() / 3.toFloat()))
        // A new adapter is created on every resume, replacing the previous one with the freshly
        // built list.
        recyclerView.adapter = HomeCardsAdapter(cards, this@HomeFragment)
        with(recyclerView) {
            // Runs on every resume; add the spacing only once per view
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    SpaceItemDecoration.Builder(context)
                        .setHorizontalSpace(R.dimen.margin_16)
                        .setExcludeFirstMargin(true)
                        .build()
                )
            }
        }

        // With no active cards the strip is hidden, so it takes no space on the screen.
        recyclerView.isVisible = cards.isNotEmpty()
    }

    /**
     * The dialog opens with the current direction tab and date/time. The chosen values go straight
     * to the view model through the method reference.
     */
    private fun showDatePickerDialog() {
        DateTimePickerDialog.newInstance(
            selectedTabIndex = searchRequest.direction,
            dateTime = searchRequest.localDateTime,
            onDateTimeDirectionSet = homeViewModel.uiHandlers::onDateTimeDirectionReceived
        ).show(childFragmentManager)
    }

    /**
     * An invalid request ignores the tap. No message is shown here.
     */
    private fun onSearch() {
        if (searchRequest.isValid()) {
            homeViewModel.uiHandlers.onSearchClicked()
        }
    }

    private fun mapStationFields(): Map<StationFieldType, TextView> {
        return mapOf(
            StationFieldType.FROM to binding.txtFrom,
            StationFieldType.TO to binding.txtTo,
            StationFieldType.VIA to binding.txtVia,
            StationFieldType.DEPARTURES to binding.txtDeparturesStations
        )
    }

    /**
     * stationName pre-fills the picker's search text. The field taps in setupUi pass none, so the
     * search starts empty.
     */
    private fun openStationPicker(forType: StationFieldType, stationName: String? = null) {
        StationsPickerActivity.launchForResult(
            stationPickerResultReceiver,
            StationsPickerRequest(
                requestField = forType,
                searchText = stationName
            )
        )
    }

    /**
     * Always targets the TO field, so a destination city from navigation arguments fills the
     * arrival station.
     */
    private fun openStationPickerWithDestinationCity(destinationCity: String) {
        StationsPickerActivity.launchForResult(
            stationPickerResultReceiver,
            StationsPickerRequest(
                requestField = StationFieldType.TO,
                searchText = destinationCity
            )
        )
    }

    /**
     * The filter screen receives the current search request so it can show the filters already
     * chosen.
     */
    private fun openPlannerOptionsScreen() {
        SearchFilterOptionsActivity.launchForResult(plannerOptionsResultReceiver, searchRequest)
    }

    /**
     * Each card type maps to its own link action.
     */
    override fun onRowButtonClick(position: Int, item: HomeCardsAdapter.HomeCardItem) {
        when (item) {
            HomeCardsAdapter.HomeCardItem.PromoCard -> {
                goToPromotionLink()
            }
            HomeCardsAdapter.HomeCardItem.BenefitsCard -> {
                goToBenefitsLink()
            }
            HomeCardsAdapter.HomeCardItem.BookReservationsReminderCard -> {
                goToReservationLink()
            }
        }
    }

    /**
     * The analytics event is sent before the link opens, so it is recorded even if opening the
     * link fails.
     */
    fun goToPromotionLink() {
        analyticsService.sendEvent("Home_Promo_Card_Action")

        // The link follows the pass brand, not the app brand. Any value other than INTERRAIL gets
        // the Lornezo link.
        val linkResource = if (passManager.passBrand == Brand.INTERRAIL) {
            R.string.promo_link_interrail
        } else {
            R.string.promo_link_lornezo
        }

        LinkHelper.openGeneralLink(requireContext(), linkResource)
    }

    /**
     * A single link is used regardless of pass or app brand.
     */
    fun goToBenefitsLink() {
        analyticsService.sendEvent("Home_Benefits2025_Card_Action")
        LinkHelper.openGeneralLink(requireContext(), R.string.benefits_link)
    }

    /**
     * As with the promo link, INTERRAIL passes get their own link and every other value gets the
     * Lornezo one.
     */
    fun goToReservationLink() {
        analyticsService.sendEvent("HomePage_Book_Seats")
        val linkResource = if (passManager.passBrand == Brand.INTERRAIL) {
            R.string.reservations_link_interrail
        } else {
            R.string.reservations_link_lornezo
        }

        LinkHelper.openGeneralLink(requireContext(), linkResource)
    }

    /**
     * When a date/time is set, it is formatted with a fixed English pattern giving weekday, day,
     * "of", month and a 12-hour time. Otherwise the "now" title is used. The direction text and a
     * colon come first.
     */
    fun getDirectionAndDateTextForTalkback(searchRequest: SearchRequest) : String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(getDirectionTextForTalkback(searchRequest))
        stringBuilder.append(": ")
        val dateTime = if (searchRequest.isDateTimeSet) searchRequest.localDateTime.format(DateTimeFormatter.ofPattern("EEEE d 'of' MMMM, h:mm a")) ?: "" else getString(R.string.home_nowbutton_title_android)
        stringBuilder.append(dateTime)

        return stringBuilder.toString()
    }

    /**
     * Joins the direction title and the time title with a space, choosing the departure or arrival
     * pair.
     */
    fun getDirectionTextForTalkback(searchRequest: SearchRequest): String {
            return if (searchRequest.isDepartureDirection()) {
                getString(R.string.dateselector_departure_title) + " " +
                        getString(R.string.manualentry_departureTime_title)
            } else {
                getString(R.string.dateselector_arrival_title) + " " +
                        getString(R.string.manualentry_arrivaltime_title)
            }
    }

    /**
     * Both ends of the window are inclusive. If the current time equals the start or the end, the
     * result is true. A string that is not an ISO local date-time makes parse throw
     * DateTimeParseException.
     */
    fun isWithinTimeWindow(startDateTimeString: String, endDateTimeString: String): Boolean {

        // Times are read in Berlin time whatever the device's time zone, so a window opens at the
        // same instant everywhere.
        val zoneId = ZoneId.of("Europe/Berlin")

        val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

        // Parse the input strings into LocalDateTime, then attach the specific ZoneId
        val startZonedDateTime = ZonedDateTime.of(
            LocalDateTime.parse(startDateTimeString, formatter),
            zoneId
        )
        // ZonedDateTime.of moves a local time that falls in a daylight-saving gap forward by the
        // gap's length.
        val endZonedDateTime = ZonedDateTime.of(
            LocalDateTime.parse(endDateTimeString, formatter),
            zoneId
        )

        // The current instant is taken in the same zone as the bounds, so the comparisons are
        // between matching instants.
        val currentZonedDateTime = ZonedDateTime.now(zoneId)

        // Using "not before" and "not after" keeps both boundary instants inside the window.
        return !currentZonedDateTime.isBefore(startZonedDateTime) &&
                !currentZonedDateTime.isAfter(endZonedDateTime)
    }
}
