/*
 * Holds the logic for the support logging screen. start reads the stored username and logging
 * preference and posts them once as an ErrorLoggingInitData event. handleEnableLogs first writes
 * the new choice to the settings preference and then passes it to the CloudWatch logger. The
 * Factory carries the three dependencies that the fragment receives by injection.
 */
package nl.obrorex.lornezo.ui.loginuser.errorlogging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.aws.cognito.CredentialProvider
import nl.obrorex.lornezo.logger.CloudWatchLogger
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase
import nl.obrorex.lornezo.ui.utils.EventLiveData

class EnableErrorLoggingViewModel(
    private val credentialProvider: CredentialProvider,
    private val settingsPreferencesUsecase: SettingsPreferencesUsecase,
    private val cloudWatchLogger: CloudWatchLogger,
) : ViewModel() {

    val enableErrorActions = EventLiveData<UiAction>()

    fun start() {
        // The displayed device id is the first eight characters of the username; for example, a
        // username starting "a1b2c3d4e5" gives "a1b2c3d4".
        val deviceId = credentialProvider.getUsername()
            .substring(0, 8)
        val logsEnabled = settingsPreferencesUsecase.getSupportLoggingPreference()
        enableErrorActions.value = UiAction.ErrorLoggingInitData(deviceId, logsEnabled)
    }

    fun handleEnableLogs(enableLogs: Boolean) {
        settingsPreferencesUsecase.setSupportLoggingPreference(enableLogs)
        cloudWatchLogger.enableLogs(enableLogs)
    }

    class Factory(
        private val credentialProvider: CredentialProvider,
        private val settingsPreferencesUsecase: SettingsPreferencesUsecase,
        private val cloudWatchLogger: CloudWatchLogger,
    ) : ViewModelProvider.Factory {

        @Suppress("unchecked_cast") // We know what we're casting
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any requested class that EnableErrorLoggingViewModel can be assigned to is accepted,
            // and every other class throws.
            if (modelClass.isAssignableFrom(EnableErrorLoggingViewModel::class.java)) {
                return EnableErrorLoggingViewModel(
                    credentialProvider,
                    settingsPreferencesUsecase,
                    cloudWatchLogger,
                ) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

    sealed class UiAction {
        data class ErrorLoggingInitData(val deviceId: String, val hasSupport: Boolean) : UiAction()
    }
}
