package nl.obrorex.lornezo

import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager

/**
 * ConnectivityManager as a device has it: a callback registered for the default network hears at once of the
 * network in use, its capabilities and that it is not blocked (Robolectric's shadow stays silent until a test changes a network), as
 * WorkManager's network constraint waits for. Named in robolectric.properties.
 */
@Implements(ConnectivityManager::class)
class DeviceConnectivityManager : ShadowConnectivityManager() {
    @Implementation
    override fun registerDefaultNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback, handler: Handler?) {
        super.registerDefaultNetworkCallback(networkCallback, handler)
        val network = activeNetwork ?: return
        val capabilities = getNetworkCapabilities(network) ?: return
        (handler ?: Handler(Looper.getMainLooper())).post {
            networkCallback.onAvailable(network)
            networkCallback.onCapabilitiesChanged(network, capabilities)
            networkCallback.onBlockedStatusChanged(network, false)
        }
    }
}
