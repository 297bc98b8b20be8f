/*
 * Shows the stations held by a StationsPickerViewModel as markers on a Google map, with a
 * bottom-sheet list below and a sliding info window for the selected station. The MapView is
 * driven by the fragment lifecycle, and onMapReady registers the map listeners once per view. Only
 * when the map has finished loading does onMapLoaded frame the default bounds and start observing
 * the view model. From then on, camera idle reports centre and zoom to the view model, which
 * answers through stationsOnMap, zoomNeeded, selectedStation and lastAvailableLocation. Marker,
 * list and map taps are sent to the view model, and each selection change redraws every marker.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

import android.animation.Animator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior

import javax.inject.Inject

import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentStationMapBinding
import nl.obrorex.lornezo.ui.benefits.map.MapUtils
import nl.obrorex.lornezo.ui.travelplanner.models.CoordinateExt
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.graphic.GraphicUtils

import org.lornezo.railplanner.R
import org.lornezo.timetable.common.Station

/**
 * Acts as its own listener for both the map and the bottom-sheet adapter. The map callbacks are
 * registered in onMapReady and the adapter callbacks in onViewCreated, so none of them fire before
 * those steps.
 */
class StationsMapFragment : BaseDaggerFragment(),
    OnMapReadyCallback,
    OnCameraIdleListener,
    OnMapLoadedCallback,
    OnMarkerClickListener,
    OnMapClickListener,
    OnBottomSheetStationClickListener,
    OnFavouriteListener {

    companion object {
        fun newInstance() = StationsMapFragment()
    }

    private lateinit var binding: FragmentStationMapBinding
    private lateinit var mapView: MapView
    /**
     * The four marker icons are loaded in onViewCreated and picked by createMarkerBitmap. They are
     * ready before any marker is drawn, because drawing only starts after the map has loaded. The
     * !! throws if a drawable resource cannot be resolved.
     */
    private lateinit var defaultUnselectedDrawableMarker: Drawable
    private lateinit var defaultSelectedDrawableMarker: Drawable
    private lateinit var favouriteUnselectedDrawableMarker: Drawable
    private lateinit var favouriteSelectedDrawableMarker: Drawable
    private lateinit var extraInfoStationAdapter: ExtraInfoStationAdapter

    /**
     * Null until the first onMapReady of a view and reset in onDestroyView. Every map call uses
     * ?., so while it is null those calls do nothing.
     */
    private var googleMap: GoogleMap? = null
    private var currentLocation: Location? = null
    /**
     * Lets onMarkerClick find the StationModel behind a tapped marker. It is rebuilt on every
     * redraw and never holds the location marker.
     */
    private val stationsByMarker: MutableMap<Marker, StationModel> = LinkedHashMap()
    private var myLocationMarker: Marker? = null
    private var myLocationHalo: Circle? = null

    @Inject
    lateinit var viewModelFactory: StationsPickerViewModel.StationsPickerViewModelFactory
    /**
     * Scoped to the host activity, so selection and loaded stations outlive this fragment's view.
     */
    private val viewModel: StationsPickerViewModel by activityViewModels { viewModelFactory }

    override val logTag = "StationsMapFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStationMapBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapView = binding.map
        // MapView needs the host's lifecycle calls forwarded to it, starting with onCreate and the
        // saved state, before onResume can be forwarded.
        mapView.onCreate(savedInstanceState)

        defaultUnselectedDrawableMarker =
            ContextCompat.getDrawable(view.context, R.drawable.ic_marker_new_unselected)!!
        defaultSelectedDrawableMarker =
            ContextCompat.getDrawable(view.context, R.drawable.ic_station_selected)!!
        favouriteUnselectedDrawableMarker =
            ContextCompat.getDrawable(view.context, R.drawable.ic_marker_new_favourite)!!
        favouriteSelectedDrawableMarker =
            ContextCompat.getDrawable(view.context, R.drawable.ic_station_selected_with_heart)!!

        extraInfoStationAdapter = ExtraInfoStationAdapter()
        // List taps and favourite toggles in the bottom sheet come back through
        // onBottomSheetStationClick, onAddToFavourite and onRemoveFromFavourite.
        extraInfoStationAdapter.onBottomSheetStationClickListener = this
        extraInfoStationAdapter.onFavouriteListener = this

        binding.bottomSheet.stationList.layoutManager =
            LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)

        binding.bottomSheet.stationList.adapter = extraInfoStationAdapter

    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        mapView.getMapAsync(this)
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView.onDestroy()
        // Clearing the reference lets the next view's onMapReady pass the early return and wire
        // the new map. It also keeps ?. calls away from the destroyed one.
        googleMap = null
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(googleMap: GoogleMap) {
        // getMapAsync runs on every onResume, so this callback can fire again. Only the first call
        // for each view sets the style, listeners and the location button; later calls return here so setup is
        // not repeated.
        if (this.googleMap != null) {
            return
        }
        try {
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.google_map_style
                )
            )
        } catch (e: Throwable) {
            // Keep the default map style if the custom one cannot be applied
        }

        this.googleMap = googleMap
        googleMap.setOnMapLoadedCallback(this)
        googleMap.setOnCameraIdleListener(this)
        googleMap.setOnMarkerClickListener(this)
        googleMap.setOnMapClickListener(this)

        binding.myLocation.setOnClickListener {
            // The location button only works once the map is ready; the resulting location arrives
            // later through lastAvailableLocation.
            viewModel.onEnableGps()
        }
    }

    override fun onCameraIdle() {
        // Runs after every camera movement, including the animated move to the default bounds and
        // to the user's location. Each of these reports the visible centre and zoom so the view
        // model can load the stations for that area.
        val cameraPosition = googleMap?.cameraPosition
        val center = cameraPosition?.target
        val zoom = googleMap?.cameraPosition?.zoom

        if (center != null && zoom != null) {
            viewModel.onMapLoadedFor(center, zoom)
        }
    }

    override fun onMapLoaded() {
        // Framing by bounds needs the map's laid-out size, which is why it waits for the loaded
        // callback. Observers start here too, so station updates never arrive before the map can
        // draw them.
        moveCameraToDefaultBounds()

        subscribe()
    }

    private fun subscribe() {

        viewModel.activeMode.observe(viewLifecycleOwner) { activeMode ->
            if (activeMode == StationViewMode.LIST) {
                // Leaving the map for the list drops the selection, which the selectedStation
                // observer turns into a marker redraw and a hidden info window.
                viewModel.deselectStation()
            }
        }

        viewModel.stationsOnMap
            .observe(viewLifecycleOwner) { loadedStations ->
                if (loadedStations.isNotEmpty()) {
                    // INVISIBLE rather than GONE keeps the sheet's space in the layout when no
                    // stations are loaded.
                    binding.bottomSheet.root.visibility = View.VISIBLE
                } else {
                    binding.bottomSheet.root.visibility = View.INVISIBLE
                }
                extraInfoStationAdapter.setData(loadedStations)
                showStationsOnMap(loadedStations)
            }

        viewModel.lastAvailableLocation
            .observe(viewLifecycleOwner) { lastAvailableLocation ->
                lastAvailableLocation?.let {
                    currentLocation = it
                    // A new location closes any open station info, redraws the location marker and
                    // halo, and animates the camera to it at zoom 12.
                    hideStationInfoWindow()
                    showMyLocation(animateCamera = true)
                }
            }

        viewModel.zoomNeeded.observe(viewLifecycleOwner) { zoomNeeded ->
            if (zoomNeeded) {
                showZoomNeeded()
                // The sheet is hidden while more zoom is needed; the else branch does not show it
                // again, only a later stationsOnMap emission with stations does.
                binding.bottomSheet.root.visibility = View.INVISIBLE
            } else {
                hideZoomNeeded()
            }
        }

        viewModel.selectedStation.observe(viewLifecycleOwner) { selectedStationModel ->
            if (selectedStationModel != null) {
                // Both branches redraw all markers so the selected icon moves to the new station
                // or disappears when the selection is cleared.
                reloadStationsOnMap()
                showStationInfoWindow(selectedStationModel)
            } else {
                reloadStationsOnMap()
                hideStationInfoWindow()
            }
        }
    }

    private fun showStationsOnMap(stations: List<StationModel>) {
        // clear() removes every marker, so stationsByMarker is emptied with it. Otherwise it would keep
        // keys for markers that are no longer on the map.
        googleMap?.clear()
        stationsByMarker.clear()

        // clear() also removed the location marker and halo, so they are added again here without
        // moving the camera.
        showMyLocation()

        // The selection is read once, so every marker in this pass is compared against the same
        // station.
        val selectedStation = viewModel.selectedStation.value
        stations.forEach { station ->
            val drawable = createMarkerBitmap(station, selectedStation)

            // Anchoring at 0.5, 0.5 centres the icon on the station's coordinate instead of
            // placing its bottom edge there.
            val marker = googleMap?.addMarker(
                MarkerOptions()
                    .position(CoordinateExt.asLatLng(station.station.coordinates))
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(GraphicUtils.drawableToBitmap(drawable)))
            )

            if (marker != null) {
                stationsByMarker[marker] = station
            }
        }
    }

    /**
     * Returns a Drawable despite its name. The selection only matters for the station whose
     * station value equals the selected one; the favourite flag decides between the heart and
     * plain variants. Example: with A selected and favourite, A gets
     * favouriteSelectedDrawableMarker, while a favourite B gets favouriteUnselectedDrawableMarker.
     */
    private fun createMarkerBitmap(
        station: StationModel,
        selectedStation: StationModel?
    ): Drawable {
        return if (selectedStation != null) {
            if (selectedStation.station == station.station) {
                if (station.favourite) {
                    favouriteSelectedDrawableMarker
                } else {
                    defaultSelectedDrawableMarker
                }
            } else {
                if (station.favourite) {
                    favouriteUnselectedDrawableMarker
                } else {
                    defaultUnselectedDrawableMarker
                }
            }
        } else if (station.favourite) {
            favouriteUnselectedDrawableMarker
        } else {
            defaultUnselectedDrawableMarker
        }
    }

    private fun showZoomNeeded() {
        // The visibility check stops a second emission from restarting the fade. Alpha is set to 0
        // first so the 400 ms animation fades in from transparent. setListener(null) drops the
        // listener left by hideZoomNeeded, because a ViewPropertyAnimator keeps its listener
        // across animations and the old one would set INVISIBLE at the end of this fade-in.
        if (binding.zoomNeededMessage.visibility != View.VISIBLE) {
            binding.zoomNeededMessage.alpha = 0.0f
            binding.zoomNeededMessage.visibility = View.VISIBLE
            binding.zoomNeededMessage.animate().alpha(1.0f).setDuration(400).setListener(null)
        }
    }

    private fun hideZoomNeeded() {
        // The view stays VISIBLE during the 300 ms fade-out and becomes INVISIBLE only in
        // onAnimationEnd, keeping its layout space.
        if (binding.zoomNeededMessage.visibility == View.VISIBLE) {
            binding.zoomNeededMessage.alpha = 1.0f
            binding.zoomNeededMessage
                .animate()
                .alpha(0.0f)
                .setDuration(300)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.zoomNeededMessage.visibility = View.INVISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                })
        }
    }

    /**
     * Does nothing until a location has arrived. The old marker and halo are removed before new
     * ones are added, so repeated calls leave one of each. The halo radius is the fix's accuracy
     * in metres, so an accuracy of 25 draws a 25 m circle. A zIndex of 4 lifts both above items
     * left at the default of 0.
     */
    private fun showMyLocation(animateCamera: Boolean = false) {
        currentLocation?.let { location ->
            val pos = LatLng(location.latitude, location.longitude)
            myLocationMarker?.remove()
            myLocationMarker = googleMap?.addMarker(
                MapUtils.createMyLocationMarkerOptions(requireContext(), pos)
            )
            myLocationMarker?.zIndex = 4f
            myLocationHalo?.remove()
            myLocationHalo = googleMap?.addCircle(
                CircleOptions()
                    .center(pos)
                    .radius(location.accuracy.toDouble())
                    .strokeColor(Color.argb(255, 0, 153, 255))
                    .fillColor(Color.argb(30, 0, 153, 255))
                    .strokeWidth(2.0f)
            )
            myLocationHalo?.zIndex = 4f

            if (animateCamera) {
                moveCameraToLocation(pos)
            }
        }
    }

    private fun moveCameraToLocation(pos: LatLng) {
        val cameraPosition = CameraPosition.Builder()
            .target(pos)
            .zoom(12.0f)
            .build()
        googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    private fun moveCameraToDefaultBounds() {
        // The bounds are rebuilt from the two corners of EUROPE_BOUNDS, with 24 dp of padding
        // converted to pixels. This overload of newLatLngBounds needs the map to be laid out,
        // hence its call from onMapLoaded.
        val builder = LatLngBounds.Builder()
        builder.include(MapUtils.EUROPE_BOUNDS.northeast)
        builder.include(MapUtils.EUROPE_BOUNDS.southwest)

        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(builder.build(), GraphicUtils.convertDpToPixel(24f).toInt())
        )
    }

    /**
     * Called on every selection. It overwrites the texts and replaces both click listeners, so
     * they always refer to the station passed in the latest call.
     */
    private fun showStationInfoWindow(station: StationModel) {
        binding.stationName.text = station.stationName
        binding.country.text = station.stationCountry

        binding.infoWindowContainer.setOnClickListener {
            viewModel.onStationClick(station.station)
        }

        binding.favouriteButton.setImageResource(
            if (station.favourite)
                R.drawable.ic_favourite_selected
            else
                R.drawable.ic_favourite_unselected
        )

        // The toggle flips the favourite flag on this StationModel in place and updates the icon
        // at once, before the view model is told. Example: a favourite station goes to false,
        // shows the unselected heart, then onRemoveFromFavourite runs.
        binding.favouriteButton.setOnClickListener {
            if (station.favourite) {
                // Already is in favourite so remove it
                station.favourite = false
                binding.favouriteButton.setImageResource(R.drawable.ic_favourite_unselected)
                viewModel.onRemoveFromFavourite(station.station)
            } else {
                // Not favourite so add it
                station.favourite = true
                binding.favouriteButton.setImageResource(R.drawable.ic_favourite_selected)
                viewModel.onAddToFavourite(station.station)
            }
        }

        val distance = station.distanceInMeters
        // Without a distance the label is INVISIBLE, so the info window keeps its height.
        if (distance != null) {
            binding.stationDistance.text = Formatter.formatDistanceInK(distance)
            binding.stationDistance.visibility = View.VISIBLE
        } else {
            binding.stationDistance.visibility = View.INVISIBLE
        }

        // The slide-in plays only when the window is not already shown, so switching between
        // stations only updates the content.
        if (binding.infoWindowContainer.visibility != View.VISIBLE) {
            binding.infoWindowContainer.visibility = View.VISIBLE
            val slideUpAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_up_medium)
            slideUpAnimation.interpolator = DecelerateInterpolator()
            binding.infoWindowContainer.startAnimation(slideUpAnimation)
        }
    }

    private fun hideStationInfoWindow() {
        // A view animation does not change visibility, so GONE is set when the slide-down ends.
        // Otherwise the window would snap back into view.
        if (binding.infoWindowContainer.visibility == View.VISIBLE) {
            val slideDownAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_bottom)
            slideDownAnimation.interpolator = AccelerateInterpolator()
            slideDownAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    binding.infoWindowContainer.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {}
            })
            binding.infoWindowContainer.startAnimation(slideDownAnimation)
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Returning true consumes the click and suppresses the map's default marker behaviour.
        // Markers that are not in stationsByMarker, such as the location marker, are ignored.
        val station = stationsByMarker[marker] ?: return true
        // Selection goes through the view model; the selectedStation observer then redraws markers
        // and opens the info window.
        viewModel.onSelectedStation(station)
        return true
    }

    private fun reloadStationsOnMap() {
        // Does nothing while stationsOnMap has no value yet.
        viewModel.stationsOnMap.value?.let {
            showStationsOnMap(it)
        }
    }

    override fun onMapClick(latLng: LatLng) {
        // Any tap on the map itself clears the selection; marker taps are consumed by
        // onMarkerClick and do not reach here.
        viewModel.deselectStation()
    }

    override fun onAddToFavourite(station: Station) {
        // A favourite toggle from the list closes the info window before the view model updates
        // the station.
        hideStationInfoWindow()
        viewModel.onAddToFavourite(station)
    }

    override fun onRemoveFromFavourite(station: Station) {
        hideStationInfoWindow()
        viewModel.onRemoveFromFavourite(station)
    }

    override fun onBottomSheetStationClick(stationModel: StationModel) {
        viewModel.onSelectedStation(stationModel)
        // Collapsing the sheet after a list tap uncovers the map so the selected marker and info
        // window are visible.
        BottomSheetBehavior.from(binding.bottomSheet.root).state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
