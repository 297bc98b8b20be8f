/*
 * Shows a guide route as a dashed line with one circle marker per point on a map, with the route's
 * cities in a horizontal pager laid over it. The route comes from the arguments set by
 * newInstance. onViewCreated starts the asynchronous map load and builds the pager, and onMapReady
 * later draws the line and markers and frames the camera. lastSelectedItem keeps the pager and
 * markers in step: a page change recolours markers, and a marker tap moves the pager. The selected
 * index is kept in saved state when the fragment is recreated.
 */
package nl.obrorex.lornezo.ui.travelguide.route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.data.source.greenroute.GuideCity
import nl.obrorex.lornezo.data.source.greenroute.GuideRoute
import nl.obrorex.lornezo.databinding.FragmentGreenRouteDetailBinding
import nl.obrorex.lornezo.service.FileManagerService
import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider
import nl.obrorex.lornezo.ui.travelguide.TravelGuideViewModel
import nl.obrorex.lornezo.ui.utils.SpaceItemDecoration
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.ViewUtils
import nl.obrorex.lornezo.utils.extensions.setActivityTitle
import nl.obrorex.lornezo.utils.graphic.GraphicUtils
import org.lornezo.railplanner.R

class GreenRouteDetailFragment : BaseDaggerFragment(), OnMapReadyCallback, GreenRouteCityAdapter.Listener, GoogleMap.OnMarkerClickListener {

    @Inject lateinit var countryProvider: CountryProvider
    @Inject lateinit var fileManagerService: FileManagerService

    private val viewModel by activityViewModels<TravelGuideViewModel>()

    override val logTag = "GreenRouteDetailFragment"
    private var binding: FragmentGreenRouteDetailBinding by autoCleaned { FragmentGreenRouteDetailBinding.inflate(it) }

    private val firstLastBitmap: BitmapDescriptor by lazy {
        GraphicUtils.getBitmapDescriptor(requireContext(), R.drawable.circle_accent_16)
    }
    private val firstLastSelectedBitmap: BitmapDescriptor by lazy {
        GraphicUtils.getBitmapDescriptor(requireContext(), R.drawable.circle_accent_selected_16)
    }
    private val middleSelectedBitmap: BitmapDescriptor by lazy {
        GraphicUtils.getBitmapDescriptor(requireContext(), R.drawable.circle_accent_selected_12)
    }
    private val middleBitmap: BitmapDescriptor by lazy {
        GraphicUtils.getBitmapDescriptor(requireContext(), R.drawable.circle_accent_12)
    }

    private lateinit var guideRoute: GuideRoute
    private lateinit var latLongs: List<LatLng>
    private var markers: List<Marker?> = arrayListOf()

    private var lastSelectedItem = 0
    private lateinit var map: GoogleMap
    private lateinit var cityAdapter: GreenRouteCityAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment needs a "guide" entry in its arguments, and it fails at once with an
        // exception when that entry is missing.
        guideRoute = arguments?.takeIf { it.containsKey("guide") }?.let { it.getParcelable<GuideRoute>("guide")!! }
            ?: throw IllegalStateException("Invalid instance of ${GreenRouteDetailFragment::class.java.name} created. Use newInstance")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The title names the first and last city, and it falls back to the route name when the
        // city list is null.
        guideRoute.cities?.let {
            setActivityTitle(getString(R.string.travel_guides_route_detail_title, it[0].name, it.last().name))
        } ?: run {
            setActivityTitle(guideRoute.name)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This has to run before initViews, because the pager's initial page is read from
        // lastSelectedItem.
        savedInstanceState?.let { lastSelectedItem = it.getInt("lastSelectedItem", 0) }
        initMap()
        initViews()
    }

