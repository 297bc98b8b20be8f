/*
 * Reads the passes already in the cache and collects the distinct ticket dates from today onward.
 * It then reports the earliest three to analytics as one comma-separated string through
 * setGlobalOutage.
 */
package nl.obrorex.lornezo.ui.mytrip.usecase

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import org.threeten.bp.LocalDate

class GlobalOutageNotificationUsecase(
    private val getPassesUseCase: GetPassesUseCase,
    private val analyticsService: AnalyticsService
) {
    fun executeCompl(): Completable {
        // Runs the suspend work on the IO scheduler and drops its Unit result, so callers only see
        // completion or an error.
        return rxSingle(Schedulers.io().asCoroutineDispatcher()) { execute() }.ignoreElement()
    }

    suspend fun execute() {
        // Example: if today is the 5th and the ticket dates are the 3rd, 6th, 6th, 9th, 12th and
        // 20th, the reported dates are the 6th, 9th and 12th.
        val outageDates = getPassesUseCase.getPasses(DataFetcher.CACHE_ONLY).await()
            .flatMap { it.tickets }
            .mapNotNull { it.date }
            .distinct()
            .filterNot { it.isBefore(LocalDate.now()) }
            .sorted()
            .take(3)
            .map { it.toString() }
            .joinToString(", ")
        analyticsService.setGlobalOutage(outageDates)
    }
}
