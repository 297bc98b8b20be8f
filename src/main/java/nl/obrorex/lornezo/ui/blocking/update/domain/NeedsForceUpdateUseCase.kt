/*
 * Decides whether a forced update is needed by comparing the required version from
 * ForceUpdateRepository with a fixed threshold. By default it reads only from the cache, and any
 * error gives false.
 */
package nl.obrorex.lornezo.ui.blocking.update.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher

import io.reactivex.Single

import nl.obrorex.lornezo.data.source.repository.ForceUpdateRepository

class NeedsForceUpdateUseCase(private val forceUpdateRepository: ForceUpdateRepository) {

    /**
     * Example: a stored version of 509 maps to true, and 508.5 maps to false.
     */
    fun execute(responseFetcher: ResponseFetcher = AppSyncResponseFetchers.CACHE_ONLY): Single<Boolean> {
        return forceUpdateRepository.getForceUpdate(responseFetcher)
            .map { it.version }
            .map {
                // A required version above this build's version forces an update
                it > 508.5
            }.onErrorReturn { false }
    }

}
