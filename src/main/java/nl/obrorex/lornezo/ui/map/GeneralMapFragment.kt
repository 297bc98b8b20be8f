/*
 * Wraps a MapView in a fragment and exposes drawing, camera and location calls on the GoogleMap it
 * yields. onCreateView creates the MapView and requests the map asynchronously, and each lifecycle
 * callback is forwarded to the MapView. Until onMapReady stores the map, googleMap is null and the
 * drawing and camera calls return without effect, so drawing only takes hold once a listener has
 * been told the map is ready. Location fixes come from the injected LocationService through
 * onLocationChanged, after fine-location permission is checked or requested. onDestroyView stops
 * tracking and drops the map, view and location marker.
 */
package nl.obrorex.lornezo.ui.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import nl.obrorex.lornezo.ui.travelplanner.train.LocationService
import nl.obrorex.lornezo.ui.travelplanner.train.MapNode
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

/**
 * The map shared by the journey, trip and train screens. It owns a MapView, tells its listener when
 * the GoogleMap is ready, draws station markers and path segments, and shows the user's location.
 */
class GeneralMapFragment : DaggerFragment(), OnMapReadyCallback, LocationService.OnLocationServiceListener {

    /**
     * Called with the GoogleMap from onMapReady, or at once by setOnMapReadyListener when the map
     * already exists.
     */
    interface OnMapReady {
        fun onMapReady(map: GoogleMap)
    }

    enum class MapPathColorType { TODAY, PAST, PLANNED }

    /**
     * One path segment of a map: its points, how it is coloured and how its line is patterned.
     */
    interface MapDataModel {
        val polylineCoordinates: List<LatLng>
        /**
         * addPath checks this before isCheckedIn, so a transfer or walk is dashed even when it is
         * not checked in.
         */
        val isTransferOrWalk: Boolean
            get() = false
        val isCheckedIn: Boolean
            get() = true
        /**
         * Only drawMultiPath reads this; with null, no invisible marker is added for the segment.
         */
        val overviewMapNodeModel: OverviewMapNodeModel?
            get() = null

        fun pathColor(): MapPathColorType

        class ColorPair(context: Context, @ColorRes lineColorRes: Int, @ColorRes strokeColorRes: Int) {
            val lineColor: Int = ContextCompat.getColor(context, lineColorRes)
            val strokeColor: Int = ContextCompat.getColor(context, strokeColorRes)
        }
    }

    /**
     * DaggerFragment injects this in onAttach, so it is set before onCreateView and the permission
     * callback run.
     */
    @Inject
    lateinit var locationService: LocationService

    private var mapView: MapView? = null
    private var googleMap: GoogleMap? = null
    private var onMapReadyListener: OnMapReady? = null
    /**
     * The one marker for the user's position; null means the next fix is handled as the first. It
     * is dropped whenever the map is cleared or released.
     */
    private var myLocationMarker: Marker? = null

    /**
     * Registered as a field initialiser, during construction, because registerForActivityResult
     * must be called before the fragment is created.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                // Tracking starts only after the user grants the permission in the system dialog;
                // a refusal leaves the map without a location marker.
                locationService.enableLocationTracking(activity, this)
            } else {
                Logger.i("User denied location access")
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        try {
            // A failure is only logged, and the MapView is still created so the fragment always
            // returns a view.
            MapsInitializer.initialize(requireContext().applicationContext)
        } catch (e: Exception) {
            Logger.e("Maps could not be initialised", e)
        }
        val view = MapView(requireContext())
        view.onCreate(savedInstanceState)
        // onMapReady arrives later; until then googleMap stays null.
        view.getMapAsync(this)
        mapView = view
        return view
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Tracking stops before the map is released so no further fixes are pushed to it;
        // onLocationChanged also returns while googleMap is null.
        locationService.stopService()
        mapView?.onDestroy()
        mapView = null
        // With the map and marker gone, the drawing and camera calls do nothing until a new view's
        // map is ready.
        googleMap = null
        myLocationMarker = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onMapReady(map: GoogleMap) {
        try {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.google_map_style))
        } catch (throwable: Throwable) {
            Logger.e("Map style could not be loaded", throwable)
        }
        // Hides the map toolbar and the built-in location button, since the user's position is
        // drawn as a separate marker.
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
        // Stored before the listener is told, so the listener can already call the drawing methods
        // that read googleMap.
        googleMap = map
        onMapReadyListener?.onMapReady(map)
    }

    /**
     * A listener set after the map is ready is told at once.
     */
    fun setOnMapReadyListener(listener: OnMapReady) {
        onMapReadyListener = listener
        // With no map yet, the listener is only stored and onMapReady calls it later. A new
        // listener replaces the old one.
        googleMap?.let { listener.onMapReady(it) }
    }

