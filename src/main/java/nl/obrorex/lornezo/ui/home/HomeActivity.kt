/*
 * Hosts the app's home screen: a bottom bar switches between the travel planner, which is added
 * once as the base fragment, and the other sections, which are placed into the content frame under
 * one shared "secondary-fragment-tag". activeScreen records the current section, drives the
 * toolbar title and is saved across recreation. Incoming intents act in three ways: a screen-name
 * extra routed through openScreen, a flag that shows a device warning, and an import action whose
 * URI leads to loading a shared trip or journey. Screen requests set the bottom bar's selected
 * item, so section switches run through the one item listener. View-model events can send the user
 * to onboarding, a forced update or a timezone screen, or show a survey.
 */
package nl.obrorex.lornezo.ui.home

import analytics.AnalyticsService
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import base.BaseActivity
import base.ScreenNavigator
import base.ScreenNavigator.Screen
import com.airbnb.lottie.LottieAnimationView
import common.DefaultFragmentDialog
import common.Logger
import config.ConfigStore
import connectivity.NetworkUtils
import converters.SharedTripToJourneys
import databinding.ActivityHomeBinding
import dialogs.ImportTripDialog
import dialogs.MessageDialog
import fragments.addFragment
import fragments.replaceFragment
import homenetwork.NetworkViewModel
import homenetwork.NetworkViewModelFactory
import homescreen.HomeSection
import homescreen.SurveyDialog
import homestate.HomeViewModel
import journeys.Journey
import more.MoreFragment
import mypass.MyPassFragment
import mytrip.MyTripFragment
import nl.obrorex.lornezo.data.source.models.Station
import nl.obrorex.lornezo.ui.blocking.timesettings.TimeZoneIssueActivity
import nl.obrorex.lornezo.ui.blocking.update.ForceUpdateActivity
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsActivity
import nl.obrorex.lornezo.ui.mypass.redeem.mobileorpaperpass.ActivationChoosePassTypeActivity
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchDetails
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity
import nl.obrorex.lornezo.ui.travelplanner.station.StationsActivity
import nl.obrorex.lornezo.utils.graphic.GenericToast
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDateTime
import passes.PassId
import sharing.SharingService
import sharing.TripData
import stationboard.StationBoardFragment
import storage.InsufficientStorageUseCase
import timetable.TimetableRepository
import travelplanner.TravelPlannerFragment
import trips.SaveTripUseCase
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import java.util.Calendar
import javax.inject.Inject

class HomeActivity : BaseActivity(), ScreenNavigator {

    /**
     * Injected section fragments are single instances, so the same fragment object is reused each
     * time its section is opened.
     */
    @Inject
    lateinit var travelPlannerFragment: TravelPlannerFragment

    @Inject
    lateinit var stationBoardFragment: StationBoardFragment

    @Inject
    lateinit var myTripFragment: MyTripFragment

    /**
     * Held as va.a_2 and read with get() in openMyPass, then cast to Fragment before it is placed.
     */
    @Inject
    lateinit var myPassFragment: va.a_2<MyPassFragment>

    @Inject
    lateinit var moreFragment: MoreFragment

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var configStore: ConfigStore

    @Inject
    lateinit var sharingService: SharingService

    @Inject
    lateinit var saveTripUseCase: SaveTripUseCase

    @Inject
    lateinit var networkUtils: NetworkUtils

    @Inject
    lateinit var timetableRepository: TimetableRepository

    @Inject
    lateinit var insufficientStorageUseCase: InsufficientStorageUseCase

    /**
     * Set in onCreate; the binding getter below throws if it is read before then.
     */
    private var _binding: ActivityHomeBinding? = null

    val binding: ActivityHomeBinding
        get() = _binding!!

    @Inject
    lateinit var homeNetworkViewModelFactory: NetworkViewModelFactory

    /**
     * Created lazily through the injected factory, so homeNetworkViewModelFactory must be set
     * before the first access in onCreate.
     */
    private val networkViewModel: NetworkViewModel by viewModels { homeNetworkViewModelFactory }

    @Inject
    lateinit var homeViewModelFactory: HomeViewModel.Factory

    private val homeViewModel: HomeViewModel by viewModels { homeViewModelFactory }

