/*
 * Hosts the onboarding and login screens as fragments inside one activity, and the view model
 * decides which screen comes next. Each companion starter builds an intent that carries an
 * OnboardingScreenStarterV2 under the "Starter_V2" extra. The plain onboarding starter carries no
 * extra. onCreate reads that value, hands it to viewModel.startWith and then subscribes to the
 * view model's streams. From then on, view model events swap fragments, show error dialogs, start
 * social login and save notification choices. When the finish event arrives, the activity hands
 * over to MainActivity or back to its caller and then closes.
 */
package nl.obrorex.lornezo.ui.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.OnNavigationListener.Screen.MY_PASS
import nl.obrorex.lornezo.OnNavigationListener.Screen.PLANNER_HOME
import nl.obrorex.lornezo.OnNavigationListener.Screen.REDEEM_PASS
import nl.obrorex.lornezo.aws.cognito.SocialType
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.loginuser.createuser.CreateAccountWithEmailFragment
import nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginBaseFragment
import nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordFragment
import nl.obrorex.lornezo.ui.loginuser.social.DeuSocialReLoginFragment
import nl.obrorex.lornezo.ui.loginuser.social.RpaSocialLoginFragment
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel.FinishOnboardingStepType
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel.OnboardingErrors
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel.OnboardingScreenAction
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel.OnboardingScreenStarterV2
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel.UiEvents
import nl.obrorex.lornezo.ui.onboarding.fragments.BrandSelectionFragment
import nl.obrorex.lornezo.ui.onboarding.fragments.CountrySelectionFragment
import nl.obrorex.lornezo.ui.onboarding.fragments.NotificationFragment
import nl.obrorex.lornezo.ui.onboarding.fragments.YouAreSetFragment
import nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationFragment
import nl.obrorex.lornezo.ui.onboarding.fragments.deu.addpass.DeuAddPassFragment
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase
import nl.obrorex.lornezo.utils.extensions.goToRailPlannerAppOnPlayStore
import nl.obrorex.lornezo.utils.extensions.replace
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.extensions.showInvalidSchemaPopup
import nl.obrorex.lornezo.utils.extensions.showOfflineDialog
import org.lornezo.railplanner.R

class OnboardingActivity : BaseActivity() {

