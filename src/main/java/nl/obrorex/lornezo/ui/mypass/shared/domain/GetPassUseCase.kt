/*
 * Loads a pass from the repository with the given DataFetcher, either as an Rx Single or as a
 * suspending call.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

import io.reactivex.Single

import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.data.source.PassRepositorySource
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

class GetPassUseCase constructor(
    private val passRepository: PassRepositorySource,
    private val schedulerProvider: BaseSchedulerProvider,
) {

    fun execute(passId: String, dataFetcher: DataFetcher): Single<Pass> = passRepository.getPass(passId, dataFetcher)

    /**
     * Subscribes on the io scheduler and suspends until the Single emits; an error is thrown from
     * await.
     */
    suspend fun getPass(passId: String, dataFetcher: DataFetcher): Pass =
        passRepository.getPass(passId, dataFetcher)
            .subscribeOn(schedulerProvider.io()).await()
}
