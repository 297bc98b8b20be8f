/*
 * Hosts the home screen: a bottom navigation bar wired to a NavController, plus the routing of
 * every incoming request to the right tab, planner screen or child activity. Intents built by the
 * companion helpers carry a screen name, extras or an import link. onCreate and onNewIntent decode
 * them and funnel everything into onNavigationRequest. MainViewModel state observed from onCreate
 * can replace this activity with blocking screens such as forced update or re-login. Shared trip
 * and journey links are fetched through SharingService, then confirmed, saved and announced with a
 * local broadcast. The binding and navController must be set in onCreate before any routing runs.
 */
package nl.obrorex.lornezo.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URL
import java.net.URLDecoder
import java.util.Date
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerAppCompatActivity
import nl.obrorex.lornezo.MainNavigationDirections
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.chatbot.ChatBot
import nl.obrorex.lornezo.data.source.repository.TimetableRepository
import nl.obrorex.lornezo.data.source.sharing.ShareTripData
import nl.obrorex.lornezo.data.source.sharing.SharingService
import nl.obrorex.lornezo.databinding.ActivityMainBinding
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedForceCloseActivity
import nl.obrorex.lornezo.ui.blocking.timesettings.TimeZoneIssueActivity
import nl.obrorex.lornezo.ui.blocking.update.ForceUpdateActivity
import nl.obrorex.lornezo.ui.home.domain.InsufficientStorageUseCase
import nl.obrorex.lornezo.ui.home.domain.RateAppUsecase
import nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel
import nl.obrorex.lornezo.ui.home.viewmodel.MainViewModel
import nl.obrorex.lornezo.ui.home.viewmodel.network.MainNetworkViewModel
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsActivity
import nl.obrorex.lornezo.ui.mypass.details.ShowTicket
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassActivity
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity
import nl.obrorex.lornezo.ui.mytrip.model.metadata.SearchOptions
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequest
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequestProvider
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchDetailsViewModel
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity
import nl.obrorex.lornezo.ui.travelplanner.usecases.SaveTripUseCase
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.dialogs.ImportTripDialog
import nl.obrorex.lornezo.utils.extensions.goToPlayStore
import nl.obrorex.lornezo.utils.extensions.isInCucumberTest
import nl.obrorex.lornezo.utils.extensions.mutate
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.graphic.GenericToast
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.url.LinkHelper
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R
import org.lornezo.timetable.common.Station
import org.threeten.bp.LocalDateTime

/**
 * Acts as the OnNavigationListener, so both intent extras and other callers reach the same router.
 * It keeps only activeScreen across recreation; the rest of the screen state lives in the view
 * models and the navigation graph.
 */
