/*
 * Email login screen for the Rpa onboarding flow. The base fragment passes the login reason to
 * setupVariant. setupVariant subscribes to the view model's rpaEvent and forwards a successful
 * login to the activity's RpaOnboardingViewModel. It then wires the footer links, prefills a
 * stored email and, for an expired login, shows a feedback note. Both footer links navigate by
 * replacing this fragment.
 */
package nl.obrorex.lornezo.ui.loginuser.emaillogin

import javax.inject.Inject
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.loginuser.social.RpaSocialLoginFragment
import nl.obrorex.lornezo.ui.loginuser.welcome.CreateAccountSelectFragment
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel
import nl.obrorex.lornezo.ui.onboarding.RpaOnboardingViewModel
import nl.obrorex.lornezo.utils.extensions.makeUnderlined
import nl.obrorex.lornezo.utils.extensions.replace

class EmailLoginFragment : EmailLoginBaseFragment() {

    override fun setupVariant(reason: OnboardingViewModel.LoginReason?) {
        setupVariantViewModel()
        // Reasons that are not a CommonLoginReason arrive here as null, so they get the footer and
        // prefill but no feedback note.
        setUpVariantUi(reason as? OnboardingViewModel.CommonLoginReason)
    }

    /**
     * Hard cast: this throws ClassCastException if the activity's view model is not an
     * RpaOnboardingViewModel.
     */
    private val rpaActivityViewModel: RpaOnboardingViewModel
        get() = activityViewModel as RpaOnboardingViewModel

    private fun setupVariantViewModel() {
        viewModel.rpaEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is EmailLoginViewModel.RpaUiEvents.ServiceSuccess -> rpaActivityViewModel.onRpaLoginDone()
                else -> {}
            }
        }
    }

    private fun setUpVariantUi(reason: OnboardingViewModel.CommonLoginReason?) {
        binding.footer.btnOtherWaysToLogin.setOnClickListener { showSocialFragment() }
        binding.footer.txtCreateAccount.makeUnderlined()
        binding.footer.txtCreateAccount.setOnClickListener { showCreateAccountFragment() }
        binding.forgotPassword.makeUnderlined()

        // A prefilled email is marked valid directly, without running validateEmail. After that,
        // only a password reported valid is needed for the button state.
        viewModel.uiState.oldEmail?.let {
            binding.email.setText(it)
            viewModel.onEmailValidationChange(true)
        }

        if (reason == OnboardingViewModel.CommonLoginReason.EXPIRED_LOGIN) {
            showAdditionalFeedbackBlock(reason.additionalFeedbackNote, false)
        }
    }

    private fun showCreateAccountFragment() {
        // The analytics event is sent before navigation, on every press.
        analyticsService.sendNavigationEvent("Create_Account_Press")
        replace(CreateAccountSelectFragment.newInstance())
    }

    private fun showSocialFragment() {
        replace(RpaSocialLoginFragment.newInstance())
    }

    @Inject lateinit var analyticsService: AnalyticsService
}
