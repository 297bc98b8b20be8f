/*
 * Base view model for the onboarding screens: it turns user actions into one-shot events that the
 * hosting screen observes, namely screen navigation, finishing onboarding, errors and social-login
 * starts, and it also holds a small loading and login-method state. Subclasses supply the entry
 * point (startWith) and the hooks that run after social login and after the notification step. The
 * notification step calls proceedWithNotificationChange, which stores both flags in fields, runs
 * saveSettings (brand, analytics, push and GDPR logging all read those fields), records the
 * accepted privacy-policy and terms versions asynchronously, then calls the subclass hook. Social
 * login runs from startLoginWithSocial through the SocialLoginHandler callback into a coroutine
 * that finishes the login and maps failures to OnboardingErrors. All Rx subscriptions share one
 * CompositeDisposable, which is cleared when the view model is cleared.
 */
package nl.obrorex.lornezo.ui.onboarding

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import java.io.Serializable
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import nl.obrorex.lornezo.aws.cognito.SocialLoginHandler
import nl.obrorex.lornezo.aws.cognito.SocialType
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.session.user.UserSwitchingUseCase
import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.data.source.repository.GdprLogRepository
import nl.obrorex.lornezo.data.source.repository.PagesRepository
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.firebase.PushNotificationService
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager
import nl.obrorex.lornezo.ui.loginuser.LoginUsecase
import nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordFragment
import nl.obrorex.lornezo.ui.mytrip.model.GdprLogEvent
import nl.obrorex.lornezo.ui.onboarding.fragments.YouAreSetFragment
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

/**
 * Abstract, so each onboarding variant must implement startWith, onSocialLoginDone and
 * handleNotificationChangeFinished; the constructor is internal, so only code in the same module
 * can subclass it.
 */
