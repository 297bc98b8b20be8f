/*
 * Redeems DEU passes and turns the outcome, or any exception thrown on the way, into a
 * RedeemDeuResult. execute picks a path by whether the user is a DEU group leader traveller. Group
 * leaders redeem every DEU pass reference in one batch call, and other users redeem only the first
 * one, by its id. The references come from getDeuPasses, which reads mobile pass refs cache-first
 * on the IO dispatcher and keeps those flagged deu. A single redeemed pass is mapped by its state,
 * and failures are mapped by exception type, where some exceptions count as success states.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.deu

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.PassRefDataSource
import nl.obrorex.lornezo.data.source.PassRepositorySource
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassRef
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource
import nl.obrorex.lornezo.data.source.remote.network.models.RedeemPassDto
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.logger.Logger

class RedeemDeuPassUsecase(
    private val passRepository: PassRepositorySource,
    private val passRefAwsDataSource: PassRefDataSource,
    private val schedulerProvider: BaseSchedulerProvider,
    private val termsAndConditionsManager: TermsAndConditionsManager,
    private val dispatcherProvider: DispatcherProvider,
    private val userLoginPreference: UserLoginPreference,
) {

    suspend fun getPassId(): String {
        // Takes the first DEU reference in list order. An empty list throws here, which execute
        // reports as GENERIC, while handleRedeemMovedPass lets it propagate.
        val passRef = getDeuPasses().firstOrNull() ?: throw Exception("RedeemDeuPass No pass to redeem")
        return passRef.passId
    }

    suspend fun getDeuPasses(): List<PassRef> {
        Logger.i("Trying to get DEU pass(es) for redeem", "OnBoarding")
        val passes = withContext(dispatcherProvider.io) {
            // CACHE_FIRST returns a cached response when one exists and only queries the network
            // otherwise, so the refs may be stale.
            val fetcher = AppSyncResponseFetchers.CACHE_FIRST
            passRefAwsDataSource.getAllMobilePassRef(fetcher).await()
        }
        return passes.filter { it.deu }
    }

    suspend fun execute(forceRedeem: Boolean): RedeemDeuResult =
        try {
            if (userLoginPreference.isDeuGroupLeaderTraveller) {
                val passes = getDeuPasses()
                // A null passNumber or lastName throws NullPointerException, which the catch below
                // turns into GENERIC.
                val redeemPassDtos = passes.map { pass ->
                    RedeemPassDto(pass.passNumber!!, pass.lastName!!)
                }
                val redeemedPasses = passRepository.redeemPasses(
                    redeemPassDtos,
                    termsAndConditionsManager.currentAcceptTermsAndConditionsPassVersion,
                    termsAndConditionsManager.currentAcceptPrivacyPolicyPassVersion,
                    forceRedeem
                )
                // Two or more redeemed passes give SUCCESS_ACTIVE without checking their states,
                // and a single one is mapped by its state. An empty result makes first() throw,
                // which also ends as GENERIC.
                if (redeemedPasses.size > 1) {
                    //Consider several group pass as active
                    DeuRedeemSuccessStates.SUCCESS_ACTIVE
                } else {
                    handleRedeemedPass(redeemedPasses.first())
                }
            } else {
                val passId = getPassId()
                // The Rx single is subscribed on the IO scheduler and awaited, so the suspending
                // caller is not blocked.
                val pass = passRepository.redeemByPassId(
                    passId,
                    termsAndConditionsManager.currentAcceptTermsAndConditionsPassVersion,
                    termsAndConditionsManager.currentAcceptPrivacyPolicyPassVersion,
                    forceRedeem
                ).subscribeOn(schedulerProvider.io()).await()
                handleRedeemedPass(pass)
            }
        } catch (error: Exception) {
            onFailure(error)
        }

    private fun handleRedeemedPass(redeemedPass: Pass): RedeemDeuResult =
        when (redeemedPass.state) {
            PassState.REDEEMED -> DeuRedeemSuccessStates.SUCCESS_REDEEM
            PassState.ACTIVATED -> DeuRedeemSuccessStates.SUCCESS_ACTIVE
            PassState.EXPIRED -> DeuRedeemSuccessStates.SUCCESS_EXPIRED
            PassState.BLOCKED -> DeuRedeemError.BLOCKED
            else -> {
                // Any state not matched above is logged and reported as GENERIC.
                Logger.w("Unexpected DEU Pass state : " + redeemedPass.state, tag = "OnBoarding")
                DeuRedeemError.GENERIC
            }
        }

    /**
     * Reads the first DEU pass from the repository without redeeming it and maps its current
     * state. Errors are not caught here.
     */
    suspend fun handleRedeemMovedPass(): RedeemDeuResult {
        val pass = withContext(dispatcherProvider.io) {
            passRepository.getPass(getPassId()).await()
        }
        return handleRedeemedPass(pass)
    }

    private fun onFailure(error: Throwable): RedeemDeuResult {
        return if (error is PassRemoteDataSource.GroupPassValidationError) {
            // Sub-errors are grouped by concrete class, and only a single class is handled by
            // mapping its first error like a plain one. For example, three
            // PassRedeemedOnOtherDevice sub-errors give ALREADY_REDEEMED_ON_DIFFERENT_DEVICE,
            // while one of those plus one PassActiveOnOtherDevice give
            // GROUP_PASS_VALIDATION_ERROR. Null or empty sub-errors also take the else branch.
            val subErrorsGrouped = error.subErrors?.groupBy { it::class.java }
            if (subErrorsGrouped != null && subErrorsGrouped.size == 1) {
                val groupedError = subErrorsGrouped.values.first().first()
                lookupDeuRedeemResult(groupedError)
            } else {
                Logger.w("RedeemDeuPass multiple group pass errors, can't be handled ", error, tag = "OnBoarding")
                DeuRedeemError.GROUP_PASS_VALIDATION_ERROR
            }
        } else {
            lookupDeuRedeemResult(error)
        }
    }

    private fun lookupDeuRedeemResult(error: Throwable): RedeemDeuResult =
        when {
            // A pass already redeemed on this device counts as a successful redeem, not an error.
            error is PassRepository.PassAlreadyRedeemedOnThisDevice -> DeuRedeemSuccessStates.SUCCESS_REDEEM
            error is PassRemoteDataSource.PassRedeemedOnOtherDevice -> DeuRedeemSuccessStates.ALREADY_REDEEMED_ON_DIFFERENT_DEVICE
            error is PassRemoteDataSource.PassActiveOnOtherDevice -> DeuRedeemError.PASS_ACTIVE_ON_OTHER_DEVICE_REDEEMABLE
            error is PassRemoteDataSource.PassActiveOnOtherDeviceUnredeemReached -> DeuRedeemError.PASS_ACTIVE_OTHER_DEVICE_UNREDEEM_REACHED
            error is PassRepository.PassVersionNotSupportedException -> DeuRedeemError.INVALID_SCHEMA
            else -> {
                Logger.w("RedeemDeuPass unexpected error", error, tag = "OnBoarding")
                DeuRedeemError.GENERIC
            }
        }
}
