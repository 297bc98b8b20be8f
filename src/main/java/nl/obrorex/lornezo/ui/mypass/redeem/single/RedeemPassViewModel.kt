/*
 * Runs the screen that redeems a pass by pass number and last name, and reports the outcome to the
 * UI as one-shot RedeemActions events. Calling start first loads the privacy policy version and
 * then the terms version from the pages repository, keeping each in a field. Falls back to the
 * caller's versions when a load fails. redeemPass or redeemPassForNewPhone validates the input,
 * records acceptance of both stored versions, then runs the use case in a coroutine. Each success
 * or failure becomes an event, preference flags and analytics.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.single

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.launch

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource
import nl.obrorex.lornezo.data.source.repository.GdprLogRepository
import nl.obrorex.lornezo.data.source.repository.PagesRepository
import nl.obrorex.lornezo.firebase.Analytics
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager
import nl.obrorex.lornezo.ui.mypass.redeem.domain.RedeemPassUseCase
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassViewModel.ErrorType.*
import nl.obrorex.lornezo.ui.mytrip.model.GdprLogEvent
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.extensions.liveDataLogicOR
import nl.obrorex.lornezo.utils.network.INetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import nl.obrorex.lornezo.utils.schedulers.SchedulerProvider

import org.lornezo.logger.Logger

/**
 * Page loads run on RxJava schedulers and are cancelled in onCleared, while the redeem call runs
 * in viewModelScope. The screen state lives only in LiveData: loading flags, redeem progress and
 * events.
 */
