/*
 * Shows a sign-up choice screen and routes each choice. The Google, Facebook and close buttons
 * hand off to the activity-scoped OnboardingViewModel, while the email button swaps in
 * CreateAccountWithEmailFragment through the replace extension. Listeners are attached in
 * onViewCreated, once the view exists.
 */
package nl.obrorex.lornezo.ui.loginuser.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.aws.cognito.SocialType
import nl.obrorex.lornezo.databinding.FragmentCreateAccountSelectBinding
import nl.obrorex.lornezo.ui.loginuser.createuser.CreateAccountWithEmailFragment
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.replace

class CreateAccountSelectFragment: BaseDaggerFragment() {

    override val logTag: String = "CreateAccountSelectFragment"

    /**
     * Scoped to the host activity, so these calls reach the same OnboardingViewModel instance that
     * other fragments in that activity use.
     */
    private val activityViewModel: OnboardingViewModel by activityViewModels()

    /**
     * Built by autoCleaned from the inflate factory; onCreateView returns its root and
     * setupListeners reads the same binding.
     */
    private val binding: FragmentCreateAccountSelectBinding by autoCleaned { FragmentCreateAccountSelectBinding.inflate(it) }

    companion object {
        fun newInstance(): CreateAccountSelectFragment {
            return CreateAccountSelectFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
    }

    private fun setupListeners() {
        binding.google.setOnClickListener { this.startGoogleLogin() }
        binding.facebook.setOnClickListener { this.startFacebookLogin() }
        binding.email.setOnClickListener { this.startEmailLogin() }
        binding.close.setOnClickListener { onBackClick() }
    }

    private fun startGoogleLogin() {
        activityViewModel.onStartSocialLogin(SocialType.GOOGLE)
    }

    private fun startFacebookLogin() {
        activityViewModel.onStartSocialLogin(SocialType.FACEBOOK)
    }

    private fun startEmailLogin() {
        // Email sign-up is handled by swapping fragments here, unlike the social paths, which go
        // through the view model.
        replace(CreateAccountWithEmailFragment.newInstance())
    }

    private fun onBackClick() {
        activityViewModel.goBack()
    }
}
