/*
 * Runs ValidatePassRefUseCase over every mobile pass ref read from the cache only, offering both
 * an Rx entry point and a suspend wrapper. The list is flattened and each ref is validated through
 * flatMapCompletable, so validations may run concurrently. Each inner call already swallows its
 * errors, and the outer onErrorComplete does the same for a failed ref read.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import io.reactivex.Completable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider

class ValidatePassesRefUseCase(
    private val passRefRepository: PassRefRepository,
    private val validatePassRefUseCase: ValidatePassRefUseCase,
    private val dispatcher: DispatcherProvider
) {

    fun execute(): Completable {
        return passRefRepository.getAllMobilePassRef(AppSyncResponseFetchers.CACHE_ONLY)
            .toObservable()
            .flatMapIterable { it }
            .flatMapCompletable { passRef -> validatePassRefUseCase.execute(passRef) }
            .onErrorComplete()
    }

    suspend fun executeKt() {
        // Subscribing and awaiting run on the io dispatcher, keeping the cache read off the
        // caller's context.
        withContext(dispatcher.io) {
            execute().await()
        }
    }
}
