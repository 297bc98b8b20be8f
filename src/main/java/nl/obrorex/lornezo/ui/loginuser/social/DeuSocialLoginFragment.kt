/*
 * Social-login screen with Google, Facebook and close buttons. It inflates its binding in
 * onCreateView, and setupUI, called by the base class from onViewCreated, forwards each click to
 * the shared onboarding view model. The binding is released in onDestroyView.
 */
package nl.obrorex.lornezo.ui.loginuser.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import nl.obrorex.lornezo.aws.cognito.SocialType
import nl.obrorex.lornezo.databinding.FragmentDeuSocialLoginBinding

class DeuSocialLoginFragment : DeuSocialLoginBaseFragment() {

    override val logTag = "DeuSocialLoginFragment"

    private var _binding: FragmentDeuSocialLoginBinding? = null
    /**
     * Valid only between onCreateView setting _binding and onDestroyView clearing it; any other access throws.
     */
    private val binding: FragmentDeuSocialLoginBinding get() = _binding!!

    companion object {}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDeuSocialLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until onCreateView inflates a new one.
        _binding = null
    }

    override fun setupUI() {
        binding.google.setOnClickListener { deuOnboardingViewModel?.onStartSocialLogin(SocialType.GOOGLE) }
        binding.facebook.setOnClickListener { deuOnboardingViewModel?.onStartSocialLogin(SocialType.FACEBOOK) }
        binding.close.setOnClickListener { deuOnboardingViewModel?.goBack() }
    }
}
