/*
 * Drives redeeming a pass during onboarding and reports every outcome to the screen as one-shot
 * UiAction events. start first reads the privacy policy and terms versions, cache first, into two
 * fields, falling back to the versions the caller passes in. startRedeemingPass checks
 * connectivity and then the keyguard session, records acceptance of those stored versions unless
 * the pass is for a new phone, and maps the use case result to an action. passMovedWithSuccess
 * maps the result for a moved pass the same way. Two loading flags feed a single isLoading exposed
 * through uiState.
 */
package nl.obrorex.lornezo.ui.onboarding.fragments.deu.addpass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.data.source.PagesDataSource
import nl.obrorex.lornezo.data.source.repository.GdprLogRepository
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager
import nl.obrorex.lornezo.ui.mypass.redeem.deu.DeuRedeemError
import nl.obrorex.lornezo.ui.mypass.redeem.deu.DeuRedeemSuccessStates
import nl.obrorex.lornezo.ui.mypass.redeem.deu.RedeemDeuPassUsecase
import nl.obrorex.lornezo.ui.mytrip.model.GdprLogEvent
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.KeyGuardManager
import nl.obrorex.lornezo.utils.extensions.liveDataLogicOR
import nl.obrorex.lornezo.utils.network.NetworkUtils

import org.lornezo.logger.Logger

