/*
 * Shows the social sign-in screen and mirrors SocialLoginViewModel's state onto it. onViewCreated
 * reads the expired flag from the arguments, passes it to the view model's start, and then binds
 * every emitted UiState to the feedback banner, titles and provider buttons. Taps on the provider
 * buttons are passed to the activity-scoped OnboardingViewModel, which starts Facebook or Google
 * login, and the close button asks it to go back. The "different method" link replaces this screen
 * with email login. Build instances through newInstance so the arguments bundle exists.
 */
package nl.obrorex.lornezo.ui.loginuser.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.aws.cognito.SocialType
import nl.obrorex.lornezo.databinding.FragmentRpaSocialLoginBinding
import nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginBaseFragment
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.makeUnderlined
import nl.obrorex.lornezo.utils.extensions.replace

class RpaSocialLoginFragment : BaseDaggerFragment() {
    private var binding by autoCleaned { FragmentRpaSocialLoginBinding.inflate(it) }

    @Inject
    lateinit var viewModelFactory: SocialLoginViewModel.Factory
    override val logTag = "RpaSocialLoginFragment"

    private val viewModel by viewModels<SocialLoginViewModel> { viewModelFactory }
    private val activityViewModel by activityViewModels<OnboardingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was created without arguments. The key must
        // match the one newInstance writes, and a missing key reads as false, which gives the
        // normal screen.
        viewModel.start(requireArguments().getBoolean("LOGIN_REASON_KEY"))
        setupUi()
        subscribe()
    }

    private fun subscribe() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched after that. For example, an expired Google session shows the banner and
        // link with only the Google button.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            binding.feedbackSocialLogin.isVisible = uiState.isExpired
            binding.txtUseDifferentMethod.isVisible = uiState.isExpired
            binding.txtTitle.setText(uiState.screenTitle)
            binding.txtSubTitle.setText(uiState.screenSubTitle)

            binding.btnFacebook.isVisible = uiState.isFacebookLoginShown
            binding.btnGoogle.isVisible = uiState.isGoogleLoginShown
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    private fun setupUi() {
        binding.close.setOnClickListener {
            activityViewModel.goBack()
        }
        with(binding.txtUseDifferentMethod) {
            makeUnderlined()
            setOnClickListener {
                openDifferentLoginScreen()
            }
        }

        binding.btnGoogle.setOnClickListener {
            startGoogleLogin()
        }
        binding.btnFacebook.setOnClickListener {
            startFacebookLogin()
        }
    }

    private fun openDifferentLoginScreen() {
        // Email login always opens with the MENU_LOGIN reason, whether or not the session expired.
        replace(EmailLoginBaseFragment.newInstance(OnboardingViewModel.CommonLoginReason.MENU_LOGIN))
    }

    private fun startFacebookLogin() {
        activityViewModel.onStartSocialLogin(SocialType.FACEBOOK)
    }

    private fun startGoogleLogin() {
        activityViewModel.onStartSocialLogin(SocialType.GOOGLE)
    }

    companion object {
        /**
         * With the default false, the screen shows both providers and the standard title.
         */
        fun newInstance(isLoginExpired: Boolean = false): RpaSocialLoginFragment {
            return RpaSocialLoginFragment().apply {
                arguments = bundleOf("LOGIN_REASON_KEY" to isLoginExpired)
            }
        }
    }
}
