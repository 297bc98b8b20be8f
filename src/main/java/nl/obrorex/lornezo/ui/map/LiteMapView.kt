/*
 * Renders a Google map in lite mode into a bitmap of a fixed size, without the view being placed
 * in a layout. The constructor starts the map and forces a layout at the snapshot size.
 * getSnapshot then waits for the map to load and takes its snapshot. It wraps the result in a
 * Snapshot that reports the same width and height.
 */
package nl.obrorex.lornezo.ui.map

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.lornezo.logger.Logger

@SuppressLint("ViewConstructor")
class LiteMapView(context: Context, val snapshotWidth: Int, val snapshotHeight: Int) :
    MapView(context, GoogleMapOptions().liteMode(true).mapToolbarEnabled(false)) {

    init {
        // The MapView lifecycle must be started before the map can be used; null means there is no
        // saved state.
        onCreate(null)

        // lay out the map and its inner lite mode view at the snapshot size
        layout(0, 0, snapshotWidth, snapshotHeight)
        // Expects the first child to be a ViewGroup whose own first child is the lite mode view;
        // any other hierarchy throws here.
        val googleContainerView = children.first() as ViewGroup
        val liteModeWebView = googleContainerView.children.first()
        liteModeWebView.layout(0, 0, snapshotWidth, snapshotHeight)
    }

    suspend fun getMap(): GoogleMap = suspendCoroutine { continuation ->
        getMapAsync { continuation.resume(it) }
    }

    inner class Snapshot(val bitmap: Bitmap?) {
        val width: Int = snapshotWidth
        val height: Int = snapshotHeight
    }

    suspend fun getSnapshot(): Snapshot {
        // After 2000 ms the wait ends with null, so the Snapshot holds a null bitmap.
        val timeoutMs = 2000L
        return withTimeoutOrNull(timeoutMs) {
            return@withTimeoutOrNull suspendCancellableCoroutine { continuation: CancellableContinuation<Bitmap?> ->
                getMapAsync { googleMap ->
                    googleMap.setOnMapLoadedCallback {
                        // The snapshot is taken only after the map reports it has loaded; a null
                        // snapshot also gives a null bitmap.
                        googleMap.snapshot { snapshot ->
                            if (snapshot != null)
                                continuation.resume(snapshot)
                            else {
                                Logger.w("Can't create map")
                                continuation.resume(null)
                            }
                        }
                    }
                }
                continuation.invokeOnCancellation {
                    Logger.w("Waiting for google map has been timed out")
                    cancel()
                }
            }
        }.let {
            Snapshot(bitmap = it)
        }
    }
}
