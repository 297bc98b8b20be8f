/*
 * Lets the user pick a station from a searchable list or a map, then returns the choice to the
 * calling activity as a result. onCreate builds the StationsViewModel and wires the tab and button
 * listeners. It subscribes to the view model's observables, sends the search box text to it as a
 * query source, and initializes it from intent extras. Observed events then run the screen: mode
 * changes swap the list and map fragments and enable or disable the search box, a chosen station
 * or an add-new request finishes with RESULT_OK, and a permission event starts the runtime
 * permission request. Location lookups go through GetCurrentLocationUseCase, and their outcomes,
 * including a settings round trip through onActivityResult, are reported to the view model.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

import a6.j_2
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import common.BaseActivity
import common.ViewIds
import extensions.exhaustive
import extensions.fullTextClear
import extensions.fullTextClearAndOpenKeyboard
import javax.inject.Inject
import location.CurrentLocationCallback
import location.CurrentLocationResult
import location.GetCurrentLocationUseCase
import navigation.FragmentSwitcher
import nl.obrorex.lornezo.data.source.models.Station
import nl.obrorex.lornezo.utils.graphic.CustomTabView
import org.lornezo.railplanner.R
import search.RxSearchObservable
import stationsearch.StationListFragment
import stationsearch.StationMapFragment
import stationsearch.StationsViewMode
import stationsearch.StationsViewModel
import stationsearch.StationsViewModelFactory
import util.Event
import util.Logger

/**
 * onActivityResult matches on this value to recognise the settings round trip that
 * onResolutionRequired starts.
 */
private const val REQUEST_CODE_LOCATION_SETTINGS = 22001

class StationsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: StationsViewModelFactory

    @Inject
    lateinit var getCurrentLocationUseCase: GetCurrentLocationUseCase

    /**
     * Both holders are read with get() on every mode switch, so each switch passes the fragment to
     * show and the fragment it replaces.
     */
    @Inject
    lateinit var mapFragment: va.a_2<StationMapFragment>

    @Inject
    lateinit var listFragment: va.a_2<StationListFragment>

    private lateinit var viewModel: StationsViewModel

    /**
     * Holds the permission subscription added in requestLocationPermission; onDestroy calls d() on
     * it.
     */
    private val disposables = eb.a_2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_stations)

        // The view model must be assigned before setupListeners and observeViewModel, since both
        // use it straight away.
        viewModel = ViewModelProvider(this, viewModelFactory).get(StationsViewModel::class.java)

        // setupListeners already calls selectListMode, before observeViewModel registers the
        // viewMode observer.
        setupListeners()
        observeViewModel()

        // A null intent and a missing extra both give false, while startCity stays null when
        // absent.
        val hideSaveManualJourney = intent?.getBooleanExtra("EXTRA_HIDE_SAVE_MANUAL_JOURNEY", false) ?: false
        val startCity = intent?.getStringExtra("EXTRA_START_CITY")
        // The query source is handed to the view model before initialize, so it exists when the
        // initial state is set up.
        val currentText = RxSearchObservable.fromSearchView(findViewCached<EditText>(ViewIds.searchBox))

        viewModel.setSearchQueries(currentText)

        viewModel.initialize(hideSaveManualJourney, startCity)

        // Avoid permission prompt when opening the screen
        if (hasLocationPermission()) {
            // On this path the request is not forced; only a fresh permission grant in
            // onPermissionResult passes true.
            requestLocation(false)
        }
    }

    private fun hasLocationPermission(): Boolean = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For the settings request, RESULT_OK retries the lookup and RESULT_CANCELED reports
        // location as unavailable. Any other result code or request code is ignored.
        when (requestCode) {
            REQUEST_CODE_LOCATION_SETTINGS -> when (resultCode) {
                Activity.RESULT_OK -> retryLocationAfterSettings()
                Activity.RESULT_CANCELED -> viewModel.onLocationUnavailable()
            }
        }
    }

    /**
     * Rather than retrying directly inside onActivityResult, this posts the retry to the main
     * looper 300 ms later.
     */
    private fun retryLocationAfterSettings() {
        Handler(Looper.getMainLooper())
            .postDelayed({ retryLocation() }, 300)
    }

    /**
     * The view model is told a request started before the use case runs. Each later outcome ends
     * in a view model call: onLocationReceived, onLocationUnavailable, or a settings resolution
     * whose answer comes back through onActivityResult.
     */
    private fun requestLocation(forceRequest: Boolean) {
        viewModel.onLocationRequestStarted()
        getCurrentLocationUseCase.execute(this,
            object : CurrentLocationCallback {
                override fun onResult(currentLocationResult: CurrentLocationResult) {
                    val location = (currentLocationResult as CurrentLocationResult.Success).location
                    viewModel.onLocationReceived(location)
                }

                // Passes this activity and REQUEST_CODE_LOCATION_SETTINGS to c on the exception;
                // onActivityResult handles that request code.
                override fun onResolutionRequired(exception: j_2) {
                    exception.c(this@StationsActivity, REQUEST_CODE_LOCATION_SETTINGS)
                }

                override fun onFailure() {
                    viewModel.onLocationUnavailable()
                }
            },
            forceRequest
        )
    }

    private fun retryLocation() {
        requestLocation(false)
    }

    /**
     * Tab id 0 selects list mode and 1 selects map mode, and other ids do nothing. List mode is
     * then selected as the starting mode.
     */
    private fun setupListeners() {
        val stationsTypeView: CustomTabView = findViewCached(ViewIds.stationsTypeView)
        stationsTypeView.setOnCheckedChangeListener(object : CustomTabView.OnCheckedChangeListener {
            override fun onCheckedChanged(checkedId: Int) {
                when (checkedId) {
                    0 -> viewModel.selectListMode()
                    1 -> viewModel.selectMapMode()
                }
            }
        })

        viewModel.selectListMode()

        findViewCached<Button>(ViewIds.backButton).setOnClickListener { onBackClick(it) }
        findViewCached<ImageButton>(ViewIds.clearButton).setOnClickListener { onClearClick(it) }
    }

    /**
     * Every observer is bound to this activity's lifecycle. The handlers below act only on content
     * that getContentIfNotHandled returns as non-null.
     */
    private fun observeViewModel() {
        viewModel.searchText.observe(this) { handleSearchText(it) }
        viewModel.clearButtonVisible.observe(this) { updateClearButton(it) }
        viewModel.selectedStation.observe(this) { handleSelectedStation(it) }
        viewModel.locationPermissionRequest.observe(this) { handleLocationPermissionEvent(it) }
        viewModel.addNewStation.observe(this) { handleAddStationEvent(it) }
        viewModel.viewMode.observe(this) { handleModeChanged(it) }
    }

    private fun handleAddStationEvent(event: Event<*>) {
        event.getContentIfNotHandled()?.let { returnAddNewStation() }
    }

    /**
     * A null mode, or one that is neither LIST nor MAP, throws NoWhenBranchMatchedException. LIST
     * enables the search box, and MAP disables it.
     */
    private fun handleModeChanged(
        mode: StationsViewMode?
    ) {
        when (mode) {
            StationsViewMode.LIST -> showListFragment()
            StationsViewMode.MAP -> showMapFragment()
            else -> throw NoWhenBranchMatchedException()
        }.exhaustive()
    }

    private fun handleSearchText(event: Event<String>) {
        event.getContentIfNotHandled()?.let {
            findViewCached<EditText>(ViewIds.searchBox).setText(it)
        }
    }

    private fun handleSelectedStation(event: Event<Station>) {
        event.getContentIfNotHandled()?.let {
            returnStation(it)
        }
    }

    private fun handleLocationPermissionEvent(event: Event<*>) {
        event.getContentIfNotHandled()?.let {
            requestLocationPermission()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onClearClick(view: View) {
        findViewCached<EditText>(ViewIds.searchBox).text.clear()
    }

    /**
     * The station goes back under EXTRA_STATION with RESULT_OK, and the activity then finishes.
     */
    private fun returnStation(station: Station) {
        Intent().apply {
            putExtra("EXTRA_STATION", station)
            setResult(Activity.RESULT_OK, this)
        }.also { finish() }
    }

    /**
     * Callers tell this result apart from a station pick by the EXTRA_ADD_NEW_STATION flag,
     * because both results use RESULT_OK.
     */
    private fun returnAddNewStation() {
        val i = Intent()
        i.putExtra("EXTRA_ADD_NEW_STATION", true)
        setResult(Activity.RESULT_OK, i)
        finish()
    }

    private fun updateClearButton(isVisible: Boolean) = if (isVisible) showClearButton() else hideClearButton()

    private fun showClearButton() {
        findViewCached<ImageButton>(ViewIds.clearButton).visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the button's layout space, so the search box does not shift when the button
     * toggles.
     */
    private fun hideClearButton() {
        findViewCached<ImageButton>(ViewIds.clearButton).visibility = View.INVISIBLE
    }

    /**
     * In map mode the text is cleared, the box is disabled and greyed, and its container is
     * hidden. A click on the overlay then leads back to list mode through onSearchBoxClick.
     */
    private fun disableSearchBox() {
        findViewCached<EditText>(ViewIds.searchBox).fullTextClear()
        findViewCached<EditText>(ViewIds.searchBox).isEnabled = false
        findViewCached<EditText>(ViewIds.searchBox).setTextColor(ContextCompat.getColor(this, R.color.text_color_disabled))
        findViewCached<FrameLayout>(ViewIds.searchBoxContainer).visibility = View.INVISIBLE
        findViewCached<View>(ViewIds.searchBoxOverlay).setOnClickListener { view -> onSearchBoxClick(view) }
    }

    private fun enableSearchBox() {
        findViewCached<EditText>(ViewIds.searchBox).isEnabled = true
        findViewCached<EditText>(ViewIds.searchBox).setTextColor(ContextCompat.getColor(this, R.color.text_color))
        findViewCached<FrameLayout>(ViewIds.searchBoxContainer).visibility = View.VISIBLE
        findViewCached<View>(ViewIds.searchBoxOverlay).setOnClickListener(null)
        // Setting a click listener makes a view clickable, and clearing the listener does not undo
        // that. Without this line, the overlay would still take touches after returning to list
        // mode.
        findViewCached<View>(ViewIds.searchBoxOverlay).isClickable = false
    }

    /**
     * This selects the first tab, which setupListeners maps to list mode, then clears the search
     * box and opens the keyboard.
     */
    private fun onSearchBoxClick(view: View) {
        findViewCached<CustomTabView>(ViewIds.stationsTypeView).selectFirstTab()
        findViewCached<EditText>(ViewIds.searchBox).fullTextClearAndOpenKeyboard()
    }

    /**
     * Passes the list fragment to show, the map fragment it replaces, the container R.id.frame and
     * the tag TAG_LIST; showMapFragment mirrors this with the roles swapped.
     */
    private fun showListFragment() {
        enableSearchBox()
        FragmentSwitcher.switchFragments(supportFragmentManager,
            listFragment.get(),
            mapFragment.get(),
            R.id.frame,
            "TAG_LIST")
    }

    private fun showMapFragment() {
        disableSearchBox()
        FragmentSwitcher.switchFragments(supportFragmentManager,
            mapFragment.get(),
            listFragment.get(),
            R.id.frame,
            "TAG_MAP")
    }

    /**
     * The emitted result is cast to Boolean and handled in onPermissionResult. On an error the
     * view model is not notified; the error is only logged.
     */
    private fun requestLocationPermission() {
        val dispo = ta.b_2(this)
            .n(Manifest.permission.ACCESS_FINE_LOCATION)
            .g0(yb.a_2.c())
            .W(db.a_2.a())
            .c0(
                { hasPermission ->
                    onPermissionResult(hasPermission as Boolean)
                },
                { error ->
                    logError(error)
                }
            )
        disposables.b(dispo)
    }

    /**
     * A fresh grant forces the location request, while a denial marks location as unavailable.
     */
    private fun onPermissionResult(hasPermission: Boolean) {
        if (hasPermission) {
            requestLocation(true)
        } else {
            viewModel.onLocationUnavailable()
        }
    }

    private fun logError(error: Throwable) {
        Logger.error(error)
    }

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * On the first lookup of an id, findViewById runs and any non-null view is stored, so later
     * calls read the map. A null result is not cached, so the next call looks it up again. The
     * cast to T is unchecked, and asking for the wrong view type fails at the call site.
     */
    fun <T : View?> findViewCached(id: Int): T = (viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }) as T

    /**
     * Cancels any pending location lookup and calls d() on the subscription holder, so later
     * callbacks find no live screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        getCurrentLocationUseCase.cancel()
        disposables.d()
    }

    companion object {

        /**
         * This intent carries no extras, so onCreate falls back to false for the hide flag and
         * null for the start city.
         */
        fun createIntent(activity: Activity) = Intent(activity, StationsActivity::class.java)

        /**
         * The bundle should hold the EXTRA_ keys that onCreate reads. The result comes back to the
         * caller under the given requestCode.
         */
        fun startWithBundle(
            activity: Activity,
            requestCode: Int,
            bundle: Bundle
        ) {
            Intent(activity, StationsActivity::class.java)
                .apply { putExtras(bundle) }
                .also { activity.startActivityForResult(it, requestCode) }
        }

        /**
         * Only the hide flag is set, so startCity is null in onCreate.
         */
        fun startWithHideFlag(
            activity: Activity,
            requestCode: Int,
            hideSaveManualJourney: Boolean = false
        ) {
            Intent(activity, StationsActivity::class.java)
                .apply { putExtra("EXTRA_HIDE_SAVE_MANUAL_JOURNEY", hideSaveManualJourney) }
                .also { activity.startActivityForResult(it, requestCode) }
        }
    }
}