    fun moveCameraToDefaultBounds() {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(DEFAULT_CENTER, DEFAULT_ZOOM))
    }

    fun showEmptyMap() {
        googleMap?.clear()
        // clear also removes the location marker, so the reference is dropped and the next fix
        // adds a new marker and recentres.
        myLocationMarker = null
        moveCameraToDefaultBounds()
    }

    /**
     * Moves the camera to pos. A positive offset in pixels puts pos that far below the centre, so
     * an info window above it stays in view.
     */
    fun centerCamera(pos: LatLng, offset: Int = 0) {
        val map = googleMap ?: return
        val point = map.projection.toScreenLocation(pos)
        // Screen y grows downward, so subtracting the offset picks a point above pos, and centring
        // there leaves pos that many pixels below the centre. For example, with offset 100 and pos
        // at y 800, the camera centres on y 700.
        point.y -= offset
        map.animateCamera(CameraUpdateFactory.newLatLng(map.projection.fromScreenLocation(point)))
    }

    fun enableMyLocationService() {
        val context = context ?: return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationService.enableLocationTracking(activity, this)
        } else {
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * The first fix moves the camera there; later fixes only move the marker.
     */
    override fun onLocationChanged(location: Location) {
        val map = googleMap ?: return
        val position = LatLng(location.latitude, location.longitude)
        val marker = myLocationMarker
        // If addMarker returns null, myLocationMarker stays null, so the next fix tries again and
        // also recentres again.
        if (marker == null) {
            myLocationMarker = map.addMarker(
                MarkerOptions()
                    .position(position)
                    .anchor(0.5f, 0.5f)
                    .icon(icon(R.drawable.mylocation_map_marker))
            )
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, MY_LOCATION_ZOOM))
        } else {
            marker.position = position
        }
    }

    /**
     * Today's stations take precedence over past ones. Each marker carries its node as tag.
     */
    fun drawMarkers(nodeList: List<MapNodeModel>) {
        val map = googleMap ?: return
        for (node in nodeList) {
            // A node that is neither today nor past gets the plain map_marker.
            val markerRes = when {
                node.isToday -> R.drawable.map_marker_today
                node.isPast -> R.drawable.map_marker_selected
                else -> R.drawable.map_marker
            }
            map.addMarker(
                MarkerOptions()
                    .position(node.location)
                    .anchor(0.5f, 0.5f)
                    .title(node.stationName)
                    .icon(icon(markerRes))
            )?.tag = node
        }
    }

    /**
     * Stations of the train's route outside the journey get the disabled marker.
     */
    fun drawTrainMarkers(nodeList: List<MapNode>) {
        val map = googleMap ?: return
        for (node in nodeList) {
            // Reference comparison on the Type constants; every other type gets map_marker.
            val markerRes = if (node.type === MapNode.Type.DEPARTURE_TRAIN || node.type === MapNode.Type.ARRIVAL_TRAIN) {
                R.drawable.map_marker_disabled
            } else {
                R.drawable.map_marker
            }
            map.addMarker(
                MarkerOptions()
                    .position(node.location)
                    .anchor(0.5f, 0.5f)
                    .title(node.stationName)
                    .icon(icon(markerRes))
            )?.tag = node
        }
    }

    fun drawPath(polylineData: List<MapDataModel>) {
        polylineData.forEach { addPath(it) }
    }

    /**
     * Like drawPath, but a segment with an overview node also gets an invisible marker for that
     * node, kept as the polyline's tag so a tap on the line can open its info window.
     */
    fun drawMultiPath(polylineData: List<MapDataModel>) {
        val map = googleMap ?: return
        for (data in polylineData) {
            // A segment that could not be drawn gets no overview marker either.
            val polyline = addPath(data) ?: continue
            val overview = data.overviewMapNodeModel ?: continue
            // alpha 0 hides the marker, while its title can still appear in the info window opened
            // from it.
            val marker = map.addMarker(
                MarkerOptions()
                    .position(overview.location)
                    .alpha(0f)
                    .title(overview.title)
            ) ?: continue
            marker.tag = overview
            // Polylines start out unclickable, so only segments with an overview marker take
            // clicks, and the tag leads from the clicked line to that marker.
            polyline.isClickable = true
            polyline.tag = marker
        }
    }

    /**
     * Each segment is a wide stroke line with a narrow coloured line on top. Transfers and walks are
     * dashed, segments not checked in dotted. Returns the coloured line.
     */
    private fun addPath(data: MapDataModel): com.google.android.gms.maps.model.Polyline? {
        val map = googleMap ?: return null
        val context = context ?: return null
        val colors = when (data.pathColor()) {
            MapPathColorType.TODAY -> MapDataModel.ColorPair(context, R.color.current_journey_line_color, R.color.current_journey_stroke_color)
            MapPathColorType.PAST -> MapDataModel.ColorPair(context, R.color.past_journey_line_color, R.color.past_journey_stroke_color)
            MapPathColorType.PLANNED -> MapDataModel.ColorPair(context, R.color.planned_journey_line_color, R.color.planned_journey_stroke_color)
        }
        val density = resources.displayMetrics.density
        // This is the wider underlay. Only the narrower line added next is returned, so only that
        // line gets a pattern, a tag or clicks.
        map.addPolyline(
            PolylineOptions().color(colors.strokeColor).width(LINE_STROKE_WIDTH_DP * density).addAll(data.polylineCoordinates)
        )
        val polyline = map.addPolyline(
            PolylineOptions().color(colors.lineColor).width(LINE_WIDTH_DP * density).addAll(data.polylineCoordinates)
        )
        when {
            // Gap then dash, 4 dp and 8 dp scaled by density, repeating. Only the coloured line is
            // patterned, and the stroke stays solid.
            data.isTransferOrWalk -> polyline.pattern = listOf(Gap(4f * density), Dash(8f * density))
            !data.isCheckedIn -> polyline.pattern = listOf(Dot())
        }
        return polyline
    }

    private fun icon(@DrawableRes res: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(requireContext(), res)
        // Falls back to the default pin when the drawable cannot be loaded.
        return if (drawable == null) {
            BitmapDescriptorFactory.defaultMarker()
        } else {
            BitmapDescriptorFactory.fromBitmap(drawable.toBitmap())
        }
    }

    companion object {
        private val DEFAULT_CENTER = LatLng(50.0, 10.0)
        private const val DEFAULT_ZOOM = 3.5f
        private const val MY_LOCATION_ZOOM = 14f
        /**
         * Line widths in dp; addPath multiplies them by the display density.
         */
        private const val LINE_WIDTH_DP = 3f
        private const val LINE_STROKE_WIDTH_DP = 6f
    }
}
