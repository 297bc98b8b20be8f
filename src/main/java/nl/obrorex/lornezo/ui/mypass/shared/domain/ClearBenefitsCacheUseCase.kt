/*
 * Clears the stored benefits through the repository on the io scheduler and logs success; any
 * error is logged and turned into completion, so callers never receive an error.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

import io.reactivex.Completable
import nl.obrorex.lornezo.data.source.repository.OvercastBenefitRepository
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.logger.Logger

class ClearBenefitsCacheUseCase constructor(
        private val benefitRepository: OvercastBenefitRepository
) {

    /**
     * This must be assigned before execute is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var schedulerProvider: BaseSchedulerProvider

    fun execute(): Completable {
        return benefitRepository.clearAll()
                .subscribeOn(schedulerProvider.io())
                .doOnComplete { Logger.d("Benefits cache has been cleared") }
                .onErrorComplete {
                    Logger.d("Error clearing benefits cache", it)
                    true
                }
    }
}