class RedeemPassViewModel(
    private val redeemPassUseCase: RedeemPassUseCase,
    private val pagesRepository: PagesRepository,
    private val termsAndConditionsManager: TermsAndConditionsManager,
    private val gdprLogRepository: GdprLogRepository,
    private val networkUtils: INetworkUtils,
    private val analyticsService: AnalyticsService,
    private val schedulerProvider: BaseSchedulerProvider,
    private val generalPreferencesManager: GeneralPreferencesManager
) : ViewModel() {

    /**
     * Holds the two page-version subscriptions so onCleared can cancel any still running.
     */
    private val disposable = CompositeDisposable()

    private val _ppLoading = MutableLiveData<Boolean>()
    private val _tcLoading = MutableLiveData<Boolean>()
    private val _redeemingPass = MutableLiveData<Boolean>()

    val redeemingPass: LiveData<Boolean> get() = _redeemingPass
    /**
     * Merges the privacy policy load, the terms load and the redeem progress into one loading
     * signal for the screen.
     */
    val isLoading = liveDataLogicOR(listOf(_ppLoading, _tcLoading, _redeemingPass))

    /**
     * Carries success, transfer and error outcomes, one event per redeem attempt or input check.
     */
    val redeemPassEvents = EventLiveData<RedeemActions>()

    /**
     * Stay 0 until the matching page load calls back, so a redeem started before then accepts and
     * logs version 0.
     */
    private var passPPVersion: Int = 0
    private var passTCVersion: Int = 0

    /**
     * Loads one version after the other: the terms load starts only from the privacy policy
     * callback.
     */
    fun start(passPPVersion: Int, passTCVersion: Int) {
        loadPPVersion(passPPVersion) {
            loadTCVersion(passTCVersion)
        }
    }

    private fun loadPPVersion(passPPVersion: Int, onLoadedListener: () -> Unit) {
        _ppLoading.value = true
        // Reads the page from cache only. A missing page, a failed fetch or a version text that
        // toInt cannot parse all take the error path, which keeps the caller's version; a page
        // version "3" becomes 3.
        pagesRepository.getPrivacyPolicyPassPage(AppSyncResponseFetchers.CACHE_ONLY)
            .map { it.version.toInt() }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui()).let {
                disposable.add(
                    it.subscribe(
                        { onPPLoaded(it, onLoadedListener) },
                        { onPPLoaded(passPPVersion, onLoadedListener) }))
            }
    }

    private fun loadTCVersion(passTCVersion: Int) {
        _tcLoading.value = true
        // Unlike the privacy policy, this fetch may go past the cache, and its errors likewise
        // fall back to the passed version.
        pagesRepository.getTermsAndConditionPassPage(AppSyncResponseFetchers.CACHE_FIRST)
            .map { it.version.toInt() }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui()).let {
                disposable.add(it.subscribe({ onTCLoaded(it) }, { onTCLoaded(passTCVersion) }))
            }
    }

    private fun onPPLoaded(passPPVersion: Int, onLoadedListener: () -> Unit) {
        _ppLoading.value = false
        this.passPPVersion = passPPVersion
        // Runs on both the success and the fallback path, so the terms load always follows.
        onLoadedListener.invoke()
    }

    private fun onTCLoaded(passTCVersion: Int) {
        _tcLoading.value = false
        this.passTCVersion = passTCVersion
    }

    fun redeemPass(passNumber: String, lastName: String) {
        redeemPassInternal(passNumber, lastName, false)
    }

    fun redeemPassForNewPhone(passNumber: String, lastName: String) {
        redeemPassInternal(passNumber, lastName, true)
    }

    private fun redeemPassInternal(passNumber: String, lastName: String, newPhone: Boolean) {
        // Ignores taps while a redeem is in flight, so the use case never runs twice at once.
        if (_redeemingPass.value == true) return
        // Pass numbers must be exactly six characters long
        if (passNumber.length != 6) {
            // An input such as "AB12C" (5 characters) stops here without a connectivity check or
            // analytics event.
            redeemPassEvents.value = RedeemActions.Error(WRONGLY_FORMATTED_PASS_NUMBER)
        } else if (!networkUtils.isConnected()) {
            redeemPassEvents.value = RedeemActions.Error(NO_CONNECTION)
            sendErrorModalEvent("No_Internet")
        } else {
            // Set before the coroutine starts so the guard above applies at once. Both versions
            // are accepted and logged before the use case runs, whatever its result.
            _redeemingPass.value = true
            acceptPassPP(passPPVersion)
            acceptPassTC(passTCVersion)
            viewModelScope.launch {
                runCatching {
                    redeemPassUseCase.execute(passNumber, lastName, newPhone)
                }.onSuccess { onSuccess(it) }
                    .onFailure { onFailure(it) }
            }
        }
    }

    private fun onSuccess(pass: Pass) {
        _redeemingPass.value = false
        // isNewPass is false only for a pass already in ACTIVATED state; any other state reports
        // it as new.
        redeemPassEvents.value = RedeemActions.ShowPassRedeemed(pass.id, pass.state != PassState.ACTIVATED)
        // These preference flags are set only on success, for other screens to pick up.
        generalPreferencesManager.shouldShowDeActivatePassFAQInPassOverview = true
        generalPreferencesManager.isNeedToRegenerateEycaCards = true
        sendSimpleEvent("Activation_Pass_Added_Show")
    }

    private fun onFailure(throwable: Throwable) {
        _redeemingPass.value = false
        // Branches are checked in order and the first matching exception type wins. The
        // unredeem-limit, wrong-brand, expired and blocked cases send no analytics. Only unmatched
        // errors are logged and shown as GENERIC.
        when {
            throwable is PassRepository.PassAlreadyRedeemedOnThisDevice -> {
                redeemPassEvents.value = RedeemActions.Error(PASS_ALREADY_ADDED)
                sendErrorModalEvent("Pass_Already_On_Device")
            }
            throwable is PassRemoteDataSource.PassRedeemedOnOtherDevice -> {
                redeemPassEvents.value = RedeemActions.Error(PASS_BOUND_TO_OTHER_DEVICE)
                sendErrorModalEvent("Pass_Already_On_Another_Device")
            }
            throwable is PassRemoteDataSource.PassActiveOnOtherDevice -> {
                // Not an error for the UI: offers a transfer using the pass id carried by the
                // exception.
                redeemPassEvents.value = RedeemActions.ShowPassCanBeTransfered(throwable.getExtractedPassId())
                sendErrorModalEvent("Pass_Already_Activated ")
            }
            throwable is PassRemoteDataSource.PassActiveOnOtherDeviceUnredeemReached -> {
                redeemPassEvents.value = RedeemActions.Error(ACTIVATED_PASS_REACHED_UNREDEEM_LIMIT)
            }
            throwable is PassRemoteDataSource.NoPassesForRedeem -> {
                redeemPassEvents.value = RedeemActions.Error(INVALID_INPUT)
                sendErrorModalEvent("Details_Mismatch")
            }
            throwable is PassRemoteDataSource.InvalidStateException -> {
                redeemPassEvents.value = RedeemActions.Error(INVALID_STATE)
                sendErrorModalEvent("Invalid_Pass")
            }
            throwable is PassRepository.PassVersionNotSupportedException -> {
                redeemPassEvents.value = RedeemActions.Error(INVALID_SCHEMA)
                sendErrorModalEvent("Schema_Version_Mismatch")
            }
            throwable is PassRemoteDataSource.WrongAppBrandException -> {
                redeemPassEvents.value = RedeemActions.Error(WRONG_APP_BRAND)
            }
            throwable is PassRemoteDataSource.PassIsExpired -> {
                redeemPassEvents.value = RedeemActions.Error(PASS_EXPIRED)
            }
            throwable is PassRemoteDataSource.PassIsBlocked -> {
                redeemPassEvents.value = RedeemActions.Error(PASS_BLOCKED)
            }
            else -> {
                Logger.e("Error redeeming Pass", throwable)
                redeemPassEvents.value = RedeemActions.Error(GENERIC)
            }
        }
    }

    private fun acceptPassTC(passTCVersion: Int) {
        // Stores the version as accepted and writes a GDPR log entry tagged "Pass.CoU" with the
        // version as text.
        termsAndConditionsManager.currentAcceptTermsAndConditionsPassVersion = passTCVersion
        gdprLogRepository.logEvent(
            GdprLogEvent.create(
                "Pass.CoU",
                passTCVersion.toString()
            )
        )
    }

    private fun acceptPassPP(passPPVersion: Int) {
        // Same pattern as the terms acceptance, tagged "Pass.PP".
        termsAndConditionsManager.currentAcceptPrivacyPolicyPassVersion = passPPVersion
        gdprLogRepository.logEvent(
            GdprLogEvent.create(
                "Pass.PP", passPPVersion.toString()
            )
        )
    }

    private fun sendSimpleEvent(event: String) {
        analyticsService.sendEvent(event)
    }

    private fun sendErrorModalEvent(event: String) {
        // Every error modal shares one event name; the reason travels in the default parameters.
        analyticsService.sendEvent("Activation_Error_Modal_Show", Analytics.buildParamsDefault(event))
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels pending page loads so their callbacks no longer touch the loading flags or
        // version fields.
        disposable.clear()
    }

    class RedeemPassViewModelFactory(
        private val redeemPassUseCase: RedeemPassUseCase,
        private val pagesRepository: PagesRepository,
        private val termsAndConditionsManager: TermsAndConditionsManager,
        private val gdprLogRepository: GdprLogRepository,
        private val networkUtils: INetworkUtils,
        private val analyticsService: AnalyticsService,
        private val generalPreferencesManager: GeneralPreferencesManager
    ) : ViewModelProvider.Factory {

        /**
         * The factory takes the shared scheduler instance itself, so callers cannot supply their
         * own schedulers through it.
         */
        private val schedulerProvider = SchedulerProvider.getInstance()

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts RedeemPassViewModel or any supertype of it; the cast below is unchecked.
            if (!modelClass.isAssignableFrom(RedeemPassViewModel::class.java))
                throw IllegalArgumentException("Unknown ViewModel class")
            return RedeemPassViewModel(
                redeemPassUseCase,
                pagesRepository,
                termsAndConditionsManager,
                gdprLogRepository,
                networkUtils,
                analyticsService,
                schedulerProvider,
                generalPreferencesManager
            ) as T
        }

    }

    /**
     * Outcomes delivered through redeemPassEvents; ShowPassRedeemed and ShowPassCanBeTransfered
     * both carry a pass id.
     */
    sealed class RedeemActions {
        class ShowPassCanBeTransfered(val passId: String) : RedeemActions()
        class Error(val type: ErrorType) : RedeemActions()
        class ShowPassRedeemed(val passId: String, val isNewPass: Boolean) : RedeemActions()
    }

    /**
     * Reasons shown to the user. NO_CONNECTION and WRONGLY_FORMATTED_PASS_NUMBER come from checks
     * before the use case runs; the rest come from its exceptions.
     */
    enum class ErrorType {
        NO_CONNECTION,
        PASS_BOUND_TO_OTHER_DEVICE,
        PASS_ALREADY_ADDED,
        ACTIVATED_PASS_REACHED_UNREDEEM_LIMIT,
        INVALID_INPUT, INVALID_STATE,
        GENERIC,
        INVALID_SCHEMA,
        WRONG_APP_BRAND,
        WRONGLY_FORMATTED_PASS_NUMBER,
        PASS_EXPIRED, PASS_BLOCKED
    }
}
