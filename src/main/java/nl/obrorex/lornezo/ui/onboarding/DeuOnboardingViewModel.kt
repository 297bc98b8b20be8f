/*
 * Drives onboarding for Deu users by choosing the next screen and posting it to the inherited
 * openScreenAction. startWith either picks a login screen or, for a signed-in user, starts the
 * notification-settings and redeem path. loggedInDeuUser stores in missingRedemption whether
 * redeeming is needed, and openDeuRedeemFlowIfNeeded reads that flag later, either at once or
 * after handleNotificationChangeFinished. After login, continueDeuLoginProcess fetches the user
 * from the network and reports the result through deuResultEvent, cancelling the login on every
 * blocking error. The finishing methods set isOnboardingCompleted before they post their final
 * page.
 */
package nl.obrorex.lornezo.ui.onboarding

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.session.user.UserSwitchingUseCase
import nl.obrorex.lornezo.data.source.pass.storage.PassStorage
import nl.obrorex.lornezo.data.source.repository.GdprLogRepository
import nl.obrorex.lornezo.data.source.repository.PagesRepository
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.firebase.PushNotificationService
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager
import nl.obrorex.lornezo.ui.loginuser.LoginUsecase
import nl.obrorex.lornezo.ui.mypass.redeem.deu.GetDeuPassStateUsecase
import nl.obrorex.lornezo.ui.mytrip.model.GdprLogEvent
import nl.obrorex.lornezo.ui.onboarding.fragments.YouAreSetFragment
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger

/**
 * The non-private parameters are forwarded to OnboardingViewModel, and members used below such as
 * preferencesManager, loginUsecase, analyticsService, uiEvents and openScreenAction come from that
 * superclass.
 */
