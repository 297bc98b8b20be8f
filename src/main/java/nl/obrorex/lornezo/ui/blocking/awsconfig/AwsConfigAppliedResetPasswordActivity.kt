/*
 * Blocking screen that asks the view model to send a password reset during setup, then shows the
 * result when resetPasswordSent emits. Tapping the subtitle action shows loading and sends the
 * request again. The button logs out, clears the task stack and opens login-only onboarding.
 * Leaving the screen for good also triggers logout.
 */
package nl.obrorex.lornezo.ui.blocking.awsconfig

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import javax.inject.Inject
import nl.obrorex.lornezo.ui.blocking.BlockingUserActivity
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import nl.obrorex.lornezo.utils.extensions.makeSubStringBold
import nl.obrorex.lornezo.utils.extensions.maskEmail
import nl.obrorex.lornezo.utils.extensions.setText
import nl.obrorex.lornezo.utils.extensions.spannableWithAnnotation
import org.lornezo.railplanner.R

class AwsConfigAppliedResetPasswordActivity : BlockingUserActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AwsConfigAppliedResetPasswordActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var viewModelFactory: AwsConfigAppliedResetPasswordViewModel.Factory

    private val viewModel: AwsConfigAppliedResetPasswordViewModel by viewModels {
        viewModelFactory
    }

    override fun setupUi() {
        binding.actionBtn.setText(R.string.new_aws_configuration_reset_pass_required_button)

        binding.title.setText(R.string.new_aws_configuration_reset_pass_required_title)
        binding.subTitleAction.spannableWithAnnotation(R.string.new_aws_configuration_reset_pass_required_action, {
            sendResetPassRequest()
        })

        // Hide subtitle and subTitle Action until the reset request has completed
        binding.subTitle.isInvisible = true
        binding.subTitleAction.isInvisible = true

        binding.mainImg.isInvisible = true
        // Send reset email on init
        viewModel.sendResetPasswordRequest()

        // LiveData delivers a value posted before this point once the observer is active, so
        // registering after the request is sent loses no result.
        subscribe()
    }

    private fun subscribe() {
        viewModel.resetPasswordSent.observe(this) { result ->
            val success = result.first
            // The email is an empty string when no credentials were stored, but success is then
            // false, so the empty value is never displayed.
            val email = result.second
            hideLoading()

            if (success) {
                val maskedEmail = email.maskEmail()

                binding.subTitle.setText(R.string.new_aws_configuration_reset_pass_required_description, maskedEmail)
                binding.subTitle.makeSubStringBold(maskedEmail)
            }

            // Show subtitle (only once the request succeeded) and subTitle Action
            binding.subTitle.isVisible = success
            // The action stays visible after a failure too, so the user can retry through
            // sendResetPassRequest.
            binding.subTitleAction.isVisible = true
        }
    }

    private fun sendResetPassRequest() {
        showLoading()
        viewModel.sendResetPasswordRequest()
    }

    override fun onActionClicked() {
        viewModel.logout()
        finishAffinity()
        startActivity(OnboardingActivity.startLoginOnly(this))
    }

    override fun onDestroy() {
        // A configuration change recreates the activity but keeps the same view model, so logout
        // runs only when the activity is really being destroyed.
        if (!isChangingConfigurations) viewModel.logout()
        super.onDestroy()
    }
}
