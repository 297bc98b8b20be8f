// Stand-in: the renderer of the device's Play services maps module (test and start only, never in the app).
// It answers the maps library's Binder interfaces in this process, each with one java.lang.reflect.Proxy: a map view or
// map fragment hands out a plain view and its map; markers, polylines and camera moves are taken and kept, so that Marker and
// Polyline calls on them work; a marker's tap goes to the listener the app set; a snapshot is a blank bitmap of the
// view's size; every other call answers its type's default. It draws no map and fetches nothing. Tests read what the
// app drew from `maps`.
package stubmaps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Binder
import android.os.Handler
import android.os.IInterface
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IMapFragmentDelegate
import com.google.android.gms.maps.internal.IMapViewDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ConcurrentHashMap
import com.google.android.gms.internal.maps.zzah as IMarkerDelegate
import com.google.android.gms.internal.maps.zzap as IPolylineDelegate
import com.google.android.gms.maps.internal.zzap as IOnMapLoadedCallback
import com.google.android.gms.maps.internal.zzat as IOnMapReadyCallback
import com.google.android.gms.maps.internal.zzav as IOnMarkerClickListener
import com.google.android.gms.maps.internal.zzbw as ISnapshotReadyCallback
import com.google.android.gms.maps.internal.zzd as ICancelableCallback
import com.google.android.gms.maps.internal.zzf as ICreator
import com.google.android.gms.maps.internal.zzp as IOnCameraIdleListener

object PlainMaps {
    /** The maps the library has asked for, oldest first. */
    val maps = CopyOnWriteArrayList<PlainMap>()

    private val cameraUpdates = serve(ICameraUpdateFactoryDelegate::class.java) { _, method, args ->
        ObjectWrapper.wrap(CameraMove(method.name, args.toList()))
    }

    val creator: ICreator = serve(ICreator::class.java) { _, method, args ->
        when (method.name) {
            "zze" -> cameraUpdates
            // a map fragment (for its activity) or a map view (for its context)
            "zzf" -> PlainMap(ObjectWrapper.unwrap(args[0] as IObjectWrapper) as Context).also { maps.add(it) }.delegate(IMapFragmentDelegate::class.java)
            "zzg" -> PlainMap(ObjectWrapper.unwrap(args[0] as IObjectWrapper) as Context).also { maps.add(it) }.delegate(IMapViewDelegate::class.java)
            else -> DEFAULT
        }
    }
}

/** A CameraUpdateFactory call (its name and arguments), as the app hands it to moveCamera or animateCamera. */
data class CameraMove(val kind: String, val args: List<Any?>)

class PlainMap(context: Context) {
    /** The map's plain view: a frame with one empty view in it, where a renderer would draw. */
    val view = FrameLayout(context).apply { addView(View(context)) }
    val markers = CopyOnWriteArrayList<Kept>()
    val polylines = CopyOnWriteArrayList<Kept>()
    val cameraMoves = CopyOnWriteArrayList<CameraMove>()
    var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
    private val listeners = ConcurrentHashMap<String, Any>()
    private val main = Handler(Looper.getMainLooper())

    private val world = LatLngBounds(LatLng(-85.0, -180.0), LatLng(85.0, 180.0))
    private val projection = serve(IProjectionDelegate::class.java) { _, method, _ ->
        when (method.name) {
            "toScreenLocation", "toScreenLocationWithAltitude" -> ObjectWrapper.wrap(Point())
            "fromScreenLocation" -> camera.target
            "getVisibleRegion" -> VisibleRegion(world.southwest, LatLng(-85.0, 180.0), LatLng(85.0, -180.0), world.northeast, world)
            else -> DEFAULT
        }
    }

