/*
 * Logs the fetched pass's isRemote flag, then hands the unwrapped pass value to onPassLoaded.
 */
package nl.obrorex.lornezo.ui.mytrip.detail

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.ui.mypass.overview.CachedRemoteObject
import org.lornezo.logger.Logger

internal fun TripDetailViewModel.handlePassFetched(cached: CachedRemoteObject<Pass>) {
    Logger.d("Fetched the pass successfully with isRemote = ${cached.isRemote}")
    onPassLoaded(cached.value)
}
