/*
 * Holds the reset-password flow for the blocking screen. It reads the stored credential email,
 * asks the Cognito account client to reset the password, and posts a success flag together with
 * that email through resetPasswordSent. Both a successful reset and logout clear the preference
 * flag that requires a reset on the next start-up. The nested Factory receives its dependencies by
 * injection and builds only this view model.
 */
package nl.obrorex.lornezo.ui.blocking.awsconfig

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.data.session.user.SecureCredentialSaverUsecase
import nl.obrorex.lornezo.data.session.user.UserSwitchingUseCase
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.lornezo.logger.Logger

class AwsConfigAppliedResetPasswordViewModel(
    private val secureCredentialSaverUsecase: SecureCredentialSaverUsecase,
    val cognitoAuthenticator: CognitoAuthenticator,
    @SuppressLint("RestrictedApi") val generalPreferencesManager: GeneralPreferencesManager,
    private val userSwitchingUseCase: UserSwitchingUseCase
) : ViewModel() {

    /**
     * The first value says whether the request succeeded, and the second is the email it was sent
     * to, or empty when none was stored.
     */
    private val _resetPasswordSent = MutableLiveData<Pair<Boolean, String>>()

    val resetPasswordSent: LiveData<Pair<Boolean, String>>
        get() = _resetPasswordSent


    fun sendResetPasswordRequest() {

        // With no stored credentials, failure is posted at once and no network call is made.
        val email = secureCredentialSaverUsecase.read()?.first ?: run {
            _resetPasswordSent.postValue(false to "")
            return
        }

        viewModelScope.launch {
            try {
                cognitoAuthenticator.myAccountCognito.resetPassword(email)
                // The flag is cleared only after resetPassword returns without throwing, so a
                // failed request leaves it set.
                generalPreferencesManager.requireResetPassOnNextStartUpDueToAwsConfigurationJson = false
                _resetPasswordSent.postValue(true to email)
            } catch (e: Exception) {
                // Any exception is logged and reported as a failure with the email, which lets the
                // screen offer a retry.
                Logger.e("Error while sending reset password request", e)
                _resetPasswordSent.postValue(false to email)
            }
        }
    }

    fun logout() {
        userSwitchingUseCase.logOut()
        generalPreferencesManager.requireResetPassOnNextStartUpDueToAwsConfigurationJson = false
    }

    class Factory

    @Inject
    constructor(
        private val secureCredentialSaverUsecase: SecureCredentialSaverUsecase,
        private val cognitoAuthenticator: CognitoAuthenticator,
        @SuppressLint("RestrictedApi") private val generalPreferencesManager: GeneralPreferencesManager,
        private val userSwitchingUseCase: UserSwitchingUseCase
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(AwsConfigAppliedResetPasswordViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return AwsConfigAppliedResetPasswordViewModel(
                    secureCredentialSaverUsecase,
                    cognitoAuthenticator,
                    generalPreferencesManager,
                    userSwitchingUseCase
                )
                        as T
            }

            // Requests for any other class are refused here instead of returning an instance of
            // the wrong type.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
