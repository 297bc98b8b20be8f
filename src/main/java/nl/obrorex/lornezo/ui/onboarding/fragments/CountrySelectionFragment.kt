/*
 * Asks a user without a pass whether they live inside or outside Europe and forwards that answer,
 * with the onboarding flow supplied at creation, to the shared onboarding view model. newInstance
 * stores the flow in the arguments under a key that the continue handler reads back. Checking any
 * option enables the continue button. Pressing the button logs the answer, sets the Zendesk brand
 * flag and calls the view model, while the back button asks the view model to go back.
 */
package nl.obrorex.lornezo.ui.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.chatbot.ChatBot
import nl.obrorex.lornezo.databinding.FragmentWhereYouLiveBinding
import nl.obrorex.lornezo.firebase.Analytics
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel
import nl.obrorex.lornezo.ui.onboarding.RpaOnboardingViewModel
import nl.obrorex.lornezo.utils.autoCleaned
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

// TODO: This is RPA specific. Combine with BrandSelectionFragment

class CountrySelectionFragment : BaseDaggerFragment() {
    override val logTag: String
        get() = "CountrySelectionFragment"

    companion object {
        fun newInstance(onboardingFlow: OnboardingViewModel.OnboardingFlow) =
            CountrySelectionFragment().apply {
                arguments = Bundle().apply {
                    // Read back under this same key in the continue handler.
                    putSerializable("ONBOARDING_FLOW", onboardingFlow)
                }
            }
    }

    @Inject
    lateinit var analyticsService: AnalyticsService

    private val _viewModel by activityViewModels<OnboardingViewModel>()
    private val viewModel: RpaOnboardingViewModel
        get() = _viewModel as RpaOnboardingViewModel

    private var binding: FragmentWhereYouLiveBinding by autoCleaned {
        FragmentWhereYouLiveBinding.inflate(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { viewModel.goBack() }
        binding.radiogroupSelectClass.setOnCheckedChangeListener { _, _ ->
            binding.passSelectionButton.isEnabled = true
        }
        binding.passSelectionButton.setOnClickListener {
            // Any checked id other than the outside-Europe button counts as inside Europe,
            // including -1 when nothing is checked.
            val insideEurope =
                binding.radiogroupSelectClass.checkedRadioButtonId != R.id.outsideEuropeRadioButton
            // Sent before the try block, so it is logged even when the flow can't be read.
            analyticsService.sendEvent("Onboarding_No_Pass",
                Analytics.buildParamsDefault(if (insideEurope) "inside-europe" else "outside-europe")
            )
            try {
                // If the arguments or this entry are missing, casting null to the non-null type
                // throws, and the catch logs an error and skips both the flag and the navigation.
                val onboardingFlow = arguments?.get("ONBOARDING_FLOW") as OnboardingViewModel.OnboardingFlow
                ChatBot.setBrandForZendeskSDK(insideEurope)
                // The first argument is the outside-Europe flag, the inverse of insideEurope.
                viewModel.continueFromResidenceSelection(!insideEurope, onboardingFlow)
            } catch (ex: Exception) {
                Logger.e("Not able to open the residence selection because it can not read the selected flow")
            }
        }
    }
}
