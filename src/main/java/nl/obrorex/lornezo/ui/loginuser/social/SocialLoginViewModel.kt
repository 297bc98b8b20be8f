/*
 * Holds the social login screen's state as a UiState in LiveData. It starts with defaults that
 * show both providers and the standard title. start replaces that state only for an expired login,
 * limiting the buttons to the provider stored in UserLoginPreference. The Factory supplies that
 * preference, since the view model needs it as a constructor argument.
 */
package nl.obrorex.lornezo.ui.loginuser.social

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.session.user.UserLoginPreference.LogInUserMethod
import org.lornezo.railplanner.R

class SocialLoginViewModel(private val userLoginPreference: UserLoginPreference) : ViewModel() {
    val uiState = MutableLiveData(UiState())

    fun start(isLoginExpired: Boolean) {
        // A non-expired call leaves the default state unchanged.
        if (isLoginExpired) {
            // If the stored method is Google, only Google is shown. If it is neither Facebook nor
            // Google, both flags are false, and the link is the only way forward.
            val isFacebookLoginShown = userLoginPreference.loginUserMethod == LogInUserMethod.Facebook
            val isGoogleLoginShown = userLoginPreference.loginUserMethod == LogInUserMethod.Google
            uiState.value = UiState(
                isExpired = true,
                isFacebookLoginShown = isFacebookLoginShown,
                isGoogleLoginShown = isGoogleLoginShown,
                screenTitle = R.string.welcome_myaccount_signup_relogin_title_text,
                screenSubTitle = R.string.welcome_myaccount_signup_social_login_text
            )
        }
    }

    class Factory(private val userLoginPreference: UserLoginPreference) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes of SocialLoginViewModel. Any other class
            // throws.
            if (modelClass.isAssignableFrom(SocialLoginViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SocialLoginViewModel(userLoginPreference) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * These defaults describe the non-expired screen.
     */
    class UiState(
        val isExpired: Boolean = false,
        val isFacebookLoginShown: Boolean = true,
        val isGoogleLoginShown: Boolean = true,
        val screenTitle: Int = R.string.welcome_myaccount_signup_social_login_title,
        val screenSubTitle: Int = R.string.welcome_myaccount_signup_social_login_text
    )
}
