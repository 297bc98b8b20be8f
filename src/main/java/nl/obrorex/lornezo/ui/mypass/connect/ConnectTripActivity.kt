/*
 * Shows the user's trips in a selectable list and offers three paths: link the pass to the chosen
 * trip, create a new trip with the pass, or skip. onCreate reads the required pass id and an
 * optional link string from the intent, sets up the views, subscribes, and only then calls start
 * on ConnectTripViewModel. Results arrive as one-shot events. Each success path and the skip
 * button end in continueActivation, which opens ActivatePassActivity with the same pass id and
 * link and closes this screen.
 */
package nl.obrorex.lornezo.ui.mypass.connect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerAppCompatActivity
import nl.obrorex.lornezo.databinding.ActivityConnectTripBinding
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassActivity
import nl.obrorex.lornezo.ui.mypass.connect.ConnectTripViewModel.Events
import nl.obrorex.lornezo.ui.mypass.connect.adapter.SelectTripAdapter
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import org.lornezo.railplanner.R

/**
 * Links a just added pass to one of the user's trips or to a new trip, then continues with the
 * activation of the pass. Skipping goes to the activation without a link.
 */
class ConnectTripActivity : BaseDaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ConnectTripViewModel.ConnectTripViewModelFactory

    lateinit var viewModel: ConnectTripViewModel

    private lateinit var binding: ActivityConnectTripBinding

    private lateinit var tripAdapter: SelectTripAdapter

    private lateinit var passId: String

    /**
     * The link string is not read here; it is passed unchanged to ActivatePassActivity.
     */
    private var magicLink: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConnectTripBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ConnectTripViewModel::class.java)

        // A missing pass id means the activity was started without the start helper, so it fails
        // at once instead of running without a pass.
        passId = intent.getStringExtra(EXTRA_PASS_ID)
            ?: throw IllegalStateException("Invalid instance of ${ConnectTripActivity::class.java.name} started.")
        magicLink = intent.getStringExtra(EXTRA_MAGIC_LINK_URI)

        // setupUi must run before subscribe, because the trip-list observer writes into
        // tripAdapter, a lateinit that setupUi creates.
        setupUi()
        subscribe()
        viewModel.start(passId)
    }

    private fun setupUi() {
        tripAdapter = SelectTripAdapter(object : SelectTripAdapter.OnItemSelectedListener {
            override fun onItemSelected() {
                // The connect button is enabled by the first selection, and nothing in this class
                // disables it again.
                binding.connectTripBtn.isEnabled = true
            }
        })
        // Linking a trip is the second of the three steps from adding a pass to activating it.
        binding.current.text = getString(R.string.mypass_overview_redeemed_step_android, 2, 3)
        binding.tripRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.tripRecyclerView.adapter = tripAdapter

        binding.closeButton.setOnClickListener { finish() }
        binding.connectTripBtn.setOnClickListener { viewModel.onSelectedTrip(tripAdapter.selectedItem) }
        binding.createTripButton.setOnClickListener {
            viewModel.onCreateTripShown()
            // A null field text becomes an empty name through orEmpty, and the view model receives
            // it.
            viewModel.createTripWithPass(binding.tripNameTv.text.orEmpty())
        }
        binding.skip.setOnClickListener { continueActivation() }
    }

    private fun subscribe() {
        setLoadingObserver(viewModel.isLoading)

        viewModel.tripList.observe(this) { trips ->
            tripAdapter.trips = trips
            // An empty trip list hides the whole select-trip group, leaving only the create and
            // skip options.
            binding.selectTripGroup.isVisible = trips.isNotEmpty()
        }

        viewModel.events.observeEvent(this) { event ->
            when (event) {
                is Events.ConnectTripEvent -> viewModel.connectTripToPass(event.tripId)
                is Events.DuplicateTripEvent -> showDuplicateTripDialog(event)
                is Events.ConnectTripToPassEvent,
                is Events.CreateTripEvent -> continueActivation()
                // Both error events only show the general error, so the user stays on this screen
                // and can retry or skip.
                Events.ConnectTripToPassError,
                Events.CreateTripError -> showGeneralError()
                is Events.StartActivationEvent -> continueActivation()
                null -> Unit
            }
        }
    }

    private fun showDuplicateTripDialog(event: Events.DuplicateTripEvent) {
        showDialog {
            title = getString(R.string.connecttrip_duplicate_title)
            description = getString(R.string.connecttrip_duplicate_text, event.passName, event.travellerName)
            setPositiveTextRes(R.string.connecttrip_duplicate_confirm)
            setNegativeTextRes(R.string.mypass_confirm_deletepass_buttonno)
            // Only the positive button links the trip despite the duplicate; the negative button
            // sets no action here.
            onPositiveListener = { viewModel.connectTripToPass(event.tripId) }
        }
    }

    private fun continueActivation() {
        // The view model is told before the next screen starts. finish removes this screen, so
        // going back from activation does not return here.
        viewModel.onContinueActivation()
        ActivatePassActivity.start(this, passId, magicLink)
        finish()
    }

    companion object {
        private const val EXTRA_PASS_ID = "EXTRA_PASS_ID"
        private const val EXTRA_MAGIC_LINK_URI = "EXTRA_MAGIC_LINK_URI"

        /**
         * The link extra is added only when given, so in onCreate getStringExtra returns null for
         * it and magicLink stays null.
         */
        fun start(activity: Activity, passId: String, uriString: String? = null) {
            val intent = Intent(activity, ConnectTripActivity::class.java)
            intent.putExtra(EXTRA_PASS_ID, passId)
            if (uriString != null) {
                intent.putExtra(EXTRA_MAGIC_LINK_URI, uriString)
            }
            activity.startActivity(intent)
        }
    }
}
