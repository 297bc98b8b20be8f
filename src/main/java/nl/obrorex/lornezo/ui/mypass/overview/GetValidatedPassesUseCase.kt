/*
 * Builds the pass overview list for the current app variant and emits it twice, first from cache
 * and then from a fresh remote fetch. Pass references are validated first, read cache-only and
 * kept only when their deu flag matches the variant. Each kept pass is then loaded with its header
 * colour and mapped to a model. A pass that fails to load or map is logged and dropped, so one bad
 * pass does not empty the list. All work runs on the IO dispatcher.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.await
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassRef
import nl.obrorex.lornezo.data.source.models.hasActiveTickets
import nl.obrorex.lornezo.data.source.models.isContinuous
import nl.obrorex.lornezo.data.source.models.nearestTravelDate
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.ui.mypass.HeaderColor
import nl.obrorex.lornezo.ui.mypass.overview.model.PassOverviewModel
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetColorForPassesUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.ValidatePassesRefUseCase
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.date.isAfterInclusive
import nl.obrorex.lornezo.utils.date.toOffsetDateTime
import org.lornezo.logger.Logger
import org.threeten.bp.LocalDateTime

class GetValidatedPassesUseCase(
    private val validatePassesRefUseCase: ValidatePassesRefUseCase,
    private val passRefRepository: PassRefRepository,
    private val passRepository: PassRepository,
    private val getColorForPassesUseCase: GetColorForPassesUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val variantConfigs: VariantConfigs
) {
    /**
     * Collectors get exactly two emissions, isRemote false and then true. Only per-pass loading is
     * caught, so a failure in validation or in reading references ends the flow with that
     * exception.
     */
    suspend fun executeFlow(): Flow<CachedRemoteObject<List<PassOverviewModel>>> = flow {
        // Completes before the references are read, so the cache-only read below sees its outcome.
        validatePassesRefUseCase.executeKt()

        // The same filtered reference list feeds both emissions; a reference with deu false
        // survives only when isDeuApp is false, and the reverse.
        val refList: List<PassRef> =
            passRefRepository.getAllMobilePassRef(AppSyncResponseFetchers.CACHE_ONLY).await()
                .filter { it.deu == variantConfigs.isDeuApp }

        // First emit the cached passes, then the ones fetched remotely
        emit(CachedRemoteObject(false,
            refList.mapNotNull { passRef ->
                kotlin.runCatching { getPassOverviewModel(passRef, DataFetcher.CACHE_ONLY) }
                    .onFailure { Logger.w("Error in mapping, ", it, "mapAndReport", true) }
                    .getOrNull()
            }))

        // Each pass is fetched again without the cache, so this list can be shorter than the
        // cached one when a remote fetch fails.
        emit(CachedRemoteObject(true,
            refList.mapNotNull { passRef ->
                kotlin.runCatching { getPassOverviewModel(passRef, DataFetcher.NO_CACHE) }
                    .onFailure { Logger.w("Error in mapping, ", it, "mapAndReport", true) }
                    .getOrNull()
            }))
    }.flowOn(dispatcherProvider.io)

    /**
     * Loads the pass with the given fetch policy and looks up its colour by pass id; the trip id
     * comes from the reference, not from the pass.
     */
    private suspend fun getPassOverviewModel(passRef: PassRef, fetcher: DataFetcher): PassOverviewModel {
        val pass = passRepository.getPass(passRef.passId, fetcher).await()
        val headerColor = getColorForPassesUseCase.getHeaderColor(pass.id)
        return mapToModel(pass, passRef.tripId, headerColor)
    }

    private fun mapToModel(
        pass: Pass,
        tripId: String,
        headerColor: HeaderColor
    ): PassOverviewModel = PassOverviewModel(
        passId = pass.id,
        tripId = tripId,
        passName = pass.product.name,
        isDeuPass = pass.isDeuPass,
        passengerFirstName = pass.traveller.firstName,
        passengerLastName = pass.traveller.lastName,
        passStartDate = pass.startDate,
        passEndDate = pass.endDate,
        passState = pass.state,
        passExpirationDate = pass.expirationDate,
        hasActiveTickets = pass.hasActiveTickets(),
        color = headerColor,
        firstAvailableTravelDate = pass.nearestTravelDate(),
        showMissingTravelDayBadge = pass.showMissingTravelDayBadge()
    )

    /**
     * Shows the badge only in the day before the start date, for a non-continuous pass that has
     * travels and none activated. Example: start day D gives true from midnight of D minus one
     * (inclusive) until just before midnight of D.
     */
    private fun Pass.showMissingTravelDayBadge(): Boolean {
        val nowDate = LocalDateTime.now().toOffsetDateTime().toLocalDateTime()
        val dayBeforeTripStartDate = startDate?.minusDays(1)
        if (isContinuous) return false

        // No travels known, or a travel day is already activated
        if (travels?.any { it.activatedOn != null } != false) return false

        // Without a start date there is no window, so the badge stays hidden.
        if (startDate != null && dayBeforeTripStartDate != null) {
            if (nowDate.isBefore(startDate.atStartOfDay()) &&
                (nowDate.isAfterInclusive(dayBeforeTripStartDate.atStartOfDay()))) return true
        }

        return false
    }
}
