/*
 * Shows benefit locations as clustered pins on a Google map, and slides in a swipeable pager of
 * benefits when a pin, or a cluster whose items share one spot, is tapped. Control runs from
 * onResume, which asks for the map, to onMapReady, which keeps and styles it, to onMapLoaded,
 * which subscribes to the view model's benefit list and filter. Each update passes through
 * onUpdateList. It builds the cluster manager once per view, turns each location that passes the
 * filter into one item, fits the camera and reclusters. The my-location button asks for permission
 * if needed, and each location fix then draws or moves a position marker and an accuracy circle.
 * The map, cluster manager, setup flag, last list and filter are shared state, and onDestroyView
 * resets the map and the flag.
 */
package nl.obrorex.lornezo.ui.benefits.map

import android.Manifest
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.location.Location
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.google.maps.android.clustering.algo.PreCachingAlgorithmDecorator
import com.google.maps.android.clustering.algo.ScreenBasedAlgorithmAdapter
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.google.maps.android.ui.SquareTextView

import javax.inject.Inject

import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentBenefitMapBinding
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.service.FileManagerService
import nl.obrorex.lornezo.ui.benefits.BenefitFilter
import nl.obrorex.lornezo.ui.benefits.main.LiveDataBenefitsViewModel
import nl.obrorex.lornezo.ui.benefits.main.LiveDataBenefitsViewModelFactory
import nl.obrorex.lornezo.ui.benefits.models.OvercastBenefit
import nl.obrorex.lornezo.ui.benefits.models.OvercastMapDataModel
import nl.obrorex.lornezo.ui.travelplanner.train.LocationService
import nl.obrorex.lornezo.utils.extensions.isPermissionGranted
import nl.obrorex.lornezo.utils.graphic.GraphicUtils

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

class OvercastBenefitMapFragment: BaseDaggerFragment(), OnMapReadyCallback, OnMapLoadedCallback, ClusterManager.OnClusterClickListener<OvercastMapDataModel>, ClusterManager.OnClusterItemClickListener<OvercastMapDataModel>, OnMapClickListener, LocationService.OnLocationServiceListener
{
    // Null until onMapReady and again after onDestroyView; every use goes through ?., so map calls
    // made before the map is ready do nothing.
    private var googleMap: GoogleMap? = null
    // Created in setupMapIfNeeded on the first list update for a view; until then the click and
    // cluster calls below reach nothing.
    private var clusterManager: ClusterManager<OvercastMapDataModel>? = null
    private lateinit var binding: FragmentBenefitMapBinding
    private lateinit var mapView: MapView
    private lateinit var benefitPager: ViewPager
    // Pin image for single items; BenefitRender uses the library's default marker when this is
    // null.
    private var markerDrawable: Drawable? = null
    // With myLocationHalo, null means the next location fix takes the creation branch of
    // showMyPosition, which also re-centres the camera.
    private var myLocationMarker: Marker? = null
    private var myLocationHalo: Circle? = null

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    // Guards setupMapIfNeeded so listeners and the cluster manager are made once per map.
    private var setupComplete = false
    // Latest filter from the view model; while null, every location of every benefit is shown.
    private var filter: BenefitFilter? = null
    // Last list received, kept so a filter change can rebuild the pins without waiting for new
    // data.
    private var benefitList: List<OvercastBenefit> = listOf()

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var locationService: LocationService

    @Inject
    lateinit var viewModelFactory: LiveDataBenefitsViewModelFactory

    @Inject
    lateinit var fileManagerService: FileManagerService

    override val logTag = "OvercastBenefitMapFragment"

