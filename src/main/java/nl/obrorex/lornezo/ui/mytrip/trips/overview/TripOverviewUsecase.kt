/*
 * Builds the trip overview list as a flow that fetches all trips once and then maps them to
 * TripModel values twice: first with cache-first pass lookups, then with uncached ones. Each
 * mapping result is emitted wrapped in a CachedRemoteObject. For every trip a pass is looked up.
 * If there is no pass, or the lookup fails with an error other than two specific exception types,
 * the connected-pass check is used instead, and a paper pass is then tried. The resulting holder
 * is turned into a TripModel carrying deletability and check-in status.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.overview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull

import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource
import nl.obrorex.lornezo.ui.mypass.overview.CachedRemoteObject
import nl.obrorex.lornezo.ui.mypass.shared.domain.policy.DeletePassPolicy
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetPaperPassByTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetPassByTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.HasConnectedPassUseCase
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewViewModel.TripInfoHolder
import nl.obrorex.lornezo.ui.travelplanner.helper.TravelUtils
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.extensions.awaitOrNullSuppressingExceptions

import org.lornezo.logger.Logger

class TripOverviewUsecase(
    private val getFullTripUseCase: GetFullTripUseCase,
    private val getPassByTripUseCase: GetPassByTripUseCase,
    private val hasConnectedPassUseCase: HasConnectedPassUseCase,
    private val getPaperPassByTripUseCase: GetPaperPassByTripUseCase,
    private val deletePassPolicy: DeletePassPolicy,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Trips are handled one after another, each lookup awaited in turn. Any exception that escapes
     * getOrThrow fails the whole list rather than one trip.
     */
    private suspend fun mapListTripToListTripModel(
        fetcher: DataFetcher,
        trips: List<Trip>
    ): List<TripModel> =
        trips.map { trip ->
            var tripInfoHolder = runCatching {
                // Failures of the pass lookup are logged before being handled below
                val pass = try {
                    getPassByTripUseCase.execute(trip.id, fetcher).awaitSingleOrNull()
                } catch (e: Throwable) {
                    Logger.w("Reported error : ", e, "runReporting")
                    // Rethrowing keeps the original exception, so recoverCatching below can still
                    // test its type.
                    throw e
                }
                // A null pass throws IllegalStateException here, which sends a trip without a pass
                // into the same fallback as a failed lookup.
                checkNotNull(pass)
                TripInfoHolder(trip, pass)
            }.recoverCatching {  // Without a pass, fall back to whether a pass is connected
                // These two exception types bypass the fallback and surface through getOrThrow. A
                // failure of the connected-pass await surfaces the same way.
                if (it is PassRepository.PassVersionNotSupportedException ||
                    it is PassRemoteDataSource.DeuPassUnbindException) {
                    throw it
                }
                val hasPassSingle = hasConnectedPassUseCase.execute(trip.id)
                // The connected-pass result fills the third field, which is read back later as
                // isLocked.
                TripInfoHolder(trip, null, hasPassSingle.await())
            }.getOrThrow()
            if (tripInfoHolder.pass == null) {
                // Only trips without a pass reach this lookup. Errors here become null, so a
                // missing paper pass leaves the holder unchanged.
                val paperPass = getPaperPassByTripUseCase.execute(tripInfoHolder.trip.id)
                    .awaitOrNullSuppressingExceptions()
                if (paperPass != null) {
                    tripInfoHolder = TripInfoHolder(
                        tripInfoHolder.trip,
                        null,
                        tripInfoHolder.isLocked,
                        paperPass
                    )
                }
            }
            mapToTripOverviewModel(tripInfoHolder)
        }

    /**
     * Emits the [TripModel] list first from cache, then freshly fetched
     */
    suspend fun getTrips(): Flow<CachedRemoteObject<List<TripModel>>> {
        // flowOn runs the fetching and mapping on the io dispatcher, while the collector keeps its
        // own context.
        return flow {
            // The trip list is fetched once and reused for both emissions; only the pass lookups
            // differ between them.
            val trips = getFullTripUseCase.execute().await()
            emit(
                CachedRemoteObject(
                    false,
                    mapListTripToListTripModel(DataFetcher.CACHE_FIRST, trips)
                )
            )
            emit(
                CachedRemoteObject(
                    true,
                    mapListTripToListTripModel(DataFetcher.NO_CACHE, trips)
                )
            )
        }.flowOn(dispatcherProvider.io)
    }


    /**
     * Maps a TripInfoHolder item to a TripModel
     *
     * @param tripInfoHolder the TripInfoHolder item to map
     *
     * @return the new mapped TripModel
     */
    private fun mapToTripOverviewModel(tripInfoHolder: TripInfoHolder): TripModel =
        with(tripInfoHolder) {
            // A trip with no pass is always deletable; otherwise the policy decides from the pass.
            val canDeleteTrip = pass == null || deletePassPolicy.canDeleteTrip(pass)
            // The check-in flag is true when any travel on any day has checked-in legs. A trip
            // with no days or no travels gives false.
            TripModel(
                trip.id,
                trip.name,
                trip.days.any { day ->
                    day.travels.any { travel ->
                        TravelUtils.hasCheckedInLegs(travel)
                    }
                },
                canDeleteTrip,
                pass,
                isLocked,
                paperPass
            )
        }

}