class MainActivity : BaseDaggerAppCompatActivity(), OnNavigationListener {
    /**
     * Builds every intent that targets this activity. The extras and action set here are read back
     * in onCreate and onNewIntent.
     */
    companion object {

        /**
         * Parses the query part of the url into a map of decoded keys and values.
         */
        fun splitQuery(url: URL): Map<String, String> {
            // LinkedHashMap keeps the query order. A repeated key keeps its last value, so
            // "a=1&a=2" gives a -> "2".
            val query_pairs: MutableMap<String, String> = LinkedHashMap()
            // A URL without a query makes this throw NullPointerException. An empty query splits
            // into one empty pair, read as an empty name.
            val query = url.query!!
            // Consecutive separators yield empty pairs. For example, "a=1&&b=2" also adds an entry
            // from "" to "".
            val pairs = query.split("&").toTypedArray()
            for (pair in pairs) {
                // A pair without '=' is a name with an empty value. Only the first '=' splits, so
                // "k=a=b" maps k to "a=b".
                query_pairs[URLDecoder.decode(pair.substringBefore("="), "UTF-8")] =
                    URLDecoder.decode(pair.substringAfter("=", ""), "UTF-8")
            }
            return query_pairs
        }

        /**
         * Carries no screen extra, so onCreate only falls back to the HOME default.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        /**
         * The import request is marked by the intent action, not by an extra. isImportIntent also
         * requires non-null data, so a null uri starts the activity without importing anything.
         */
        fun startForImport(context: Context, uri: Uri?) {
            val intent = Intent(context, MainActivity::class.java)
            intent.action = ARG_IMPORT
            intent.data = uri
            context.startActivity(intent)
        }

        /**
         * The screen travels as its enum name.
         */
        fun start(context: Context, requestScreen: OnNavigationListener.Screen) {
            context.startActivity(getIntentWithScreen(context, requestScreen))
        }

        fun startWithExtras(
            context: Context,
            requestScreen: OnNavigationListener.Screen,
            bundle: Bundle?,
            newTask: Boolean? = null
        ) {
            // The bundle is merged into the same intent as the screen name, so onNavigationRequest
            // later receives both through intent.extras.
            val intent = getIntentWithScreen(context, requestScreen)

            if (bundle != null) {
                intent.putExtras(bundle)
            }

            // Null and false behave the same. The flags are assigned rather than or-ed, and
            // FLAG_ACTIVITY_NEW_TASK is what Android requires when starting an activity from a
            // non-activity context.
            if (newTask == true) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            context.startActivity(intent)
        }

        /**
         * When called, if the extras does not have a action to open a specific screen, it will go to the home-screen
         */
        fun startWithExtras(context: Context, bundle: Bundle?) {
            // The bundle is merged as is. A bundle that itself holds the EXTRA_REQUEST_SCREEN key
            // is therefore routed just like start with a screen.
            val intent = Intent(context, MainActivity::class.java)

            if (bundle != null) {
                intent.putExtras(bundle)
            }

            context.startActivity(intent)
        }

        private fun getIntentWithScreen(
            context: Context,
            requestScreen: OnNavigationListener.Screen
        ): Intent {
            val intent = Intent(context, MainActivity::class.java)
            // The stored name must match a Screen constant exactly, because the reading side uses
            // valueOf, which throws IllegalArgumentException for an unknown name.
            intent.putExtra(EXTRA_REQUEST_SCREEN, requestScreen.name)
            return intent
        }

        private const val EXTRA_REQUEST_SCREEN = "EXTRA_REQUEST_SCREEN"

        /**
         * Read in onCreate and onNewIntent; when true, the secure-device dialog is shown.
         */
        private const val EXTRA_REQUEST_SHOW_ALERT = "EXTRA_REQUEST_SHOW_ALERT"

        /**
         * This value is used as the intent action, not as an extra key.
         */
        private const val ARG_IMPORT = "EXTRA_IMPORT"

        /**
         * Key under which activeScreen is saved and restored.
         */
        private const val SAVED_INSTANCE_KEY_ACTIVE_SCREEN = "active-screen"
    }

    /**
     * The viewModels delegates call these factories on first access of their properties. That
     * first access happens in onCreate after super.onCreate, so injection must be complete by
     * then.
     */
    @Inject
    lateinit var mainViewModelFactory: MainViewModel.MainViewModelFactory

    @Inject
    lateinit var mainNetworkViewModelFactory: MainNetworkViewModel.MainNetworkViewModelFactory

    @Inject
    lateinit var rateAppUsecase: RateAppUsecase

    @Inject
    lateinit var insufficientStorageUseCase: InsufficientStorageUseCase

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var searchRequestProvider: SearchRequestProvider

    @Inject
    lateinit var timetableRepository: TimetableRepository

    @Inject
    lateinit var saveTripUseCase: SaveTripUseCase

    @Inject
    lateinit var preferencesManager: GeneralPreferencesManager

    @Inject
    lateinit var networkUtils: NetworkUtils

    @Inject
    lateinit var sharingService: SharingService

    @Inject
    lateinit var passManager: PassManager

    val mainNetworkViewModel: MainNetworkViewModel by viewModels { mainNetworkViewModelFactory }

    private var _binding: ActivityMainBinding? = null
    /**
     * Throws NullPointerException if read before onCreate inflates the layout. This class never
     * clears _binding.
     */
    val binding get() = _binding!!

    private val mainViewModel: MainViewModel by viewModels { mainViewModelFactory }

    /**
     * Assigned in setupUi. The PLANNER_HOME and DEPARTURES_RESULT branches of onNavigationRequest
     * use it, so routing must not run before setupUi.
     */
    private lateinit var navController: NavController

    /**
     * Both progress views are looked up by id in onCreate, after setContentView.
     */
    private lateinit var progressLoaderContainer: FrameLayout

    private lateinit var progressLoader: LottieAnimationView

