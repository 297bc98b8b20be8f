/*
 * Works out the network state that home screens start with: CONNECTED or DISCONNECTED from one
 * isConnected() check, paired with an empty journey list.
 */
package nl.obrorex.lornezo.ui.home.viewmodel.network

import kotlin.collections.emptyList
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.utils.network.INetworkUtils
import nl.obrorex.lornezo.utils.network.NetworkUtils

object HomeNetworkChange {
    fun getInitialNetworkState(networkUtils: NetworkUtils): Pair<INetworkUtils.NetworkState, List<Journey>> =
        (if (networkUtils.isConnected()) INetworkUtils.NetworkState.CONNECTED else INetworkUtils.NetworkState.DISCONNECTED) to emptyList()
}
