/*
 * Shows a trip's route on a Google map hosted in a child GeneralMapFragment, with custom info
 * windows for station markers. Once the view exists, the fragment registers itself for the
 * map-ready callback. Only when the map arrives does it store the GoogleMap and start observing
 * the activity-scoped TripDetailViewModel, so drawing never runs before googleMap is set. Each
 * non-null SimpleDataMap replaces nodeList and dataMap and draws markers and polylines; after the
 * map loads, the camera animates to fit every polyline point. A null value clears the map, and a
 * separate event turns on the my-location service.
 */
package nl.obrorex.lornezo.ui.mytrip.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.InfoWindowAdapter
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.DefaultInfoWindowBinding
import nl.obrorex.lornezo.databinding.TerminalInfoWindowBinding
import nl.obrorex.lornezo.ui.map.GeneralMapFragment
import nl.obrorex.lornezo.ui.map.GeneralMapFragment.OnMapReady
import nl.obrorex.lornezo.ui.map.MapNodeModel
import nl.obrorex.lornezo.ui.map.SimpleDataMap
import nl.obrorex.lornezo.ui.mytrip.main.TripViewModelFactory
import nl.obrorex.lornezo.utils.graphic.GraphicUtils
import org.lornezo.railplanner.R

class TripDetailMapFragment : BaseDaggerFragment(), OnMapReady {

    @Inject
    lateinit var viewModelFactory: TripViewModelFactory
    /**
     * Scoped to the host activity, so fragments of that activity created through the same factory
     * share this view model and its trip data.
     */
    private val viewModel by activityViewModels<TripDetailViewModel> {
        viewModelFactory
    }

    private lateinit var mapFragment: GeneralMapFragment
    /**
     * Null until onMapReady supplies the map.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Last non-null SimpleDataMap received; read when drawing paths and when computing camera
     * bounds.
     */
    private var dataMap: SimpleDataMap? = null

    private var nodeList: List<MapNodeModel> = emptyList()

