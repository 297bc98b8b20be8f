/*
 * Loads passes by reading the mobile pass references from cache only, then fetching each
 * referenced pass with the chosen caching policy. getPasses builds the Rx pipeline, getPassesSync
 * awaits it on the IO dispatcher, and the other suspend functions filter its result. A failed
 * reference lookup or a failed single-pass fetch is swallowed, so callers may get a shorter list.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider

import org.lornezo.logger.Logger

class GetPassesUseCase(
    private val passRepository: PassRepository,
    private val passRefRepository: PassRefRepository,
    private val dispatcherProvider: DispatcherProvider,
){
    /**
     * A failed reference read yields an empty list. A failed single fetch is dropped, so three
     * references with one failure give two passes. flatMap may not keep reference order.
     */
    fun getPasses(dataFetcher: DataFetcher = DataFetcher.CACHE_FIRST): Single<List<Pass>> =
        passRefRepository
            .getAllMobilePassRef(AppSyncResponseFetchers.CACHE_ONLY)
            .onErrorReturnItem(listOf())
            .toObservable()
            .flatMapIterable { it }
            .flatMap { passRef ->
                passRepository
                    .getPass(passRef.passId, dataFetcher)
                    .toObservable()
                    .onErrorResumeNext(Observable.empty())
            }
            .toList()

    suspend fun getPassesSync(dataFetcher: DataFetcher = DataFetcher.CACHE_FIRST): List<Pass> =
        withContext(dispatcherProvider.io){
            getPasses(dataFetcher).await()
        }


    suspend fun getDeuPass(caching: DataFetcher = DataFetcher.CACHE_FIRST): Pass? =
        getPassesSync(caching).find { it.isDeuPass }


    /**
     * Returns an empty list if loading fails or mapping throws. Otherwise it keeps only passes
     * whose state is usable.
     */
    suspend fun getUserPassTypes(): List<UserPassData> {
        val passes: List<Pass>
        try {
            passes = getPassesSync()
        } catch (e: Exception) {
            Logger.e("Error getting user Pass types, ", e)
            return emptyUserPassData()
        }
        try {
            return passes.filter { it.state.isUsable() }
                .map { UserPassData(it.product.type, it.product.travelClass, it.product.countries) }
        } catch (e: Exception) {
            Logger.e("Error getting user Pass types, ", e)
            return emptyUserPassData()
        }

    }
}

fun emptyUserPassData(): List<UserPassData> = listOf()
