/*
 * Moves a pass off this device. It unredeems the pass on the server, reloads it through the redeem
 * use case, then refreshes related data along one of three paths (QR handoff, DEU app, or the
 * plain redeem-finished step) and stores the move reason. The batch overload repeats the unredeem,
 * reload and reason steps for each pass, then reloads all pass refs once. setCurrentMovingPass
 * keeps a moving pass id and an expiry time in general preferences. getCurrentMovingPass,
 * isMovingPass and isPassMoved read that shared state, so they report an active move only after
 * setCurrentMovingPass has run.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import kotlinx.coroutines.withContext

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.MovePassDataSource
import nl.obrorex.lornezo.data.source.PassRepositorySource
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceViewModel
import nl.obrorex.lornezo.ui.mypass.move.source.QR_TIMEOUT
import nl.obrorex.lornezo.ui.mypass.redeem.deu.RedeemDeuPassUsecase
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassUseCase
import nl.obrorex.lornezo.ui.utils.ifNotNullNorEmpty
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

import org.lornezo.logger.Logger

class MovePassUsecase(
    private val passRepository: PassRepositorySource,
    private val passRefRepository: PassRefRepository,
    private val movePassRepository: MovePassDataSource,
    private val getPassUseCase: GetPassUseCase,
    private val redeemPassUseCase: RedeemPassUseCase,
    private val travelRepository: TravelRepository,
    private val variantConfigs: VariantConfigs,
    private val redeemDeuPassUsecase: RedeemDeuPassUsecase,
    private val generalPreferencesManager: GeneralPreferencesManager,
    private val dispatcherProvider: DispatcherProvider,
) {

    suspend fun getDeuPassId(): String = redeemDeuPassUsecase.getPassId()

    /**
     * Keeps only the passId of each DEU pass.
     */
    suspend fun getDeuPassesIds(): List<String> = redeemDeuPassUsecase.getDeuPasses().map { it.passId }

    /**
     * The reason picks the path. A QrSelection carries qrData and takes the QR path. Any other
     * reason goes to the DEU refresh when isDeuApp is set, or else to handleRedeemFinished.
     */
    suspend fun execute(passId: String, reason: MovePass.Reason): Pass {
        val qrData = (reason as? MovePass.Reason.QrSelection)?.qrData
        val withQR = qrData != null
        return withContext(dispatcherProvider.io) {
            // Remove the Pass on the Lornezo API
            passRepository.unredeemPass(passId)

            // Update the local data (passRef, pass, etc)
            val pass = fetchMovingPass(passId, withQR)

            // qrData!! cannot throw here, because withQR is true only when qrData is non-null.
            if (withQR) handleMovePassWithQR(pass, qrData!!)
            else if (variantConfigs.isDeuApp) handleDeuMovePass()
            else redeemPassUseCase.handleRedeemFinished(pass)

            // For QR moves setMovePassReason returns at once, so only non-QR reasons are stored.
            setMovePassReason(passId, reason)

            return@withContext pass
        }
    }

    suspend fun execute(passesIds: List<String>, reason: MovePass.Reason) {
        // The check runs before the IO block, so no pass is unredeemed when a QrSelection is
        // rejected.
        if (reason is MovePass.Reason.QrSelection) throw IllegalArgumentException("Can't move multiple passes using Qr code method")
        withContext(dispatcherProvider.io) {
            passesIds.forEach {
                // Remove the Pass on the Lornezo API
                passRepository.unredeemPass(it)

                // Update the local data (passRef, pass, etc)
                fetchMovingPass(it, false)

                setMovePassReason(it, reason)
            }
            // Pass refs are reloaded once after the loop, whatever isDeuApp is.
            handleDeuMovePass()
        }
    }

    internal suspend fun setMovePassReason(passId: String, reason: MovePass.Reason) {
        if (reason is MovePass.Reason.QrSelection) return
        // runCatching swallows any failure, so a failed reason write never fails the move.
        runCatching { movePassRepository.setMovePassReason(passId, reason) } // silently fail
    }

    private suspend fun handleMovePassWithQR(pass: Pass, data: MovePassOldDeviceViewModel.QrData) {
        try {
            // Any error from loading the trip or the network refresh is caught below. The pass
            // then still finishes through handleRedeemFinished.
            val trip = movePassRepository.getTripWithMovedPass(data)

            val fetcher = AppSyncResponseFetchers.NETWORK_ONLY
            // The travels of the trip and then the pass ref are fetched network-only, in order,
            // and the coroutine's thread blocks until both complete.
            travelRepository.getAllTravels(fetcher, trip.id).ignoreElement()
                .andThen(passRefRepository.getPassRefByPassId(fetcher, pass.id).ignoreElement())
                .blockingAwait()
        } catch (e: Throwable) {
            Logger.w("Error getting trip from Qr, pass is probably moved without its trip", e)
            redeemPassUseCase.handleRedeemFinished(pass)
        }
    }

    internal fun handleDeuMovePass() {
        val fetcher = AppSyncResponseFetchers.NETWORK_ONLY
        // Blocks until all pass refs are refetched from the network. Errors are not caught here
        // and reach the caller.
        passRefRepository.getAllPassRef(fetcher).ignoreElement()
            .blockingAwait()
    }

    /**
     * A forced refresh happens only in the RPA variant and only for non-QR moves. For example, an
     * RPA QR move passes forceRefresh = false.
     */
    internal suspend fun fetchMovingPass(passId: String, withQR: Boolean): Pass = redeemPassUseCase.execute(passId, forceRefresh = variantConfigs.isRpaApp && !withQR)

    fun setCurrentMovingPass(passId: String) {
        generalPreferencesManager.movePassId = passId
        // The expiry is an absolute epoch time in milliseconds: the current time plus QR_TIMEOUT.
        generalPreferencesManager.movePassTimeout = QR_TIMEOUT.inWholeMilliseconds + System.currentTimeMillis()
    }

    fun getCurrentMovingPass(): String? =
        generalPreferencesManager.movePassId.ifNotNullNorEmpty { if (System.currentTimeMillis() >= generalPreferencesManager.movePassTimeout) null else it }

    /**
     *  We assume that if a pass is deleted while its QR is displayed, then it's moved.
     *  Otherwise, we can simply return true
     */
    suspend fun isPassMoved(): Boolean {
        // Having no active moving pass counts as moved.
        val movingPassId = getCurrentMovingPass() ?: return true
        // A successful fetch means the pass is still reachable, so the result is false. A
        // ResourceForbiddenException yields true and also clears the stored id. Any other failure
        // yields false.
        return runCatching { getPassUseCase.getPass(movingPassId, DataFetcher.NO_CACHE) }
            .onFailure { if (it is PassRemoteDataSource.ResourceForbiddenException) {
                generalPreferencesManager.movePassId = null
            } }
            .fold(onSuccess = { false }, onFailure = { it is PassRemoteDataSource.ResourceForbiddenException })
    }

    /**
     * True when a moving pass is active and passId is null or equals it; false when no pass is
     * active or passId differs from it.
     */
    fun isMovingPass(passId: String? = null): Boolean = getCurrentMovingPass()?.ifNotNullNorEmpty { passId == null || passId == it } ?: false
}
