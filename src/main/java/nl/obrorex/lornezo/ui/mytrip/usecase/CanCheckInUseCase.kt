/*
 * Decides whether the user may check in for a trip's legs on a travel date. The pass for the trip
 * and the trip's cached travels go to the leg validation use case. The result is paired with the
 * pass and reported through a listener on the UI scheduler. A passing validation becomes either a
 * plain check-in or a check-in that needs ticket activation, depending on whether the pass holds a
 * ticket for that date. A suspend overload turns those callbacks into a single Boolean.
 */
package nl.obrorex.lornezo.ui.mytrip.usecase

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.hasTicketForDate
import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.ui.mytrip.domain.GetPassByTripUseCase
import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.threeten.bp.LocalDate

class CanCheckInUseCase(
    private val getPassByTripUseCase: GetPassByTripUseCase,
    private val travelRepository: TravelRepository,
    private val legValidationUseCase: LegValidationUseCase,
    private val schedulerProvider: BaseSchedulerProvider,
) {

    /**
     * Holds the subscription made by each execute call.
     */
    private val disposable = CompositeDisposable()

    /**
     * Each execute call reaches one of these methods once: canCheckIn,
     * canCheckInWithTicketActivation, invalidLeg or error.
     */
    interface OnCheckInListener {
        fun canCheckIn()
        fun canCheckInWithTicketActivation(
            pass: Pass,
            travelDate: LocalDate,
        )

        fun invalidLeg(error: ValidationError)

        fun error(throwable: Throwable)
    }

    /**
     * Travels come from CACHE_ONLY, so validation sees only what is already cached for tripId. The
     * pass is requested a second time in zipWith, and it is that second pass that is used for the
     * ticket check.
     */
    fun execute(tripId: String, legs: List<Leg>, travelDate: LocalDate, onCheckInListener: OnCheckInListener) {
        disposable.add(
            Single.zip(
                getPassByTripUseCase.execute(tripId).toSingle(),
                travelRepository.getAllTravelsWithLegs(AppSyncResponseFetchers.CACHE_ONLY, tripId),
                { pass, travels -> legValidationUseCase.execute(legs, pass, travelDate, travels) }
            ).zipWith(
                getPassByTripUseCase.execute(tripId).toSingle(),
                { legValidationResult, pass -> Pair(legValidationResult, pass) }
            ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { checkValidationResult(it.first, it.second, travelDate, onCheckInListener) },
                    { onCheckInListener.error(it) })
        )
    }

    /**
     * Both check-in outcomes resume with true. An invalid leg or any error in the chain resumes
     * with false, so the caller cannot tell a failure apart from a rejected leg.
     */
    suspend fun execute(tripId: String, legs: List<Leg>, travelDate: LocalDate): Boolean {
        return suspendCancellableCoroutine { cont ->
            val onCheckInListener = object : OnCheckInListener {
                override fun canCheckIn() {
                    cont.resume(true)
                }

                override fun canCheckInWithTicketActivation(pass: Pass, travelDate: LocalDate) {
                    cont.resume(true)
                }

                override fun invalidLeg(error: ValidationError) {
                    cont.resume(false)
                }

                override fun error(throwable: Throwable) {
                    cont.resume(false)
                }
            }
            execute(tripId, legs, travelDate, onCheckInListener)
        }
    }

    private fun checkValidationResult(
        result: ValidationResult,
        pass: Pass,
        date: LocalDate,
        listener: OnCheckInListener
    ) {
        // Any result other than Success is cast to ValidationResult.Error. A third subtype would
        // throw ClassCastException here on the UI thread.
        if (result is ValidationResult.Success) {
            // A pass without a ticket for this date still allows check-in, but the listener gets
            // the pass and the date so the ticket can be activated.
            val hasTicket = pass.hasTicketForDate(date)
            if (hasTicket)
                listener.canCheckIn()
            else
                listener.canCheckInWithTicketActivation(pass, date)
        } else
            listener.invalidLeg((result as ValidationResult.Error).validationError)
    }

}
