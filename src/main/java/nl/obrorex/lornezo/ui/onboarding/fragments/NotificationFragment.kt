/*
 * Onboarding step where the user turns the service and marketing notification switches on or off,
 * with an info text showing whether either is selected. Saving either passes the switch states
 * straight to the onboarding view model shared with the activity, or first requests the
 * post-notifications permission when the build version needs it. The permission callback ignores
 * the answer and still forwards the switch states, so the choices are saved whether the user
 * grants or denies. Every handler reads the same binding from the autoCleaned delegate.
 */
package nl.obrorex.lornezo.ui.onboarding.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.databinding.FragmentOnboardingNotificationBinding
import nl.obrorex.lornezo.ui.home.NotificationPermissionUseCase
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.isInCucumberTest
import org.lornezo.railplanner.R

class NotificationFragment : BaseDaggerFragment() {
    companion object {
        fun newInstance() = NotificationFragment()
    }

    @Inject
    lateinit var variantConfigs: VariantConfigs

    override val logTag = "NotificationFragment"
    /**
     * Scoped to the host activity, so all onboarding steps share one view model instance.
     */
    private val viewModel: OnboardingViewModel by activityViewModels()

    private var binding: FragmentOnboardingNotificationBinding by autoCleaned {
        FragmentOnboardingNotificationBinding.inflate(it)
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment starts; the granted flag is unused, so a denial still saves the choices.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        proceedWithNotificationChange()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Only when isDeuApp is true is the marketing switch given its own title and subtitle;
        // otherwise the layout's texts stay.
        if (variantConfigs.isDeuApp) {
            binding.switchMarketNotification.titleText =
                getString(R.string.settings_section_pushnotifications_marketing_deu)
            binding.switchMarketNotification.subtitleText =
                getString(R.string.settings_section_pushnotifications_marketing_subtitle_deu)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() = with(binding) {
        // Both listeners ignore the new checked value and recompute from both switches.
        switchServiceNotification.setCheckedChangeListener { renderNotificationSelection(false) }
        switchMarketNotification.setCheckedChangeListener { renderNotificationSelection(false) }
        btnSave.setOnClickListener {
            onSaveClick()
        }

        // Runs once at setup so the info text matches the initial switch states before any toggle.
        renderNotificationSelection(false)
    }

    private fun renderNotificationSelection(shouldShowRationale: Boolean) {
        val wasNotificationSelected =
            binding.switchServiceNotification.isChecked || binding.switchMarketNotification.isChecked
        // Example: both switches off and no rationale gives the unselected text; either switch on,
        // or a rationale, gives the selected text.
        val infoFeedbackTextResId = if (!shouldShowRationale && !wasNotificationSelected) {
            R.string.settings_section_pushnotifications_unselected_info
        } else {
            R.string.settings_section_pushnotifications_selected_info
        }
        binding.notificationInfoFeedback.setText(infoFeedbackTextResId)
    }

    fun onSaveClick() {
        // Test runs skip the permission check and dialog.
        if (requireContext().isInCucumberTest()) {
            proceedWithNotificationChange()
        } else if (NotificationPermissionUseCase.buildVersionNeedsNotificationPermission) {
            requestNotificationPermission()
        } else {
            proceedWithNotificationChange()
        }
    }

    fun requestNotificationPermission() {
        // If the permission is already granted, the states are saved without showing a dialog.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            proceedWithNotificationChange()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            // The info text changes to the selected variant before the permission dialog is
            // launched.
            renderNotificationSelection(true)
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // The rationale flag is false on a first request or after a permanent denial, so the
            // dialog is launched without changing the text.
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun proceedWithNotificationChange() {
        // Service state goes first and marketing state second.
        viewModel.proceedWithNotificationChange(
            binding.switchServiceNotification.isChecked,
            binding.switchMarketNotification.isChecked
        )
    }
}
