/*
 * Checks a stored pass ref against its pass and recreates the linked trip when needed. The pass is
 * loaded with the given fetcher, then one case is chosen: a DEU pass only has its trip fetched
 * cache-first, a ref with a connected trip is refetched and rebuilt if that fails, an inactive
 * pass is left alone, and any other pass gets a new trip. Errors from loading, fetching or
 * creating are swallowed by onErrorComplete, so callers see completion instead of an error.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import io.reactivex.Completable
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.PassRef
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.models.hasActiveTickets
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.mypass.utils.hasConnectedTrip
import nl.obrorex.lornezo.ui.mytrip.domain.GetTripUseCase
import nl.obrorex.lornezo.data.source.models.Pass

class ValidatePassRefUseCase(
    private val passRepository: PassRepository,
    private val createTripUseCase: CreateTripUseCase,
    private val getTripUseCase: GetTripUseCase,
    private val analyticsService: AnalyticsService
) {

    fun execute(passRef: PassRef, dataFetcher: DataFetcher = DataFetcher.CACHE_FIRST): Completable {
        return passRepository.getPass(passRef.passId, dataFetcher)
            .flatMapCompletable { pass ->
                checkIfNewTripIsNeeded(pass, passRef)
            }
            .onErrorComplete()
    }

    private fun createTripsWithDays(pass: Pass, ref: PassRef): Completable {
        // Sent as soon as this method runs, before trip creation is subscribed or has succeeded.
        analyticsService.sendEvent("Trip_Recreation")
        // fromSingle drops the created trip's value and keeps only success or error.
        return Completable.fromSingle(
            createTripUseCase.execute(
                "My trip",
                pass.id,
                ref
            )
        )
    }

    private fun checkIfNewTripIsNeeded(pass: Pass, ref: PassRef): Completable {
        return when {
            // A failed DEU trip fetch is not rebuilt here; its error reaches onErrorComplete in
            // execute.
            pass.isDeuPass -> {
                getTripUseCase.execute(ref.tripId, AppSyncResponseFetchers.CACHE_FIRST)
                    .ignoreElement()
            }
            // Recreate the connected trip when it can no longer be fetched
            ref.hasConnectedTrip() -> {
                getTripUseCase.execute(ref.tripId)
                    .flatMapCompletable { Completable.complete() }
                    .onErrorResumeNext { createTripsWithDays(pass, ref) }
            }
            // Example: a pass with no active tickets and a state other than ACTIVATED completes
            // with no trip; if it has active tickets or is ACTIVATED, the else branch creates one.
            !pass.hasActiveTickets() && pass.state != PassState.ACTIVATED -> Completable.complete()
            else -> createTripsWithDays(pass, ref)
        }
    }
}