    val map: IGoogleMapDelegate = serve(IGoogleMapDelegate::class.java) { _, method, args ->
        when (method.name) {
            "addMarker" -> (args[0] as MarkerOptions).let { o ->
                Kept(markers, IMarkerDelegate::class.java, MARKER, mutableMapOf("position" to o.position, "title" to o.title,
                    "snippet" to o.snippet, "icon" to o.icon, "alpha" to o.alpha, "rotation" to o.rotation, "zIndex" to o.zIndex,
                    "draggable" to o.isDraggable, "flat" to o.isFlat, "visible" to o.isVisible, "infoWindowShown" to false)).proxy
            }
            "addPolyline" -> (args[0] as PolylineOptions).let { o ->
                Kept(polylines, IPolylineDelegate::class.java, POLYLINE, mutableMapOf("points" to o.points, "width" to o.width,
                    "color" to o.color, "zIndex" to o.zIndex, "visible" to o.isVisible, "geodesic" to o.isGeodesic,
                    "clickable" to o.isClickable, "startCap" to o.startCap, "endCap" to o.endCap, "jointType" to o.jointType,
                    "pattern" to o.pattern)).proxy
            }
            "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                move(ObjectWrapper.unwrap(args[0] as IObjectWrapper) as CameraMove)
                (args.last() as? ICancelableCallback)?.let { main.post { it.zzb() } }
            }
            "getCameraPosition" -> camera
            "getProjection" -> projection
            "getMinZoomLevel" -> 2f
            "getMaxZoomLevel" -> 21f
            "clear" -> { markers.clear(); polylines.clear() }
            "getMapAsync" -> main.post { (args[0] as IOnMapReadyCallback).zzb(map) }
            // nothing to load: the map has loaded once the app asks
            "setOnMapLoadedCallback" -> (args[0] as IOnMapLoadedCallback?)?.let { main.post { it.zzb() } }
            "snapshot", "snapshotForTest" -> main.post { (args[0] as ISnapshotReadyCallback).zzb(blank()) }
            else -> if (method.name.startsWith("setOn")) { if (args[0] == null) listeners.remove(method.name) else listeners.put(method.name, args[0]!!) } else DEFAULT
        }
    }

    fun <T> delegate(type: Class<T>): T = serve(type) { _, method, args ->
        when (method.name) {
            "getView", "onCreateView" -> ObjectWrapper.wrap(view)
            "isReady" -> true
            "getMap" -> map
            "getMapAsync" -> main.post { (args[0] as IOnMapReadyCallback).zzb(map) }
            else -> DEFAULT
        }
    }

    /** A user's tap on a marker: it goes to the app's marker click listener; unless that takes it, its info window shows. */
    fun tap(marker: Kept) {
        val taken = (listeners["setOnMarkerClickListener"] as IOnMarkerClickListener?)?.zzb(marker.proxy as IMarkerDelegate) ?: false
        if (!taken) marker.props["infoWindowShown"] = true
    }

    private fun move(update: CameraMove) {
        cameraMoves.add(update)
        val a = update.args
        fun at(target: LatLng, zoom: Float) = CameraPosition(target, zoom.coerceIn(2f, 21f), camera.tilt, camera.bearing)
        camera = when (update.kind) {
            "newCameraPosition" -> a[0] as CameraPosition
            "newLatLng" -> at(a[0] as LatLng, camera.zoom)
            "newLatLngZoom" -> at(a[0] as LatLng, a[1] as Float)
            "newLatLngBounds" -> fit(a[0] as LatLngBounds, sized()?.width ?: 0, sized()?.height ?: 0, a[1] as Int)
            "newLatLngBoundsWithSize" -> fit(a[0] as LatLngBounds, a[1] as Int, a[2] as Int, a[3] as Int)
            "zoomTo" -> at(camera.target, a[0] as Float)
            "zoomBy", "zoomByWithFocus" -> at(camera.target, camera.zoom + a[0] as Float)
            "zoomIn" -> at(camera.target, camera.zoom + 1)
            "zoomOut" -> at(camera.target, camera.zoom - 1)
            else -> camera
        }
        (listeners["setOnCameraIdleListener"] as IOnCameraIdleListener?)?.let { main.post { it.zzb() } }
    }

    /** The bounds' centre, at the zoom that shows them within the size less the padding (the world is 256 dp wide at zoom 0). */
    private fun fit(bounds: LatLngBounds, width: Int, height: Int, padding: Int): CameraPosition {
        fun mercator(lat: Double) = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2))
        val density = view.resources.displayMetrics.density
        val lngShare = ((bounds.northeast.longitude - bounds.southwest.longitude + 360) % 360) / 360
        val latShare = (mercator(bounds.northeast.latitude) - mercator(bounds.southwest.latitude)) / (2 * Math.PI)
        fun zoom(px: Int, share: Double) = if (share <= 0) 21.0 else Math.log((px - 2 * padding) / density / 256 / share) / Math.log(2.0)
        val zoom = if (width <= 2 * padding || height <= 2 * padding) camera.zoom else minOf(zoom(width, lngShare), zoom(height, latShare)).toFloat()
        return CameraPosition(bounds.center, zoom.coerceIn(2f, 21f), camera.tilt, camera.bearing)
    }

    private fun sized(): View? = listOf(view, view.getChildAt(0)).firstOrNull { it.width > 0 && it.height > 0 }

    private fun blank(): Bitmap = Bitmap.createBitmap(sized()?.width ?: 1, sized()?.height ?: 1, Bitmap.Config.ARGB_8888)

    private companion object {
        // each property and the delegate's methods that read and set it (as Marker and Polyline call them)
        const val MARKER = "alpha=zzd,zzp rotation=zze,zzx zIndex=zzf,zzC position=zzj,zzw tag=zzi,zzz id=zzk snippet=zzl,zzy " +
            "title=zzm,zzA draggable=zzF,zzr flat=zzG,zzs infoWindowShown=zzH visible=zzI,zzB icon=zzt anchor=zzq " +
            "infoWindowAnchor=zzv hashCode=zzg equals=zzE remove=zzo showInfoWindow=zzD hideInfoWindow=zzn"
        const val POLYLINE = "width=zzd,zzB zIndex=zze,zzC color=zzf,zzr jointType=zzg,zzu tag=zzi,zzz endCap=zzj,zzs " +
            "startCap=zzk,zzy id=zzl pattern=zzm,zzv points=zzn,zzw spans=zzo,zzx clickable=zzE,zzq geodesic=zzF,zzt " +
            "visible=zzG,zzA hashCode=zzh equals=zzD remove=zzp"
    }
}

