/*
 * Turns the launch intent and stored flags into UiAction events that the startup screen observes
 * through startupAction. start checks a pending password-reset flag first. It then either opens an
 * external URL or hands control to the subclass's startInApp. Subclasses call checkForForceUpdate,
 * which resolves asynchronously to ForceUpdate or to their continueWithoutUpdate, and
 * handleIntent, which picks a destination from the intent. The most recent intent is kept in
 * intent for subclasses, and the one subscription container is cleared in onCleared.
 */
package nl.obrorex.lornezo.ui.startup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.pass.storage.PassStorage
import nl.obrorex.lornezo.ui.blocking.update.domain.NeedsForceUpdateUseCase
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase
import nl.obrorex.lornezo.ui.mypass.redeem.domain.ValidateMagicLinkUseCase
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.extensions.wasLaunchedFromHistory
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

abstract class StartupViewModelBase(
        protected val userLoginPreference: UserLoginPreference,
        protected val preferencesManager: GeneralPreferencesManager,
        private val needsForceUpdateUseCase: NeedsForceUpdateUseCase,
        private val validateMagicLinkUseCase: ValidateMagicLinkUseCase,
        protected val myAccountUserUseCase: MyAccountUserUseCase,
        private val schedulerProvider: BaseSchedulerProvider,
        private val passStorage: PassStorage,
        private val variantConfigs: VariantConfigs
    ) : ViewModel() {

    /**
     * Holds the force-update subscription so that onCleared can drop it when the ViewModel is
     * destroyed.
     */
    private val disposable = CompositeDisposable()

    sealed class UiAction {
        object ForceUpdate : UiAction()
        object InvalidMagicLink : UiAction()
        object CheckConditionUpdates : UiAction()
        data class OpenMagicLinkInstruction(val uri: Uri) : UiAction()
        data class OpenExternalBrowser(val url: String) : UiAction()
        data class StartHome(val extras: Bundle? = null, val uri: Uri? = null) : UiAction()
        object OpenOnboarding : UiAction()
        object OpenReLogin : UiAction()
        object OpenGetStarted : UiAction()
        object ShowPasswordResetRequestSent : UiAction()
        object StartSyncApp : UiAction()
        object MissingUserFromDatabase : UiAction()
    }

    /**
     * Every navigation decision made in this class is posted here as a UiAction rather than
     * returned to the caller.
     */
    val startupAction = EventLiveData<UiAction>()

    /**
     * Written by start and handleNewIntent, and only from inside this class because the setter is
     * private.
     */
    var intent: Intent? = null
        private set

    private val uiState: UiState = setupUiState()

    fun start(intent: Intent) {
        // A pending password reset after the AWS configuration change takes precedence over the normal startup
        if (preferencesManager.requireResetPassOnNextStartUpDueToAwsConfigurationJson) {
            startupAction.value = UiAction.ShowPasswordResetRequestSent
            // Returning before the assignment below leaves intent at its previous value, which is
            // null on a first launch.
            return
        }

        this.intent = intent
        // An intent carrying "open_url" skips in-app routing completely. If that extra exists but
        // holds null, openUrlInBrowser returns without posting any action.
        if (intent.hasExtra("open_url")) {
            openUrlInBrowser(intent)
        } else {
            startInApp(intent)
        }
    }

    /**
     * Unlike start, this skips the password-reset and open_url checks and goes straight to intent
     * routing.
     */
    fun handleNewIntent(intent: Intent) {
        this.intent = intent
        handleIntent(intent)
    }

    // Proceed with the app based on startup manner
    protected abstract fun startInApp(intent: Intent)

    protected fun startSyncing() {
        startupAction.value = UiAction.StartSyncApp
    }

    /**
     * The result is observed on the UI scheduler because assigning a LiveData value off the main
     * thread throws. An error is handled the same as false, so a failing check does not stop
     * startup.
     */
    protected fun checkForForceUpdate() {
        disposable.add(
            needsForceUpdateUseCase.execute()
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { forceUpdate ->
                        when (forceUpdate) {
                            true -> startupAction.value = UiAction.ForceUpdate
                            false -> continueWithoutUpdate()
                        }
                    },
                    { continueWithoutUpdate() }
                )
        )
    }

    /**
     * Runs on the UI scheduler when no update is needed or when the update check failed.
     */
    abstract fun continueWithoutUpdate()

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

    protected fun handleIntent(intent: Intent) {
        // Branch order matters. A relaunch from history goes home even if the intent still carries
        // VIEW data. isShortcut also requires ACTION_VIEW, so only a VIEW intent with null data
        // reaches it. For example, VIEW with no data and an EXTRA_REQUEST_SCREEN extra gives
        // StartHome(extras).
        when {
            wasLaunchedFromHistory(intent) -> {
                startupAction.value = UiAction.StartHome()
            }

            intent.isViewAction() -> {
                if (intent.isMagicLink()) {
                    // intent.data cannot be null here because isViewAction required it. Validation
                    // runs synchronously on the calling thread.
                    if (validateMagicLinkUseCase.execute(intent.data!!)) {
                        startupAction.value = UiAction.OpenMagicLinkInstruction(intent.data!!)
                    } else {
                        startupAction.value = UiAction.InvalidMagicLink
                    }
                } else {
                    startupAction.value = UiAction.StartHome(uri = intent.data!!)
                }
            }

            intent.isShortcut() -> {
                // extras is non-null here because isShortcut returns false when extras is null.
                startupAction.value = UiAction.StartHome(extras = intent.extras!!)
            }

            else -> {
                startupAction.value = UiAction.StartHome()
            }
        }
    }

    protected fun openUrlInBrowser(intent: Intent) {
        val url = intent.getStringExtra("open_url") ?: return
        startupAction.value = UiAction.OpenExternalBrowser(url)
    }

    private fun Intent.isMagicLink(): Boolean {
        // Compares the whole path exactly, so "/redeempass" matches while "/redeempass/" and
        // "/redeempass/x" do not.
        return data!!.path == "/redeempass"
    }

    private fun Intent.isViewAction(): Boolean {
        return Intent.ACTION_VIEW == action && data != null
    }

    /**
     * Requires ACTION_VIEW and an "EXTRA_REQUEST_SCREEN" key. A missing extras bundle counts as
     * false.
     */
    private fun Intent.isShortcut(): Boolean = when (action == Intent.ACTION_VIEW) {
        false -> false
        true -> extras?.containsKey("EXTRA_REQUEST_SCREEN") ?: false
    }

    private fun setupUiState() = object : UiState() {
        val forceUpdate = MutableLiveData<Boolean>()
    }

    class Factory(
        private val userLoginPreference: UserLoginPreference,
        private val preferencesManager: GeneralPreferencesManager,
        private val needsForceUpdateUseCase: NeedsForceUpdateUseCase,
        private val validateMagicLinkUseCase: ValidateMagicLinkUseCase,
        private val myAccountUserUseCase: MyAccountUserUseCase,
        private val variantConfigs: VariantConfigs,
        private val passStorage: PassStorage,
        private val schedulerProvider: BaseSchedulerProvider
    ) : ViewModelProvider.Factory {

        /**
         * The cast is sound only because the isAssignableFrom check ensures that T is a supertype
         * of StartUpViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when {
                modelClass.isAssignableFrom(StartUpViewModel::class.java) -> {
                    StartUpViewModel(
                        userLoginPreference,
                        preferencesManager,
                        needsForceUpdateUseCase,
                        validateMagicLinkUseCase,
                        myAccountUserUseCase,
                        schedulerProvider,
                        passStorage,
                        variantConfigs,
                    ) as T
                }

                else -> {
                    // Any ViewModel class other than StartUpViewModel or one of its supertypes is
                    // rejected here.
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }
    }

    abstract class UiState
}
