/*
 * Declares a connectivity check and the two connection states used to report it.
 */
package nl.obrorex.lornezo.utils.network

interface INetworkUtils {
    fun isConnected(): Boolean

    enum class NetworkState {
        DISCONNECTED,
        CONNECTED,
    }
}