    // Scoped to the host activity, so fragments of that activity that ask for this type get the
    // same instance and its LiveData.
    private val viewModel by activityViewModels<LiveDataBenefitsViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = FragmentBenefitMapBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        markerDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_place_24, null)

        // Dropping the old marker and halo makes the next fix draw them anew and zoom to it,
        // instead of only moving them.
        binding.myLocation.setOnClickListener {
            myLocationMarker?.remove()
            myLocationMarker = null
            myLocationHalo?.remove()
            myLocationHalo = null
            initLocationService()
        }

        benefitPager = binding.viewPagerBenefits
        // Gap of 8 dp between neighbouring benefit pages.
        benefitPager.pageMargin = GraphicUtils.convertDpToPixel(8F).toInt()
        benefitPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener
        {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
            {
            }

            override fun onPageSelected(position: Int)
            {
                analyticsService.sendEvent("Benefits_Pin_Swipe")
            }

            override fun onPageScrollStateChanged(state: Int)
            {
            }
        })

        mapView = binding.map
        // MapView needs the lifecycle calls forwarded to it: onCreate with the saved state here,
        // and onResume, onPause and onDestroy from the overrides below.
        mapView.onCreate(savedInstanceState)
        mapView.onResume()
        try
        {
            // A failure to initialise is only printed, and setup continues.
            context?.applicationContext?.let()
            {
                MapsInitializer.initialize(it)
            }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
        // Registered during view creation because activity result callbacks must exist before the
        // fragment is started; on grant, tracking starts with this fragment as listener.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission())
        {
            if (it)
            {
                locationService.enableLocationTracking(activity, this)
            }
            else
            {
                Logger.i("User denied location access")
            }
        }
    }

    private fun initLocationService()
    {
        // With permission already granted, tracking starts at once; otherwise the launcher prompts
        // and its callback above starts tracking on grant.
        if (isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION))
        {
            locationService.enableLocationTracking(activity, this)
        }
        else
        {
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onResume()
    {
        super.onResume()
        mapView.onResume()
        // Asked again on every resume; onMapReady ignores the repeats while a map is held.
        mapView.getMapAsync(this)
    }

    override fun onPause()
    {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // A recreated view brings a new map, which onMapReady then sets up again.
        googleMap = null
        setupComplete = false
    }

    override fun onDestroy()
    {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onMapReady(map: GoogleMap)
    {
        // Repeat callbacks return here; after onDestroyView clears the field, the next callback
        // adopts the new map.
        if (googleMap != null) return
        try
        {
            // If the style cannot be loaded or applied, the exception is swallowed and the default
            // map look stays.
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.google_map_style))
        }
        catch (throwable: Throwable)
        {
        }

        googleMap = map
        // Data is subscribed only once the map has loaded, so the map has a size when
        // moveCameraToTargetBounds fits bounds with padding.
        googleMap?.setOnMapLoadedCallback(this)
    }

    override fun onMapLoaded()
    {
        subscribe()
    }

    private fun subscribe()
    {
        // The fragment view is the lifecycle owner here, so these observers follow the fragment
        // view's lifecycle rather than the activity's.
        viewModel.benefitsLiveData.observe(viewLifecycleOwner)
        {
            // LiveData hands an observer its current value on registration, so a list and filter
            // that already exist are applied right away.
            onUpdateList(it)
        }
        viewModel.filterLiveData.observe(viewLifecycleOwner)
        {
            onUpdateFilter(it)
        }
    }

    private fun setupMapIfNeeded()
    {
        // The first list or filter update after the map loads does the setup; later ones only
        // rebuild items.
        if (!setupComplete)
        {
            // The renderer reads clusterManager, so it is assigned first
            clusterManager = ClusterManager<OvercastMapDataModel>(activity, googleMap)
            clusterManager?.renderer = BenefitRender()

            val algorithm = NonHierarchicalDistanceBasedAlgorithm<OvercastMapDataModel>()
            // Items closer than this distance are grouped into one cluster by the distance-based
            // algorithm.
            algorithm.maxDistanceBetweenClusteredItems = 85
            // The decorator caches computed clusters per zoom level, and the adapter lets this
            // algorithm serve as the manager's screen-based algorithm.
            clusterManager?.algorithm = ScreenBasedAlgorithmAdapter(PreCachingAlgorithmDecorator(algorithm))

            // Camera idle lets the cluster manager recluster after a pan or zoom, and marker
            // clicks reach onClusterClick and onClusterItemClick through it, while plain map
            // clicks hide the pager.
            googleMap?.setOnCameraIdleListener(clusterManager)
            googleMap?.setOnMarkerClickListener(clusterManager)
            googleMap?.setOnInfoWindowClickListener(clusterManager)
            googleMap?.setOnMapClickListener(this)
            clusterManager?.setOnClusterClickListener(this)
            clusterManager?.setOnClusterItemClickListener(this)
        }
        setupComplete = true
    }

    // Fits the camera to all items plus an optional extra point. For one item, or items all at one
    // spot, the box has no size, so the camera centres on that point at zoom 12; otherwise it fits
    // the box with 24 dp padding.
    private fun moveCameraToTargetBounds(list: List<OvercastMapDataModel>, myLocation: LatLng? = null)
    {
        val builder = LatLngBounds.Builder()
        list.forEach()
        {
            builder.include(LatLng(it.overcastLocation.latitude, it.overcastLocation.longitude))
        }
        if (myLocation != null)
        {
            builder.include(myLocation)
        }
        val bounds = builder.build()
        if (bounds.northeast == bounds.southwest)
        {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.northeast, 12F))
        }
        else
        {
            val padding = GraphicUtils.convertDpToPixel(24F).toInt()
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding))
        }
    }

    private fun onUpdateFilter(filter: BenefitFilter)
    {
        this.filter = filter
        onUpdateList(benefitList)
    }

    private fun onUpdateList(benefitList: List<OvercastBenefit>)
    {
        // Hides the pager first, since the pages it shows may belong to pins that are about to be
        // replaced.
        hideBenefitInfoWindow()
        this.benefitList = benefitList
        setupMapIfNeeded()
        // Old items are always cleared, so an empty or fully filtered list leaves the map without
        // pins and the camera where it was.
        clusterManager?.clearItems()
        val items = arrayListOf<OvercastMapDataModel>()
        this.benefitList.forEach()
        { benefit ->
            benefit.locations.forEach()
            { location ->
                if (filter == null || filter?.applyOnLocation(location, benefit) == true)
                {
                    items.add(OvercastMapDataModel(location, benefit.id))
                }
            }
        }
        // LatLngBounds.Builder.build throws when no point was included, so the camera is only
        // moved when there are items.
        if (items.isNotEmpty())
        {
            moveCameraToTargetBounds(items)
            clusterManager?.addItems(items)
        }
        // Reclusters even with no items, so pins removed by clearItems disappear from the map.
        clusterManager?.cluster()
    }

    /**
     * Returns true when every item of the cluster shares one position.
     */
    private fun areAllItemsInSamePosition(cluster: Cluster<OvercastMapDataModel>?): Boolean
    {
        // Counts distinct coordinate pairs through a set. Three items at (52.1, 5.1), (52.1, 5.1)
        // and (52.2, 5.1) give two pairs and false. An empty cluster gives zero and also false.
        if (cluster?.items != null)
        {
            val distinctPositions = cluster.items.run()
            {
                val set = hashSetOf<Pair<Double, Double>>()
                val list = arrayListOf<OvercastMapDataModel>()
                forEach()
                {
                    if (set.add(Pair(it.position.latitude, it.position.longitude))) list.add(it)
                }
                list
            }
            return distinctPositions.size == 1
        }
        else
        {
            return false
        }
    }

    // Returns true in every case, so the library's own marker click handling never runs for
    // clusters.
    override fun onClusterClick(cluster: Cluster<OvercastMapDataModel>?): Boolean
    {
        analyticsService.sendEvent("Benefits_Cluster_Tap")
        if (cluster != null)
        {
            // Stacked pins cannot be split by zooming, so their benefits go to the pager;
            // spread-out clusters are zoomed into instead.
            if (areAllItemsInSamePosition(cluster))
            {
                cluster.position.let()
                {
                    moveCamera(it)
                }
                // Benefits come from the view model's current list, in its order. The break adds
                // each benefit once even when several items in the cluster point to it.
                val benefits = viewModel.benefitsLiveData.value?.let()
                {
                    val list = arrayListOf<OvercastBenefit>()
                    it.forEach()
                    { benefit ->
                        cluster.items.apply()
                        {
                            if (isNotEmpty())
                            {
                                for (item in cluster.items)
                                {
                                    if (item.benefitId == benefit.id)
                                    {
                                        list.add(benefit)
                                        break
                                    }
                                }
                            }
                        }
                    }
                    list
                }
                // A missing list gives an empty pager list, which showBenefitInfoWindow turns
                // down, leaving the pager as it was.
                showBenefitInfoWindow(benefits ?: listOf())
            }
            else
            {
                // The pager is hidden and the camera is animated towards the cluster's item
                // positions with 100 px padding.
                hideBenefitInfoWindow()
                val builder = LatLngBounds.builder()
                with(cluster.items)
                {
                    forEach()
                    {
                        builder.include(it.position)

                        val bounds = builder.build()
                        googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
                    }
                }
            }
        }
        return true
    }

    private fun moveCamera(position: LatLng)
    {
        // Passes the view centre and an offset of three quarters of the map height to MapUtils,
        // then animates to the result over 500 ms. The division is integer, so a height of 802 px
        // gives 200 * 3 = 600.
        val point = mapView.let { view -> Point(view.width / 2, view.height / 2) }
        val offset = mapView.height / 4 * 3
        val newPosition = MapUtils.calculateTargetCameraPosition(googleMap, point, position, offset)
        googleMap?.animateCamera(CameraUpdateFactory.newLatLng(newPosition), 500, null)
    }

    override fun onClusterItemClick(item: OvercastMapDataModel?): Boolean
    {
        analyticsService.sendEvent("Benefits_Pin_Tap")
        item?.let()
        {
            moveCamera(it.position)
            // Keeps only the benefits whose id equals the tapped item's benefitId.
            val benefits = viewModel.benefitsLiveData.value?.let()
            {
                val list = arrayListOf<OvercastBenefit>()
                it.forEach()
                { benefit ->
                    if(benefit.id == item.benefitId) list.add(benefit)
                }
                list
            }
            // An empty match returns false, so the cluster manager's default marker handling runs;
            // a null item also returns false.
            return showBenefitInfoWindow(benefits ?: listOf())
        }
        return false
    }

    override fun onMapClick(latLng: LatLng)
    {
        hideBenefitInfoWindow()
    }

    private fun hideBenefitInfoWindow()
    {
        // The pager becomes GONE only when the slide-out ends, so it stays visible while the
        // animation plays.
        if (benefitPager.isVisible)
        {
            val animation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_top)
            animation.interpolator = AccelerateInterpolator()
            animation.setAnimationListener(object: Animation.AnimationListener
            {
                override fun onAnimationStart(animation: Animation)
                {
                }

                override fun onAnimationEnd(animation: Animation)
                {
                    benefitPager.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation)
                {
                }
            })
            benefitPager.startAnimation(animation)
        }
    }

    private fun showBenefitInfoWindow(benefits: List<OvercastBenefit>): Boolean
    {
        // An empty list returns false and leaves the pager untouched, which lets item clicks fall
        // back to default handling.
        if (benefits.isNotEmpty())
        {
            // A bound reference to the view model's onClickBenefit is handed to the adapter with
            // the benefits.
            val adapter = PageBenefitAdapter(benefits, viewModel::onClickBenefit, fileManagerService)
            // Slides in only when hidden; an already visible pager just swaps its adapter below.
            if (!benefitPager.isVisible)
            {
                benefitPager.visibility = View.VISIBLE
                val animation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom)
                animation.interpolator = DecelerateInterpolator()
                benefitPager.startAnimation(animation)
            }

            benefitPager.adapter = adapter
            return true
        }
        return false
    }

    override fun onLocationChanged(location: Location?)
    {
        // Null fixes are ignored.
        location?.let() { showMyPosition(it) }
    }

    private fun showMyPosition(location: Location)
    {
        val position = LatLng(location.latitude, location.longitude)

        // If the map is still null, addMarker returns null and the marker stays null, so the next
        // fix tries to create it again.
        if (activity != null && myLocationMarker == null)
        {
            myLocationMarker = googleMap?.addMarker(MapUtils.createMyLocationMarkerOptions(requireActivity(), position))?.apply {
                zIndex = 4F
            }

            myLocationHalo = googleMap?.addCircle(MapUtils.createMyLocationCircleOptions(position, location.accuracy.toDouble()))?.apply {
                zIndex = 4F
            }

            myLocationMarker?.position?.let()
            {
                // The zoom to 9.5 happens only when the marker is created, not on later fixes.
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 9.5F))
            }
        }
        else
        {
            // Later fixes move the marker and the circle, and the radius follows the reported
            // accuracy in metres; with no marker these calls do nothing.
            myLocationMarker?.position = position
            myLocationHalo?.center = position
            myLocationHalo?.radius = location.accuracy.toDouble()
        }
    }

    // Draws each single item with the fragment's pin image and each group of two or more as a
    // numbered circle, caching one icon per size. It takes the context, map and cluster manager
    // when built, so it must be made after both exist.
    inner class BenefitRender: DefaultClusterRenderer<OvercastMapDataModel>(activity?.applicationContext, googleMap, clusterManager)
    {
        /**
         * Cluster icons keyed by bucket, which is the exact cluster size.
         */
        private val icons = SparseArray<BitmapDescriptor>()
        private val iconGenerator = IconGenerator(activity)
        /**
         * Without an activity the density is 0, which turns the 12 dp padding and 3 dp inset into
         * 0 px.
         */
        private val density = activity?.resources?.displayMetrics?.density ?: 0F
        /**
         * Inner layer of the cluster background, shared by every icon; its colour is set just
         * before each new icon is drawn.
         */
        private var coloredCircleBackground: ShapeDrawable = ShapeDrawable(OvalShape())

        init
        {
            // Throws if the fragment has no activity when the renderer is built.
            iconGenerator.setContentView(makeSquareTextView(activity!!.applicationContext))
            iconGenerator.setTextAppearance(R.style.amu_ClusterIcon_TextAppearance)
            iconGenerator.setBackground(makeClusterBackground())
        }

        private fun makeSquareTextView(context: Context): SquareTextView
        {
            return SquareTextView(context).apply()
            {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // IconGenerator writes the label into the view with this id.
                id = R.id.amu_text
                // At density 2 this is 24 px on each side.
                val twelveDpi = (12 * density).toInt()
                setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi)
            }
        }

        private fun makeClusterBackground(): LayerDrawable
        {
            val outline = ShapeDrawable(OvalShape())
            outline.paint.color = -0x7f000001
            val background = LayerDrawable(arrayOf(outline, coloredCircleBackground))
            val threeDpi = (3 * density).toInt()
            // Insets the coloured circle (layer 1) by 3 dp inside the outline, so the outline
            // shows as a ring; at density 2 the inset is 6 px.
            background.setLayerInset(1, threeDpi, threeDpi, threeDpi, threeDpi)
            return background
        }

        override fun shouldRenderAsCluster(cluster: Cluster<OvercastMapDataModel>): Boolean
        {
            // Any group of two or more items is drawn as a cluster, in place of the library's
            // default minimum size.
            return cluster.size > 1
        }

        override fun getBucket(cluster: Cluster<OvercastMapDataModel>): Int
        {
            // With the bucket equal to the size, a cluster of 7 gets bucket 7, its own cached icon
            // and the label "7".
            return cluster.size
        }

        override fun onBeforeClusterItemRendered(item: OvercastMapDataModel, markerOptions: MarkerOptions)
        {
            if (markerDrawable != null)
            {
                // The drawable is turned into a bitmap again for every single item that is
                // rendered.
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(GraphicUtils.drawableToBitmap(markerDrawable!!)))
            }
            else
            {
                super.onBeforeClusterItemRendered(item, markerOptions)
            }
        }

        override fun onBeforeClusterRendered(cluster: Cluster<OvercastMapDataModel>, markerOptions: MarkerOptions)
        {
            val bucket = getBucket(cluster)
            // On a cache miss, the colour goes on the shared circle before makeIcon draws it, then
            // the result is stored under its bucket.
            var descriptor = icons[bucket]
            if (descriptor == null)
            {
                coloredCircleBackground.paint.color = getColor(bucket)
                descriptor = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(cluster.size.toString()))
                icons.put(bucket, descriptor)
            }
            markerOptions.icon(descriptor)
        }

        override fun getColor(clusterSize: Int): Int
        {
            // Every bucket gets the same colour, so clusters differ only in their number.
            return ContextCompat.getColor(context!!, R.color.blue)
        }

        override fun getClusterText(bucket: Int): String
        {
            // The label is the bucket number itself, with no rounding into ranges.
            return "$bucket"
        }
    }
}
