package nl.obrorex.lornezo.utils.network

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.MutableLiveData
import nl.obrorex.lornezo.utils.Security
import nl.obrorex.lornezo.utils.extensions.doOnce
import org.lornezo.logger.Logger

@SuppressLint("MissingPermission")
@Suppress("RedundantModalityModifier")
open class NetworkUtils (val connectivityManager: ConnectivityManager) : INetworkUtils {

    private var notObservingYet by doOnce ()

    var isUserNotified = false
        private set

    /**
     * Stays null until getLiveNetworkState first runs; callbacks registered before then post
     * nothing.
     */
    private var networkStateLiveData: MutableLiveData<INetworkUtils.NetworkState>? = null

    // Last state set on or handed to postValue, which may not be applied to the LiveData yet.
    private var lastPostedState: INetworkUtils.NetworkState? = null

    fun setUserIsNotified() {
        // Only counts as notified while the current state is DISCONNECTED.
        if (INetworkUtils.NetworkState.DISCONNECTED == networkStateLiveData?.value) {
            isUserNotified = true
        }
    }

    @Deprecated("deprecated", ReplaceWith ("getLiveNetworkState().value"))
    override fun isConnected(): Boolean {
        // No active network info counts as disconnected.
        return connectivityManager.activeNetworkInfo?.isConnected ?: false
    }

    @Deprecated("deprecated", ReplaceWith ("getLiveNetworkState().value"))
    fun isConnectedWifi(): Boolean {
        val networkInfo = connectivityManager.activeNetworkInfo

        return (networkInfo?.isConnected == true && networkInfo.type == ConnectivityManager.TYPE_WIFI)
    }

    @Deprecated("deprecated", ReplaceWith ("getLiveNetworkState().value"))
    fun isConnectedMobile(): Boolean {
        val networkInfo = connectivityManager.activeNetworkInfo

        return (networkInfo?.isConnected == true && networkInfo.type == ConnectivityManager.TYPE_MOBILE)
    }

    @Deprecated(
        "deprecated",
        ReplaceWith("getLiveNetworkState().value")
    )
    fun hasWifiTransport(): Boolean {
        // Missing active network or capabilities means false.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false

        // Check if the connection to be used is WI-FI
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    @Deprecated(
        "deprecated",
        ReplaceWith("getLiveNetworkState().value")
    )
    fun hasCellularTransport(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false

        // Check if the connection to be used is MOBILE
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    /**
     * The first call creates the LiveData, seeded from the current connection, and starts
     * observing; later calls return the same instance.
     */
    fun getLiveNetworkState(): MutableLiveData<INetworkUtils.NetworkState> {
        return networkStateLiveData ?: MutableLiveData(
            if (isConnected()) {
                INetworkUtils.NetworkState.CONNECTED
            } else {
                INetworkUtils.NetworkState.DISCONNECTED
            }
        ).also {
            networkStateLiveData = it
            lastPostedState = it.value
            observeNetworkState()
        }

    }

    fun observeNetworkState() {
        // Ensure this function is only invoked once
        if (!notObservingYet) {
            return
        }

        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            // This variable is used to keep track of network capabilities and forces a log if changes have been detected
            private val networkCapabilitiesHash = Security.SimpleHashing(emptyArray())

            override fun onAvailable(network: Network) {
                Logger.d("Internet is available", "NetworkMonitor", true)
                // Skips posting when CONNECTED was already the last state set, so observers get no
                // repeated value.
                if (lastPostedState == INetworkUtils.NetworkState.CONNECTED) {
                    return
                }

                lastPostedState = INetworkUtils.NetworkState.CONNECTED
                isUserNotified = false
                // postValue, since network callbacks are not delivered on the main thread.
                networkStateLiveData?.postValue(INetworkUtils.NetworkState.CONNECTED)
            }

            override fun onLost(network: Network) {
                Logger.d("Internet is Lost", "NetworkMonitor", true)
                if (lastPostedState == INetworkUtils.NetworkState.DISCONNECTED) {
                    return
                }

                lastPostedState = INetworkUtils.NetworkState.DISCONNECTED
                networkStateLiveData?.postValue(INetworkUtils.NetworkState.DISCONNECTED)
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                // Determine characteristics based on NetworkCapabilities
                val networkInternet: Boolean = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                val networkValidated: Boolean = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                val mobile: Boolean = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                // Holds whether the network is NOT roaming
                val notRoaming: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
                } else {
                    // No network info is treated as not roaming.
                    connectivityManager.activeNetworkInfo?.isRoaming?.not() ?: true
                }
                val wifi: Boolean = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

                // Store the characteristics in a hash and compare against the characteristics to see if they have changed
                val hasChanges = networkCapabilitiesHash.checkIfChangedAndReset(networkInternet, networkValidated, mobile, notRoaming, wifi)
                if (hasChanges) {
                    // notRoaming is negated here so the log's roaming value reads as "is roaming".
                    Logger.d("Network capabilities changed: hasInternet=$networkInternet, isValidated=$networkValidated, mobile=$mobile, roaming=${!notRoaming}, wifi=$wifi", "NetworkMonitor", true)
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Callbacks follow whichever network the system currently uses as default.
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            // Trying to recreate the default network callback which came only with API 24.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

            connectivityManager.registerNetworkCallback(request, networkCallback)
        }
    }

    companion object

}