    private var actionBar: ActionBar? = null
    private var progressLoaderContainer: FrameLayout? = null
    private var progressLoader: LottieAnimationView? = null

    /**
     * Nullable because onCreate replaces it with whatever the saved bundle holds, which can be
     * null; NONE or null gives an empty title.
     */
    private var activeScreen: HomeSection? = HomeSection.NONE

    /**
     * NONE, null and any other value fall to the else branch, so the toolbar title is cleared
     * rather than left stale.
     */
    private fun screenTitle(screen: HomeSection?): String = when (screen) {
        HomeSection.TRAVEL_PLANNER -> getString(R.string.home_title)
        HomeSection.STATION_BOARD -> getString(R.string.stations_title)
        HomeSection.MY_TRIP -> getString(R.string.mytrip_title)
        HomeSection.MY_PASS -> getString(R.string.mypass_title)
        HomeSection.MORE -> getString(R.string.sidemenu_title)
        else -> ""
    }

    private fun observeViewModel() {
        // Each handler below acts only when the emitted value is true, so a false event leaves the
        // screen as it is.
        homeViewModel.events.startOnboarding.observe(this) { startOnboarding ->
            navigateToOnboarding(
                startOnboarding
            )
        }

        homeViewModel.events.startForceUpdate.observe(this) { startForceUpdate ->
            navigateToForceUpdate(
                startForceUpdate
            )
        }

        homeViewModel.events.startTimezoneIssue.observe(this) { startTimezoneIssue ->
            openTimeZoneIssue(
                startTimezoneIssue
            )
        }

        homeViewModel.events.resetOnboarding.observe(this) { resetOnboarding ->
            navigateToOnboardingReset(
                resetOnboarding
            )
        }

        homeViewModel.events.showSurvey.observe(this) { needsToBeShown ->
            showSurveyIfNeeded(
                needsToBeShown
            )
        }
    }

    private fun showSurveyIfNeeded(needsToBeShown: Boolean) {
        if (needsToBeShown) {
            showSurveyDialog()
        }
    }

    /**
     * Unlike the onboarding and update paths, this one does not finish, so the home screen stays
     * beneath the timezone screen.
     */
    private fun openTimeZoneIssue(startTimezoneIssue: Boolean) {
        if (startTimezoneIssue) {
            TimeZoneIssueActivity.start(this)
        }
    }

    /**
     * finish() follows each redirect that leaves for onboarding or a forced update, so pressing
     * back there does not return to home.
     */
    private fun navigateToOnboardingReset(resetOnboarding: Boolean) {
        if (resetOnboarding) {
            OnboardingActivity.start(this)
            finish()
        }
    }

    private fun navigateToForceUpdate(startForceUpdate: Boolean) {
        if (startForceUpdate) {
            ForceUpdateActivity.start(this)
            finish()
        }
    }

