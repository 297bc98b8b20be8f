/*
 * Loads green routes and travel tips from the cache first and turns any failure into one of two
 * GuideExceptions. Callers then only need to tell a connectivity problem apart from any other
 * error.
 */
package nl.obrorex.lornezo.ui.travelguide

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import kotlinx.coroutines.rx2.await
import nl.obrorex.lornezo.data.source.PagesDataSource
import nl.obrorex.lornezo.data.source.aws.TravelGuidesRepository
import nl.obrorex.lornezo.data.source.greenroute.GuideRoute
import nl.obrorex.lornezo.data.source.greenroute.GuideTip
import nl.obrorex.lornezo.utils.network.NetworkUtils

class TravelGuideUseCase constructor(
    private val repository: TravelGuidesRepository,
    private val pagesRepository: PagesDataSource,
    private val networkUtils: NetworkUtils
) {
    /**
     * Both cases are singleton objects, so callers can match them with is checks, and every throw
     * reuses the same instance.
     */
    sealed class GuideExceptions : Exception() {
        object NetworkException : GuideExceptions()
        object GeneralException : GuideExceptions()
    }

    @Throws(GuideExceptions::class)
    suspend fun loadGreenRoutes(): List<GuideRoute> {
        return try {
            repository.getAllGreenRoutes(AppSyncResponseFetchers.CACHE_FIRST)
        } catch (exception: Exception) {
            // The caught exception is dropped and only connectivity decides the type, so a parse
            // error while offline still surfaces as NetworkException.
            when (networkUtils.isConnected()) {
                false -> throw GuideExceptions.NetworkException
                else -> throw GuideExceptions.GeneralException
            }
        }
    }

    suspend fun loadTravelTips(): List<GuideTip> {
        return try {
            // This returns an Rx source that is awaited on the next line, so the call suspends
            // until that source emits.
            val response = pagesRepository.getTravelGuidePages(AppSyncResponseFetchers.CACHE_FIRST)
            val dbItems = response.await()
            dbItems.map { dbItem -> GuideTip(dbItem) }
        } catch (exception: Exception) {
            when (networkUtils.isConnected()) {
                false -> throw GuideExceptions.NetworkException
                else -> throw GuideExceptions.GeneralException
            }
        }
    }
}
