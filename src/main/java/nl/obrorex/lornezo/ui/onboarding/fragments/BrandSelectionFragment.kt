/*
 * Lets the user pick which pass brand they hold during onboarding and passes that choice to the
 * shared onboarding view model. Checking any radio option enables the continue button. Pressing it
 * maps the checked option to a Brand, sets the Zendesk brand flag, logs an analytics event for a
 * known brand and then calls the view model. When the variant has no account login, the heading
 * texts are replaced with pass-specific ones, and the more-info link opens a provider dialog.
 */
package nl.obrorex.lornezo.ui.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.chatbot.ChatBot
import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.databinding.FragmentOnboardingBrandSelectionBinding
import nl.obrorex.lornezo.firebase.Analytics
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel
import nl.obrorex.lornezo.ui.onboarding.RpaOnboardingViewModel
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.dialogs.ProviderInfoDialog
import nl.obrorex.lornezo.utils.extensions.makeUnderlined
import nl.obrorex.lornezo.utils.extensions.show
import org.lornezo.railplanner.R

// TODO: This is RPA specific. Combine with CountrySelectionFragment

class BrandSelectionFragment : BaseDaggerFragment() {
    override val logTag: String
        get() = "BrandSelectionFragment"

    companion object {
        fun newInstance() = BrandSelectionFragment()
    }

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var variantConfigs: VariantConfigs

    /**
     * Scoped to the hosting activity, so every fragment that reads it from the same activity
     * shares this instance.
     */
    private val _viewModel by activityViewModels<OnboardingViewModel>()
    /**
     * The activity's view model must be an RpaOnboardingViewModel, since any other
     * OnboardingViewModel subtype makes this cast throw ClassCastException on access.
     */
    private val viewModel: RpaOnboardingViewModel
        get() = _viewModel as RpaOnboardingViewModel

    private var binding: FragmentOnboardingBrandSelectionBinding by autoCleaned {
        FragmentOnboardingBrandSelectionBinding.inflate(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener only ever enables the button, so once any option has been checked it stays
        // enabled.
        binding.radiogroupSelectClass.setOnCheckedChangeListener { _, _ ->
            binding.passSelectionButton.isEnabled = true
        }
        binding.passSelectionButton.setOnClickListener {
            // An unmatched checked id, such as -1 when nothing is checked, yields null, and that
            // null still reaches the view model call below.
            val brand = when(binding.radiogroupSelectClass.checkedRadioButtonId) {
                R.id.lornezoRadioButton -> Brand.LORNEZO
                R.id.interrailRadioButton -> Brand.INTERRAIL
                else -> null
            }

            // The Zendesk brand flag is true only for Interrail. Lornezo and no selection both set
            // it to false.
            ChatBot.setBrandForZendeskSDK(brand == Brand.INTERRAIL)
            val passName = when (brand) {
                Brand.LORNEZO -> "lornezo"
                Brand.INTERRAIL -> "interrail"
                else -> null
            }
            // A null brand sends no event.
            passName?.let {
                analyticsService.sendEvent("Onboarding_Select_Pass",
                    Analytics.buildParamsDefault(it)
                )
            }
            viewModel.continueFromSelectedPass(brand)
        }
        // Without an account login, the pass-specific title and description replace the layout's
        // texts.
        if (!variantConfigs.loginConfigurations.hasMyAccount) {
            binding.title.setText(R.string.welcome_pass_title)
            binding.description.setText(R.string.welcome_pass_description)
        }

        binding.moreInfo.setOnClickListener { showInfo() }
        binding.moreInfo.makeUnderlined()
    }

    private fun showInfo() {
        val dialog = ProviderInfoDialog.newInstance()
        dialog.show(childFragmentManager)
        analyticsService.sendEvent("Onboarding_MoreInfo")
    }
}
