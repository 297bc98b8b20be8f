/*
 * Re-login screen built on the shared social-login base. It offers the same Google and Facebook
 * actions plus an underlined link that switches to email login. Through the subscribeVariant hook,
 * which the base runs after setupUI, it shows only the social button that matches the user's
 * stored login method.
 */
package nl.obrorex.lornezo.ui.loginuser.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import nl.obrorex.lornezo.aws.cognito.SocialType
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.databinding.FragmentDeuSocialReloginBinding
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel
import nl.obrorex.lornezo.utils.extensions.makeUnderlined

class DeuSocialReLoginFragment : DeuSocialLoginBaseFragment() {

    override val logTag = "DeuSocialReLoginFragment"

    private var _binding: FragmentDeuSocialReloginBinding? = null
    /**
     * Valid only between onCreateView setting _binding and onDestroyView clearing it; any other access throws.
     */
    private val binding: FragmentDeuSocialReloginBinding get() = _binding!!

    companion object {
        fun newInstance(): DeuSocialReLoginFragment {
            return DeuSocialReLoginFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDeuSocialReloginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setupUI() {
        binding.google.setOnClickListener { deuOnboardingViewModel?.onStartSocialLogin(SocialType.GOOGLE) }
        binding.facebook.setOnClickListener { deuOnboardingViewModel?.onStartSocialLogin(SocialType.FACEBOOK) }
        binding.useDifferentLoginMethod.makeUnderlined()
        binding.useDifferentLoginMethod.setOnClickListener {
            // Falls back to email login with the ONBOARDING reason, leaving the social flow.
            deuOnboardingViewModel?.startEmailLogin(OnboardingViewModel.CommonLoginReason.ONBOARDING, false)
        }
    }

    override fun subscribeVariant() {
        // Each emission sets both buttons' visibility. For example, Google shows google and hides
        // facebook, and any method other than Google or Facebook hides both. The observer is tied
        // to the fragment, while binding is valid only while the view exists.
        deuOnboardingViewModel?.uiState?.loggedInUserMethod?.observe(this) { userLoginMethod ->
            binding.google.isVisible = userLoginMethod == UserLoginPreference.LogInUserMethod.Google
            binding.facebook.isVisible = userLoginMethod == UserLoginPreference.LogInUserMethod.Facebook
        }
    }
}
