/*
 * Shows a trip's journey on a Google map held by a child GeneralMapFragment, and can overlay
 * benefit markers with a pager of benefit cards. onViewCreated finds the child map fragment and
 * registers this fragment as its map-ready listener. onMapReady stores the GoogleMap and only then
 * calls subscribe(), so no view-model data is observed before the map exists. Trip data clears and
 * redraws the journey, benefit data fills the adapter and adds hidden markers, and showBenefits
 * toggles them. The pager, marker taps and map taps share one selection index, and each
 * BenefitTripItem keeps its own marker, tagged back to the item.
 */
package nl.obrorex.lornezo.ui.mytrip.main

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerAppCompatActivity
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.databinding.FragmentTripMapBinding
import nl.obrorex.lornezo.databinding.OverviewInfoWindowBinding
import nl.obrorex.lornezo.databinding.StationInfoWindowBinding
import nl.obrorex.lornezo.helpers.BasicRecyclerAdapter
import nl.obrorex.lornezo.ui.benefits.details.BenefitDetailsActivity
import nl.obrorex.lornezo.ui.benefits.models.OvercastBenefit
import nl.obrorex.lornezo.ui.map.GeneralMapFragment
import nl.obrorex.lornezo.ui.map.MapNodeModel
import nl.obrorex.lornezo.ui.map.MultiDataMap
import nl.obrorex.lornezo.ui.map.OverviewMapNodeModel
import nl.obrorex.lornezo.ui.mytrip.main.benefit.BenefitTripItem
import nl.obrorex.lornezo.ui.utils.animatedMarginDecoration
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.isViewDestroyed
import nl.obrorex.lornezo.utils.extensions.safePost
import nl.obrorex.lornezo.utils.extensions.showPassVerificationDialog
import nl.obrorex.lornezo.utils.graphic.GraphicUtils
import org.lornezo.railplanner.R

/**
 * Implements GeneralMapFragment.OnMapReady, so the child map fragment calls onMapReady, which sets
 * googleMap and starts the observers.
 */
class TripMultiTravelMapFragment : BaseDaggerFragment(), GeneralMapFragment.OnMapReady {

    override val logTag = "TripMultiTravelMapFragment"

    /**
     * Scoped to the hosting activity, so other fragments of that activity share this
     * TripViewModel; the injected factory is only read when viewModel is first accessed.
     */
    private val viewModel: TripViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: TripViewModelFactory

    @Inject
    lateinit var variantConfigs: VariantConfigs

    private var binding: FragmentTripMapBinding by autoCleaned { FragmentTripMapBinding.inflate(it) }

    private var mapFragment: GeneralMapFragment? = null
    /**
     * Latest non-empty trip data, stored by showNodesOnTheMap and read by drawMarkers and
     * drawPolyLines; while null, nothing is drawn.
     */
    private var dataMap: List<MultiDataMap>? = null

