/*
 * Lets the user pick a location and hands it back to the host activity as its result. One list
 * shows recent choices and nearby cities, and another shows search results; which of the two is
 * visible follows whether the search text is empty. Typed text flows through RxSearch, a
 * visibility step, a filter for non-empty text and a 300 ms debounce, then into the view model's
 * search, and the results go to the found-location adapter. The current location comes from the
 * use case once permission is granted, and a settings dialog it raises is answered in
 * onActivityResult under the same request code. onCreateView must build both adapters before
 * onViewCreated calls initLocation and subscribe, which use them.
 */
package nl.obrorex.lornezo.ui.benefits.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ResolvableApiException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.ResourceObserver
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentSearchLocationBinding
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.benefits.models.LocationData
import nl.obrorex.lornezo.ui.travelplanner.station.domain.CurrentLocationResult
import nl.obrorex.lornezo.ui.travelplanner.station.domain.GetCurrentLocationUseCase
import nl.obrorex.lornezo.ui.travelplanner.station.domain.OnLocationResult
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.isPermissionGranted
import nl.obrorex.lornezo.utils.rx.RxSearch
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.logger.Logger

class SearchOvercastBenefitFragment : BaseDaggerFragment(), OnGpsEnableClickListener,
    OnLocationClickListener {

    override val logTag: String = "SearchOvercastBenefitFragment"

    @Inject
    lateinit var analyticsService: AnalyticsService

    private lateinit var availableLocationAdapter: AvailableLocationAdapter

    private lateinit var foundLocationAdapter: FoundLocationAdapter

    @Inject
    lateinit var getCurrentLocationUseCase: GetCurrentLocationUseCase

    private lateinit var locationsAvailableList: RecyclerView

    private lateinit var locationsFoundList: RecyclerView

    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    @Inject
    lateinit var schedulerProvider: BaseSchedulerProvider

    @Inject
    lateinit var viewModelFactory: SearchOvercastBenefitViewModel.Factory

    val viewModel: SearchOvercastBenefitViewModel by viewModels { viewModelFactory }

    private val disposable = CompositeDisposable()

    /**
     * Passed to the adapter in initLocation; nothing in this class reassigns it, so that call
     * always sends 2.
     */
    private var gpsStatus: Int = 2

    private val binding by autoCleaned { FragmentSearchLocationBinding.inflate(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.apply {
            cancelButton.setOnClickListener { cancel() }
            // Clearing the text emits an empty query, which the map step in setInputControl turns
            // into showing the available list and hiding this button; the explicit empty replace
            // also clears any results already shown.
            cleanButton.setOnClickListener {
                searchBox.setText("")
                foundLocationAdapter.replaceFoundLocations(emptyList(), "", false)
            }
        }
        locationsAvailableList = binding.locationListAvailable
        locationsFoundList = binding.locationListFound
        val searchEditText = binding.searchBox
        // The two list fields are assigned above because the map step in setInputControl changes
        // their visibility.
        setInputControl(searchEditText)

        availableLocationAdapter = AvailableLocationAdapter(
            requireActivity(),
            this,
            this
        )
        binding.locationListAvailable.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.locationListAvailable.adapter = availableLocationAdapter

        foundLocationAdapter = FoundLocationAdapter(requireActivity(), this)
        binding.locationListFound.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.locationListFound.adapter = foundLocationAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLocation()
        subscribe()
        // Granting permission sets state 1 and starts updates with ask true; denying sets state 0
        // and starts nothing.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                setGpsState(1)
                startLocationUpdates(true)
            } else {
                Logger.i("User denied location access")
                setGpsState(0)
            }
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again when it is recreated.
     */
    fun subscribe() {
        viewModel.recentLocationsData.observe(viewLifecycleOwner) { locations ->
            availableLocationAdapter.replacePreviouslySelectedLocations(locations)
        }
        viewModel.nearbyCities.observe(viewLifecycleOwner) { locations ->
            availableLocationAdapter.replaceNearbyLocations(locations)
        }
    }

    private fun setInputControl(searchInput: EditText) {
        // The map runs before the filter, so an empty query still switches the lists even though
        // it never reaches the search. The debounce means typing "ber" within 300 ms yields a
        // single search for "ber".
        val disposableSearchObservable: Observable<String> = RxSearch.fromSearchView(searchInput)
            .map { query ->
                if (query.isEmpty()) {
                    showAvailableList()
                    hideCleanButton()
                } else {
                    showSearchList()
                    showCleanButton()
                }
                query
            }
            .filter { query -> query.isNotEmpty() }
            .debounce(300, TimeUnit.MILLISECONDS)

        // switchMap drops the pending search when a newer query arrives, so stale results never
        // replace newer ones. observeOn is needed because debounce emits on a background scheduler
        // and the adapter must be updated on the main thread.
        disposable.add(
            disposableSearchObservable
                .switchMap { query -> viewModel.searchForLocation(query) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResourceObserver<List<LocationData>>() {
                    // Reads the text at delivery time rather than the query that produced the
                    // results.
                    override fun onNext(locations: List<LocationData>) {
                        foundLocationAdapter.replaceFoundLocations(
                            locations,
                            searchInput.text.toString(), true
                        )
                    }

                    override fun onError(e: Throwable) {
                        Logger.e("error in search", e)
                    }

                    override fun onComplete() {}
                })
        )
    }

    override fun onDestroyView() {
        // clear() disposes the search subscription but leaves the composite usable, so a recreated
        // view can add a new one.
        disposable.clear()
        super.onDestroyView()
    }

    private fun showCleanButton() {
        binding.cleanButton.visibility = View.VISIBLE
    }

    private fun hideCleanButton() {
        binding.cleanButton.visibility = View.INVISIBLE
    }

    private fun setGpsState(state: Int) {
        availableLocationAdapter.setGpsState(state)
    }

    override fun onLocationClick(location: LocationData) {
        // The location is saved to recents before the activity finishes.
        viewModel.addToRecents(location)
        locationSelected(location)
    }

    private fun locationSelected(data: LocationData) {
        val i = Intent()
        i.putExtra("EXTRA_LOCATION", data)
        activity?.setResult(Activity.RESULT_OK, i)
        activity?.finish()
    }

    override fun onGpsClickListener() {
        // The analytics event is sent on every tap, whether or not permission is already granted.
        analyticsService.sendEvent("Benefits_Search_EnableGPS")
        enableGps()
    }

    private fun showAvailableList() {
        locationsFoundList.visibility = View.INVISIBLE
        locationsAvailableList.visibility = View.VISIBLE
    }

    private fun showSearchList() {
        locationsFoundList.visibility = View.VISIBLE
        locationsAvailableList.visibility = View.INVISIBLE
    }

    private fun cancel() {
        activity?.finish()
    }

    /**
     * ask is true from the user's tap and the permission grant, and false from initLocation and
     * the settings-dialog result; its value is passed straight to the use case.
     */
    private fun startLocationUpdates(ask: Boolean) {
        Logger.i("startLocationUpdates: ")
        getCurrentLocationUseCase.start(requireActivity(), object : OnLocationResult {
            override fun onLocationAvailable(currentLocationResult: CurrentLocationResult) {
                // The result is cast directly to CurrentLocation, and the use case is stopped
                // after the first fix, so the view model gets one location per start.
                val location = (currentLocationResult as CurrentLocationResult.CurrentLocation).location
                viewModel.onLocationAvailable(location)
                getCurrentLocationUseCase.stop()
            }

            override fun onLocationSettingsNotSatisfied(exception: ResolvableApiException) {
                // The same request code is checked in onActivityResult.
                exception.startResolutionForResult(requireActivity(), 22001)
            }

            override fun onCancelled() {
                setGpsState(0)
            }
        }, ask)
    }

    /**
     * The reply to the location settings dialog: once location is on, updates start again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored, and result codes other than OK and CANCELED change
        // nothing.
        if (requestCode == 22001) {
            when (resultCode) {
                Activity.RESULT_OK -> startLocationUpdates(false)
                Activity.RESULT_CANCELED -> setGpsState(0)
            }
        }
    }

    private fun initLocation() {
        viewModel.loadPreviouslySelectedLocations()

        // Without permission nothing is requested here; the prompt only appears when the user taps
        // through enableGps.
        if (isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            setGpsState(gpsStatus)
            startLocationUpdates(false)
        }
    }

    fun enableGps() {
        // State 2 is set first, then immediately replaced by 1 or 0; after a 0, the permission
        // callback later sets 1 or 0 again.
        setGpsState(2)
        if (isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            setGpsState(1)
            startLocationUpdates(true)
        } else {
            setGpsState(0)
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    companion object
}
