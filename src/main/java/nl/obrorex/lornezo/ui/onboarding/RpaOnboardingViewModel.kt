/*
 * Drives the onboarding screens for the RPA login variant by setting the inherited navigation
 * values openScreenAction, openInitScreenAction and finishOnboardingAction. startWith picks the
 * first route from how the screen was opened. Screen callbacks then move the flow forward: login,
 * pass choice, residence choice, notification settings and the final page. State passes between
 * steps through isOnlyLogin, brand and hasSelectedPass, so startWith has to run before the login
 * callbacks for isOnlyLogin to count. Network work runs in viewModelScope after a connectivity
 * check.
 */
package nl.obrorex.lornezo.ui.onboarding

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.session.user.UserSwitchingUseCase
import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.data.source.myaccount.remote.MyAccountUserModel
import nl.obrorex.lornezo.data.source.repository.GdprLogRepository
import nl.obrorex.lornezo.data.source.repository.PagesRepository
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.firebase.PushNotificationService
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager
import nl.obrorex.lornezo.ui.loginuser.LoginUsecase
import nl.obrorex.lornezo.ui.onboarding.fragments.YouAreSetFragment
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.logger.Logger

class RpaOnboardingViewModel(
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
    private val userLoginPreference: UserLoginPreference,
    loginUsecase: LoginUsecase,
    app: Application,

    ) : OnboardingViewModel(
    pagesRepository,
    termsAndConditionManager,
    gdprLogRepository,
    pushNotificationService,
    preferencesManager,
    passManager,
    networkUtils,
    analyticsService,
    schedulerProvider,
    userSwitchingUseCase,
    userLoginPreference,
    loginUsecase,
    app
) {
    /**
     * Set only in startWith, and false until then; when true, a finished login ends onboarding
     * instead of going on to the notification step.
     */
    private var isOnlyLogin: Boolean = false

    /**
     * Both null and ONBOARDING take the guest route. For example, MENU_LOGIN sets isOnlyLogin to
     * true and falls into the else branch, which shows the welcome screen.
     */
    override fun startWith(screenStarter: OnboardingScreenStarterV2?) {
        isOnlyLogin =
            screenStarter == OnboardingScreenStarterV2.MENU_LOGIN || screenStarter == OnboardingScreenStarterV2.EXPIRED_LOGIN

        when (screenStarter) {
            null -> {
                skipLoginFlow()
            }
            OnboardingScreenStarterV2.EXPIRED_LOGIN -> {
                handleExpiredLogin()
            }
            OnboardingScreenStarterV2.ONBOARDING -> {
                skipLoginFlow()
            }
            OnboardingScreenStarterV2.CHOOSE_RESIDENCE -> {
                // This is the only branch that uses openInitScreenAction instead of
                // openScreenAction.
                openInitScreenAction.value =
                    OnboardingScreenAction.ChooseResidenceArea(OnboardingFlow.LOGGEDIN)
            }
            else -> {
                // Reached by MENU_LOGIN and by any starter not matched above.
                openScreenAction.value = OnboardingScreenAction.ShowWelcomeRpa(CommonLoginReason.MENU_LOGIN)
            }
        }
    }

    private fun handleExpiredLogin() {
        // The stored login type picks the screen: social users get the social re-login, and
        // everyone else gets email login with the EXPIRED_LOGIN reason.
        if (userLoginPreference.isLoginSocial) {
            openScreenAction.value = OnboardingScreenAction.StartSocialLoginExpired(false)
        } else {
            openScreenAction.value = OnboardingScreenAction.EmailLogin(
                CommonLoginReason.EXPIRED_LOGIN,
                true
            )
        }
    }

    fun onRpaLoginDone() {
        // Connectivity is checked before showLoading, so nothing is shown loading when the device
        // is offline.
        if (!networkUtils.isConnected()) {
            showOfflineDialog()
            return
        }
        showLoading()
        viewModelScope.launch {
            val userModel: MyAccountUserModel? = try {
                // NETWORK_ONLY asks AppSync for the server's answer and not a cached one, so a
                // user just created elsewhere is found.
                loginUsecase.getUser(AppSyncResponseFetchers.NETWORK_ONLY)
            } catch (t: Throwable) {
                // Without a user the flow continues with residence selection and user creation.
                null
            }
            // A known user keeps the brand stored on the server. Otherwise residence selection in
            // the LOGGEDIN flow ends in createNewUserAfterLoggingIn.
            if (userModel != null) {
                brand = Brand.getBrand(userModel.brand)
                rpaUserCreatedAndReady()
            } else {
                openScreenAction.value =
                    OnboardingScreenAction.ChooseResidenceArea(OnboardingFlow.LOGGEDIN)
            }
        }
    }

    private fun rpaUserCreatedAndReady() {
        // Brand settings are saved before the branch, so both the finishing path and the
        // notification path keep the brand.
        saveBrandSettings()
        if (isOnlyLogin) {
            finishOnboardingAction.value = FinishOnboardingStepType.LAST_OPEN_SCREEN
        } else {
            openScreenAction.value = OnboardingScreenAction.NotificationOnboarding(true)
        }
    }

    /**
     * Registration skips the server user lookup that onRpaLoginDone does.
     */
    fun onRegisterDone() {
        rpaUserCreatedAndReady()
    }

    override fun onSocialLoginDone() {
        // Social login uses the same server lookup as RPA login.
        onRpaLoginDone()
    }

    private fun startBrandSelection() {
        openScreenAction.value = OnboardingScreenAction.BrandSelection
    }

    fun continueFromSelectedPass(brand: Brand?) {
        if (brand == null) {
            // If brand == null, selected no pass
            hasSelectedPass = false
            openScreenAction.value =
                OnboardingScreenAction.ChooseResidenceArea(OnboardingFlow.GUEST)
        } else {
            // handleNotificationChangeFinished reads hasSelectedPass to choose the final page.
            hasSelectedPass = true
            this.brand = brand
            openScreenAction.value = OnboardingScreenAction.NotificationOnboarding(false)
        }
    }

    fun continueFromResidenceSelection(livesOutsideEurope: Boolean, flow: OnboardingFlow) {
        // Residence decides the brand: outside Europe maps to LORNEZO, inside to INTERRAIL. It is
        // assigned before the when, so the LOGGEDIN branch can rely on brand being non-null.
        brand = if (livesOutsideEurope) Brand.LORNEZO else Brand.INTERRAIL
        when (flow) {
            OnboardingFlow.GUEST -> {
                openScreenAction.value = OnboardingScreenAction.NotificationOnboarding(false)
            }
            OnboardingFlow.REGISTERING -> {
                openScreenAction.value = OnboardingScreenAction.CreateAccount
            }
            OnboardingFlow.LOGGEDIN -> {
                // The brand here is never null, because it was set just above.
                createNewUserAfterLoggingIn(brand!!)
            }
        }
    }

    override fun handleNotificationChangeFinished() {
        // The completed flag is stored before the final page opens. With hasSelectedPass true the
        // page is RpaHasPass; otherwise it is NoPass.
        preferencesManager.isOnboardingCompleted = true
        openScreenAction.value = OnboardingScreenAction.YouAreSetOnboarding(
            if (hasSelectedPass) YouAreSetFragment.PageType.RpaHasPass else YouAreSetFragment.PageType.NoPass
        )
    }

    private fun skipLoginFlow() {
        // The session switches to a guest user before brand selection, so the guest path runs with
        // no login.
        userSwitchingUseCase.switchUser(UserLoginPreference.LoginType.GuestUser)
        startBrandSelection()
    }

    /**
     * If there is no connection, the offline dialog is shown and nothing is created.
     */
    private fun createNewUserAfterLoggingIn(brand: Brand) {
        if (!networkUtils.isConnected()) {
            showOfflineDialog()
            return
        }
        viewModelScope.launch {
            try {
                showLoading()
                // The notification step is reached only if this call returns without throwing. Any
                // exception is logged and shows the general error, which leaves the user on the
                // current screen.
                loginUsecase.getOrCreateUserInDatabase(brand)
                openScreenAction.postValue(OnboardingScreenAction.NotificationOnboarding(true))
            } catch (e: Exception) {
                Logger.e("There is an error of creating this user in the database", e)
                showGeneralError()
            } finally {
                // Runs on both success and failure, so the loading state started above is always
                // cleared.
                hideLoading()
            }
        }
    }
}
