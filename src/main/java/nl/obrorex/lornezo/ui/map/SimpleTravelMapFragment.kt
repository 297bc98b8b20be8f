/*
 * Shows a travel or journey on a child map fragment. When the map reports it is ready, the
 * fragment stores the GoogleMap and asks the view model to load from whichever argument is
 * present. The view model's UI state then either moves the camera to default bounds or stores a
 * SimpleDataMap and draws its markers and polylines. Loads start only after onMapReady, and the
 * camera fit waits for the map-loaded callback.
 */
package nl.obrorex.lornezo.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds

import javax.inject.Inject

import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentMapBinding
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailMapFragment
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.graphic.GraphicUtils

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

class SimpleTravelMapFragment : BaseDaggerFragment(), GeneralMapFragment.OnMapReady {

    @Inject
    lateinit var viewModelFactory: SimpleTravelMapViewModel.Factory

    private val binding by autoCleaned { FragmentMapBinding.inflate(it) }
    private lateinit var mapsFragment: GeneralMapFragment
    private var googleMap: GoogleMap? = null
    /**
     * Latest data from a ShowNodesOnMap state, kept so the marker, polyline and camera steps can
     * read it later; it stays null until such a state arrives.
     */
    private var dataMap: SimpleDataMap? = null

    val viewModel: SimpleTravelMapViewModel by viewModels { viewModelFactory }

    override val logTag = "SimpleTravelMapFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast fails if the child at R.id.map is absent or of another type.
        mapsFragment = childFragmentManager.findFragmentById(R.id.map) as GeneralMapFragment
        mapsFragment.setOnMapReadyListener(this)
        subscribe()
    }

    fun subscribe() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // and mapsFragment are not touched afterwards.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is SimpleTravelMapViewModel.UiState.ShowNodesOnMap -> showNodesOnTheMap(uiState.simpleDataMap)
                is SimpleTravelMapViewModel.UiState.ShowEmptyMap -> showEmptyMap()
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        loadTravel()
        val fragment = childFragmentManager.findFragmentById(R.id.map)
        // Keeps accessibility services from focusing the raw map view.
        fragment?.view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    // Loads by travel id, journey id or a serialized journey, whichever the arguments carry
    private fun loadTravel() {
        // A travel id wins over a journey id, and a journey id wins over a serialized JOURNEY.
        arguments?.getString("ARG_TRAVEL_ID")?.let {
            viewModel.loadTravel(it)
        } ?: run {
            if (arguments?.getString("JOURNEY_ID") != null) {
                viewModel.loadJourneyById(requireArguments().getString("JOURNEY_ID"))
            } else if (requireArguments().containsKey("JOURNEY")) {
                val journey = requireArguments().getSerializable("JOURNEY") as Journey
                viewModel.loadJourney(journey)
            } else {
                Logger.e("Error retrieving journey")
            }
        }
    }

    private fun showNodesOnTheMap(data: SimpleDataMap) {
        dataMap = data
        // Below RESUMED the data is only stored in dataMap and not drawn here.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            showJourneyInMap()
        }
    }

    private fun showEmptyMap() {
        mapsFragment.moveCameraToDefaultBounds()
    }

    private fun showJourneyInMap() {
        binding.myLocation.setOnClickListener {
            mapsFragment.enableMyLocationService()
        }
        googleMap?.setInfoWindowAdapter(TripDetailMapFragment.CustomInfoWindowAdapter(layoutInflater))
        drawMarkers()
        drawPolylines()
        // The camera fit is deferred until the map has loaded, since newLatLngBounds with padding
        // needs a laid-out map.
        googleMap?.setOnMapLoadedCallback { moveCameraToTargetBounds() }
    }

    private fun moveCameraToTargetBounds() {
        val latLngBoundsBuilder = LatLngBounds.Builder()
        // LatLngBounds.Builder.build throws when nothing was included, so an empty or missing
        // polyline list leaves the camera as it is.
        var hasPoints = false
        dataMap?.polylineData?.forEach { p ->
            p.polylineCoordinates.forEach {
                latLngBoundsBuilder.include(it)
                hasPoints = true
            }
        }
        if (!hasPoints) return
        // Fits every polyline point with 24dp of padding, converted to pixels, over a 600 ms
        // animation.
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                latLngBoundsBuilder.build(), GraphicUtils.convertDpToPixel(24f).toInt()
            ), 600, null
        )
    }

    private fun drawPolylines() {
        dataMap?.let { mapsFragment.drawPath(it.polylineData) }
    }

    private fun drawMarkers() {
        dataMap?.nodeList?.let { mapsFragment.drawMarkers(it) }
    }

    /**
     * Enables location without the my-location button, using the same child fragment call as that
     * button.
     */
    fun enableLocation() {
        mapsFragment.enableMyLocationService()
    }

    companion object
}