    private val benefitAdapter: BasicRecyclerAdapter<BenefitTripItem> = BasicRecyclerAdapter()
    /**
     * Set in onMapReady; every method that uses it is reached from observers or callbacks set up
     * after that assignment.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Index into benefitAdapter.items of the benefit whose marker is drawn as selected; null means
     * none is selected.
     */
    private var previousSelectedBenefitIndex: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only tells the view model; the showBenefits observer then updates the label text, the
        // marker visibility and the pager.
        binding.benefitLabel.setOnClickListener {
            viewModel.onBenefitTag()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A safe cast, so if the child is missing or of another type, mapFragment is null,
        // onMapReady is never called and subscribe never runs.
        mapFragment = (childFragmentManager.findFragmentById(R.id.tripMap) as? GeneralMapFragment).apply {
            this?.setOnMapReadyListener(this@TripMultiTravelMapFragment)
        }
        with(binding.benefitPager) {
            adapter = benefitAdapter
            animatedMarginDecoration()
            // Swiping to a card highlights that benefit's marker and centers on it, which keeps
            // the pager and the markers in step.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    mapFragment?.let { it.setBenefitMarkerInMap(position) }
                }
            })
        }
    }

    private fun subscribe() {
        viewModel.tripMapData.observe(viewLifecycleOwner) {
            // An empty list shows the empty map with a working my-location button; any other list
            // replaces dataMap and redraws the whole journey.
            if (it.isEmpty()) {
                mapFragment?.showEmptyMapAndEnableMyLocationButton()
            } else {
                mapFragment?.showNodesOnTheMap(it)
            }
        }

        viewModel.enableLocationEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                mapFragment?.enableMyLocationService()
            }
        }

        viewModel.benefitsData.observe(viewLifecycleOwner) { state ->
            binding.run {
                // The label and count appear only once loading is finished and the variant enables
                // benefits; the count is set either way, so three items give "3".
                benefitLabel.isVisible = state.isFinished && variantConfigs.benefitsEnabled
                numberOfBenefits.isVisible = state.isFinished && variantConfigs.benefitsEnabled
                numberOfBenefits.text = "${state.items.count()}"
            }
            // Items and markers are replaced only from a finished state.
            if (state.isFinished) setBenefitsData(state.items)
        }
        viewModel.showBenefits.observe(viewLifecycleOwner) {
            showBenefitsMarkers(it)
            binding.benefitLabel.setText(
                if (it) R.string.mytrip_benefitsbadge_hide else R.string.mytrip_benefitsbadge_show
            )
            // Turning benefits off also hides the pager and forgets the selected index.
            if (!it) hideBenefits()
        }
        viewModel.benefitEvent.observe(viewLifecycleOwner) { benefitEvent ->
            val event = benefitEvent.getContentIfNotHandled() ?: return@observe
            when (event) {
                is TripBenefitEvent.ShowBenefitCard ->
                    mapFragment?.let { showBenefitCard(it, event.id) }

                is TripBenefitEvent.OpenBenefit ->
                    showBenefitDetail(event.benefit)

                is TripBenefitEvent.ShowPassVerification -> {
                    (activity as? BaseDaggerAppCompatActivity)?.showPassVerificationDialog(
                        benefit = event.benefit,
                        onSuccess = ::showBenefitDetail
                    )
                }
            }
        }
    }

    private fun GeneralMapFragment.showNodesOnTheMap(dataMap: List<MultiDataMap>) {
        // Stored before drawing because drawMarkers and drawPolyLines read the field rather than a
        // parameter.
        this@TripMultiTravelMapFragment.dataMap = dataMap
        showJourneyInMap()
    }

    /**
     * An id with no matching item does nothing. If the pager is visible and already on index 2,
     * tapping that benefit's marker calls onBenefitPressed; a marker at index 4 shows the pager
     * and scrolls to 4.
     */
    private fun showBenefitCard(map: GeneralMapFragment, id: String?) {
        val ind = benefitAdapter.getBenefitIndex(id) ?: return
        map.setBenefitMarkerInMap(ind)
        if (binding.benefitPager.currentItem == ind && binding.benefitPager.isVisible) {
            viewModel.onBenefitPressed((benefitAdapter.items[ind]).benefitData.benefit)
        } else {
            binding.benefitPager.isVisible = true
            // Posted so the scroll runs after the pager is made visible.
            binding.benefitPager.safePost {
                setCurrentItem(ind, true)
            }
        }
    }

    private fun unselectCurrentMarker() {
        if (previousSelectedBenefitIndex != null) {
            // Redrawing with selected = false uses the normal icon and leaves the marker visible;
            // the index is cleared even if no item is left at it.
            val previousIndex = previousSelectedBenefitIndex ?: return
            val previousMarker = (benefitAdapter.items.getOrNull(previousIndex))
            previousMarker?.attachMarkersToMap(googleMap, false)
        }
        previousSelectedBenefitIndex = null
    }

    private fun GeneralMapFragment.setBenefitMarkerInMap(ind: Int) {
        // Redraws the previous marker unselected before the new one is drawn selected; an index
        // with no item draws nothing but is still stored.
        if (previousSelectedBenefitIndex != null) {
            val previousIndex = previousSelectedBenefitIndex ?: return
            ((benefitAdapter.items.getOrNull(previousIndex)))?.attachMarkersToMap(googleMap, false)
        }
        val benefit = benefitAdapter.items.getOrNull(ind)
        if (benefit != null) {
            benefit.attachMarkersToMap(googleMap, true)
            centerCamera(benefit.getMarkerLocations())
        }
        previousSelectedBenefitIndex = ind
    }

    private fun onMarkPressed(marker: Marker) {
        // Only markers tagged with a BenefitTripItem reach the view model; other markers are
        // ignored here.
        val benefitData = marker.tag as? BenefitTripItem ?: return
        viewModel.onBenefitMarkPressed(benefit = benefitData.benefitData.benefit)
    }

    private fun setBenefitsData(overCastBenefits: List<BenefitTripItem>) {
        benefitAdapter.replaceItems(overCastBenefits)
        addMarkersToMap(overCastBenefits)
    }

    private fun addMarkersToMap(list: List<BenefitTripItem>) {
        // Called without selected, so the new markers are created hidden until showBenefitsMarkers
        // shows them.
        list.forEach { it.attachMarkersToMap(googleMap) }
        // Tapping empty map closes the pager and redraws the selected marker with its normal icon.
        googleMap.setOnMapClickListener {
            hideBenefitsPager()
            unselectCurrentMarker()
        }
    }

    /**
     * selected null gives the normal icon and a hidden marker, false the normal icon and a visible
     * one, true the selected icon and a visible one. The item's old marker is removed first, so it
     * owns one marker at most.
     */
    private fun BenefitTripItem.attachMarkersToMap(map: GoogleMap, selected: Boolean? = null) {
        val icon = BitmapDescriptorFactory.fromBitmap(getBitmap(this@TripMultiTravelMapFragment, getMarkerIconRes(selected ?: false)))
        marker?.remove()
        marker = null
        val marker = map.addMarker(
            MarkerOptions()
                .icon(icon)
                .position(getMarkerLocations())
                .anchor(0.5f, 0.5f)
                .visible(selected != null)
        ) ?: return
        // The back-reference lets onMarkPressed find the item from a tapped marker.
        marker.tag = this
        this.marker = marker
    }

    private fun hideBenefits() {
        hideBenefitsPager()
        previousSelectedBenefitIndex = null
    }

    private fun hideBenefitsPager() {
        binding.benefitPager.isGone = true
    }

    private fun showBenefitsMarkers(visible: Boolean) {
        benefitAdapter.items.forEach {
            it.marker?.isVisible = visible
        }
    }

    private fun showBenefitDetail(benefit: OvercastBenefit) {
        BenefitDetailsActivity.start(requireContext(), benefit.body)
    }

    private fun GeneralMapFragment.showEmptyMapAndEnableMyLocationButton() {
        showEmptyMap()
        binding.myLocation.setOnClickListener {
            enableMyLocationService()
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    private fun GeneralMapFragment.showJourneyInMap() {
        // Removes every marker and polyline, benefit markers included, before the journey is drawn
        // again.
        googleMap.clear()
        binding.myLocation.setOnClickListener {
            enableMyLocationService()
        }
        val layoutInflater = layoutInflater
        googleMap.setInfoWindowAdapter(CustomInfoWindowAdapter(layoutInflater))
        // A polyline tagged with a Marker opens that marker's info window and centers on it with
        // an offset; untagged polylines are ignored.
        googleMap.setOnPolylineClickListener { polyline ->
            val marker = polyline?.tag as Marker? ?: return@setOnPolylineClickListener
            marker.showInfoWindow()
            centerCamera(pos = marker.position, offset = 300)
        }
        googleMap.setOnMarkerClickListener { marker ->
            // when the benefits are enabled the marker click is disregarded unless the benefit
            // marker is clicked
            if (viewModel.showBenefits.value == true) {
                binding.myLocation.setOnClickListener { enableMyLocationService() }
                onMarkPressed(marker = marker)
                true
            } else {
                // A station node marker gets the selected icon; any other marker's tap is consumed
                // with no effect.
                val mapNodeModel = marker.tag as? MapNodeModel
                if (mapNodeModel != null) {
                    marker.setIcon(
                        BitmapDescriptorFactory.fromBitmap(
                            GraphicUtils.drawableToBitmap(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.map_marker_selected
                                )
                            )
                        )
                    )
                    // keep the default behaviour so the info window of the station is shown
                    false
                } else {
                    true
                }
            }
        }
        drawMarkers()
        drawPolyLines()
        // Guarded so the binding is not touched once the view is destroyed.
        googleMap.setOnMapLoadedCallback {
            // the tag indicates that the map is fully drawn on the screen
            if (!isViewDestroyed()) binding.tripMap.tag = "MAP_READY_TAG"
        }
    }

    /**
     * Two bindings are inflated once and refilled for every marker, so each window shows the last
     * marker rendered into it.
     */
    class CustomInfoWindowAdapter(layoutInflater: LayoutInflater) : GoogleMap.InfoWindowAdapter {

        private val terminalContentBinding = StationInfoWindowBinding.inflate(layoutInflater)
        private val overviewContentBinding = OverviewInfoWindowBinding.inflate(layoutInflater)

        /**
         * A tag that is not a MapNodeModel leaves the text from the previous marker.
         */
        private fun renderTerminalNode(marker: Marker, contentBinding: StationInfoWindowBinding): View? {
            val terminal = marker.tag as? MapNodeModel
            if (terminal != null) {
                contentBinding.stationName.text = terminal.stationName
            }
            return contentBinding.root
        }

        override fun getInfoWindow(marker: Marker): View? {
            // Markers tagged with an overview node get the overview window, all others the station window.
            return if (marker.tag is OverviewMapNodeModel) renderOverview(marker, overviewContentBinding) else renderTerminalNode(marker, terminalContentBinding)
        }

        override fun getInfoContents(marker: Marker): View? {
            return renderTerminalNode(marker, terminalContentBinding)
        }

        private fun renderOverview(marker: Marker, contentBinding: OverviewInfoWindowBinding): View? {
            // Only reached from getInfoWindow when the tag is an OverviewMapNodeModel.
            val overview = marker.tag as OverviewMapNodeModel?
            if (overview != null) {
                contentBinding.travelInfo.text = overview.title
                contentBinding.date.text = overview.departureDate
                contentBinding.arrivalDepartureTime.text = overview.startEndTime
            }
            return contentBinding.root
        }
    }

    private fun GeneralMapFragment.drawPolyLines() {
        // One multi-path is drawn per MultiDataMap, after all markers.
        dataMap?.forEach {
            drawMultiPath(it.polylineData)
        }
    }

    private fun GeneralMapFragment.drawMarkers() {
        // Markers for each MultiDataMap are drawn before any polylines.
        dataMap?.forEach {
            drawMarkers(it.nodeList)
        }
    }

    private fun BasicRecyclerAdapter<*>.getBenefitIndex(id: String?): Int? {
        // Linear search that returns the first match. A null id also matches a non-benefit item or
        // a benefit whose id is null, because both give a null id.
        items.forEachIndexed { index, item ->
            val data = (item as? BenefitTripItem)?.benefitData
            if (data?.id == id) return index
        }
        return null
    }

    private fun getBitmap(fragment: Fragment, resId: Int): Bitmap {
        // Scale 1f, for use as a marker icon.
        return GraphicUtils.resToBitmapScaled(resId, fragment.requireContext(), 1f)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Observers are registered only here, after googleMap is set.
        subscribe()
    }

    companion object
}