    override val logTag: String = "TripDetailMapFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires fragment_map to hold a GeneralMapFragment with id map, otherwise the cast
        // throws; observation starts from onMapReady, not here.
        mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as GeneralMapFragment
        mapFragment.setOnMapReadyListener(this)
    }

    private fun subscribe() {
        // A null value clears the map but leaves the previous dataMap and nodeList fields as they
        // were.
        viewModel.travelMapData.observe(viewLifecycleOwner) { dataMap ->
            if (dataMap != null) {
                // got dataMap
                showNodesOnTheMap(dataMap)
            } else {
                // remove existed data
                showEmptyMap()
            }
        }

        viewModel.enableLocationEvent.observe(viewLifecycleOwner) {
            val eventContent = it.getContentIfNotHandled()
            // Location is enabled only when getContentIfNotHandled yields content.
            if (eventContent != null) {
                mapFragment.enableMyLocationService()
            }
        }
    }

    private fun moveCameraToTargetBounds() {
        // Only polyline coordinates feed the bounds; marker nodes in nodeList are not included.
        val locationBuilder = LatLngBounds.Builder()
        var hasPoints = false
        dataMap?.polylineData?.let {
            for (polyline in it) {
                for (node in polyline.polylineCoordinates) {
                    locationBuilder.include(node)
                    hasPoints = true
                }
            }
        }
        // LatLngBounds.Builder.build throws when nothing was included, so a trip without polyline
        // points leaves the camera where it is.
        if (!hasPoints) return

        // Fits the bounds with 24dp of padding converted to pixels, animated over 600 ms with no
        // completion callback.
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                locationBuilder.build(),
                GraphicUtils.convertDpToPixel(24f).toInt()
            ),
            600,
            null
        )
    }

    private fun showEmptyMap() {
        mapFragment.showEmptyMap()
    }

    private fun showNodesOnTheMap(dataMap: SimpleDataMap) {
        nodeList = dataMap.nodeList
        this.dataMap = dataMap
        showJourneyOnMap()
    }

    private fun showJourneyOnMap() {
        // Needs a view with id my_location in this fragment's layout, otherwise the !! throws; the
        // listener and the info window adapter are set again on every data update.
        val locationButtonContent: View = requireView().findViewById(R.id.my_location)!!
        locationButtonContent.setOnClickListener { mapFragment.enableMyLocationService() }

        //init info view
        googleMap?.setInfoWindowAdapter(CustomInfoWindowAdapter(layoutInflater))

        drawMarkers()
        drawPolyLines()

        //final camera position
        googleMap?.setOnMapLoadedCallback {
            // newLatLngBounds with padding needs the map laid out, so the camera move waits for
            // the load callback; each update replaces the previous callback.
            moveCameraToTargetBounds()
        }
    }

    private fun drawMarkers() {
        mapFragment.drawMarkers(nodeList)
    }

    private fun drawPolyLines() {
        // dataMap was set by showNodesOnTheMap just before this call, so the !! holds on this
        // path.
        mapFragment.drawPath(dataMap!!.polylineData)
    }

    /**
     * Both bindings are inflated once and refilled for every marker, so each render branch must
     * set every field it changes, such as extraLabel visibility.
     */
    class CustomInfoWindowAdapter(layoutInflater: LayoutInflater) :
        InfoWindowAdapter {
        private val mContents = DefaultInfoWindowBinding.inflate(layoutInflater)
        private val mTerminalStationsContent: TerminalInfoWindowBinding =
            TerminalInfoWindowBinding.inflate(layoutInflater)

        /**
         * Returning null here makes Maps fall back to getInfoContents. Terminal nodes and
         * walk-or-transfer start and end nodes get the terminal layout; any other tagged, non-via
         * node gets the intermediate one.
         */
        override fun getInfoWindow(marker: Marker): View? {
            val mapNodeModel = marker.tag as? MapNodeModel
            if (mapNodeModel == null) {
                return null
            }
            if (mapNodeModel.isVia()) {
                return null
            }
            return if (mapNodeModel.isTerminalStation()
                || mapNodeModel.isWalkOrTransferStart()
                || mapNodeModel.isWalkOrTransferEnd()
            ) {
                renderTerminalNodes(marker, mTerminalStationsContent)
            } else {
                renderIntermediateNode(marker, mContents)
            }
        }

        /**
         * Reached only when getInfoWindow returned null, which happens for untagged and via
         * markers; the same checks return null again, so Maps shows its default window.
         */
        override fun getInfoContents(marker: Marker): View? {
            val mapNodeModel = marker.tag as? MapNodeModel
            if (mapNodeModel == null) {
                return null
            }
            if (mapNodeModel.isVia()) {
                return null
            }
            return renderIntermediateNode(marker, mContents)
        }

        private fun renderTerminalNodes(
            marker: Marker, binding: TerminalInfoWindowBinding
        ): LinearLayout {
            val mapNodeModel = marker.tag as? MapNodeModel
            mapNodeModel?.apply {
                binding.stationName.text = stationName
                // Branch order matters: a node that is both an arrival and a walk-or-transfer end
                // takes the arrival branch. A walk-or-transfer start that is neither arrival nor
                // departure falls to the else branch and shows its arrival time with the extra
                // label visible.
                when {
                    isArrival() -> {
                        binding.arrivalDeparture.setText(R.string.details_map_arrival)
                        binding.time.text = arrivalTime
                        binding.extraLabel.visibility = View.GONE
                    }
                    isDeparture() || isWalkOrTransferEnd() -> {
                        binding.arrivalDeparture.setText(R.string.details_map_departure)
                        binding.time.text = departureTime
                        binding.extraLabel.visibility = View.GONE
                    }
                    else -> {
                        binding.arrivalDeparture.setText(R.string.details_map_arrival)
                        binding.time.text = arrivalTime
                        binding.extraLabel.setText(R.string.details_map_walktransferchange_label)
                        binding.extraLabel.visibility = View.VISIBLE
                    }
                }
            }
            return binding.root
        }

        private fun renderIntermediateNode(
            marker: Marker, binding: DefaultInfoWindowBinding
        ): LinearLayout {
            val mapNodeModel = marker.tag as? MapNodeModel
            mapNodeModel?.apply {
                binding.stationName.text = stationName
                // For arrival 10:02 and departure 10:04 this shows "10:02 - 10:04".
                binding.arrivalDepartureTime.text =
                    String.format("%s - %s", arrivalTime, departureTime)
                binding.transferDuration.text = transferDuration
            }
            return binding.root
        }
    }

    /**
     * Subscribing here rather than in onViewCreated ensures googleMap is set before any data
     * arrives to be drawn.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        subscribe()
    }
}