class DeuAddPassViewModel(private val redeemDeuPassUsecase: RedeemDeuPassUsecase,
                          private val networkUtils: NetworkUtils,
                          private val termsAndConditionsManager: TermsAndConditionsManager,
                          private val gdprLogRepository: GdprLogRepository,
                          private val pagesRepository: PagesDataSource,
                          private val keyGuardManager: KeyGuardManager): ViewModel() {

    /**
     * Single channel for everything the screen must react to; every outcome path, including errors
     * and the connectivity and auth checks, ends by setting a value here.
     */
    val deuAddPassActions = EventLiveData<UiAction>()

    private val _pageLoading = MutableLiveData<Boolean>()
    private val _redeemingPass = MutableLiveData<Boolean>()

    /**
     * Built by liveDataLogicOR from the page-fetch flag and the redeem flag; uiState.isLoading
     * returns this combined LiveData, not either flag alone.
     */
    private val _isLoading: LiveData<Boolean> = liveDataLogicOR(listOf(_pageLoading, _redeemingPass))

    val uiState: DeuAddPassState = object : DeuAddPassState {
        override val buttonEnabled = MutableLiveData(false)
        override fun isLoading() = _isLoading
    }

    /**
     * Both versions stay 0 until start's coroutine assigns them, so redeeming before that finishes
     * records version 0 as accepted.
     */
    private var passPPVersion = 0
    private var passTCVersion = 0

    fun start(localPassPPVersion: Int, localPassTCVersion: Int) {
        if (networkUtils.isConnected().not()) {
            // The retry lambda calls start again with the same local versions, so the connectivity
            // check repeats on each retry.
            deuAddPassActions.value = UiAction.NotConnected {start(localPassPPVersion, localPassTCVersion) }
            return
        }
        viewModelScope.launch {
            try {
                _pageLoading.postValue(true)
                // Each fetch has its own catch, so the two fall back independently; for example,
                // if the policy fetch fails and the terms fetch returns "7", passPPVersion becomes
                // localPassPPVersion and passTCVersion becomes 7. A non-numeric version makes
                // toInt throw, and that takes the same fallback.
                passPPVersion = try {
                    pagesRepository.getPrivacyPolicyPassPage(AppSyncResponseFetchers.CACHE_FIRST).await().version.toInt()
                }catch (e: Exception){
                    Logger.d("Cant find the privacy policy pass, default value will be used")
                        localPassPPVersion
                }

                passTCVersion =  try {
                    pagesRepository.getTermsAndConditionPassPage(AppSyncResponseFetchers.CACHE_FIRST).await().version.toInt()
                }catch (e: Exception){
                    Logger.d("Cant find the terms anc conditions version, default value will be used")
                    localPassTCVersion
                }
            } catch (e: Throwable) {
                Logger.w("DeuAddPass general error", e, "OnBoarding")
                deuAddPassActions.value = UiAction.RedeemErrorEvent(DeuRedeemError.GENERIC)
            } finally {
                // Clears the page flag on every path, so a failed fetch cannot leave the screen
                // stuck loading.
                _pageLoading.postValue(false)
            }
        }
    }

    fun redeemPassForNewPhone(){
        startRedeemingPass(isNewPhone = true)
    }

    fun startRedeemingPass(isNewPhone: Boolean) {
        if (networkUtils.isConnected().not()) {
            deuAddPassActions.value = UiAction.NotConnected {startRedeemingPass(isNewPhone)}
            return
        }

        // Runs after the connectivity check and before any coroutine starts; on failure it has
        // already emitted its own AuthProblemEvent.
        if (checkIfAuthorizationProblem()) return

        viewModelScope.launch {
            try {
                _redeemingPass.postValue(true)
                // Acceptance is stored and logged before the use case runs, so it stays recorded
                // even if the redeem then returns an error.
                if (isNewPhone.not()) {
                    acceptPassPP()
                    acceptPassTC()
                }
                // The use case result is either an error or a success state, and each branch turns
                // it into exactly one action.
                when (val result = redeemDeuPassUsecase.execute(isNewPhone)) {
                    is DeuRedeemError -> {
                        handleErrorRedeem(result)
                    }
                    is DeuRedeemSuccessStates -> handleSuccessRedeem(result)
                }
            } catch (e: Throwable) {
                Logger.w("RedeemingDeuPass general error", e, "OnBoarding")
                handleErrorRedeem(DeuRedeemError.GENERIC)
            } finally {
                _redeemingPass.postValue(false)
            }
        }
    }

    /**
     * Returns false only when the keyguard is enabled and its session is valid. Enabled with an
     * invalid session gives hasInternalKeyGuard = true, and a disabled keyguard gives false; both
     * of these return true.
     */
    private fun checkIfAuthorizationProblem(): Boolean {
        if (keyGuardManager.isKeyGuardEnabled()){
            if(keyGuardManager.isSessionValid()) return false
            deuAddPassActions.value = UiAction.AuthProblemEvent(hasInternalKeyGuard = true)
        }else{
            deuAddPassActions.value = UiAction.AuthProblemEvent(hasInternalKeyGuard = false)
        }
        return true
    }

    private fun handleErrorRedeem(e: DeuRedeemError){
        deuAddPassActions.value = UiAction.RedeemErrorEvent(e)
    }

    /**
     * Only passMovedWithSuccess passes isMoved = true; a regular redeem uses the default, so
     * isMoved is false for its AlreadyActiveAfterUnbindedDevice.
     */
    private fun handleSuccessRedeem(result: DeuRedeemSuccessStates, isMoved: Boolean = false){
        // Used as an expression over the enum, so the when must cover every success state, and
        // adding a constant will not compile until it is mapped here.
        deuAddPassActions.value = when(result) {
            DeuRedeemSuccessStates.ALREADY_REDEEMED_ON_DIFFERENT_DEVICE -> UiAction.AlreadyRedeemedOnAnotherDevice
            DeuRedeemSuccessStates.SUCCESS_REDEEM,
            DeuRedeemSuccessStates.ALREADY_REDEEMED -> UiAction.GoToActivation
            DeuRedeemSuccessStates.SUCCESS_EXPIRED -> UiAction.AddedExpiredPass
            DeuRedeemSuccessStates.SUCCESS_ACTIVE -> UiAction.AlreadyActiveAfterUnbindedDevice(isMoved = isMoved)
        }
    }

    /**
     * Stores the fetched terms version as accepted and logs a GDPR event tagged "Pass.CoU" with
     * that version as text.
     */
    private fun acceptPassTC(){
        termsAndConditionsManager.currentAcceptTermsAndConditionsPassVersion = passTCVersion
        gdprLogRepository.logEvent(GdprLogEvent.create("Pass.CoU", passTCVersion.toString()))
    }

    /**
     * Does the same for the privacy policy version, tagged "Pass.PP".
     */
    private fun acceptPassPP(){
        termsAndConditionsManager.currentAcceptPrivacyPolicyPassVersion = passPPVersion
        gdprLogRepository.logEvent(GdprLogEvent.create("Pass.PP", passPPVersion.toString()))
    }

    /**
     * Only emits the transfer prompt; the screen decides whether to follow it with
     * passMovedWithSuccess.
     */
    fun deuActivePassCanBeMoved(){
        deuAddPassActions.value = UiAction.ShowPassCanBeTransferred
    }

    /**
     * Unlike startRedeemingPass, it makes no connectivity or keyguard check and records no
     * acceptance before calling the use case.
     */
    fun passMovedWithSuccess() {
        viewModelScope.launch {
            try {
                _redeemingPass.postValue(true)
                when (val result = redeemDeuPassUsecase.handleRedeemMovedPass()) {
                    is DeuRedeemError -> {
                        handleErrorRedeem(result)
                    }
                    is DeuRedeemSuccessStates -> handleSuccessRedeem(result, isMoved = true)
                }
            } catch (e: Throwable) {
                Logger.w("RedeemingDeuPass general error", e, "OnBoarding")
                handleErrorRedeem(DeuRedeemError.GENERIC)
            } finally {
                _redeemingPass.postValue(false)
            }
        }
    }

    /**
     * The screen reads this view of the state: a writable button flag and the combined loading
     * LiveData.
     */
    interface DeuAddPassState {
        val buttonEnabled: MutableLiveData<Boolean>
        fun isLoading(): LiveData<Boolean>
    }

    sealed class UiAction{
        object ShowPassCanBeTransferred: UiAction()
        data class AuthProblemEvent(val hasInternalKeyGuard: Boolean): UiAction()
        object GoToActivation: UiAction()
        object AlreadyRedeemedOnAnotherDevice: UiAction()
        object AddedExpiredPass: UiAction()
        data class AlreadyActiveAfterUnbindedDevice(val isMoved: Boolean): UiAction()
        data class RedeemErrorEvent(val error: DeuRedeemError): UiAction()
        /**
         * Carries a callback that repeats the call that failed the connectivity check.
         */
        data class NotConnected(val onRetry: () -> Unit): UiAction()
    }

    /**
     * Takes its dependencies in a different order from the ViewModel constructor; create passes
     * them in the constructor's order.
     */
    class Factory(
        private val redeemDeuPassUsecase: RedeemDeuPassUsecase,
        private val networkUtils: NetworkUtils,
        private val pagesRepository: PagesDataSource ,
        private val termsAndConditionsManager: TermsAndConditionsManager,
        private val gdprLogRepository: GdprLogRepository,
        private val keyGuardManager: KeyGuardManager): ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts DeuAddPassViewModel or any supertype of it; any other class throws.
            if (modelClass.isAssignableFrom(DeuAddPassViewModel::class.java)) {
                return DeuAddPassViewModel(redeemDeuPassUsecase, networkUtils, termsAndConditionsManager, gdprLogRepository, pagesRepository, keyGuardManager) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
