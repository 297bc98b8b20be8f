/*
 * Shows one train leg on a map. Once the child GeneralMapFragment hands over its GoogleMap, the
 * fragment starts observing the activity-scoped view model. Each successful result becomes a
 * DataMap of station nodes and two polylines. That data is kept in nodeList and dataMap, the
 * marker, info-window and my-location listeners are set, and the child map fragment draws it.
 * Because subscribing waits for onMapReady, nothing is drawn before the map exists. Each marker's
 * tag carries its MapNode, which the listeners and CustomInfoWindowAdapter read back.
 */
package nl.obrorex.lornezo.ui.travelplanner.train

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.DefaultInfoWindowBinding
import nl.obrorex.lornezo.databinding.TerminalInfoWindowBinding
import nl.obrorex.lornezo.ui.map.GeneralMapFragment
import nl.obrorex.lornezo.ui.travelplanner.models.CoordinateExt
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.utils.graphic.GraphicUtils
import org.lornezo.railplanner.R

class TrainDetailMapFragment : BaseDaggerFragment(), GeneralMapFragment.OnMapReady {
    private lateinit var mapsFragment: GeneralMapFragment

    // Activity-scoped view model
    private val connectionViewModel: LiveDataConnectionViewModel by activityViewModels { viewModelFactory }

