/*
 * Backs a settings screen: it reads stored preferences, applies toggle changes and sends one-off
 * actions to the view through settingsActions. The view calls start, which emits the initial
 * preference values only on the first call and refreshes the brand on every call. Each
 * notification or statistics toggle first writes a GDPR log event, then applies the change to the
 * push or analytics service. The brand is set in _brand from the logged-in user or the pass
 * manager and flows into uiState.brandImage; clearData and the reset action also answer through
 * settingsActions.
 */
package nl.obrorex.lornezo.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.ClearCacheException

import kotlinx.coroutines.launch

import nl.obrorex.lornezo.aws.cognito.CredentialProvider
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.data.source.pass.storage.PaperPassStorage
import nl.obrorex.lornezo.data.source.repository.GdprLogRepository
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.firebase.PushNotificationService
import nl.obrorex.lornezo.logger.CloudWatchLogger
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase
import nl.obrorex.lornezo.ui.mytrip.model.GdprLogEvent
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.PassManager

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

/**
 * ViewModel for the settings screen.
 */
class SettingsViewModel(
    private val userLoginPreference: UserLoginPreference,
    val myAccountUserUseCase: MyAccountUserUseCase,
    private val pushNotificationService: PushNotificationService,
    private val credentialProvider: CredentialProvider,
    private val sideLoadingUserUsecase: SideLoadingUserUsecase,
    private val analyticsService: AnalyticsService,
    private val awsAppSyncClient: AWSAppSyncClient,
    private val passStorage: PaperPassStorage,
    val configs: VariantConfigs,
    val passManager: PassManager,
    private val settingsPreferencesUsecase: SettingsPreferencesUsecase,
    private val cloudWatchLogger: CloudWatchLogger,
    private val gdprLogRepository: GdprLogRepository
) : ViewModel() {

    /**
     * Builds the view model from the same thirteen dependencies, passed through unchanged by name.
     */
    class Factory(
        private val userLoginPreference: UserLoginPreference,
        private val myAccountUserUseCase: MyAccountUserUseCase,
        private val pushNotificationService: PushNotificationService,
        private val credentialProvider: CredentialProvider,
        private val sideLoadingUserUsecase: SideLoadingUserUsecase,
        private val analyticsService: AnalyticsService,
        private val awsAppSyncClient: AWSAppSyncClient,
        private val passStorage: PaperPassStorage,
        private val configs: VariantConfigs,
        private val passManager: PassManager,
        private val settingsPreferencesUsecase: SettingsPreferencesUsecase,
        private val cloudWatchLogger: CloudWatchLogger,
        private val gdprLogRepository: GdprLogRepository
    ) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also matches supertypes, so a request for ViewModel itself yields a
            // SettingsViewModel; the unchecked cast relies on this check.
            if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
                return SettingsViewModel(
                    userLoginPreference = userLoginPreference,
                    myAccountUserUseCase = myAccountUserUseCase,
                    pushNotificationService = pushNotificationService,
                    credentialProvider = credentialProvider,
                    sideLoadingUserUsecase = sideLoadingUserUsecase,
                    analyticsService = analyticsService,
                    awsAppSyncClient = awsAppSyncClient,
                    passStorage = passStorage,
                    configs = configs,
                    passManager = passManager,
                    settingsPreferencesUsecase = settingsPreferencesUsecase,
                    cloudWatchLogger = cloudWatchLogger,
                    gdprLogRepository = gdprLogRepository
                ) as T
            }
            // Any other class, such as an unrelated view model, is rejected here.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Screen state exposed to the view as read-only LiveData.
     */
    interface SettingSelectionState {
        val brandImage: LiveData<Int>
        val regionSelectionVisibility: LiveData<Boolean>
    }

    /**
     * One-off messages sent through settingsActions for the view to act on.
     */
    sealed class UiAction {
        data class ShowResetUserMessage(val userName: String) : UiAction()
        object ShowDataClearedDialog : UiAction()
        /**
         * Carries the stored preference values the view uses to set its initial switches and
         * labels.
         */
        data class SettingInitData(
            val debugUsername: String,
            val deviceId: String,
            val initServiceNotification: Boolean,
            val initMarketingNotification: Boolean,
            val statistics: Boolean,
            val hasSupport: Boolean
        ) : UiAction()
    }

    /**
     * Guards setInitValues so the initial data is emitted once per view model, even when start is
     * called again.
     */
    private var isInitialized = false
    /**
     * Starts with the pass manager's brand; setupBrand may later replace it with the user's brand.
     */
    private var _brand: MutableLiveData<Brand?> = MutableLiveData(passManager.passBrand)
    val settingsActions = EventLiveData<UiAction>()
    /**
     * Must stay declared after _brand, since property initializers run in order and setupUiState
     * maps _brand.
     */
    val uiState: SettingSelectionState = setupUiState()

    fun start() {
        if(!isInitialized){
            setInitValues()
            isInitialized = true
        }
        // Runs on every start, so the brand is refreshed each time, unlike the initial values.
        setupBrand()
    }

    private fun setInitValues() {
        val username = credentialProvider.getUsername()
        val serviceNotificationPreference =  settingsPreferencesUsecase.getServiceNotificationPreference()
        val marketingPreferences = settingsPreferencesUsecase.getMarketingNotifications()
        val appStatisticsPreference = settingsPreferencesUsecase.getShareAppStatisticsPreference()
        val supportLoggingPreference = settingsPreferencesUsecase.getSupportLoggingPreference()
        // deviceId is the first eight characters of the username, e.g. "abcdef1234" gives
        // "abcdef12".
        settingsActions.value = UiAction.SettingInitData(
            debugUsername = username,
            deviceId = username.substring(0,8),
            initServiceNotification = serviceNotificationPreference,
            initMarketingNotification = marketingPreferences,
            statistics = appStatisticsPreference,
            hasSupport = supportLoggingPreference)
    }

    fun saveServiceNotificationSettings(enabled: Boolean) {
        // The consent change is logged before the preference is stored and applied to push
        // notifications.
        val logEvent = GdprLogEvent.create(if (enabled) "ServiceNotifications.Yes" else "ServiceNotifications.No")
        gdprLogRepository.logEvent(logEvent)
        settingsPreferencesUsecase.setServiceNotificationPreference(enabled)
        pushNotificationService.setServiceNotificationEnabled(enabled)
    }

    private fun setupUiState(): SettingSelectionState = object: SettingSelectionState {

        // Recomputes the drawable whenever _brand changes while observed; for example, INTERRAIL
        // maps to ic_interrail_dark.
        override val brandImage: LiveData<Int> = _brand.map {
            Logger.d("Setup setting with brand $it")
            when (it) {
                Brand.LORNEZO -> R.drawable.ic_lornezo_dark
                Brand.INTERRAIL -> R.drawable.ic_interrail_dark
                null -> throw NoWhenBranchMatchedException()
            }
        }
        // Fixed at creation from the variant config and never updated afterwards.
        override val regionSelectionVisibility: MutableLiveData<Boolean> =
            MutableLiveData(configs.hasSelectRegionSetting)
    }

    fun saveMarketingNotificationSettings(enabled: Boolean) {
        val logEvent = GdprLogEvent.create(if (enabled) "AdditionalNotifications.Yes" else "AdditionalNotifications.No")
        gdprLogRepository.logEvent(logEvent)
        settingsPreferencesUsecase.setMarketingPreference(enabled)
        pushNotificationService.setMarketingNotificationEnabled(enabled)
    }

    fun setAnalyticsEnabled(enabled: Boolean) {
        // Only the consent log and the analytics service are touched; unlike the other toggles, no
        // preference is stored here.
        val logEvent = GdprLogEvent.create(if (enabled) "AppStatistics.Yes" else "AppStatistics.No")
        gdprLogRepository.logEvent(logEvent)
        if (enabled) {
            analyticsService.enableTracking()
        } else {
            analyticsService.disableTracking()
        }
    }

    /**
     * No GDPR event is logged for this toggle; the preference is stored first, then the logger is
     * switched.
     */
    fun handleEnableLogs(enabled: Boolean) {
        settingsPreferencesUsecase.setSupportLoggingPreference(enabled)
        cloudWatchLogger.enableLogs(enabled)
    }

    private fun setupBrand() {
        if (!userLoginPreference.isLoggedInUser) {
            // If user is not logged in, simply use the passManager's brand
            _brand.value = passManager.passBrand
            return
        }
        // For logged-in users the brand is fetched asynchronously, so brandImage keeps the earlier
        // value until the coroutine completes.
        viewModelScope.launch {
            var brandString: String? = null
            try {
                val user = myAccountUserUseCase.getCurrentUser()
                // A null user leaves brandString null, so the fallback brand is used.
                if (user != null) {
                    brandString = user.brand
                }
            } catch (e: java.lang.Exception) {
                // A failed fetch is only logged and not rethrown, so the fallback below still sets
                // a brand.
                Logger.w("Something went wrong when fetching the brand", e)
            }
            // Set the brand based on the retrieved brandString or fall back to passManager's brand
            _brand.value = Brand.getBrand(brandString) ?: passManager.passBrand
        }
    }

    fun onSideLoadDevice(deviceId: String) {
        // Passes the entered device id unchanged to the side-loading use case.
        sideLoadingUserUsecase.execute(deviceId)
    }

    /**
     * Clears the AppSync store, its caches and the stored passes, in that order, then tells the
     * view to show the confirmation.
     */
    fun clearData() {
        awsAppSyncClient.store.clearAll()
        try {
            awsAppSyncClient.clearCaches()
        } catch (e: ClearCacheException) {
            // A cache-clearing failure is logged and swallowed, so pass storage is still cleared
            // and the dialog still shown.
            Logger.e("Error clearing cache", e)
        }
        passStorage.clear()
        settingsActions.value = UiAction.ShowDataClearedDialog
    }

    fun onResetUserClicked() {
        // The message carries the username as read at click time.
        settingsActions.value = UiAction.ShowResetUserMessage(credentialProvider.getUsername())
    }
}