/** A marker or polyline the app added: its properties as the app gave and set them, until it is removed. */
class Kept internal constructor(private val list: MutableList<Kept>, type: Class<*>, names: String, val props: MutableMap<String, Any?>) {
    private val property = names.split(' ').flatMap { p -> p.substringAfter('=').split(',').map { it to p.substringBefore('=') } }.toMap()

    val proxy: Any = serve(type) { proxy, method, args ->
        when (val name = property[method.name]) {
            null -> DEFAULT
            "id" -> "kept" + System.identityHashCode(proxy)
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> args[0] === proxy
            "remove" -> list.remove(this)
            "showInfoWindow", "hideInfoWindow" -> props.put("infoWindowShown", name == "showInfoWindow")
            "tag" -> if (args.isEmpty()) props[name] ?: NO_TAG else props.put(name, args[0])
            else -> if (args.isEmpty()) props[name] ?: DEFAULT else props.put(name, if (args.size == 1) args[0] else args.toList())
        }
    }

    init { list.add(this) }

    operator fun get(name: String): Any? = props[name]
}

// what Marker.setTag(null) hands over (wrap's parameter is marked non-null for Kotlin)
private val NO_TAG = ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, null)

/** Answers a call the stand-in has no part in: the type's default. */
internal object DEFAULT

internal fun <T> serve(type: Class<T>, answer: (proxy: Any, method: Method, args: Array<Any?>) -> Any?): T {
    val binder = Binder()
    val served = ConcurrentHashMap<String, Any>()
    return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type), InvocationHandler { proxy, method, given ->
        val args: Array<Any?> = given ?: emptyArray()
        when {
            method.declaringClass == Any::class.java -> when (method.name) {
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                else -> "plain " + type.name
            }
            method.name == "asBinder" -> binder
            else -> answer(proxy, method, args).let { if (it === DEFAULT) plainDefault(method, args, served) else it }
        }
    }))
}

private fun plainDefault(method: Method, args: Array<Any?>, served: MutableMap<String, Any>): Any? {
    val type = method.returnType
    return when {
        type == java.lang.Boolean.TYPE -> false
        type == Integer.TYPE -> 0
        type == java.lang.Float.TYPE -> 0f
        type == java.lang.Long.TYPE -> 0L
        type == java.lang.Double.TYPE -> 0.0
        // a delegate: a plain one, the same each time for a getter
        IInterface::class.java.isAssignableFrom(type) ->
            if (args.isEmpty()) served.getOrPut(method.name) { serve(type) { _, _, _ -> DEFAULT } } else serve(type) { _, _, _ -> DEFAULT }
        // an object handed back to the library (a bitmap descriptor): what was asked for
        type == IObjectWrapper::class.java -> ObjectWrapper.wrap(listOf(method.name) + args)
        else -> null
    }
}
