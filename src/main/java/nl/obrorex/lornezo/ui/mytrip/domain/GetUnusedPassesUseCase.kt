/*
 * Loads the full pass for every unused pass reference found in the cache. If listing the
 * references fails, the result is an empty list, and any pass that fails to load is dropped. The
 * result can therefore be shorter than the reference list, and because flatMap merges the loads,
 * its order need not follow the references.
 */
package nl.obrorex.lornezo.ui.mytrip.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import io.reactivex.Observable
import io.reactivex.Single

import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.repository.PassRefRepository

class GetUnusedPassesUseCase(
    private val passRepository: PassRepository,
    private val passRefRepository: PassRefRepository
) {

    fun execute(): Single<List<Pass>> {
        return passRefRepository.getAllUnusedPasses(AppSyncResponseFetchers.CACHE_ONLY)
            .onErrorReturnItem(listOf())
            .toObservable()
            .flatMapIterable { passRefList ->
                passRefList
            }
            .flatMap { passRef ->
                passRepository.getPass(passRef.passId, DataFetcher.CACHE_FIRST)
                    .toObservable()
                    .onErrorResumeNext(Observable.empty<Pass>())
            }
            .toList()
    }
}
