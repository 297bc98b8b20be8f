/*
 * Derives push-notification flags and dates from the locally cached passes and registers them with
 * the push notification service. executeAsync loads passes cache-only, turns the list into one
 * Completable built by getAsyncCompletable, and runs both the load and the registration on the io
 * scheduler. Errors from any step are swallowed, so a failed load or registration just leaves the
 * subscription data unchanged. Each call disposes the previous run through the shared
 * CompositeDisposable before starting a new one.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.firebase.AnalyticsLoginDetailsUsecase
import nl.obrorex.lornezo.firebase.PushNotificationService
import nl.obrorex.lornezo.ui.mypass.shared.domain.policy.InUsePassPolicy
import nl.obrorex.lornezo.ui.mypass.shared.domain.policy.UsedPassPolicy
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

/**
 * Reads local passes and updates subscription data for push notifications.
 */
class CheckNotificationSubscription
constructor(
    private val usedPassPolicy: UsedPassPolicy,
    private val inUsePassPolicy: InUsePassPolicy,
    private val getPassesUseCase: GetPassesUseCase,
    private val pushNotificationService: PushNotificationService,
    private val schedulerProvider: BaseSchedulerProvider,
    private val analyticsLoginDetailsUsecase: AnalyticsLoginDetailsUsecase
) {
    // Holds only the current run, so a new executeAsync call can cancel it.
    private val disposable = CompositeDisposable()

    fun executeAsync() {
        // Disposing the earlier subscription first keeps at most one load-and-register chain alive
        // per instance.
        disposable.clear()
        // onErrorComplete in this chain ends any failure quietly, so the caller never learns
        // whether registration happened.
        disposable.add(
            getPassesUseCase
                .getPasses(DataFetcher.CACHE_ONLY)
                .flatMapCompletable { passes ->
                    getAsyncCompletable(passes)
                }
                .onErrorComplete()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe()
        )
    }

    // The work sits inside fromAction, so it runs on the io scheduler chosen in executeAsync, and
    // a thrown exception becomes an error that onErrorComplete then drops.
    private fun getAsyncCompletable(passes: List<Pass>): Completable =
        Completable.fromAction {
            val anyHasAlreadyBeenUsedPasses = passes.any { usedPassPolicy.execute(it) }
            val anyHasActivatedPass = passes.any { it.state == PassState.ACTIVATED }
            val anyHasRedeemedPass = passes.any { it.state == PassState.REDEEMED }
            val anyHasUsablePass = passes.any { it.state.isUsable() }
            // Passes without a start date are skipped, and an empty list or all-null dates gives
            // null; starts on day 3 and day 1 give day 1.
            val firstTravelDate = passes.mapNotNull { it.startDate }.minOrNull()
            val lastTravelDate = passes.mapNotNull { it.endDate }.maxOrNull()
            // Unlike the two dates above, expirationDate is taken from every pass without
            // filtering nulls, and an empty list yields null.
            val lastActivationDate = passes.maxOfOrNull { it.expirationDate }

            val loginDetails = analyticsLoginDetailsUsecase.getUserLoginAnalyticsProperty()
            val accountDetails = analyticsLoginDetailsUsecase.getUserAccountTypeAnalyticsProperty()

            // The calls run in this fixed order; if one throws, the later ones are skipped and the
            // error is dropped.
            pushNotificationService.registerPassUsed(anyHasAlreadyBeenUsedPasses)
            pushNotificationService.registerPassStatuses(anyHasActivatedPass, anyHasRedeemedPass)
            pushNotificationService.registerHasPass(anyHasUsablePass)
            pushNotificationService.registerLoginDetails(loginDetails, accountDetails)
            pushNotificationService.registerFirstTravelDate(firstTravelDate)
            pushNotificationService.registerLastTravelDate(lastTravelDate)
            pushNotificationService.registerLastActivationDate(lastActivationDate)
        }
}