class DeuOnboardingViewModel(
    pagesRepository: PagesRepository,
    termsAndConditionManager: TermsAndConditionsManager,
    gdprLogRepository: GdprLogRepository,
    pushNotificationService: PushNotificationService,
    preferencesManager: GeneralPreferencesManager,
    passManager: PassManager,
    networkUtils: NetworkUtils,
    analyticsService: AnalyticsService,
    schedulerProvider: BaseSchedulerProvider,
    userSwitchingUseCase: UserSwitchingUseCase,
    private val passStorage: PassStorage,
    private val getDeuPassStateStateUsecase: GetDeuPassStateUsecase,
    private val userLoginPreference: UserLoginPreference,
    private val settingsPreferencesUsecase: SettingsPreferencesUsecase,
    private val generalPreferencesManager: GeneralPreferencesManager,
    loginUsecase: LoginUsecase,
    app: Application,
) : OnboardingViewModel(
    pagesRepository, termsAndConditionManager, gdprLogRepository, pushNotificationService, preferencesManager,
    passManager, networkUtils, analyticsService, schedulerProvider, userSwitchingUseCase,
    userLoginPreference, loginUsecase, app
) {
    /**
     * Branches are checked in order, and an expired login only counts for a signed-in user; for
     * example, EXPIRED_LOGIN with a user who is not signed in falls through to the ONBOARDING
     * email login.
     */
    override fun startWith(screenStarter: OnboardingScreenStarterV2?) {
        // old is always true here and fills the second argument of every login action this method
        // builds.
        val old = true
        val isSignedIn = userLoginPreference.userLoginType == UserLoginPreference.LoginType.SignedInUser
        if (screenStarter == OnboardingScreenStarterV2.EXPIRED_LOGIN && isSignedIn) {
            // Social accounts get the social re-login screen, while other accounts get email login
            // with the expired reason.
            openScreenAction.setValue(
                if (userLoginPreference.isLoginSocial)
                    OnboardingScreenAction.StartSocialLoginExpired(old)
                else
                    OnboardingScreenAction.EmailLogin(CommonLoginReason.EXPIRED_LOGIN, old)
            )
            return
        } else if (screenStarter == OnboardingScreenStarterV2.PASS_UNBOUND) {
            // A signed-in user's login is cancelled before email login is shown again for the
            // unbound pass.
            if (isSignedIn)
                loginUsecase.cancelLogin()
            openScreenAction.setValue(OnboardingScreenAction.EmailLogin(DeuLoginReason.PASS_UNBOUND_VIA_CS, old))
        } else if (screenStarter == OnboardingScreenStarterV2.REQUESTED_ACCOUNT_DELETION) {
            if (isSignedIn)
                loginUsecase.cancelLogin()
            openScreenAction.setValue(OnboardingScreenAction.EmailLogin(DeuLoginReason.REQUESTED_ACCOUNT_DELETION, old))
        } else if (isSignedIn) {
            handleStartLoggedInUser()
        } else {
            openScreenAction.setValue(OnboardingScreenAction.EmailLogin(CommonLoginReason.ONBOARDING, old))
        }
    }

    /**
     * isFixTraveller() is compared to false, so only an explicit false qualifies, and the user
     * must also not be a group leader and have no stored pass keys.
     */
    private fun isFlexUserWithoutPasses() = userLoginPreference.isFixTraveller() == false &&
            !userLoginPreference.isDeuGroupLeaderTraveller &&
            passStorage.keys().isEmpty()

    /**
     * The result becomes missingRedemption, so only a flex user with no passes is sent to the
     * redeem flow.
     */
    private fun handleStartLoggedInUser() {
        if (isFlexUserWithoutPasses()) {
            loggedInDeuUser(true)
        } else {
            loggedInDeuUser(false)
        }
    }

    /**
     * Returns null until both notification choices have been stored, which loggedInDeuUser treats
     * as the cue to show the notification screen; the values themselves are read through
     * settingsPreferencesUsecase.
     */
    fun getSavedNotification(): SavedNotification? {
        val receiveServiceNotifications = generalPreferencesManager.isReceiveServiceNotifications
        return if (generalPreferencesManager.isReceiveMarketingNotifications == null ||
            receiveServiceNotifications == null) null else SavedNotification(
            service = settingsPreferencesUsecase.getServiceNotificationPreference(),
            marketing = settingsPreferencesUsecase.getMarketingNotifications()
        )
    }

    /**
     * Set by loggedInDeuUser and read by openDeuRedeemFlowIfNeeded, possibly only after the
     * notification screen finishes.
     */
    private var missingRedemption = false


    fun loggedInDeuUser(missingRedemption: Boolean) {
        // Stored first because the else branch below only continues later, through
        // handleNotificationChangeFinished.
        this.missingRedemption = missingRedemption
        val preferenceGroup = getSavedNotification()

        // When choices are already saved, they are reapplied and the flow moves on without showing
        // the notification screen.
        if (preferenceGroup != null) {
            saveSettings(preferenceGroup)
            openDeuRedeemFlowIfNeeded()
        } else {
            openScreenAction.setValue(OnboardingScreenAction.NotificationOnboarding(true))
        }
    }

    override fun handleNotificationChangeFinished() {
        openDeuRedeemFlowIfNeeded()
    }

    /**
     * When no redemption is pending, the flow continues as if no pass was activated and ends on
     * the planner or the NoPass page.
     */
    private fun openDeuRedeemFlowIfNeeded() {
        if (missingRedemption) {
            openScreenAction.setValue(OnboardingScreenAction.StartRedeemDeuFlow)
        } else {
            continueAfterRedeemingIfWasNeeded(false)
        }
    }

    /**
     * This will be called if the deu activate startup is called and passes were already activated
     */
    fun continueAfterRedeemingWithAlreadyActivatePass(isNewDeuMovedPass: Boolean) {
        // Marked completed before posting, so a later continueAfterRedeemingIfWasNeeded(false)
        // goes straight to the planner.
        preferencesManager.isOnboardingCompleted = true
        openScreenAction.setValue(
            OnboardingScreenAction.YouAreSetOnboarding(
                if (isNewDeuMovedPass) YouAreSetFragment.PageType.DeuMovedActivePass else YouAreSetFragment.PageType.DeuPassAlreadyActivate
            )
        )
    }

    /**
     * Can be called when the user doesn't need to redeem and should continue onboarding.
     * If it is the first time then goes to the You are all Set, if not then goes to the planner.
     */
    fun continueAfterRedeemingIfWasNeeded(isDeuPassActivated: Boolean = false) {
        // A fresh activation always shows the activated page, even when onboarding was completed
        // earlier.
        if (isDeuPassActivated) {
            preferencesManager.isOnboardingCompleted = true
            openScreenAction.setValue(OnboardingScreenAction.YouAreSetOnboarding(YouAreSetFragment.PageType.DeuPassActivated))
            return
        }

        // For example, a first call posts the NoPass page and sets the flag, so a second call with
        // false goes to the planner.
        if (preferencesManager.isOnboardingCompleted) {
            goToPlanner()
        } else {
            preferencesManager.isOnboardingCompleted = true
            openScreenAction.setValue(OnboardingScreenAction.YouAreSetOnboarding(YouAreSetFragment.PageType.NoPass))
        }
    }

    fun startDeuActivation() {
        openScreenAction.setValue(OnboardingScreenAction.StartDeuActivation)
    }

    /**
     * Gives the same page as a first-time continueAfterRedeemingIfWasNeeded(false), but sets the
     * flag without checking it, so it never reaches the planner.
     */
    fun skipActivation() {
        preferencesManager.isOnboardingCompleted = true
        openScreenAction.setValue(OnboardingScreenAction.YouAreSetOnboarding(YouAreSetFragment.PageType.NoPass))
    }

    override fun onSocialLoginDone() {
        continueDeuLoginProcess()
    }

    /**
     * Reapplies the stored choices by enabling tracking, setting both push channels and logging
     * three GDPR events.
     */
    private fun saveSettings(notification: SavedNotification) {
        analyticsService.setUserProperty()
        analyticsSettings(notification)
        logGDPR(notification)
    }

    /**
     * A null notification turns both push channels off.
     */
    private fun analyticsSettings(notification: SavedNotification?) {
        analyticsService.enableTracking()
        pushNotificationService.setServiceNotificationEnabled(notification?.service ?: false)
        pushNotificationService.setMarketingNotificationEnabled(notification?.marketing ?: false)
    }


    /**
     * Service and marketing consent are logged as Yes or No, with null counted as No, and app
     * statistics are always logged as Yes, matching the tracking enabled in analyticsSettings.
     */
    private fun logGDPR(notification: SavedNotification?) {
        gdprLogRepository.logEvent(
            GdprLogEvent.create(
                if (notification != null && notification.service) "ServiceNotifications.Yes" else "ServiceNotifications.No",
            )
        )
        gdprLogRepository.logEvent(
            GdprLogEvent.create(
                if (notification != null && notification.marketing) "AdditionalNotifications.Yes" else "AdditionalNotifications.No",
            )
        )
        gdprLogRepository.logEvent(
            GdprLogEvent.create("AppStatistics.Yes")
        )
    }

    fun deuPassHasInvalidSchema() {
        uiEvents.postValue(UiEvents.ShowError(error = OnboardingErrors.INVALID_SCHEMA))
    }

    /**
     * Falls back to email login with the given reason, where true fills the same slot as old in
     * startWith.
     */
    fun onDeuSocialError(deuLoginReason: DeuLoginReason) {
        openScreenAction.postValue(OnboardingScreenAction.EmailLogin(deuLoginReason, true))
    }

    /**
     * Runs in viewModelScope, so the work is cancelled with the ViewModel, and every outcome is
     * reported through deuResultEvent.
     */
    fun continueDeuLoginProcess() {
        viewModelScope.launch {
            try {
                // NETWORK_ONLY skips the AppSync cache, and a null user is thrown so that it ends
                // as a GENERIC error below.
                loginUsecase.getUser(AppSyncResponseFetchers.NETWORK_ONLY)
                    ?: throw InternalError("AppSyncUser does not exist")

                // Fix travellers get SUCCESS_FIX without a pass fetch, while everyone else has
                // their pass state fetched.
                if (loginUsecase.isFixTraveller()) {
                    deuResultEvent.postValue(GetDeuPassStateUsecase.DeuFetchSuccessStates.SUCCESS_FIX)
                } else {
                    handleLoginFinishedFlexUser()
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so that coroutine cancellation still propagates, and
                // any other failure cancels the login and posts GENERIC.
                if (e is CancellationException) throw e
                Logger.w(message = "login error", error = e, tag = "OnBoarding")
                handleBlockingError(GetDeuPassStateUsecase.DeuFetchPassError.GENERIC)
            }
        }
    }

    private suspend fun handleLoginFinishedFlexUser() {
        try {
            // Success states are posted as they are, a pass error cancels login first, and any
            // other result is thrown and caught below as GENERIC.
            when (val result = getDeuPassStateStateUsecase.execute()) {
                is GetDeuPassStateUsecase.DeuFetchSuccessStates -> {
                    handleNonBlockingState(result)
                }

                is GetDeuPassStateUsecase.DeuFetchPassError -> {
                    handleBlockingError(error = result)
                }

                else -> throw Exception("Deu Login finished but getPass returned with error $result")
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Logger.w(message = "DEU pass fetch error", error = e, tag = "OnBoarding")
            handleBlockingError(GetDeuPassStateUsecase.DeuFetchPassError.GENERIC)
        }
    }

    //  Handle login success and also get pass was successful with proper result
    private fun handleNonBlockingState(result: GetDeuPassStateUsecase.DeuFetchSuccessStates) {
        deuResultEvent.postValue(result)
    }

    //  Handle failed login, didn't found any pass, didn't found any user, call failed etc...
    private fun handleBlockingError(error: GetDeuPassStateUsecase.DeuFetchPassError) {
        // Cancelled before posting, so every error path, including GENERIC from caught exceptions,
        // ends with the login undone.
        loginUsecase.cancelLogin()
        deuResultEvent.postValue(error)
    }

    /**
     * Both success states and pass errors are posted here, so both are FetchDeuPassResult types.
     */
    val deuResultEvent = EventLiveData<GetDeuPassStateUsecase.FetchDeuPassResult>()


    /**
     * Holds the notification choices read from settingsPreferencesUsecase; it is built only when
     * both are stored.
     */
    data class SavedNotification(val marketing: Boolean, val service: Boolean)
}
