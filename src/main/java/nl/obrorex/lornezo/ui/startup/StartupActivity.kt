/*
 * Decides which screen the app opens at launch and then gets out of the way. onCreate subscribes
 * to the view model's startupAction events first, then either sends the user to the forced-restart
 * screen when the application reports restartRequired, or passes the launch intent to the view
 * model. Each UiAction maps to a helper that starts the target screen and usually finishes this
 * activity, so it does not stay on the back stack. The conditions check runs through
 * resultLauncher, and only a RESULT_OK result resumes the view model. New intents go through the
 * same restart guard before reaching the view model.
 */
package nl.obrorex.lornezo.ui.startup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import java.io.Serializable
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerAppCompatActivity
import nl.obrorex.lornezo.LornezoApplication
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedForceCloseActivity
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedResetPasswordActivity
import nl.obrorex.lornezo.ui.blocking.update.ForceUpdateActivity
import nl.obrorex.lornezo.ui.conditions.update.CheckUpdateConditionsUseCase
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity.Companion.CheckStateConditions
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.mypass.redeem.magiclink.MagicLinkInstructionActivity
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import nl.obrorex.lornezo.ui.onboarding.getstarted.GetStartedActivity
import nl.obrorex.lornezo.utils.extensions.showErrorWithContactSupport
import org.lornezo.railplanner.R

/**
 * Activity which acts as a controller for next screens like ForceUpdate, GetStarted, Home, Onboarding.
 */
class StartupActivity : BaseDaggerAppCompatActivity() {

    companion object {
        /**
         * Carries the Screen enum's name string rather than the enum itself, so the receiver has
         * to map it back by name.
         */
        const val EXTRA_REQUEST_SCREEN = "EXTRA_REQUEST_SCREEN"

        /**
         * This method is used to start specific activity according to [OnNavigationListener.Screen] type
         */
        fun getIntentWithScreen(context: Context, screen: OnNavigationListener.Screen, serializable: Serializable?= null) = Intent(context, StartupActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            putExtra(EXTRA_REQUEST_SCREEN, screen.name)
            serializable?.let {
                // The payload sits under its own literal key and is left out entirely when null,
                // so the receiver sees it as absent rather than as a null value.
                putExtra("EXTRA_OBJECT_ID", it)
            }
        }
    }

    @Inject
    lateinit var checkUpdateConditionsUseCase: CheckUpdateConditionsUseCase

    @Inject
    lateinit var startupCounterUsecase : StartupCounterUsecase

    @Inject
    lateinit var viewModelFactory: StartupViewModelBase.Factory

    /**
     * Created lazily from the injected factory, so the first access must come after injection, or
     * reading the lateinit factory throws.
     */
    private val viewModel by viewModels<StartUpViewModel> { viewModelFactory }

    /**
     * The launcher is registered as a property initializer because AndroidX only allows
     * registerForActivityResult before the activity reaches STARTED.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled or any other result code does nothing, so the startup screen stays
                // shown with no further action.
                viewModel.handleUserReady()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.startup_activity)
        // Subscribing before start puts the observer in place before the view model emits anything
        // in response to the launch intent.
        subscribe()

        // When a restart is required, the view model is never started and the launch intent is
        // ignored.
        if ((application as LornezoApplication).restartRequired) {
            showForceRestartToUseNewConfiguration()
            return
        }

        viewModel.start(intent)
    }

    /**
     * Start update conditions activity to check for updated conditions
     * When it finishes with RESULT_OK the StartUpViewModel continues with the ready user
     */
    private fun checkForUpdatedConditions() {
        resultLauncher.launch(
            UpdateConditionsActivity.createIntent(
                this,
                CheckStateConditions.CHECK_ALL_CONDITIONS
            )
        )
    }

    private fun subscribe() {
        viewModel.startupAction.observeEvent(this) {
            when (it) {
                is StartupViewModelBase.UiAction.ForceUpdate -> showForceUpdate()
                is StartupViewModelBase.UiAction.OpenGetStarted -> startGetStarted()
                is StartupViewModelBase.UiAction.ShowPasswordResetRequestSent -> showPasswordResetRequestSent()
                is StartupViewModelBase.UiAction.OpenReLogin -> openRelogin()
                is StartupViewModelBase.UiAction.StartSyncApp -> (application as? LornezoApplication)?.startupApplication()

                is StartupViewModelBase.UiAction.InvalidMagicLink -> showInvalidAppLink()
                is StartupViewModelBase.UiAction.OpenMagicLinkInstruction ->
                    openMagicLinkIstruction(it.uri)
                is StartupViewModelBase.UiAction.OpenOnboarding -> startOnboarding(false)
                is StartupViewModelBase.UiAction.CheckConditionUpdates -> checkForUpdatedConditions()
                is StartupViewModelBase.UiAction.OpenExternalBrowser -> openUrlInExternalBrowser(it.url)

                is StartupViewModelBase.UiAction.StartHome -> this@StartupActivity.startHomeWith(it.extras, it.uri)
                // This action is an object, so it is matched without is, and it opens onboarding
                // at country selection.
                StartupViewModelBase.UiAction.MissingUserFromDatabase -> startOnboarding(true)
                // A null event is ignored.
                null -> {}
            }
        }
    }

    private fun openRelogin() {
        OnboardingActivity.startReLoginSameUser(this)
        finish()
    }

    /**
     * Extras take priority over the uri. For example, if both extras and a uri are present, only
     * the extras reach MainActivity. Startup counters run only on the plain start.
     */
    private fun startHomeWith(extras: Bundle?, uri: Uri?) {
        if (extras != null) {
            MainActivity.startWithExtras(this, extras)
        } else if (uri != null) {
            MainActivity.startForImport(this, uri)
        } else {
            // StartupCounterUsecase keeps an executed flag, so its counters run at most once per
            // use-case instance even if home is started again.
            startupCounterUsecase.execute()
            MainActivity.start(this)
        }
        finish()
    }

    private fun showForceUpdate() {
        ForceUpdateActivity.start(this)
        finish()
    }

    private fun showForceRestartToUseNewConfiguration() {
        AwsConfigAppliedForceCloseActivity.start(this)
        finish()
    }

    private fun showPasswordResetRequestSent() {
        AwsConfigAppliedResetPasswordActivity.start(this)
        finish()
    }

    private fun openMagicLinkIstruction(uri: Uri) {
        MagicLinkInstructionActivity.start(this, uri)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if ((application as LornezoApplication).restartRequired) {
            // Do not handle this new intent because of new configuration
            return
        }

        // The view model reprocesses the new intent and emits a fresh startupAction, which the
        // existing subscription handles.
        viewModel.handleNewIntent(intent)
    }

    private fun startGetStarted() {
        GetStartedActivity.start(this)
        finish()
    }

    private fun startOnboarding(countrySelection: Boolean) {
        if(countrySelection) {
            OnboardingActivity.startCountrySelection(this)
        } else {
            OnboardingActivity.startWithOnboarding(this)
        }
        finish()
    }

    private fun showInvalidAppLink() {
        showErrorWithContactSupport(
            R.string.activation_multi_invalidlink_title,
            R.string.activation_multi_invalidlink_description
        ) {
            // The activity finishes only when the error dialog's callback runs, so it stays
            // visible behind the dialog until then.
            finish()
        }
    }

    private fun openUrlInExternalBrowser(url: String) {
        val webPageIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        // resolveActivity returns null when no app can handle the URL. Nothing is started in that
        // case, but the activity still finishes below.
        if (webPageIntent.resolveActivity(packageManager) != null) {
            startActivity(webPageIntent)
        }

        finish()
    }
}
