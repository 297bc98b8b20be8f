/*
 * Runs a station search screen: it reads a StationsPickerRequest from the launching intent, hands
 * it to the view model, and swaps a list fragment and a map fragment in one frame as the view
 * model's active mode changes. Input from the search field and the tab view goes to the view
 * model's uiHandlers. The view model's events drive the location permission prompt, tab selection
 * and finishing. Location comes from the injected use case, and a location-settings resolution
 * returns through onActivityResult, followed by a delayed retry.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.ResolvableApiException

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import nl.obrorex.lornezo.BaseDaggerAppCompatActivity
import nl.obrorex.lornezo.databinding.ActivityStationsPickerBinding
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyActivity
import nl.obrorex.lornezo.ui.travelplanner.station.domain.CurrentLocationResult
import nl.obrorex.lornezo.ui.travelplanner.station.domain.GetCurrentLocationUseCase
import nl.obrorex.lornezo.ui.travelplanner.station.domain.OnLocationResult
import nl.obrorex.lornezo.utils.extensions.ActivityResultReceiver
import nl.obrorex.lornezo.utils.extensions.FragmentExtensions
import nl.obrorex.lornezo.utils.extensions.ViewUtils
import nl.obrorex.lornezo.utils.extensions.addOnBackPressedCallback

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

class StationsPickerActivity : BaseDaggerAppCompatActivity() {

    // region Property Declaration
    private val compositeDisposable = CompositeDisposable()
    /**
     * Runs the delayed location retry on the main thread; onDestroy removes pending callbacks so a
     * retry never fires after the screen is gone.
     */
    private val locationRetryHandler = Handler(Looper.getMainLooper())

    /**
     * The factory lambda is evaluated on first access, so viewModelFactory must be injected before
     * onCreate binds the view model.
     */
    private val viewModel: StationsPickerViewModel by viewModels { viewModelFactory }
    // endregion

    // region Injections
    @Inject
    lateinit var viewModelFactory: StationsPickerViewModel.StationsPickerViewModelFactory

    @Inject
    lateinit var getCurrentLocationUseCase: GetCurrentLocationUseCase

    // endregion

    // region Lateinit Properties
    private lateinit var binding: ActivityStationsPickerBinding
    /**
     * Registered in onCreate because registerForActivityResult must be called before the activity
     * is started; enableGps launches it with the fine location permission.
     */
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    // endregion

    // region Lazy Properties
    val listFragment: StationsListFragment by lazy {
        StationsListFragment.newInstance()
    }

    val mapFragment: StationsMapFragment by lazy {
        StationsMapFragment.newInstance()
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStationsPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { submitResultAndFinish() }

        // From API 33 the typed overload is used; older versions fall back to the untyped call and
        // a cast. The extra is put there by launchForResult.
        val request = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(EXTRA_STATIONS_PICKER_REQUEST, StationsPickerRequest::class.java) as StationsPickerRequest
        } else {
            intent.getSerializableExtra(EXTRA_STATIONS_PICKER_REQUEST) as StationsPickerRequest
        }
        // setupUi runs before start, so a preset search text already reaches onFieldTextChanged
        // through the text watcher before the view model receives the request.
        setupUi(request.searchText)
        subscribe()
        viewModel.start(request)

        // Location is fetched at once only if permission is already held, without a settings
        // dialog; otherwise it waits for the view model's enable-GPS event.
        if (arePermissionsGranted()) {
            loadLocation()
        }

        addOnBackPressedCallback {
            submitResultAndFinish()
        }

        requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                if (isGranted) {
                    // A fresh grant loads the location with showSettingsDialog set to true.
                    loadLocation(true)
                } else {
                    Logger.i("User denied location access")
                    viewModel.onCancelledLocationRequest()
                }
            }
    }

    // region UI Setup
    private fun setupUi(searchText: String?) {
        binding.tabView.setOnCheckedChanged(viewModel.uiHandlers::onTabChanged)

        binding.txtStation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear button is visible only while the field holds text.
                binding.btnClearStation.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewModel.uiHandlers.onFieldTextChanged(s.toString())
            }
        })

        binding.btnClearStation.setOnClickListener {
            // Clearing goes through the text watcher, which hides the button and sends the empty
            // text to the view model.
            binding.txtStation.setText("")
        }

        binding.txtStation.setOnClickListener {
            viewModel.uiHandlers.onFieldClicked(binding.txtStation.text.toString())
        }

        // Setting the preset text also triggers the watcher, so the clear button and the view
        // model match the initial query.
        if (searchText != null) {
            binding.txtStation.setText(searchText)
        }
        viewModel.showList()
    }
    // endregion

    // region Private Methods
    private fun submitResultAndFinish(response: StationsPickerResponse? = null) {
        // Without a response the intent carries no extra but is still returned with RESULT_OK, so
        // the caller must check for the extra.
        val intent = Intent()
        if (response != null) {
            intent.putExtra(EXTRA_STATIONS_PICKER_RESPONSE, response)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null token removes every pending callback. The location use case is stopped and the
        // subscriptions are cleared with the activity.
        locationRetryHandler.removeCallbacksAndMessages(null)
        getCurrentLocationUseCase.stop()
        compositeDisposable.clear()
    }
    // endregion

    // region Subscribe
    private fun subscribe() {
        viewModel.onEnableGpsRequestEvent.observe(this) {
            // A consumed event returns null, so re-observing after a configuration change does not
            // launch the permission prompt again.
            it.getContentIfNotHandled() ?: return@observe
            enableGps()
        }

        viewModel.activeMode.observe(this) {
            // Any other mode, null included, leaves the current fragment in place.
            when (it) {
                StationViewMode.LIST -> showList()
                StationViewMode.MAP -> showMap()
                else -> {}
            }
        }

        viewModel.uiActions.observeEvent(this) {
            when (it) {
                is StationsPickerViewModel.UiAction.Finish -> submitResultAndFinish(it.stationsPickerResponse)
                is StationsPickerViewModel.UiAction.SelectTab -> binding.tabView.selectItem(it.tabId)
                StationsPickerViewModel.UiAction.AddManualJourney -> submitAddManualJourney()
                null -> {}
            }
        }
    }
    // endregion

    private fun submitAddManualJourney() {
        // Finishes without setResult, so the caller receives the default RESULT_CANCELED and no
        // response.
        AddJourneyActivity.start(this)
        finish()
    }

    private fun enableGps() {
        // Requests only the runtime permission; the launcher callback in onCreate decides whether
        // to load the location.
        requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun loadLocationWithDelay() {
        // Waits 300 ms after the user accepts the settings change before asking for the location
        // again.
        locationRetryHandler.postDelayed({ loadLocation() }, 300)
    }

    /**
     * Reached only after a permission check, a fresh grant, or a settings resolution that followed
     * one.
     */
    @SuppressLint("MissingPermission")
    private fun loadLocation(showSettingsDialog: Boolean = false) {
        viewModel.onLoadingLocation()

        getCurrentLocationUseCase.start(this, object : OnLocationResult {
            override fun onLocationAvailable(currentLocationResult: CurrentLocationResult) {
                // The delivered result is unwrapped as a CurrentLocation and its location is
                // passed to the view model.
                val location = (currentLocationResult as CurrentLocationResult.CurrentLocation).location
                viewModel.onLocationAvailable(location)
            }

            override fun onLocationSettingsNotSatisfied(exception: ResolvableApiException) {
                // Shows the system dialog for changing location settings; the answer arrives in
                // onActivityResult under REQUEST_CHECK_LOCATION_SETTINGS.
                exception.startResolutionForResult(
                        this@StationsPickerActivity,
                        REQUEST_CHECK_LOCATION_SETTINGS,
                )
            }

            override fun onCancelled() {
                viewModel.onCancelledLocationRequest()
            }
        }, showSettingsDialog)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // RESULT_OK retries after a delay, RESULT_CANCELED tells the view model the request
            // was cancelled, and any other code is ignored.
            REQUEST_CHECK_LOCATION_SETTINGS -> when (resultCode) {
                Activity.RESULT_OK -> loadLocationWithDelay()
                Activity.RESULT_CANCELED -> viewModel.onCancelledLocationRequest()
            }
        }
    }

    // region Fragment Management
    private fun showList() {
        // List mode gives the search field focus again; map mode takes it away.
        enableSearchBox()
        FragmentExtensions.showFragment(supportFragmentManager, listFragment, mapFragment, R.id.frame, TAG_LIST)
    }

    private fun showMap() {
        disableSearchBox()
        FragmentExtensions.showFragment(supportFragmentManager, mapFragment, listFragment, R.id.frame, TAG_MAP)
    }

    private fun disableSearchBox() {
        ViewUtils.forcedFocus(binding.txtStation, false)
    }

    private fun enableSearchBox() {
        ViewUtils.forcedFocus(binding.txtStation, true)
    }
    // endregion

    // region Permission Helpers
    private fun arePermissionsGranted(): Boolean {
        // Only fine location is checked; coarse-only access counts as not granted.
        return ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
    // endregion

    companion object {
        private const val EXTRA_STATIONS_PICKER_REQUEST = "EXTRA_STATIONS_PICKER_REQUEST"
        private const val EXTRA_STATIONS_PICKER_RESPONSE = "EXTRA_STATIONS_PICKER_RESPONSE"
        /**
         * Identifies the settings-resolution result among other results routed to
         * onActivityResult.
         */
        private const val REQUEST_CHECK_LOCATION_SETTINGS = 22001
        private const val TAG_LIST = "TAG_LIST"
        private const val TAG_MAP = "TAG_MAP"

        /**
         * Starts the picker through the receiver's launcher, so the result goes back to that
         * receiver rather than to this class.
         */
        fun launchForResult(activityResultReceiver: ActivityResultReceiver, stationPickerRequest: StationsPickerRequest) {
            val intent = Intent(activityResultReceiver.context, StationsPickerActivity::class.java)
            intent.putExtra(EXTRA_STATIONS_PICKER_REQUEST, stationPickerRequest)
            activityResultReceiver.resultLauncher.launch(intent)
        }
    }
}
