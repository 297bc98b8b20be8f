package nl.obrorex.lornezo.ui.mytrip.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerAppCompatActivity
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.databinding.ActivityPastJourneyListBinding
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailActivity
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate

/**
 * A screen that shows list of past trips.
 * When no target date is passed in the intent, today's date is used.
 */
class PastJourneyListActivity : BaseDaggerAppCompatActivity() {

    /**
     * viewModel is created lazily on first access, so this field must be injected before that. The
     * first access here is in onCreate, after super.onCreate.
     */
    @Inject
    lateinit var viewModelFactory: TripViewModelFactory
    val viewModel: TripViewModel by viewModels { viewModelFactory }

    /**
     * Declared as a field so it is registered while the activity is being constructed; registering
     * after the activity is STARTED throws.
     */
    private val tripDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // Any result other than RESULT_OK, such as going back, leaves the list unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                // No result data, just do reload
                if (data == null) {
                    viewModel.reload()
                    // When it has delete tag, just pass the delete action and clear
                } else if (data.hasExtra("DELETE_TRAVEL_ID")) {
                    val deletedTravelId = data.getStringExtra("DELETE_TRAVEL_ID")
                    // A delete result without a travel id is dropped, and no reload happens
                    // either.
                    if (deletedTravelId == null) return@registerForActivityResult

                    // Both flags default to false when the detail screen leaves them out.
                    val needInOutCheck = data.getBooleanExtra("NEED_INOUT_CHECK", false)
                    val wasInOutDeactivated = data.getBooleanExtra("WAS_INOUT_DEACTIVATED", false)
                    viewModel.onDeleteTravel(deletedTravelId, needInOutCheck, wasInOutDeactivated)
                    // When it has goto my pass, route the user
                } else if (data.hasExtra("GOTO_MY_PASS")) {
                    // Opens the main screen on My Pass and finishes this screen.
                    onNavigationRequest(OnNavigationListener.Screen.MY_PASS, null)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPastJourneyListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Handles navigation
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.mytrip_previous_journey)
            subtitle = null
            setHomeAsUpIndicator(R.drawable.ic_back_white_24dp)
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Try to get the target date from intent
        val targetDate = if (intent.hasExtra(EXTRA_TARGET_DATE)) {
            // The typed getSerializableExtra overload exists only from API 33; older versions use
            // the untyped one.
            if (Build.VERSION.SDK_INT < 33) {
                intent.getSerializableExtra(EXTRA_TARGET_DATE)
            } else {
                // The extra must hold a LocalDate. Anything else, or null, makes the cast below
                // throw.
                intent.getSerializableExtra(EXTRA_TARGET_DATE, LocalDate::class.java)
            } as LocalDate
            // Fallback to today
        } else {
            LocalDate.now()
        }

        // Always to start passed trip
        viewModel.start(intent.getStringExtra(EXTRA_TRIP_ID), targetDate, false)
        subscribe()

        // Set fragment for data display
        if (savedInstanceState == null) {
            val fragment = TripListFragment.newInstance(true)
            supportFragmentManager.beginTransaction()
                .replace(binding.frame.id, fragment)
                .commitNow()
        }
    }

    private fun subscribe() {
        setLoadingObserver(viewModel.isLoading)
        // Empty content is skipped, so an event that was already handled is not acted on twice.
        viewModel.action.observe(this) { ev ->
            ev.getContentIfNotHandled()?.let { action ->
                when (action) {
                    Action.FINISH_SCREEN -> {
                        // Report back that all past journeys are deleted
                        val intent = Intent().apply {
                            // Tells the caller that no past journey is left, so it can refresh.
                            putExtra("ALL_PAST_JOURNEY_DELETED", true)
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    else -> {}
                }
            }
        }

        // Show trip detail page
        viewModel.showTravelEvent.observe(this) { ev ->
            val item = ev.getContentIfNotHandled() ?: return@observe
            // The detail screen's result returns through tripDetailLauncher.
            showTravelDetail(item.tripId, item.travelId, item.checkInEnabled, item.isPassedTrip)
        }
    }

    /**
     * Start the trip detail screen.
     */
    private fun showTravelDetail(
        tripId: String, travelId: String,
        checkInEnabled: Boolean, isPassedTrip: Boolean
    ) {
        val intent = TripDetailActivity.newInstance(
            this, tripId, travelId, checkInEnabled,
            isPassedTrip
        )
        tripDetailLauncher.launch(intent)
    }

    private fun onNavigationRequest(screen: OnNavigationListener.Screen, bundle: Bundle?) {
        if (bundle != null) {
            MainActivity.startWithExtras(this, screen, bundle)
        } else {
            MainActivity.start(this, screen)
        }
        // This screen is finished so it does not stay under the main screen on the back stack.
        finish()
    }

    companion object {

        // intent extra keys
        private const val EXTRA_TRIP_ID = "EXTRA_TRIP_ID"
        private const val EXTRA_TARGET_DATE = "EXTRA_TARGET_DATE"

        /**
         * Start the this screen.
         *
         * @param activity the caller's context
         * @param tripId the trip-id to be shown
         * @param targetDate is the date where this screen will be navigated. Null is
         * accepted, then today's date is used.
         */
        fun newIntent(activity: Context, tripId: String, targetDate: LocalDate?): Intent {
            return Intent(activity, PastJourneyListActivity::class.java).apply {
                putExtra(EXTRA_TRIP_ID, tripId)
                // With a null date the extra is left out, and onCreate falls back to today.
                targetDate?.let {
                    putExtra(EXTRA_TARGET_DATE, it)
                }
            }
        }
    }
}