    companion object {

        /**
         * Adds no starter extra, so onCreate reads null and startWith receives null; the
         * clear-task flags make this activity the root of a fresh task.
         */
        fun startWithOnboarding(context: Context) {
            val intent = Intent(context, OnboardingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        /**
         * startLoginOnly and startLoginUnbound only return the intent and do not start it, so the
         * caller decides how to launch it, for example for a result; startReLoginSameUser below
         * starts its intent at once.
         */
        fun startLoginOnly(context: Context) = newIntent(context, OnboardingScreenStarterV2.MENU_LOGIN)
        fun startLoginUnbound(context: Context) = newIntent(context, OnboardingScreenStarterV2.PASS_UNBOUND)
        fun startReLoginSameUser(context: Context) = context.startActivity(newIntent(context, OnboardingScreenStarterV2.EXPIRED_LOGIN))
        /**
         * Clears the existing task, so back from the country selection cannot return to screens
         * opened earlier.
         */
        fun startCountrySelection(context: Context) {
            val intent = newIntent(context, OnboardingScreenStarterV2.CHOOSE_RESIDENCE).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) }
            context.startActivity(intent)
        }
        fun startLoginAccountDeleted(context: Context) {
            val intent = newIntent(context, OnboardingScreenStarterV2.REQUESTED_ACCOUNT_DELETION).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) }
            context.startActivity(intent)
        }

        /**
         * The extra key must match the one read in onCreate, and the enum travels as a
         * Serializable extra.
         */
        private fun newIntent(context: Context, screenStarter: OnboardingScreenStarterV2) =
            Intent(context, OnboardingActivity::class.java).also { it.putExtra("Starter_V2", screenStarter) }
    }

    /**
     * The viewModels delegate creates the view model on first access, which is the startWith call
     * in onCreate, so viewModelFactory must already be set by then.
     */
    private val viewModel: OnboardingViewModel by viewModels { viewModelFactory }
    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var settingsPreferencesUsecase: SettingsPreferencesUsecase
    @Inject lateinit var viewModelFactory: OnboardingViewModelFactory


    override val layoutResource = R.layout.activity_base_no_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe cast gives null when the extra is absent, as with startWithOnboarding, or holds
        // another type.
        val onboardingStarter = intent.getSerializableExtra("Starter_V2") as? OnboardingScreenStarterV2
        viewModel.startWith(onboardingStarter)

        subscribe()
    }

    fun subscribe() {
        setLoadingObserver(viewModel.uiState.showLoading, true)

        // Regular screen actions add a back stack entry by default, while init actions replace the
        // current fragment without one.
        viewModel.openScreenAction.observeEvent(this) {  it?.let { action -> showFragment(action) }  }
        viewModel.openInitScreenAction.observeEvent(this) {  it?.let { action -> showFragment(action, addToBackStack = false) }  }

        viewModel.finishOnboardingAction.observeEvent(this) { it?.let(::finishOnboarding) }

        // The pair's first value is the service notification choice and its second is the
        // marketing choice, in the order saveNotificationsPreference expects.
        viewModel.saveNotificationsInPrefEvent.observeEvent(this) { it?.let { saveNotificationsPreference(it.first, it.second) } }

        viewModel.uiEvents.observeEvent(this) {
            when (it) {
                UiEvents.GoBackEvent -> onBackPressed()
                is UiEvents.ShowError -> showErrors(it.error)
                is UiEvents.StartSocialLogin -> startSocialLogin(it.socialType)
                // observeEvent can hand over a null value, which is ignored here.
                null -> Unit
            }
        }
    }

    /**
     * Maps each error kind to one dialog; NOT_DEU_USER gets a dialog that points to the other
     * app's store page.
     */
    private fun showErrors(errors: OnboardingErrors) {
        when (errors) {
            OnboardingErrors.GENERAL -> showGeneralError()
            OnboardingErrors.OFFLINE -> showOfflineDialog()
            OnboardingErrors.INVALID_SCHEMA -> showInvalidSchemaPopup()
            OnboardingErrors.TECHNICAL -> showTechnicalError()
            OnboardingErrors.NOT_DEU_USER -> openNotDeuDialog()
        }
    }

    /**
     * Each branch yields a fragment paired with whether the back stack must be emptied first. For
     * example, ShowWelcomeRpa gives true, while CreateAccount gives false so it stacks on top of
     * the current screen.
     */
    private fun showFragment(action: OnboardingScreenAction, addToBackStack: Boolean = true) {
        val (fragment, clearBackstack) = when(action) {
            OnboardingScreenAction.BrandSelection -> BrandSelectionFragment.newInstance() to true
            is OnboardingScreenAction.ChooseResidenceArea -> CountrySelectionFragment.newInstance(action.flow) to false
            is OnboardingScreenAction.NotificationOnboarding -> NotificationFragment.newInstance() to action.clearBackstack
            is OnboardingScreenAction.CreateAccount -> CreateAccountWithEmailFragment.newInstance() to false
            is OnboardingScreenAction.ShowWelcomeRpa -> EmailLoginBaseFragment.newInstance(action.loginReason) to true
            is OnboardingScreenAction.EmailLogin -> EmailLoginBaseFragment.newInstance(action.loginReason) to action.clearBackstack
            is OnboardingScreenAction.ShowSetPassword -> ResetPasswordFragment.newInstance(action.setPasswordType) to false
            is OnboardingScreenAction.YouAreSetOnboarding -> YouAreSetFragment.newInstance(action.pageType) to true
            is OnboardingScreenAction.StartRedeemDeuFlow -> DeuAddPassFragment.newInstance(viewModel.hasJustSignedIn) to true
            is OnboardingScreenAction.StartDeuActivation -> OnboardingPassActivationFragment.newInstance() to true

            is OnboardingScreenAction.StartSocialLoginExpired -> {
                // An expired social login opens a different re-login fragment depending on whether
                // the account is a DEU one.
                if (action.isDeu) {
                    DeuSocialReLoginFragment.newInstance() to true
                } else {
                    RpaSocialLoginFragment.newInstance(true) to true
                }
            }
        }

        // Emptying the stack first makes the new fragment the only screen, so back leaves the flow
        // instead of returning to earlier steps.
        if (clearBackstack) {
            // Pop once per back stack entry
            repeat(supportFragmentManager.backStackEntryCount) {
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
        // Loading is hidden before every screen swap, so an indicator shown by the previous step
        // does not stay over the new fragment.
        hideLoading()
        // A back stack entry is added only when both conditions allow it: a regular action (true)
        // with clearBackstack false adds one, while an init action or a clearing action adds none.
        replace(fragment, addToBackStack = addToBackStack && !clearBackstack)
    }

    private fun saveNotificationsPreference(serviceNotifications: Boolean, marketing: Boolean) {
        settingsPreferencesUsecase.run { setServiceNotificationPreference(serviceNotifications); setMarketingPreference(marketing) }
    }

    /**
     * PLANNER, OPEN_MYPASS and ADD_MY_PASS each open MainActivity on their own screen;
     * LAST_OPEN_SCREEN instead returns to whatever opened onboarding.
     */
    private fun finishOnboarding(type: FinishOnboardingStepType) {
        when(type) {
            FinishOnboardingStepType.PLANNER -> MainActivity.startWithExtras(this, PLANNER_HOME, null)
            FinishOnboardingStepType.OPEN_MYPASS -> MainActivity.startWithExtras(this, MY_PASS, null)
            FinishOnboardingStepType.ADD_MY_PASS -> MainActivity.startWithExtras(this, REDEEM_PASS, null)
            FinishOnboardingStepType.LAST_OPEN_SCREEN -> {
                setResult(Activity.RESULT_OK, Intent())
                // callingActivity is null unless this activity was started for a result, so a
                // plain launch falls back to the planner home instead of closing with nothing
                // behind it.
                if (callingActivity == null) {
                    MainActivity.startWithExtras(this, PLANNER_HOME, null)
                }
            }
        }

        // Runs for every type, so onboarding never stays in the task after it finishes.
        finish()
    }

    fun openNotDeuDialog() {
        showDialog {
            setTitleRes(R.string.activation_wrongapp_lornezo_title)
            setDescriptionRes(R.string.activation_wrongapp_lornezo_description)
            setPositiveTextRes(R.string.activation_wrongapp_button)
            // The only button sends the user to the rail planner app's store listing.
            setOnPositiveListener { goToRailPlannerAppOnPlayStore() }
        }
    }

    private fun startSocialLogin(type: SocialType) {
        // Passes this activity along, and the view model runs the login itself and reports back
        // through its events.
        viewModel.startLoginWithSocial(this, type)
    }

}