    /**
     * Set to HOME on a fresh start, or restored from saved state, where it becomes null if the key
     * is missing. This class only writes it in onCreate and reads it in onSaveInstanceState.
     */
    private var activeScreen: HomeViewModel.ActiveScreen? = HomeViewModel.ActiveScreen.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before any access to binding, including the menu lookup a few lines below.
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupTransparentStatusBar()

        progressLoaderContainer = findViewById(R.id.progress_loader_container)!!
        progressLoader = findViewById(R.id.progress_loader)!!

        // The menu item is hidden before setupUi wires the bar, and it stays hidden for the life
        // of this instance.
        if (mainNetworkViewModel.shouldHidePassOverviewScreen) {
            binding.bottomNavigation.menu
                .findItem(R.id.passOverviewFragment)
                .isVisible = false
        }

        // Runs before the intent routing below, because routing can navigate with navController.
        setupUi()

        activeScreen = if (savedInstanceState == null) {
            HomeViewModel.ActiveScreen.HOME
        } else {
            // A bundle without the key gives null here. The cast accepts null.
            savedInstanceState.getSerializable(SAVED_INSTANCE_KEY_ACTIVE_SCREEN) as HomeViewModel.ActiveScreen?
        }

        // When the task is reopened from recents, the system sets
        // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY and hands back the old intent. Skipping here stops a
        // stale screen request or alert from being replayed. The import check below applies the
        // same test.
        if (!wasLaunchedFromRecents()) {
            if (intent != null) {
                val screenName = intent.getStringExtra(EXTRA_REQUEST_SCREEN)
                if (screenName != null) {
                    // Throws if the extra holds a name that is not a Screen constant.
                    navigateTo(OnNavigationListener.Screen.valueOf(screenName), intent.extras)
                }
            }

            if (intent?.getBooleanExtra(EXTRA_REQUEST_SHOW_ALERT, false) == true) {
                showSecureDeviceNeeded()
            }
        }

        // The rate dialog is skipped when isInCucumberTest reports true.
        if (!isInCucumberTest()) {
            setupRateApp()
        }

        // An intent from startForImport has no screen extra, so only this block acts on it.
        if (isImportIntent(intent) && !wasLaunchedFromRecents()) {
            handleViewIntent(intent)
        }

        // Checked on every onCreate, so the warning shows again after each recreation while the
        // condition holds.
        if (insufficientStorageUseCase.isLowSpaceCondition()) {
            showDialog {
                setTitleRes(R.string.general_warning_insufficientstorage_title)
                setDescriptionRes(R.string.general_warning_insufficientstorage_text)
                setPositiveTextRes(R.string.general_error_validation_confirm)
            }
        }