    private fun navigateToOnboarding(startOnboarding: Boolean) {
        if (startOnboarding) {
            startActivity(OnboardingActivity.newIntent(this))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate because Android applies an activity theme only if
        // it is set before views are created.
        this.setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        _binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These lookups depend on setContentView having run just above.
        progressLoaderContainer = findViewById(R.id.progress_loader_container)
        progressLoader = findViewById(R.id.progress_loader)
        setSupportActionBar(binding.toolbar)
        actionBar = supportActionBar

        // Hiding the item means the user cannot select My Pass from the bar; openScreen can still
        // set it as the selected item.
        if (networkViewModel.isMyPassDisabled()) {
            binding.bottomNavigation.menu.findItem(R.id.action_my_pass).isVisible = false
        }

        // The listener is attached before any selection is changed, so later changes to
        // selectedItemId reach onNavigationItemSelected.
        setupBottomNavigation()

        // first restore the active screen, or default to travel planner
        activeScreen = if (savedInstanceState == null) {
            // Only on a fresh start is the planner added; after recreation the fragment manager
            // restores its own fragments, so adding it again would stack a second planner.
            addFragment(travelPlannerFragment)
            HomeSection.TRAVEL_PLANNER
        } else {
            // Reads the section written by onSaveInstanceState under the same "active-screen" key.
            savedInstanceState.getSerializable("active-screen") as HomeSection?
        }
        updateTitle(activeScreen)
        /*
            when the activity is relaunched from history, do not open the
            requested screen or show the alert again
         */
        if (!isLaunchedFromHistory) {
            intent?.getStringExtra(EXTRA_REQUEST_SCREEN)?.let {
                // Screen.valueOf throws IllegalArgumentException if the extra holds a name that is
                // not a Screen constant.
                openRequestedScreen(Screen.valueOf(it), intent.extras)
            }

            intent?.let {
                if (it.getBooleanExtra(EXTRA_REQUEST_SHOW_ALERT, false))
                    showInsecureDeviceWarning()
            }
        }

        // Runs on every onCreate, including recreation and launches from history.
        showRatingDialog()

        val intent = intent

        // Import runs even when relaunched from history, unlike the screen and alert requests
        // above.
        if (isImportIntent(intent)) {
            importFromIntent(getIntent())
        }

        // show an error dialog if the device probably doesn't have enough storage
        if (insufficientStorageUseCase.isStorageInsufficient()) {
            val title = getString(R.string.general_warning_insufficientstorage_title)
            val text = getString(R.string.general_warning_insufficientstorage_text)
            val buttonText = getString(R.string.general_error_validation_confirm)
            MessageDialog.newInstance(title, text, buttonText).i4(
                supportFragmentManager,
                "insufficient-storage-error-dialog"
            )
        }

        // observeViewModel is called after start, so any event start emits reaches the observers
        // only if the view model holds its latest value for new observers.
        networkViewModel.checkStatus()
        homeViewModel.start()

        observeViewModel()
    }

    /**
     * Repeats the request handling of onCreate for an intent delivered to the existing instance,
     * but without the history check.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intent.getStringExtra(EXTRA_REQUEST_SCREEN)?.let {
            // The !! holds because this block runs only when the same extra was non-null.
            openRequestedScreen(Screen.valueOf(intent.getStringExtra(EXTRA_REQUEST_SCREEN)!!), intent.extras)
        }
        intent.getBooleanExtra(EXTRA_REQUEST_SHOW_ALERT, false).let {
            if (it) showInsecureDeviceWarning()
        }
        if (isImportIntent(intent)) {
            importFromIntent(intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the key is in the bundle that onCreate later receives.
        outState.putSerializable("active-screen", activeScreen)
        super.onSaveInstanceState(outState)
    }

    private fun openRequestedScreen(screen: Screen, extras: Bundle? = null) {
        openScreen(screen, extras)
    }

    @Suppress("ComplexMethod")
    private fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // Known items return true so the bar shows them as selected; choosing the section that is
        // already active does nothing but still returns true, and unknown ids return false.
        return when (menuItem.itemId) {
            R.id.action_travel_planner -> {
                if (activeScreen != HomeSection.TRAVEL_PLANNER) {
                    openTravelPlanner()
                }
                true
            }
            R.id.action_station_board -> {
                if (activeScreen != HomeSection.STATION_BOARD) {
                    openStationBoard()
                }
                true
            }
            R.id.action_my_trips -> {
                if (activeScreen != HomeSection.MY_TRIP) {
                    openMyTrips()
                }
                true
            }
            R.id.action_my_pass -> {
                if (activeScreen != HomeSection.MY_PASS) {
                    openMyPass()
                }
                true
            }
            R.id.action_more -> {
                if (activeScreen != HomeSection.MORE) {
                    openMore()
                }
                true
            }
            else -> false
        }
    }

    private fun setupBottomNavigation() {
        binding.bottomNavigation.setOnItemSelectedListener { onNavigationItemSelected(it) }
    }

    /**
     * No fragment is placed here: the planner added in onCreate sits beneath the secondary
     * entries, and the e1 call with the shared tag and the inclusive flag runs before activeScreen
     * is reset.
     */
    private fun openTravelPlanner() {
        analyticsService.trackEvent("Navigation_Planner")

        supportFragmentManager.g0()
        supportFragmentManager.e1("secondary-fragment-tag", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        activeScreen = HomeSection.TRAVEL_PLANNER

        updateTitle(activeScreen)
    }

    private fun openStationBoard() {
        analyticsService.trackEvent("Navigation_Stations")

        supportFragmentManager.g0()
        // The previous section is captured before activeScreen changes; the e1 call runs only when
        // leaving another secondary section. Example: planner to stations skips it, stations to My
        // Trip runs it before the replace.
        val previousScreen = activeScreen
        activeScreen = HomeSection.STATION_BOARD
        if (previousScreen != HomeSection.TRAVEL_PLANNER) {
            supportFragmentManager.e1("secondary-fragment-tag", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // Passes true and the shared tag, the same pair used by every secondary section, so the e1
        // call in each open method is given that tag.
        replaceFragment(stationBoardFragment, R.id.content_frame, true, "secondary-fragment-tag")

        updateTitle(activeScreen)
    }

    private fun openMyTrips() {
        analyticsService.trackEvent("Navigation_MyTrip")

        supportFragmentManager.g0()
        val previousScreen = activeScreen
        activeScreen = HomeSection.MY_TRIP
        if (previousScreen != HomeSection.TRAVEL_PLANNER) {
            supportFragmentManager.e1("secondary-fragment-tag", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        replaceFragment(myTripFragment, R.id.content_frame, true, "secondary-fragment-tag")

        updateTitle(activeScreen)
    }

    /**
     * Follows the same steps as the other secondary sections but sends no analytics event.
     */
    private fun openMyPass() {
        supportFragmentManager.g0()
        val previousScreen = activeScreen
        activeScreen = HomeSection.MY_PASS
        if (previousScreen != HomeSection.TRAVEL_PLANNER) {
            supportFragmentManager.e1("secondary-fragment-tag", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        replaceFragment(
            myPassFragment.get() as Fragment,
            R.id.content_frame,
            true,
            "secondary-fragment-tag"
        )

        updateTitle(activeScreen)
    }

    private fun openMore() {
        analyticsService.trackEvent("Navigation_More")

        supportFragmentManager.g0()
        val previousScreen = activeScreen
        activeScreen = HomeSection.MORE
        if (previousScreen != HomeSection.TRAVEL_PLANNER) {
            supportFragmentManager.e1("secondary-fragment-tag", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        replaceFragment(moreFragment, R.id.content_frame, true, "secondary-fragment-tag")

        updateTitle(activeScreen)
    }

    private fun updateTitle(screen: HomeSection?) {
        // actionBar is null-safe here because it stays null until onCreate assigns it.
        actionBar?.z(screenTitle(screen))
    }

    @Suppress("ComplexMethod")
    override fun openScreen(screen: Screen, bundle: Bundle?) {
        // Each branch sets selectedItemId, which fires the bar listener and so switches sections
        // through onNavigationItemSelected.
        when (screen) {
            Screen.SURVEY -> {
                binding.bottomNavigation.selectedItemId = R.id.action_travel_planner
                showSurveyDialog()
            }

            Screen.TRAINS_TIME -> {
                // A search runs only when the bundle carries a date; the stations may be null and
                // are passed as they come.
                if (bundle != null) {
                    val startStation = bundle.getParcelable<Station>("EXTRA_START_STATION")
                    val endStation = bundle.getParcelable<Station>("EXTRA_END_STATION")
                    val date = bundle.getSerializable("EXTRA_DATE") as Calendar?
                    if (date != null) {
                        homeViewModel.searchTrainTimes(startStation, endStation, date)
                    }
                }
                // onBackPressed calls this branch with no bundle, so there it only returns to the
                // planner.
                binding.bottomNavigation.selectedItemId = R.id.action_travel_planner
            }

            Screen.STATION_BOARD -> {
                if (bundle != null) {
                    // The station is passed before the tab is selected, so the fragment already
                    // holds it when it is placed.
                    stationBoardFragment.showStation(
                        bundle.getParcelable<Station>("EXTRA_STATION"),
                        bundle.getSerializable("EXTRA_DATE_TIME") as LocalDateTime?
                    )
                }
                binding.bottomNavigation.selectedItemId = R.id.action_station_board
            }

            Screen.START_TRAIN_PLANNER -> {
                if (bundle != null) {
                    // The result for this request comes back through onActivityResult, which hands
                    // it to the fragment in the content frame.
                    StationsActivity.startForResult(this, 22002, bundle)
                }
                binding.bottomNavigation.selectedItemId = R.id.action_travel_planner
            }

            Screen.MY_TRIPS -> {
                // The tab is selected first, so the trip screen opens on top of My Trip; the
                // notification flag defaults to false.
                binding.bottomNavigation.selectedItemId = R.id.action_my_trips
                if (bundle != null && bundle.containsKey("EXTRA_OBJECT_ID")) {
                    bundle.getString("EXTRA_OBJECT_ID")?.let { tripId ->
                        bundle.getBoolean("IS_FROM_NOTIFICATION_KEY", false).let { isFromFinishedTripNotification ->
                            TripActivity.start(this, tripId, null, isFromFinishedTripNotification)
                        }
                    }
                }
            }

            Screen.MY_PASS -> {
                // Called before the selection changes, so the refresh is sent only when My Pass
                // was already selected and reselecting it would not rebuild the section.
                refreshPassScreen()
                binding.bottomNavigation.selectedItemId = R.id.action_my_pass
                if (bundle != null && bundle.containsKey("EXTRA_OBJECT_ID")) {
                    (bundle.getSerializable("EXTRA_OBJECT_ID") as PassId?)?.let { passId ->
                        PassDetailsActivity.start(this, passId)
                    }
                }
            }

            Screen.SELECTPASSORPAPERPASS -> {
                refreshPassScreen()
                binding.bottomNavigation.selectedItemId = R.id.action_my_pass
                // Always opens the pass-type choice, whether or not a bundle is given.
                ActivationChoosePassTypeActivity.start(this)
            }
            else -> {
            }
        }
    }

    private fun refreshPassScreen() {
        // Builds the intent only when the pass tab is the selected bottom bar item and hands it to
        // l1.a_2.
        if (binding.bottomNavigation.selectedItemId == R.id.action_my_pass) {
            l1.a_2.b(this).d(Intent("ACTION_PASSOVERVIEW_REFESH_SCREEN"))
        }
    }

    fun setLoading(isLoading: Boolean) {
        // Both views are nullable and are found in onCreate; calls made before then do nothing.
        if (isLoading) {
            progressLoaderContainer?.visibility = View.VISIBLE
            progressLoader?.setAnimation(R.raw.loading_animation)
            progressLoader?.w()
        } else {
            progressLoader?.j()
            progressLoaderContainer?.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the fragment currently in the content frame receives the result; a section that has
        // been replaced does not.
        val fragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // From any other section, back returns to the planner via TRAINS_TIME with no bundle; only
        // on the planner does the default back handling run.
        if (activeScreen != HomeSection.TRAVEL_PLANNER) {
            openRequestedScreen(Screen.TRAINS_TIME)
        } else super.onBackPressed()
    }

    /**
     * Masks the flags so only the history bit decides, whatever other flags the launch intent
     * carries.
     */
    private val isLaunchedFromHistory: Boolean
        get() = intent != null && intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY

    private fun showRatingDialog() {
        val dialogBuilder = da.b_2.g_2(Int.MAX_VALUE, 5)
        dialogBuilder.m(R.string.general_rating_review_title)
        dialogBuilder.k(R.string.general_rating_review_message_android)
        dialogBuilder.n(R.string.general_rating_rate_button_android)
        dialogBuilder.l(R.string.general_rating_cancel_button_android)
        dialogBuilder.j(R.string.general_rating_later_button_android)
        da.b_2.h(dialogBuilder)
        da.b_2.j(this)
        da.b_2.p(this, R.style.AppTheme_Dialog)
    }

    /**
     * Matches intents built by startWithImport, which sets IMPORT as the action and the link as
     * data.
     */
    private fun isImportIntent(intent: Intent) = IMPORT == intent.action && intent.data != null

    /**
     * Offline devices get the error dialog without a request. Example: a link ending in
     * /trip?id=abc gives type "trip" and id "abc"; any other last segment is ignored, and a
     * missing id is passed on as null.
     */
    private fun importFromIntent(intent: Intent) {
        val url = intent.data.toString()
        try {
            if (networkUtils.isConnected()) {
                val uri = Uri.parse(url)
                val type = uri.lastPathSegment
                // java.net.URL throws MalformedURLException for schemes it has no handler for, and
                // parseQuery may throw UnsupportedEncodingException; both end in the catches
                // below.
                val params = parseQuery(URL(url))
                val id = params["id"]
                if (type == "trip") {
                    importTrip(id)
                } else if (type == "journey") {
                    importJourney(id)
                }
            } else {
                val title = getString(R.string.sharelink_importtrip_error_title)
                val message = getString(R.string.sharelink_importtrip_error_text)
                showErrorDialog(title, message)
            }
        } catch (exception: MalformedURLException) {
            Logger.error(exception, "Something went wrong while importing")
            val title = getString(R.string.sharelink_importtrip_error_title)
            val message = getString(R.string.sharelink_importtrip_error_text)
            showErrorDialog(title, message)
        } catch (exception: UnsupportedEncodingException) {
            Logger.error(exception, "Something went wrong while importing")
            val title = getString(R.string.sharelink_importtrip_error_title)
            val message = getString(R.string.sharelink_importtrip_error_text)
            showErrorDialog(title, message)
        }
    }

    private fun importJourney(id: String?) {
        // Both callbacks turn loading off before doing anything else, so the loader is hidden
        // whether the request fails or succeeds.
        setLoading(true)
        sharingService.getSharedJourney(id, object : SharingService.JourneyCallback {
            override fun onJourneyFailed() {
                setLoading(false)
                showErrorDialog(
                    getString(R.string.sharelink_importjourney_error_title),
                    getString(R.string.sharelink_importjourney_error_text)
                )
            }

            override fun onJourneyLoaded(journey: Journey) {
                setLoading(false)
                openImportedJourney(journey)
            }
        })
    }

    private fun openImportedJourney(journey: Journey) {
        // The details screen receives only the journey id and the import mode, so the journey is
        // stored in the repository before the screen starts.
        timetableRepository.setImportedJourney(journey)
        SearchMultiDetailsActivity.start(this, SearchDetails.Mode.IMPORT_JOURNEY, journey.id, false)
    }

    private fun importTrip(id: String?) {
        setLoading(true)
        sharingService.getSharedTrip(id, object : SharingService.TripCallback {
            override fun onTripFailed() {
                setLoading(false)
                showErrorDialog(
                    getString(R.string.sharelink_importtrip_error_title),
                    getString(R.string.sharelink_importtrip_error_text)
                )
            }

            // Nothing is saved yet; the trip is converted and kept in memory until the user
            // confirms in the dialog.
            override fun onTripLoaded(tripData: TripData) {
                setLoading(false)
                val journeys = toJourneys(tripData)
                val tripName = tripData.name

                showImportTripDialog(tripName, journeys)
            }
        })
    }

    private fun toJourneys(tripData: TripData): List<Journey> {
        return SharedTripToJourneys().map(tripData.travels)
    }

    private fun showImportTripDialog(tripName: String, journeys: List<Journey>) {
        val text = String.format(getString(R.string.sharelink_importtrip_text_android), tripName)
        // Offsets mark the first occurrence of the name in the formatted text. Example: "Import
        // Paris?" with name "Paris" gives start 7 and end 12.
        val tripNameStart = text.indexOf(tripName)
        val dialog = ImportTripDialog.newInstance(
            getString(R.string.sharelink_importtrip_title),
            String.format(getString(R.string.sharelink_importtrip_text_android), tripName),
            tripNameStart,
            tripNameStart + tripName.length
        )
        (dialog as ImportTripDialog).setOnImportListener { saveTripAndOpen(tripName, journeys) }
        supportFragmentManager.p().add(dialog, "import-trip-dialog").i()
    }

    /**
     * Saving shows the loader, which both callbacks hide again; on success the trip is announced
     * and a toast is shown.
     */
    private fun saveTripAndOpen(tripName: String, journeys: List<Journey>) {
        setLoading(true)
        saveTripUseCase.saveTrip(tripName, journeys, object : SaveTripUseCase.Callback {
            override fun onSaveFailed() {
                setLoading(false)
                showErrorDialog(
                    getString(R.string.sharelink_importtrip_error_title),
                    getString(R.string.sharelink_importtrip_error_text)
                )
            }

            // The saved trip opens only if the user taps the toast action.
            override fun onTripSaved(tripId: String) {
                setLoading(false)
                broadcastTripAdded()
                showImportedToast(tripName, tripId)
            }
        })
    }

    private fun broadcastTripAdded() {
        val intent = Intent("ACTION_TRIP_ADDED")
        // Passes an intent with action ACTION_TRIP_ADDED to l1.a_2 after each successful save.
        l1.a_2.b(this).d(intent)
    }

    /**
     * Every error path in this class shows its dialog under the one "error-dialog-tag".
     */
    private fun showErrorDialog(title: String, message: String) {
        val dialog = MessageDialog.newInstance(title, message, getString(R.string.general_button_confirm))
        supportFragmentManager.p().add(dialog, "error-dialog-tag").i()
    }

    private fun showImportedToast(tripName: String, tripId: String) {
        binding.mainToastNotification.setText(String.format(getString(R.string.toast_importtrip_message), tripName))
        binding.mainToastNotification.setActionText(getString(R.string.toast_general_viewaction))
        // The listener captures tripId, so the action opens the trip that was just saved.
        binding.mainToastNotification.setListener(object : GenericToast.Listener {
            override fun onActionClicked() {
                TripActivity.open(
                    this@HomeActivity,
                    tripId
                )
            }
        })
        binding.mainToastNotification.show()
    }

    private fun showInsecureDeviceWarning() {
        val fragment = DefaultFragmentDialog.newInstance(
            getString(R.string.general_authentication_title_android),
            getString(R.string.general_authentication_body_android),
            getString(R.string.general_authentication_confirm),
            false
        )
        (fragment as DefaultFragmentDialog).setOnConfirmListener {
            // Confirming opens the system Settings screen instead of a specific security page.
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }
        fragment.i4(supportFragmentManager, "warning-notsecuredevice-notification-dialog")
    }

    private fun showSurveyDialog() {
        SurveyDialog.newInstance().i4(supportFragmentManager, null)
        // Reported right after the dialog is shown so the view model can record that the survey
        // was displayed.
        homeViewModel.onSurveyShown()
    }

    companion object {
        /**
         * Used as the intent action, not as an extra key, by startWithImport and isImportIntent.
         */
        const val IMPORT = "EXTRA_IMPORT"

        @Suppress("UndocumentedPublicFunction")
        const val EXTRA_REQUEST_SCREEN = "EXTRA_REQUEST_SCREEN"
        @Suppress("UndocumentedPublicFunction")
        const val EXTRA_REQUEST_SHOW_ALERT = "EXTRA_REQUEST_SHOW_ALERT"

        private fun buildIntent(context: Context, screen: Screen): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            // Stores the enum name, which onCreate and onNewIntent turn back into a Screen with
            // valueOf.
            intent.putExtra(EXTRA_REQUEST_SCREEN, screen.name)
            return intent
        }

        @Throws(UnsupportedEncodingException::class)
        fun parseQuery(url: URL): Map<String, String> {
            val queryParams: MutableMap<String, String>
            val params = url.query?.split("&")?.toTypedArray() ?: emptyArray()
            // LinkedHashMap keeps the parameters in the order they appear in the query.
            queryParams = LinkedHashMap()
            for (param in params) {
                val name = URLDecoder.decode(param.substringBefore("="), "UTF-8")
                val value = URLDecoder.decode(param.substringAfter("=", ""), "UTF-8")
                queryParams[name] = value
            }
            return queryParams
        }

        fun start(context: Context) {
            context.startActivity(Intent(context, HomeActivity::class.java))
        }

        fun startWithScreen(context: Context, screen: Screen) {
            val intent: Intent = buildIntent(context, screen)
            context.startActivity(intent)
        }

        fun startWithImport(context: Context, uri: Uri) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.action = IMPORT
            intent.data = uri
            context.startActivity(intent)
        }

        /**
         * The extras may carry EXTRA_REQUEST_SCREEN or EXTRA_REQUEST_SHOW_ALERT, which onCreate
         * and onNewIntent then act on.
         */
        fun startWithExtras(context: Context, extras: Bundle?) {
            val intent = Intent(context, HomeActivity::class.java)
            if (extras != null) {
                intent.putExtras(extras)
            }

            context.startActivity(intent)
        }

        @Suppress("UndocumentedPublicFunction")
        @JvmStatic
        fun startWithScreenAndExtras(context: Context, screen: Screen, extras: Bundle?) {
            val intent: Intent = buildIntent(context, screen)
            // Extras are added after the screen name, so a bundle that holds its own
            // EXTRA_REQUEST_SCREEN replaces the requested screen.
            if (extras != null) {
                intent.putExtras(extras)
            }

            context.startActivity(intent)
        }
    }
}
