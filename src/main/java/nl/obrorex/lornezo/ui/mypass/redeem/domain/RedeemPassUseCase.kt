package nl.obrorex.lornezo.ui.mypass.redeem.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

import nl.obrorex.lornezo.data.source.PassRepositorySource
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.models.hasActiveTickets
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.data.source.repository.TripRepository
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager
import nl.obrorex.lornezo.ui.mypass.shared.domain.CreateTripUseCase
import nl.obrorex.lornezo.ui.mypass.utils.hasConnectedTrip
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider

import org.lornezo.logger.Logger

/**
 * Adds a pass to this device (by pass number and last name, or again by its id) with the accepted
 * pass conditions versions, then brings its pass ref, trip and travels up to date.
 */
class RedeemPassUseCase(
    private val passRepository: PassRepositorySource,
    private val passRefRepository: PassRefRepository,
    private val tripRepository: TripRepository,
    private val termsAndConditionsManager: TermsAndConditionsManager,
    private val createTripUseCase: CreateTripUseCase,
    private val travelRepository: TravelRepository,
    private val dispatcherProvider: DispatcherProvider,
) {

    suspend fun execute(passNumber: String, lastName: String, newPhone: Boolean): Pass =
        withContext(dispatcherProvider.io) {
            val pass = passRepository.redeemByPassNumber(
                passNumber,
                lastName,
                termsAndConditionsManager.currentAcceptTermsAndConditionsPassVersion,
                termsAndConditionsManager.currentAcceptPrivacyPolicyPassVersion,
                newPhone
            ).await()
            handleRedeemFinished(pass)
            pass
        }

    /**
     * Redeems an already known pass again and reloads its pass ref, from the network when
     * forceRefresh is set.
     */
    suspend fun execute(passId: String, forceRefresh: Boolean): Pass =
        withContext(dispatcherProvider.io) {
            val pass = passRepository.redeemByPassId(
                passId,
                termsAndConditionsManager.currentAcceptTermsAndConditionsPassVersion,
                termsAndConditionsManager.currentAcceptPrivacyPolicyPassVersion
            ).await()
            val fetcher = if (forceRefresh) AppSyncResponseFetchers.NETWORK_ONLY else AppSyncResponseFetchers.CACHE_FIRST
            runCatching { passRefRepository.getPassRefByPassId(fetcher, pass.id).await() }
                .onFailure { Logger.w("Pass ref not reloaded after redeem", it) }
            pass
        }

    /**
     * Makes sure the pass has a pass ref. A connected trip is reloaded with its travels; an
     * activated pass without a trip gets a new one. Failures are logged: the pass is redeemed.
     */
    suspend fun handleRedeemFinished(pass: Pass) {
        withContext(dispatcherProvider.io) {
            try {
                val fetcher = AppSyncResponseFetchers.NETWORK_ONLY
                val passRef = passRefRepository.getOrCreatePassRefByPassId(fetcher, pass.id).await()
                if (passRef.hasConnectedTrip()) {
                    tripRepository.getTripById(fetcher, passRef.tripId).await()
                    travelRepository.getAllTravels(fetcher, passRef.tripId).await()
                } else if (pass.state == PassState.ACTIVATED || pass.hasActiveTickets()) {
                    createTripUseCase.execute("My trip", pass.id, passRef).await()
                }
            } catch (e: Exception) {
                Logger.w("Finishing the redeem of pass failed", e)
            }
        }
    }
}