    private fun initMap() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    private fun initViews() {
        binding.feedback.apply {
            // The "not supported" feedback link is shown only when some city on the route is not
            // available.
            visibility = if (guideRoute.isAllCitiesAvailableForLornezo()) View.INVISIBLE else View.VISIBLE
            setOnLinkClickListener { viewModel.openNotLornezoSupportLink() }
        }

        cityAdapter = GreenRouteCityAdapter(this, fileManagerService)
        binding.viewPager.apply {
            adapter = cityAdapter
            cityAdapter.submitList(guideRoute.cities)
            addItemDecoration(
                SpaceItemDecoration.Builder(requireContext())
                    .setHorizontalSpaceDp(8)
                    .setExcludeFirstMargin(true)
                    .build()
            )
            // Up to five pages on each side of the current one stay attached.
            offscreenPageLimit = 5
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateMarkers(position)
                }
            })
            // The callback is registered first, so any page-selected event caused by restoring the
            // page goes through updateMarkers.
            currentItem = lastSelectedItem
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // If the style resource cannot be loaded, the error is swallowed and the map keeps its
        // default style.
        try {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.google_map_style))
        } catch (e: Throwable) {
        }

        // Null coordinates become an empty list, so no line or markers are drawn and zoomToRoute
        // returns early.
        latLongs = guideRoute.getAllLatLongs() ?: emptyList()
        drawRoute(googleMap)
        drawCityCircles(googleMap)

        zoomToRoute(binding)
    }

    private fun drawRoute(map: GoogleMap) {
        val polyOptions = PolylineOptions()
            .color(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            .width(ViewUtils.dpToPx(3f))
            .pattern(listOf(Dash(ViewUtils.dpToPx(8f)), Gap(ViewUtils.dpToPx(8f))))
        polyOptions.addAll(latLongs)
        map.addPolyline(polyOptions)
    }

    private fun drawCityCircles(map: GoogleMap) {
        // addMarker may return null, and that null stays in its slot so that list positions still
        // match point indices. Each marker is tagged with its index, and its icon uses the
        // restored selection.
        markers = latLongs.mapIndexed { index, latLng ->
            val markerOptions = MarkerOptions()
                .position(latLng)
                .icon(getIcon(index, index == lastSelectedItem))
                .anchor(0.5f, 0.5f)
            val item = map.addMarker(markerOptions)
            item?.tag = index
            item
        }
        map.setOnMarkerClickListener(this)
    }

    private fun zoomToRoute(binding: FragmentGreenRouteDetailBinding) {
        if (latLongs.isEmpty()) return
        val bounds = LatLngBounds.Builder().apply { latLongs.forEach { include(it) } }

        // Leave room for the city pager that overlaps the bottom of the map
        val usableHeight = (binding.map.measuredHeight - binding.viewPager.measuredHeight * 1.5).toInt()
        // For example, a 1000 px map under a 200 px pager gives 1000 - 300 = 700 px of height to
        // fit the bounds into, with 48 dp of padding.
        map.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds.build(), binding.map.measuredWidth, usableHeight, ViewUtils.dpToPx(48)
            )
        )
    }

    /**
     * The pager position is used directly as an index into markers.
     */
    fun updateMarkers(position: Int) {
        if (position < 0) {
            return
        }
        // A page event can arrive before onMapReady has built the markers, and in that case the
        // call is ignored.
        if (markers.isEmpty()) {
            return
        }

        val nextMarker = markers[position]
        nextMarker?.setIcon(getIcon(position, true))

        // The previous marker is reset only when it differs, so reselecting the same page leaves
        // its marker highlighted. The index is stored even for a null marker.
        if (lastSelectedItem != position) {
            val lastSelectedMarker = markers[lastSelectedItem]
            lastSelectedMarker?.setIcon(getIcon(lastSelectedItem, false))
        }
        lastSelectedItem = position
    }

    /**
     * The icon depends on whether the point is an endpoint and whether it is selected. With five
     * points, a selected index 4 gives firstLastSelectedBitmap, and an unselected index 2 gives
     * middleBitmap.
     */
    private fun getIcon(index: Int, isSelected: Boolean): BitmapDescriptor {
        return if (isFirstOrLastItem(index)) {
            if (isSelected) {
                firstLastSelectedBitmap
            } else {
                firstLastBitmap
            }
        } else {
            if (isSelected) {
                middleSelectedBitmap
            } else {
                middleBitmap
            }
        }
    }

    /**
     * With a single point, index 0 counts as both the first and the last.
     */
    private fun isFirstOrLastItem(index: Int) = index == 0 || index == latLongs.size - 1

    override fun onCityClickListener(guideCityModel: GuideCity) {
        viewModel.showGuideDetail(guideCityModel)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // The tapped marker is found by its index tag. Scrolling the pager then fires
        // onPageSelected, which updates the icons through updateMarkers.
        val markerIndex = markers.indexOfFirst { it?.tag == marker.tag }
        return if (markerIndex != -1) {
            binding.viewPager.setCurrentItem(markerIndex, true)
            // Returning true consumes the click, so the map's default marker behaviour does not
            // run.
            true
        } else false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onViewCreated.
        outState.putInt("lastSelectedItem", lastSelectedItem)
    }

    companion object {
        /**
         * This is the supported way to create the fragment, because onCreate requires the "guide"
         * argument.
         */
        fun newInstance(guideRoute: GuideRoute) = GreenRouteDetailFragment().apply {
            arguments = bundleOf("guide" to guideRoute)
        }
    }
}
