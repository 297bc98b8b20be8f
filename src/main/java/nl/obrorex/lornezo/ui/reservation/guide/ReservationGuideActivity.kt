/*
 * Screen that guides the user through reserving a journey leg. The Intent from newIntent carries
 * an optional journey and a required leg and price. These go to the view model together with any
 * reservation URL kept across recreation. View model events drive navigation: closing, starting an
 * external Intent, or opening a login-only onboarding screen whose result makes the view model try
 * the SSO URL again.
 */
package nl.obrorex.lornezo.ui.reservation.guide

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import java.io.Serializable

import javax.inject.Inject

import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.data.source.models.LegReservationPrice
import nl.obrorex.lornezo.databinding.ActivityReservaionGuideBinding
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideViewModel.Events
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.utils.extensions.activityResultReceiver

class ReservationGuideActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ReservationGuideViewModel.ReservationGuideViewModelFactory

    private val viewModel: ReservationGuideViewModel by viewModels { viewModelFactory }

    /**
     * Once the login screen started by openLoginScreen returns, the view model is asked to open
     * the SSO URL again.
     */
    private val loginResultReceiver = activityResultReceiver {
        viewModel.openSsoUrl()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The journey is optional and is only read when present. A missing leg or price stops the
        // screen with IllegalStateException.
        val journey = if (intent.hasExtra(JOURNEY)) intent.getSerializableExtra(JOURNEY) as Journey else null
        val journeyLeg = intent.getSerializableExtra(JOURNEY_LEG) as JourneyLeg?
                ?: throw IllegalStateException("Invalid Intent passed to Activity/Fragment")
        val price = intent.getSerializableExtra(PRICE) as LegReservationPrice?
                ?: throw IllegalStateException("Invalid Intent passed to Activity/Fragment")
        // This is null on a fresh start. After recreation it holds the URL stored by
        // onSaveInstanceState.
        val reservationUrl = savedInstanceState?.getString(SAVED_RESERVATION_URL)

        viewModel.init(journey, journeyLeg, price, reservationUrl)
        val binding = ActivityReservaionGuideBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.lifecycleOwner = this
            it.setViewModel(viewModel)
        }
        setLoadingObserver(viewModel.isLoading)
        viewModel.events.observeEvent(this) { event ->
            when (event) {
                Events.Close -> onBackPressed()
                is Events.OpenIntent -> startIntent(event.intent)
                Events.LoginToOpenSsoUrl -> openLoginScreen()
                // observeEvent can deliver a null event, which is ignored.
                null -> {}
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the view model's reservation URL so that init receives it again if the activity
        // is recreated.
        outState.putString(SAVED_RESERVATION_URL, viewModel.reservationUrl)
    }

    private fun openLoginScreen() {
        loginResultReceiver.resultLauncher.launch(OnboardingActivity.startLoginOnly(this))
    }

    private fun startIntent(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // ignore
        }
    }

    companion object {
        private const val JOURNEY = "journey"
        private const val JOURNEY_LEG = "journey_leg"
        private const val PRICE = "price"
        private const val SAVED_RESERVATION_URL = "SAVED_RESERVATION_URL"

        fun newIntent(context: Context, journey: Journey?, journeyLeg: JourneyLeg, legReservationPrice: LegReservationPrice): Intent {
            return Intent(context, ReservationGuideActivity::class.java).apply {
                // The Serializable casts select the Serializable overload of putExtra. Leaving out
                // a null journey is what makes the hasExtra check in onCreate yield null.
                if (journey != null) putExtra(JOURNEY, journey as Serializable)
                putExtra(JOURNEY_LEG, journeyLeg as Serializable)
                putExtra(PRICE, legReservationPrice as Serializable)
            }
        }
    }
}