        // These observers are registered once here, not on every onStart.
        subscribeToEssentialActions()
        observeChatbotUnreadMessageCount()
    }

    /**
     * Runs on the main thread. It first shows the current unread count, then follows later counts
     * from the shared flow. collect suspends until lifecycleScope is cancelled when the activity
     * is destroyed.
     */
    private fun observeChatbotUnreadMessageCount() {
        lifecycleScope.launch(Dispatchers.Main) {
            setBadgeOrRemoveBadge(ChatBot.zendeskInstance.messaging.unreadMessageCount)

            ChatBot.unreadMessagesCountSharedFlow.collect { unreadCount ->
                setBadgeOrRemoveBadge(unreadCount = unreadCount)
            }
        }
    }

    /**
     * Any positive count shows a badge on the More item. Zero or a negative count removes it.
     */
    private fun setBadgeOrRemoveBadge(unreadCount: Int) {
        if (unreadCount > 0) {
            binding.bottomNavigation.getOrCreateBadge(R.id.moreFragment).text =
                ""
        } else {
            binding.bottomNavigation.removeBadge(R.id.moreFragment)
        }
    }

    override fun onStart() {
        super.onStart()

        // Checked on every onStart, so a returning user is asked again whenever the use case says
        // so.
        if (NotificationPermissionUseCase.shouldAskForNotificationPermission(this)) {
            requestNotificationPermission()
        }

        // Both view models are started on every onStart, not only the first one.
        mainNetworkViewModel.start()
        mainViewModel.start()
    }

    private fun setupTransparentStatusBar() {
        // Turns off system window fitting, so content draws behind the transparent status bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun setupUi() {
        // The fragment in content_frame must be a NavHostFragment, or this cast throws
        // ClassCastException.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.content_frame) as NavHostFragment
        navController = navHostFragment.navController

        // After this call, choosing a bar item navigates to the destination with the same id.
        // Setting selectedItemId elsewhere in this class therefore also navigates.
        binding.bottomNavigation.setupWithNavController(navController)
    }

    private fun subscribeToEssentialActions() {
        // Unbound pass, forced update and expired token each start another activity and then
        // finish this one, so Back cannot return here.
        mainViewModel.uiState.isDeuPassUnbound.observe(this) { deuPassUnbound ->
            if (deuPassUnbound) {
                startActivity(OnboardingActivity.startLoginUnbound(this))
                finish()
            }
        }

        mainViewModel.uiState.isForceUpdate.observe(this) { isForceUpdate ->
            if (isForceUpdate) {
                ForceUpdateActivity.start(this)
                finish()
            }
        }

        mainViewModel.uiState.hasTimeZoneIssues.observe(this) { timeZoneIssues ->
            if (timeZoneIssues) {
                // This case does not call finish, so this activity stays beneath the time-zone
                // screen.
                TimeZoneIssueActivity.start(this)
            }
        }

        mainViewModel.uiState.isTokenExpired.observe(this) { isTokenExpired ->
            if (isTokenExpired) {
                OnboardingActivity.startReLoginSameUser(this)
                finish()
            }
        }

        mainViewModel.uiState.isSurveyNeeded.observe(this) { show ->
            if (show) {
                // Marks the survey as shown through showSurveyDialog.
                showSurveyDialog()
            }
        }

        mainViewModel.uiAction.observeEvent(this) { action ->
            when (action) {
                is MainViewModel.UiAction.ShowMissingTravelDayPopup -> {
                    // A popup action with show set to false is ignored.
                    if (action.show) {
                        showMissingTravelDayPopup(action.passId)
                    }
                }
                is MainViewModel.UiAction.ForceRestartToUseNewConfiguration -> {
                    showForceRestartToUseNewConfiguration()
                }
                null -> {}
            }
        }
    }

    private fun showForceRestartToUseNewConfiguration() {
        AwsConfigAppliedForceCloseActivity.start(this)
        finish()
    }

    private fun showMissingTravelDayPopup(passId: String) {
        // Switches to the My Pass tab first, so the user lands there after the dialog or details
        // screen. An empty passId leads to the generic dialog; any other id opens that pass's
        // details.
        binding.bottomNavigation.selectedItemId = HomeViewModel.ActiveScreen.MY_PASS.menuItemId
        if (passId.isNotEmpty()) {
            PassDetailsActivity.startThenShowMissingTravelDayPopup(this, passId)
        } else {
            showDialog {
                setTitleRes(R.string.mypass_startdate_popup_tomorrow_title)
                setDescriptionRes(R.string.mypass_startdate_popup_tomorrow_text)
                setPositiveTextRes(R.string.general_button_confirm)
            }
        }
    }

    private fun showSurveyDialog() {
        showDialog {
            setTitleRes(R.string.deu_survey_title)
            setDescriptionRes(R.string.deu_survey_text)
            setPositiveTextRes(R.string.general_button_confirm)
        }
        // The survey is recorded as shown when the dialog is displayed, not when the user confirms
        // it.
        mainViewModel.setSurveyShown()
    }

    /**
     * Three outcomes are possible: rate now marks the app rated, later postpones the request, and
     * the don't-show-again box postpones it with dontAskAgain set to true.
     */
    private fun setupRateApp() {
        if (rateAppUsecase.shouldShowRateAppDialog) {
            showDialog {
                setTitleRes(R.string.general_rating_review_title)
                setDescriptionRes(R.string.general_rating_review_message_android)
                setPositiveTextRes(R.string.general_rating_rate_button_android)
                setNegativeTextRes(R.string.general_rating_later_button_android)
                setVertical(true)
                hasDontShowAgainBox = true
                setOnPositiveListener {
                    handleRateAppNow()
                }
                setOnNegativeListener {
                    handleRateAppLater(false)
                }
                onDontAskAgain = {
                    handleRateAppLater(true)
                }
            }
        }
    }

    private fun handleRateAppNow() {
        // Opens the store before recording the rating.
        goToPlayStore()
        rateAppUsecase.appIsRated()
    }

    private fun handleRateAppLater(dontAskAgain: Boolean) {
        rateAppUsecase.rateAppLater(dontAskAgain)
    }

    private fun wasLaunchedFromRecents(): Boolean {
        // Tests a single bit. For example, flags holding only FLAG_ACTIVITY_NEW_TASK give false. A
        // null intent also counts as not launched from recents.
        return intent != null && (
                intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
                        == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
                )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // activeScreen can be null, and putSerializable stores that null as is.
        outState.putSerializable(SAVED_INSTANCE_KEY_ACTIVE_SCREEN, activeScreen)
        super.onSaveInstanceState(outState)
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        // Unlike onCreate, this method does not check the recents flag. getIntent keeps returning
        // the previous intent unless setIntent is called, which only the newly created trip branch
        // below does.
        super.onNewIntent(intent)
        if (intent.getStringExtra(EXTRA_REQUEST_SCREEN) != null) {
            navigateTo(OnNavigationListener.Screen.valueOf(intent.getStringExtra(EXTRA_REQUEST_SCREEN)!!), intent.extras)
        }
        if (intent.getBooleanExtra(EXTRA_REQUEST_SHOW_ALERT, false)) {
            showSecureDeviceNeeded()
        }
        // The intent is stored so that later calls to getIntent see the new trip id. Navigation
        // passes no bundle, so only the My Trips tab is selected and no trip is opened from here.
        // If the intent also names a screen, both navigations run.
        if (intent.getStringExtra("EXTRA_NEWLY_CREATED_TRIP_ID") != null) {
            setIntent(intent)
            navigateTo(OnNavigationListener.Screen.MY_TRIPS, null)
        }
        if (isImportIntent(intent)) {
            handleViewIntent(intent)
        }
    }

    private fun isImportIntent(intent: Intent): Boolean {
        val action = intent.action
        val data = intent.data
        // Both the import action and a non-null data URI are required.
        return ARG_IMPORT == action && data != null
    }

    /**
     * The last path segment picks the kind of import, and the id query value names the object. For
     * example, ".../trip?id=abc" calls loadTripWithIdReference("abc"). Any other segment is
     * silently ignored. A missing query, a missing id, or a URI that java.net.URL cannot parse
     * throws, and that exception ends in the catch below. When offline, nothing is parsed and the
     * error shows at once.
     */
    private fun handleViewIntent(intent: Intent) {
        val uri = intent.data.toString()

        try {
            if (networkUtils.isConnected()) {
                val modus = Uri.parse(uri).lastPathSegment
                val params = splitQuery(URL(uri))
                val objectReference = params["id"]!!
                when (modus) {
                    "trip" -> loadTripWithIdReference(objectReference)
                    "journey" -> loadJourneyWithIdReference(objectReference)
                }
            } else {
                val errorTitle =
                    getString(R.string.sharelink_importtrip_error_title)
                val errorMessage =
                    getString(R.string.sharelink_importtrip_error_text)
                showError(errorTitle, errorMessage)
            }
        } catch (e: Exception) {
            Logger.e("Something went wrong while importing", e)
            val errorTitle =
                getString(R.string.sharelink_importtrip_error_title)
            val errorMessage =
                getString(R.string.sharelink_importtrip_error_text)
            showError(errorTitle, errorMessage)
        }
    }

    private fun loadTripWithIdReference(objectReference: String) {
        // Every callback hides the loader before doing anything else.
        showLoading()
        sharingService.importTrip(
            objectReference,
            object : SharingService.ExportListener<ShareTripData> {
                override fun onSuccess(result: ShareTripData) {
                    hideLoading()
                    // Requires non-null travels and a non-null name. Each travel is wrapped in a
                    // Journey.
                    val journeys =
                        result.travels!!.map { Journey(it) }
                    val tripName = result.name!!
                    showSaveTripConfirmationDialog(tripName, journeys)
                }

                override fun onError(type: SharingService.ExportErrorType?) {
                    hideLoading()
                    val errorTitle =
                        getString(R.string.sharelink_importtrip_error_title)
                    val errorMessage =
                        getString(R.string.sharelink_importtrip_error_text)
                    showError(errorTitle, errorMessage)
                }
            })
    }

    private fun loadJourneyWithIdReference(objectReference: String) {
        showLoading()
        sharingService.importJourney(
            objectReference,
            object : SharingService.ExportListener<Journey> {
                override fun onSuccess(result: Journey) {
                    hideLoading()
                    showJourney(result)
                }

                override fun onError(type: SharingService.ExportErrorType?) {
                    hideLoading()
                    val errorTitle =
                        getString(R.string.sharelink_importjourney_error_title)
                    val errorMessage =
                        getString(R.string.sharelink_importjourney_error_text)
                    showError(errorTitle, errorMessage)
                }
            })
    }

    private fun showJourney(journey: Journey) {
        // The journey object is placed in the repository's import cache, and only its id goes into
        // the intent.
        timetableRepository.setImportCache(journey)
        SearchMultiDetailsActivity.start(
            this,
            SearchDetailsViewModel.Type.IMPORT_JOURNEY,
            journey.id,
            false
        )
    }

    private fun showError(title: String?, description: String?) {
        // Both texts may be null and are passed to the dialog unchanged.
        showDialog(true) {
            setTitle(title)
            setDescription(description)
            setPositiveTextRes(R.string.general_button_confirm)
        }
    }

    private fun showSaveTripConfirmationDialog(tripName: String, journeys: List<Journey>) {
        val text =
            String.format(getString(R.string.sharelink_importtrip_text_android), tripName)
        // Gives the character range of the name inside the message. For example, "Import trip
        // Paris?" with name "Paris" gives start 12 and end 17. If the name does not appear,
        // indexOf returns -1.
        val startIndex = text.indexOf(tripName)
        val dialog = ImportTripDialog.newInstance(
            getString(R.string.sharelink_importtrip_title),
            String.format(
                getString(R.string.sharelink_importtrip_text_android),
                tripName
            ),
            startIndex,
            startIndex + tripName.length
        )
        dialog.actionListener = ImportTripDialog.OnActionListener {
            saveTrip(tripName, journeys)
        }
        // commitAllowingStateLoss lets the dialog be added even after onSaveInstanceState, since
        // this can run from an async callback. The cost is that the dialog may not survive a
        // recreation.
        supportFragmentManager.beginTransaction()
            .add(dialog, "import-trip-dialog").commitAllowingStateLoss()
    }

    private fun saveTrip(tripName: String, journeys: List<Journey>) {
        showLoading()
        saveTripUseCase.execute(
            tripName,
            journeys,
            object : SaveTripUseCase.OnSaveTrip {
                override fun onSuccess(tripId: String) {
                    hideLoading()
                    // The broadcast goes out before the toast. On failure, neither the broadcast
                    // nor the toast is produced.
                    onTripSavedBroadcastMessage()
                    showAddedTripToast(tripName, tripId)
                }

                override fun onFailure() {
                    hideLoading()
                    val errorTitle =
                        getString(R.string.sharelink_importtrip_error_title)
                    val errorMessage =
                        getString(R.string.sharelink_importtrip_error_text)
                    showError(errorTitle, errorMessage)
                }
            })
    }

    private fun showAddedTripToast(tripName: String, tripId: String) {
        binding.mainToastNotification.setText(String.format(
            getString(R.string.toast_importtrip_message),
            tripName
        ))
        binding.mainToastNotification.setActionText(getString(R.string.toast_general_viewaction))
        // The toast's action opens the saved trip by its new id, whichever action source fires.
        binding.mainToastNotification
            .listener = (object : GenericToast.OnActionListener {
                override fun onAction(actionSource: GenericToast.ActionSource) {
                    startActivity(
                        TripActivity.newIntent(
                            this@MainActivity,
                            tripId
                        )
                    )
                }
            })
        binding.mainToastNotification.show()
    }

    private fun onTripSavedBroadcastMessage() {
        val broadcastIntent = Intent("ACTION_TRIP_ADDED")
        // Delivered only to receivers registered in this process with LocalBroadcastManager.
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The fragment found here is the NavHostFragment in content_frame, not the visible
        // destination inside it.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Central router for intent extras and for other OnNavigationListener callers. Screens not
     * listed fall into the empty else branch and are ignored.
     */
    override fun onNavigationRequest(screen: OnNavigationListener.Screen, bundle: Bundle?) {
        when (screen) {
            OnNavigationListener.Screen.PLANNER_HOME -> {
                // Bundle keys are checked in order: start city, then start station, then date
                // alone. A null bundle, or one with none of these keys, does nothing.
                if (bundle != null) {
                    if (bundle.containsKey("EXTRA_START_CITY")) {
                        navController.navigate(
                            MainNavigationDirections.actionStartSearchForDestinationCity(
                                bundle.getString("EXTRA_START_CITY").orEmpty()
                            )
                        )
                    } else if (bundle.containsKey("EXTRA_START_STATION")) {
                        // API 33 and up use the typed getParcelable and getSerializable; older
                        // versions use the deprecated untyped forms. A missing key gives null
                        // either way.
                        val startStation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            bundle.getParcelable(
                                "EXTRA_START_STATION",
                                Station::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelable<Station>("EXTRA_START_STATION")
                        }
                        val endStation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            bundle.getParcelable(
                                "EXTRA_END_STATION",
                                Station::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelable<Station>("EXTRA_END_STATION")
                        }
                        val dateTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            bundle.getSerializable(
                                "EXTRA_DATE",
                                LocalDateTime::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getSerializable("EXTRA_DATE") as LocalDateTime?
                        }
                        val searchOptions =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                bundle.getSerializable(
                                    "EXTRA_OPTIONS",
                                    SearchOptions::class.java
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                bundle.getSerializable("EXTRA_OPTIONS") as SearchOptions?
                            }

                        // When options are present, the whole search request is replaced with them
                        // and the date, and the start and end stations read above are not used.
                        // Otherwise only the stations, the date and the planner flag are changed.
                        if (searchOptions != null) {
                            searchRequestProvider.replaceSearchRequest(
                                SearchRequest(
                                    searchOptions,
                                    dateTime
                                )
                            )
                        } else {
                            searchRequestProvider.asLiveData.mutate {
                                fromStation = startStation
                                toStation = endStation
                                setDateTime(dateTime)
                                isPlannerRequest = true
                            }
                        }
                        navController.navigate(
                            MainNavigationDirections.actionShowScreen(
                                HomeViewModel.PlannerScreenNavRequest(HomeViewModel.PlannerScreen.HOME)
                            )
                        )
                    } else if (bundle.containsKey("EXTRA_DATE")) {
                        val dateTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            bundle.getSerializable(
                                "EXTRA_DATE",
                                LocalDateTime::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getSerializable("EXTRA_DATE") as LocalDateTime?
                        }

                        searchRequestProvider.asLiveData.mutate {
                            // A date-only request clears both stations.
                            fromStation = null
                            toStation = null
                            setDateTime(dateTime)
                            isPlannerRequest = true
                        }

                        navController.navigate(
                            MainNavigationDirections.actionShowScreen(
                                HomeViewModel.PlannerScreenNavRequest(HomeViewModel.PlannerScreen.HOME)
                            )
                        )
                    }
                }
            }
            OnNavigationListener.Screen.DEPARTURES_RESULT -> {
                if (bundle != null) {
                    // The station is required. A missing one throws NullPointerException on either
                    // API path.
                    val startStation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(
                            "EXTRA_STATION",
                            Station::class.java
                        )
                            ?: throw NullPointerException("null cannot be cast to non-null type org.lornezo.timetable.common.Station")
                    } else {
                        @Suppress("DEPRECATION")
                        (
                                bundle.getParcelable<Station>("EXTRA_STATION")
                                    ?: throw NullPointerException("null cannot be cast to non-null type org.lornezo.timetable.common.Station")
                                )
                    }
                    val dateTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable(
                            "EXTRA_DATE_TIME",
                            LocalDateTime::class.java
                        )
                    } else {
                        // The date is cast to a non-null type, so a missing EXTRA_DATE_TIME also
                        // throws NullPointerException.
                        @Suppress("DEPRECATION")
                        bundle.getSerializable("EXTRA_DATE_TIME")
                    } as LocalDateTime

                    // Marked as a non-planner request. Only fromStation and the date change here;
                    // toStation is left as it was.
                    searchRequestProvider.mutate {
                        fromStation = startStation
                        setDateTime(dateTime)
                        isPlannerRequest = false
                    }

                    analyticsService.sendNavigationEvent("Navigation_Stations")

                    navController.navigate(
                        MainNavigationDirections.actionShowScreen(
                            HomeViewModel.PlannerScreenNavRequest(
                                HomeViewModel.PlannerScreen.DEPARTURES_RESULT
                            )
                        )
                    )
                }
            }
            OnNavigationListener.Screen.MORE -> {
                binding.bottomNavigation.selectedItemId = HomeViewModel.ActiveScreen.MORE.menuItemId
            }
            OnNavigationListener.Screen.MY_TRIPS -> {
                binding.bottomNavigation.selectedItemId = HomeViewModel.ActiveScreen.MY_TRIP.menuItemId
                analyticsService.sendNavigationEvent("Navigation_MyTrip")

                if (bundle != null) {
                    // EXTRA_OBJECT_ID holds a String trip id here, but a ShowTicket in the MY_PASS
                    // branch. Without an id, only the tab is selected.
                    val tripId = bundle.getString("EXTRA_OBJECT_ID")
                    if (tripId != null) {
                        startActivity(
                            TripActivity.newIntent(
                                this,
                                tripId,
                                null,
                                bundle.getBoolean("IS_FROM_NOTIFICATION_KEY", false)
                            )
                        )
                    }
                }
            }
            OnNavigationListener.Screen.MY_PASS -> {
                // Runs before the tab is changed, so the refresh broadcast is sent only when the
                // pass overview was already the selected item.
                refreshScreenIfNeeded()
                binding.bottomNavigation.selectedItemId = HomeViewModel.ActiveScreen.MY_PASS.menuItemId
                if (bundle != null) {
                    // On API 33 and up, a value of another type yields null. On older versions,
                    // the cast throws ClassCastException for a non-null value of the wrong type.
                    val showTicket = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable(
                            "EXTRA_OBJECT_ID",
                            ShowTicket::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getSerializable("EXTRA_OBJECT_ID") as ShowTicket?
                    }

                    if (showTicket != null) {
                        PassDetailsActivity.start(this, showTicket)
                    }
                }
            }
            OnNavigationListener.Screen.REDEEM_PASS -> {
                refreshScreenIfNeeded()
                binding.bottomNavigation.selectedItemId = HomeViewModel.ActiveScreen.MY_PASS.menuItemId
                RedeemPassActivity.start(this)
            }
            OnNavigationListener.Screen.DEU_SURVEY -> {
                binding.bottomNavigation.selectedItemId = HomeViewModel.ActiveScreen.HOME.menuItemId
                // Shows the survey dialog without checking isSurveyNeeded.
                showSurveyDialog()
            }
            OnNavigationListener.Screen.RPA_SURVEY -> {
                analyticsService.sendEvent("Survey_Notification_Clicked")
                LinkHelper.openRpaNpsLink(this, passManager.isInterrail())
            }
            OnNavigationListener.Screen.MISSING_TRAVEL_DAY_POPUP -> {
                analyticsService.sendEvent("Missing_TravelDay_Notification_Clicked")
                // The popup is left to the view model instead of being shown here.
                mainViewModel.showMissingTravelDayPopup()
            }
            else -> {}
        }
    }

    private fun navigateTo(requestScreen: OnNavigationListener.Screen, bundle: Bundle?) {
        onNavigationRequest(requestScreen, bundle)
    }

    private fun showSecureDeviceNeeded() {
        // Opening the system settings screen is tied to the dialog's dismissal, not to its
        // positive button.
        showDialog {
            setTitleRes(R.string.general_authentication_title_android)
            setDescriptionRes(R.string.general_authentication_body_android)
            setPositiveTextRes(R.string.general_authentication_confirm)
            setOnDismissListener {
                startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        }
    }

    private fun refreshScreenIfNeeded() {
        // Sends the refresh only when the selected item id equals R.id.passOverviewFragment.
        if (binding.bottomNavigation.selectedItemId == R.id.passOverviewFragment) {
            val intent =
                Intent("ACTION_PASSOVERVIEW_REFESH_SCREEN")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    /**
     * Public so that other code can trigger it. The dialog cannot be cancelled, the positive
     * button opens the store, and the dismiss listener records the current time as the last popup
     * date.
     */
    fun showNewTimeTableAvailablePopup() {
        showDialog {
            setTitleRes(R.string.general_timetableupdate_popup_title)
            setDescriptionRes(R.string.general_timetableupdate_popup_message)
            setPositiveTextRes(R.string.general_timetableupdate_popup_action)
            setNegativeTextRes(R.string.general_timetableupdate_popup_ignore)
            setCancelable(false)
            setOnPositiveListener {
                this@MainActivity.goToPlayStore()
            }
            setOnDismissListener {
                preferencesManager.lastTimeTableUpdatePopUpDate = Date()
            }
            setVertical(true)
        }
    }

    private fun requestNotificationPermission() {
        // On versions below API 33, nothing is requested. The request code is 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                1
            )
        }
    }
}