    override val logTag = "TrainDetailMapFragment"
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var myLocationButton: View
    private var googleMap: GoogleMap? = null
    /**
     * Set together by showNodesOnTheMap. They stay null until the first successful result, so
     * drawMarkers and drawPolylines do nothing before then.
     */
    private var nodeList: List<MapNode>? = null
    private var dataMap: DataMap? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_map, container, false)
        // The layout must already hold a GeneralMapFragment under R.id.map, otherwise this cast
        // throws.
        mapsFragment = childFragmentManager.findFragmentById(R.id.map) as GeneralMapFragment
        // receive Google Map instance
        mapsFragment.setOnMapReadyListener(this)
        // The !! makes a layout without the my_location view fail here rather than later.
        myLocationButton = view.findViewById(R.id.my_location)!!

        return view
    }

    private fun subscribe() {

        // Tied to the view lifecycle, so updates stop with the view. LiveData hands a new observer
        // its latest value, so data loaded before the map was ready is still drawn. Failure
        // results are ignored and leave the current drawing in place.
        connectionViewModel.trainDetailData.observe(viewLifecycleOwner) { trainDetailData ->
            if (trainDetailData.isSuccess) {

                bindView(trainDetailData.journeyLeg!!)

            }
        }
    }

    private fun bindView(leg: JourneyLeg) {

        showNodesOnTheMap(convertToData(leg))
    }

    /**
     * Builds two to four nodes and two polylines. For a train of 6 stations, a leg from index 2 to
     * 4 gives origin(0), journey start(2), journey end(4) and destination(5). A leg from index 0
     * to 5 gives only the two terminal nodes.
     */
    private fun convertToData(leg: JourneyLeg): DataMap {
        val nodes: MutableList<MapNode> = ArrayList()

        val trainInfo = leg.trainInfo

        // Without train info the list is empty, so both indices below are -1. The first check then
        // passes through isEmpty, and the second passes because size - 1 is also -1.
        val stations = trainInfo?.stations ?: emptyList()

        val stopExtraInfo = trainInfo?.getStopExtraInfoAsMap()

        // Each index is -1 when the leg's station is not in the train's station list.
        val departureStationIndex = getStationIndex(leg, leg.departureStation.stationId)
        val arrivalStationIndex = getStationIndex(leg, leg.arrivalStation.stationId)


        // This is the fallback whenever stop info or one of its times is missing.
        val timeNotAvailable = "—"  // &mdash = '—' -> "(EM DASH)  U+2014"

        // First node(s): when the leg doesn't start at the train's first station,
        // the train's origin is added before the leg's departure station
        if (departureStationIndex == 0 || stations.isEmpty()) {
            // The leg starts at the train's origin, so one terminal node uses the leg's own start
            // time.
            nodes.add(
                MapNode.createJourneyTerminalTrainStartItem(
                    leg.departureStationName!!, leg.startTime.toString(), CoordinateExt.asLatLng(leg.departureStation.coordinates)
                )
            )
        } else {
            // line 1
            val trainOriginStation = stations[0]
            // The origin's entry is found through the first key in stopExtraInfo. A missing map or
            // entry shows the em dash.
            val originStopInfo = stopExtraInfo?.get(stopExtraInfo.keyAt(0))

            nodes.add(
                MapNode.createTrainStartItem(
                    trainOriginStation.name,
                    originStopInfo?.departureTime?.toString() ?: timeNotAvailable,
                    CoordinateExt.asLatLng(trainOriginStation.coordinates)
                )
            )

            // line 2
            val dStopInfo = stopExtraInfo?.get(departureStationIndex)


            // The departure entry is looked up under the station index. Without an entry for it,
            // both times show the em dash.
            nodes.add(
                MapNode.createJourneyTrainStartItem(
                    leg.departureStationName!!,
                    dStopInfo?.departureTime?.toString() ?: timeNotAvailable,
                    dStopInfo?.arrivalTime?.toString() ?: timeNotAvailable,
                    CoordinateExt.asLatLng(leg.departureStation.coordinates)
                )
            )
        }

        // Last node(s)
        if (arrivalStationIndex == stations.size - 1) {

            // The leg ends at the train's last station, or both sides are empty. A null end time
            // gives an empty string here, not the em dash.
            nodes.add(
                MapNode.createJourneyTerminalTrainEndItem(
                    leg.arrivalStationName!!, leg.endTime?.toString() ?: "", CoordinateExt.asLatLng(leg.arrivalStation.coordinates)
                )
            )
        } else {
            // line N - 1
            val aStopInfo = stopExtraInfo?.get(arrivalStationIndex)

            // Adds the leg's arrival station first, then the train's destination as a separate
            // node.
            nodes.add(
                MapNode.createJourneyTrainEndItem(
                    leg.arrivalStationName!!,
                    aStopInfo?.departureTime?.toString() ?: timeNotAvailable,
                    aStopInfo?.arrivalTime?.toString() ?: timeNotAvailable,
                    CoordinateExt.asLatLng(leg.arrivalStation.coordinates)
                )
            )

            // line N
            val trainDestinationStation = stations[stations.size - 1]
            // The destination's entry comes from the last key in stopExtraInfo.
            val destinationStopInfo = stopExtraInfo?.get(stopExtraInfo.keyAt(stopExtraInfo.size() - 1))

            nodes.add(
                MapNode.createTrainEndItem(
                    trainDestinationStation.name,
                    destinationStopInfo?.arrivalTime?.toString() ?: timeNotAvailable,
                    CoordinateExt.asLatLng(trainDestinationStation.coordinates)
                )
            )
        }


        val polylines: MutableList<PolylineDataMap> = ArrayList()
        @Suppress("UNUSED_VARIABLE")
        val endIndex = if (departureStationIndex == 0) stations.size else stations.size + 1

        // Path through every station of the train, in list order.
        val intermediatePathPoints: MutableList<LatLng> = ArrayList()

        stations.forEach { station ->
            intermediatePathPoints.add(CoordinateExt.asLatLng(station.coordinates))
        }

        // Path through the leg's trainStopStations. It stays empty when that list is null.
        val passByPathPoints: MutableList<LatLng> = ArrayList()

        leg.trainStopStations?.forEach { station ->
            passByPathPoints.add(CoordinateExt.asLatLng(station.coordinates))
        }

        // The full-route path goes in first with false and the leg path follows with true, and
        // drawMultiPath receives them in that order.
        polylines.add(
            PolylineDataMap(
                intermediatePathPoints,
                false
            )
        )
        polylines.add(
            PolylineDataMap(
                passByPathPoints,
                true
            )
        )

        return DataMap(nodes, polylines)
    }

    /**
     * Station index in the ride seq, where first station has index 0; -1 if the station isn't found
     */
    private fun getStationIndex(leg: JourneyLeg, stationId: Long): Int {

        val stations = leg.trainInfo?.stations ?: emptyList()

        val count = stations.size

        // Linear scan; if a station id repeats, the first match wins.
        for (i in 0 until count) {
            if (stations[i].stationId == stationId) return i
        }

        return -1
    }

    /**
     * Keeps both the node list and the whole data, so the draw steps can read them from fields.
     */
    private fun showNodesOnTheMap(inputData: DataMap) {
        nodeList = inputData.nodeList
        dataMap = inputData
        showJourneyInMap()
    }

    private fun showJourneyInMap() {

        // Reloaded on every call. Each drawable is turned into a bitmap only when a marker icon
        // changes.
        val defaultMarker = ContextCompat.getDrawable(requireContext(), R.drawable.map_marker)
        val disabledMarker = ContextCompat.getDrawable(requireContext(), R.drawable.map_marker_disabled)
        val selectedMarker = ContextCompat.getDrawable(requireContext(), R.drawable.map_marker_selected)

        myLocationButton.setOnClickListener { mapsFragment.enableMyLocationService() }

        // GoogleMap keeps one adapter and one listener of each kind, so each new result replaces
        // the ones set before.
        googleMap?.setInfoWindowAdapter(CustomInfoWindowAdapter(layoutInflater))

        // On close, DEPARTURE_TRAIN and ARRIVAL_TRAIN nodes go back to the disabled marker and
        // every other node to the default one. Untagged markers keep their icon.
        googleMap?.setOnInfoWindowCloseListener { marker ->
            val node = marker.tag as? MapNode
            if (node != null) {
                marker.setIcon(
                    BitmapDescriptorFactory.fromBitmap(
                        GraphicUtils.drawableToBitmap(
                            if (node.type === MapNode.Type.DEPARTURE_TRAIN || node.type === MapNode.Type.ARRIVAL_TRAIN) disabledMarker else defaultMarker
                        )
                    )
                )
            }
        }

        googleMap?.setOnMarkerClickListener { marker ->
            val mapNode = marker.tag as? MapNode
            if (mapNode == null) {
                // Return true to disable the default behaviour, so no info window is opened
                return@setOnMarkerClickListener true
            }
            // The selected icon stays until the info window closes and the close listener swaps it
            // back.
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(GraphicUtils.drawableToBitmap(selectedMarker)))
            // Return false to apply default behaviour: open node's info window
            return@setOnMarkerClickListener false
        }

        // Place the points on the map
        drawMarkers()

        // Draw the intermediate line points
        drawPolylines()
    }

    private fun drawMarkers() {
        nodeList?.let { nodes ->
            mapsFragment.drawTrainMarkers(nodes)
        }
    }

    private fun drawPolylines() {
        dataMap?.let { dataMap ->
            mapsFragment.drawMultiPath(dataMap.polylineData)
        }
    }

    // The activity hands on the reply to the location settings dialog that the my-location button opens.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with RESULT_OK re-enables the location service. Other codes and
        // cancellations reach only super.
        if (requestCode == 9487 && resultCode == Activity.RESULT_OK) {
            mapsFragment.enableMyLocationService()
        }
    }

    /**
     * Entry point of the data flow: results are drawn only after the map exists.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        subscribe()
    }

    /**
     * Each layout is inflated once and the same views are reused for every marker, so each render
     * overwrites what the last one showed.
     */
    private class CustomInfoWindowAdapter(layoutInflater: LayoutInflater) : GoogleMap.InfoWindowAdapter {
        private val mContents: DefaultInfoWindowBinding
        private val mTerminalStationsContent: TerminalInfoWindowBinding

        init {
            mContents = DefaultInfoWindowBinding.inflate(layoutInflater)
            // Hidden once here; this adapter never shows it again.
            mContents.reservation.visibility = View.GONE
            mTerminalStationsContent = TerminalInfoWindowBinding.inflate(layoutInflater)
        }

        private fun renderIntermediateNode(marker: Marker, binding: DefaultInfoWindowBinding) {
            val node = marker.tag as? MapNode
            if (node != null) {
                binding.stationName.text = node.stationName
                // Arrival comes first, so arrival 10:02 and departure 10:04 show as "10:02 -
                // 10:04". A missing time shows the em dash on its side.
                val mergedTime = String.format("%s - %s", node.arrivalTime, node.departureTime)
                binding.arrivalDepartureTime.text = mergedTime
            }
        }

        private fun renderTerminalNodes(marker: Marker, binding: TerminalInfoWindowBinding) {
            val node = marker.tag as? MapNode
            if (node != null) {
                binding.stationName.text = node.stationName
                // Arrival is checked before departure. If neither flag is set, only the station
                // name changes, and the label and time keep what the shared binding last showed.
                if (node.isArrival) {
                    binding.arrivalDeparture.setText(R.string.details_map_arrival)
                    binding.time.text = node.arrivalTime
                    binding.extraLabel.visibility = View.GONE
                } else if (node.isDeparture) {
                    binding.arrivalDeparture.setText(R.string.details_map_departure)
                    binding.time.text = node.departureTime
                    binding.extraLabel.visibility = View.GONE
                }
            }
        }

        override fun getInfoWindow(marker: Marker): View? {
            val node = marker.tag as? MapNode
            // Returning null makes the Maps library call getInfoContents inside its default frame.
            if (node == null) return null

            // Only DEPARTURE_JOURNEY and ARRIVAL_JOURNEY nodes get the arrival - departure layout.
            // Every other type gets the terminal layout.
            if (node.type === MapNode.Type.DEPARTURE_JOURNEY || node.type === MapNode.Type.ARRIVAL_JOURNEY) {
                renderIntermediateNode(marker, mContents)
                return mContents.root
            } else {
                renderTerminalNodes(marker, mTerminalStationsContent)
                return mTerminalStationsContent.root
            }
        }

        /**
         * The library calls this only when getInfoWindow returns null, which here means an
         * untagged marker. Nothing is rendered then, and the default layout comes back as it was
         * last filled.
         */
        override fun getInfoContents(marker: Marker): View {
            renderIntermediateNode(marker, mContents)
            return mContents.root
        }
    }


}