abstract class OnboardingViewModel internal constructor(
    private val pagesRepository: PagesRepository,
    private var termsAndConditionManager: TermsAndConditionsManager,
    protected val gdprLogRepository: GdprLogRepository,
    protected val pushNotificationService: PushNotificationService,
    protected val preferencesManager: GeneralPreferencesManager,
    private val passManager: PassManager,
    protected val networkUtils: NetworkUtils,
    protected val analyticsService: AnalyticsService,
    private val schedulerProvider: BaseSchedulerProvider,
    protected val userSwitchingUseCase: UserSwitchingUseCase,
    private val userLoginPreference: UserLoginPreference,
    protected val loginUsecase: LoginUsecase,
    app: Application
) : AndroidViewModel(app) {

    /**
     * Common type for DeuLoginReason and CommonLoginReason, so EmailLogin and ShowWelcomeRpa can
     * carry either enum.
     */
    interface LoginReason

    /**
     * Each Int is a string-resource id, and null means that text slot is empty; showContactUs
     * defaults to true and only PASS_UNBOUND_VIA_CS turns it off.
     */
    enum class DeuLoginReason(
        val title: Int? = null,
        val description: Int? = null,
        val additionalFeedbackNote: Int? = null,
        val showContactUs: Boolean = true
    ) : LoginReason {
        /**
         * Every text slot is null and contact-us stays shown.
         */
        GENERIC(),
        PASS_UNBOUND_VIA_CS(
            additionalFeedbackNote = R.string.welcome_myaccount_deu_info_passunbinded_text,
            showContactUs = false
        ),
        ACTIVE_OTHER_DEVICE_UNREDEEM_REACHED(
            title = R.string.activation_movepass_unredeemreached_title,
            description = R.string.activation_movepass_unredeemreached_text,
            additionalFeedbackNote = R.string.welcome_myaccount_deu_info_passonotherdevice_text
        ),
        PASS_BLOCKED(
            title = R.string.general_error_redemption_pass_blocked_title,
            description = R.string.general_error_redemption_pass_blocked_text,
            additionalFeedbackNote = R.string.welcome_myaccount_deu_info_passblocked_text
        ),
        REQUESTED_ACCOUNT_DELETION(
            additionalFeedbackNote = R.string.welcome_myaccount_deu_info_accountdeleted_text
        )
    }

    /**
     * Of the three values, only EXPIRED_LOGIN carries a feedback-note resource; the others leave
     * it null.
     */
    enum class CommonLoginReason(
        val additionalFeedbackNote: Int? = null
    ) : LoginReason {
        ONBOARDING,
        MENU_LOGIN,
        EXPIRED_LOGIN(R.string.welcome_myaccount_deu_info_passwordchanged_text),
    }

    /**
     * When null, saveBrandSettings skips passManager.setBrand but still updates the analytics user
     * property.
     */
    var brand: Brand? = null
    /**
     * Written by proceedWithNotificationChange and read by analyticsSettings, savePreferences and
     * logGDPR; both flags stay false until that call.
     */
    private var serviceNotificationEnabled: Boolean = false
    private var marketingNotificationEnabled: Boolean = false
    /**
     * Holds the privacy-policy and terms subscriptions from acceptTCAndPP; clearing it in
     * onCleared drops any that are still pending.
     */
    private val disposable = CompositeDisposable()
    var hasSelectedPass = true
    var hasJustSignedIn = false

    enum class FinishOnboardingStepType {
        PLANNER, OPEN_MYPASS, LAST_OPEN_SCREEN, ADD_MY_PASS
    }

    enum class OnboardingFlow { GUEST, REGISTERING, LOGGEDIN }

    /**
     * Serializable, so an action can be stored wherever a Serializable value is required.
     */
    sealed class OnboardingScreenAction : Serializable {
        object BrandSelection : OnboardingScreenAction()
        data object CreateAccount : OnboardingScreenAction()
        data class EmailLogin(
            val loginReason: LoginReason?,
            val clearBackstack: Boolean
        ) : OnboardingScreenAction()

        data class NotificationOnboarding(val clearBackstack: Boolean = false) : OnboardingScreenAction()
        data class ChooseResidenceArea(val flow: OnboardingFlow) : OnboardingScreenAction()
        data class ShowWelcomeRpa(
            val loginReason: LoginReason
        ) : OnboardingScreenAction()

        object StartDeuActivation : OnboardingScreenAction()

        data class ShowSetPassword(val setPasswordType: ResetPasswordFragment.PageType) : OnboardingScreenAction()

        data class StartSocialLoginExpired(val isDeu: Boolean) : OnboardingScreenAction()

        object StartRedeemDeuFlow : OnboardingScreenAction()

        data class YouAreSetOnboarding(val pageType: YouAreSetFragment.PageType) : OnboardingScreenAction()
    }

    val openInitScreenAction = EventLiveData<OnboardingScreenAction>()
    /**
     * Every navigation method in this class writes this internal event, not openInitScreenAction.
     */
    internal val openScreenAction = EventLiveData<OnboardingScreenAction>()

    val finishOnboardingAction = EventLiveData<FinishOnboardingStepType>()
    /**
     * The pair is (service enabled, marketing enabled), in that order.
     */
    val saveNotificationsInPrefEvent = EventLiveData<Pair<Boolean, Boolean>>()

    sealed class UiEvents {
        object GoBackEvent : UiEvents()
        data class ShowError(val error: OnboardingErrors) : UiEvents()
        data class StartSocialLogin(val socialType: SocialType) : UiEvents()
    }

    val uiEvents = EventLiveData<UiEvents>()

    abstract class UiState {
        abstract val showLoading: MutableLiveData<Boolean>
        abstract val loggedInUserMethod: MutableLiveData<UserLoginPreference.LogInUserMethod>
    }

    /**
     * Built once at construction; see setupUiState for how its two fields behave.
     */
    val uiState = setupUiState()

    val socialLoginSuccessEvent = EventLiveData<Any>()

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * The fields must be assigned before saveSettings, because its helpers read the fields rather
     * than the parameters; the subclass hook runs last, after the version lookups have only been
     * started, not finished.
     */
    fun proceedWithNotificationChange(serviceNotificationEnabled: Boolean, marketingNotificationEnabled: Boolean) {
        this.serviceNotificationEnabled = serviceNotificationEnabled
        this.marketingNotificationEnabled = marketingNotificationEnabled
        saveSettings()
        acceptTCAndPP()
        handleNotificationChangeFinished()
    }

    /**
     * The analytics event is sent before the finish step is emitted; goToPlanner emits PLANNER
     * without sending this event.
     */
    fun finishOnboarding(stepType: FinishOnboardingStepType) {
        analyticsService.sendEvent("Onboarding_StartExploring")
        finishOnboardingAction.value = stepType
    }

    /**
     * Uses postValue, so it can be called from a background thread; if showLoading and hideLoading
     * are posted before the main thread runs, observers may see only the last value.
     */
    fun showLoading() {
        uiState.showLoading.postValue(true)
    }

    fun hideLoading() {
        uiState.showLoading.postValue(false)
    }

    fun showOfflineDialog() {
        uiEvents.value = UiEvents.ShowError(OnboardingErrors.OFFLINE)
    }

    protected fun showGeneralError() {
        uiEvents.value = UiEvents.ShowError(OnboardingErrors.GENERAL)
    }

    fun startResetPassword() {
        openScreenAction.value = OnboardingScreenAction.ShowSetPassword(ResetPasswordFragment.PageType.ResetPassword)
    }

    fun startEmailLogin(reason: LoginReason?, clearBackstack: Boolean) {
        openScreenAction.value = OnboardingScreenAction.EmailLogin(loginReason = reason, clearBackstack = clearBackstack)
    }

    fun onStartSocialLogin(socialType: SocialType) {
        uiEvents.postValue(
            UiEvents.StartSocialLogin(socialType)
        )
    }

    /**
     * On success the callback hands off to handleSocialLoggedIn; any error from the handler is
     * shown as TECHNICAL, not mapped like the errors in handleSocialLoggedIn.
     */
    fun startLoginWithSocial(activity: OnboardingActivity, socialType: SocialType) {
        loginUsecase.startLoginSocial(activity, socialType, object : SocialLoginHandler {
            override fun onSuccess(userStateDetails: UserStateDetails) {
                handleSocialLoggedIn(socialType)
            }

            override fun onError(e: Exception) {
                uiEvents.postValue(UiEvents.ShowError(OnboardingErrors.TECHNICAL))
            }
        })
    }

    abstract fun onSocialLoginDone()

    /**
     * Runs in viewModelScope, so the work is cancelled with the view model; the success event is
     * posted before onSocialLoginDone, and an exception thrown by that hook is also caught and
     * shown as an error.
     */
    private fun handleSocialLoggedIn(type: SocialType) {
        viewModelScope.launch {
            try {
                showLoading()
                loginUsecase.executeContinueLoginAfterSocial(type)
                socialLoginSuccessEvent.postValue(Unit)
                onSocialLoginDone()
            } catch (e: Throwable) {
                val error: OnboardingErrors = when (e) {
                    // NotDeuUserException is matched by equality as a single object, while
                    // SocialLoginOfflineException is matched by type; any other Throwable becomes
                    // GENERAL.
                    LoginUsecase.Exceptions.NotDeuUserException -> OnboardingErrors.NOT_DEU_USER
                    is LoginUsecase.Exceptions.SocialLoginOfflineException -> OnboardingErrors.OFFLINE
                    else -> OnboardingErrors.GENERAL
                }
                uiEvents.postValue(
                    UiEvents.ShowError(error)
                )
            } finally {
                // Runs on both success and failure, so the spinner shown at the start is always
                // hidden.
                hideLoading()
            }
        }
    }

    fun goToPlanner() {
        finishOnboardingAction.value = FinishOnboardingStepType.PLANNER
    }

    abstract fun handleNotificationChangeFinished()

    /**
     * Both lookups read only from the AppSync cache and run as independent streams; a failure,
     * including a version string that is not a number, falls back to the bundled resource version.
     * For example, a cached policy version of "3" stores 3 and logs App.PP with "3".
     */
    protected fun acceptTCAndPP() {
        val fetcher: ResponseFetcher = AppSyncResponseFetchers.CACHE_ONLY
        // Falls back to the bundled version when the page can't be loaded from cache
        disposable.add(
            pagesRepository.getPrivacyPolicyPage(fetcher)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .map { it.version.toInt() }
                .onErrorReturn { getApplication<Application>().resources.getString(R.string.version_local_pp).toInt() }
                .subscribe({
                    // Setting this version, rather than the fetch itself, is what marks the policy
                    // as accepted; the GDPR log records the same number.
                    termsAndConditionManager.currentAcceptPrivacyPolicyVersion = it
                    gdprLogRepository.logEvent(GdprLogEvent.create("App.PP", it.toString()))
                    Logger.i("Accepted new PP version: $it")
                }, { Logger.e("Error updating PP accepted version", it) })
        )

        // The terms request starts only after a 500 ms timer, so it always begins after the
        // privacy-policy request has been started.
        disposable.add(
            Completable.timer(500, TimeUnit.MILLISECONDS)
                .andThen(pagesRepository.getTermsAndConditionPage(fetcher))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .map { it.version.toInt() }
                .onErrorReturn { getApplication<Application>().getString(R.string.version_local_tc).toInt() }
                .subscribe({
                    termsAndConditionManager.currentAcceptTermsAndConditionsVersion = it
                    gdprLogRepository.logEvent(GdprLogEvent.create("App.CoU", it.toString()))
                    Logger.i("Accepted new TC version: $it")
                }, { Logger.e("Error updating TC accepted version", it) })
        )
    }

    /**
     * setUserProperty is called whether or not a brand was chosen.
     */
    protected fun saveBrandSettings() {
        brand?.let {
            passManager.setBrand(brand = it)
        }
        analyticsService.setUserProperty()
    }

    /**
     * Brand first, then analytics, then local preferences and push settings, then the GDPR log;
     * each step reads the two notification fields set just before.
     */
    private fun saveSettings() {
        saveBrandSettings()
        analyticsSettings()
        savePreferences()
        logGDPR()
    }

    /**
     * Tracking is turned on before the two choice events are sent, and it is turned on whatever
     * the user chose for notifications.
     */
    private fun analyticsSettings() {
        analyticsService.enableTracking()
        analyticsService.sendEvent(
            if (serviceNotificationEnabled) "Onboarding_ServiceNotifications_Yes" else "Onboarding_ServiceNotifications_No"
        )
        analyticsService.sendEvent(
            if (marketingNotificationEnabled) "Onboarding_AdditionalNotifications_Yes" else "Onboarding_AdditionalNotifications_No"
        )
    }

    /**
     * The preference event is emitted before the push service is updated; both use the same two
     * flags.
     */
    private fun savePreferences() {
        saveNotificationsInPrefEvent.value = Pair(serviceNotificationEnabled, marketingNotificationEnabled)

        pushNotificationService.setServiceNotificationEnabled(enabled = serviceNotificationEnabled)
        pushNotificationService.setMarketingNotificationEnabled(enabled = marketingNotificationEnabled)
    }

    /**
     * Three entries are logged per call; AppStatistics.Yes is logged unconditionally, matching
     * analyticsSettings enabling tracking.
     */
    private fun logGDPR() {
        gdprLogRepository.logEvent(GdprLogEvent.create(if (serviceNotificationEnabled) "ServiceNotifications.Yes" else "ServiceNotifications.No"))
        gdprLogRepository.logEvent(GdprLogEvent.create(if (marketingNotificationEnabled) "AdditionalNotifications.Yes" else "AdditionalNotifications.No"))
        gdprLogRepository.logEvent(GdprLogEvent.create("AppStatistics.Yes"))
    }

    fun goBack() {
        uiEvents.value = UiEvents.GoBackEvent
    }

    /**
     * showLoading is created once with false; loggedInUserMethod has a getter, so each read builds
     * a new MutableLiveData holding the preference value at that moment.
     */
    private fun setupUiState() = object : UiState() {
        override val showLoading: MutableLiveData<Boolean> = MutableLiveData(false)
        override val loggedInUserMethod: MutableLiveData<UserLoginPreference.LogInUserMethod>
            get() = MutableLiveData(userLoginPreference.loginUserMethod)
    }

    enum class OnboardingErrors {
        GENERAL,
        OFFLINE,
        INVALID_SCHEMA,
        TECHNICAL,
        NOT_DEU_USER,
    }

    /**
     * Passed to startWith to choose the first screen; several names mirror the login-reason values
     * above.
     */
    enum class OnboardingScreenStarterV2 : Serializable {
        ONBOARDING,
        MENU_LOGIN,
        EXPIRED_LOGIN,
        CHOOSE_RESIDENCE,
        PASS_UNBOUND,
        REQUESTED_ACCOUNT_DELETION
    }

    /**
     * The screenStarter argument is nullable, so each subclass implementation must handle a null
     * value.
     */
    abstract fun startWith(screenStarter: OnboardingScreenStarterV2?)
}
