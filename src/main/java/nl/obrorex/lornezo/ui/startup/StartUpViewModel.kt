/*
 * Decides the first screen at start-up by posting UI actions to startupAction after a short delay.
 * A signed-in user is looked up as the current account. A found user starts syncing and the
 * force-update check, a missing user or failed lookup posts MissingUserFromDatabase, and an
 * expired token asks for re-login. Users who are not signed in go to get-started, onboarding or
 * the condition-update check, depending on stored preference flags.
 */
package nl.obrorex.lornezo.ui.startup

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.aws.cognito.authenticators.TokenExpiredException
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.session.user.UserLoginPreference.LoginType
import nl.obrorex.lornezo.data.source.pass.storage.PassStorage
import nl.obrorex.lornezo.ui.blocking.update.domain.NeedsForceUpdateUseCase
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase
import nl.obrorex.lornezo.ui.mypass.redeem.domain.ValidateMagicLinkUseCase
import nl.obrorex.lornezo.ui.startup.StartupViewModelBase.UiAction
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

class StartUpViewModel(
    userLoginPreference: UserLoginPreference,
    preferencesManager: GeneralPreferencesManager,
    needsForceUpdateUseCase: NeedsForceUpdateUseCase,
    validateMagicLinkUseCase: ValidateMagicLinkUseCase,
    myAccountUserUseCase: MyAccountUserUseCase,
    schedulerProvider: BaseSchedulerProvider,
    passStorage: PassStorage,
    variantConfigs: VariantConfigs
) : StartupViewModelBase(
    userLoginPreference,
    preferencesManager,
    needsForceUpdateUseCase,
    validateMagicLinkUseCase,
    myAccountUserUseCase,
    schedulerProvider,
    passStorage,
    variantConfigs
) {

    override fun startInApp(intent: Intent) {
        // Runs on the main looper after 500 ms. The signed-in check comes first, so onboarding
        // flags are never consulted for a signed-in user.
        Handler(Looper.getMainLooper()).postDelayed({
            when {
                userLoginPreference.userLoginType == LoginType.SignedInUser -> checkSignedInUserState()
                !preferencesManager.isOnboardingCompleted -> {
                    if (!preferencesManager.isGetStartedCompleted) {
                        startupAction.value = UiAction.OpenGetStarted
                    } else {
                        startupAction.value = UiAction.OpenOnboarding
                    }
                }
                else -> startupAction.value = UiAction.CheckConditionUpdates
            }
        }, 500)
    }

    private fun checkSignedInUserState() {
        viewModelScope.launch {
            try {
                // A TokenExpiredException from this call leads to OpenReLogin, and any other
                // exception is handled like a null user.
                val user = myAccountUserUseCase.getCurrentUser()
                if (user != null) {
                    handleUserReady()
                } else {
                    handleSignedInUserNotReady()
                }
            } catch (e: Exception) {
                if (e is TokenExpiredException) {
                    startupAction.value = UiAction.OpenReLogin
                } else {
                    handleSignedInUserNotReady()
                }
            }
        }
    }

    private fun handleSignedInUserNotReady() {
        startupAction.value = UiAction.MissingUserFromDatabase
    }

    fun handleUserReady() {
        // Syncing is started before the force-update check.
        startSyncing()
        checkForForceUpdate()
    }

    override fun continueWithoutUpdate() {
        // Requires the intent held by the base class to be set; if it is null, the !! throws a
        // NullPointerException.
        handleIntent(intent!!)
    }
}
