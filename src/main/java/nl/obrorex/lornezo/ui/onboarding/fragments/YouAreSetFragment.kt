/*
 * Built through newInstance, which stores a PageType in the arguments; onViewCreated reads it back
 * and fills the title, description, icon and confirm text from it. Confirm calls finishOnboarding
 * on the activity-scoped view model with the page's own step, while skip always calls it with
 * PLANNER. Whether skip is visible at all depends on the page type. A missing or unreadable
 * argument falls back to NoPass.
 */
package nl.obrorex.lornezo.ui.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentOnboardingYouAreSetBinding
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel.FinishOnboardingStepType
import nl.obrorex.lornezo.utils.autoCleaned
import org.lornezo.railplanner.R

/**
 * Last onboarding page. The page type decides the texts and where the buttons finish onboarding:
 * confirm goes to the pass (or to the planner when there is none), skip goes to the planner.
 */
class YouAreSetFragment : BaseDaggerFragment() {
    override val logTag: String
        get() = "YouAreSetFragment"

    /**
     * Enum constants are Serializable, which lets newInstance put a PageType into the Bundle with
     * putSerializable.
     */
    enum class PageType(
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int,
        @StringRes val confirmRes: Int,
        @DrawableRes val iconRes: Int,
        val confirmStep: FinishOnboardingStepType,
        val showSkip: Boolean
    ) {
        /**
         * The confirm button leads to adding a pass, and skip stays available.
         */
        RpaHasPass(
            R.string.onboarding_you_are_set_title,
            R.string.onboarding_you_are_set_add_pass_description,
            R.string.onboarding_you_are_set_add_pass_button,
            R.drawable.ic_onboarding_pass_image,
            FinishOnboardingStepType.ADD_MY_PASS,
            true
        ),
        /**
         * The only page that hides skip; its confirm already finishes to the planner, which is
         * where skip would lead.
         */
        NoPass(
            R.string.onboarding_you_are_set_title,
            R.string.onboarding_you_are_set_no_pass_description,
            R.string.onboarding_you_are_set_explore_button,
            R.drawable.ic_onboarding_planner_image,
            FinishOnboardingStepType.PLANNER,
            false
        ),
        /**
         * The three Deu pages share the button text, icon, step and skip; only their descriptions
         * differ.
         */
        DeuPassActivated(
            R.string.onboarding_you_are_set_title,
            R.string.onboarding_you_are_set_pass_activated_description,
            R.string.onboarding_you_are_set_open_pass_button,
            R.drawable.ic_onboarding_ticket_image,
            FinishOnboardingStepType.OPEN_MYPASS,
            true
        ),
        DeuPassAlreadyActivate(
            R.string.onboarding_you_are_set_title,
            R.string.onboarding_you_are_set_pass_already_active_description,
            R.string.onboarding_you_are_set_open_pass_button,
            R.drawable.ic_onboarding_ticket_image,
            FinishOnboardingStepType.OPEN_MYPASS,
            true
        ),
        DeuMovedActivePass(
            R.string.onboarding_you_are_set_title,
            R.string.onboarding_you_are_set_pass_moved_description,
            R.string.onboarding_you_are_set_open_pass_button,
            R.drawable.ic_onboarding_ticket_image,
            FinishOnboardingStepType.OPEN_MYPASS,
            true
        )
    }

    companion object {
        private const val ARG_PAGE_TYPE = "ARG_PAGE_TYPE"

        /**
         * Use this rather than the constructor; a fragment created without the argument shows the
         * NoPass page.
         */
        fun newInstance(pageType: PageType) = YouAreSetFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_PAGE_TYPE, pageType) }
        }
    }

    /**
     * Shared with the hosting activity, so finishOnboarding reaches the activity's onboarding
     * flow.
     */
    private val viewModel: OnboardingViewModel by activityViewModels()

    private var binding: FragmentOnboardingYouAreSetBinding by autoCleaned {
        FragmentOnboardingYouAreSetBinding.inflate(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast turns both a missing argument and a value of another type into NoPass.
        val pageType = arguments?.getSerializable(ARG_PAGE_TYPE) as? PageType ?: PageType.NoPass
        with(binding) {
            title.setText(pageType.titleRes)
            description.setText(pageType.descriptionRes)
            icon.setImageResource(pageType.iconRes)
            confirm.setText(pageType.confirmRes)
            confirm.setOnClickListener { viewModel.finishOnboarding(pageType.confirmStep) }
            skip.isVisible = pageType.showSkip
            // The listener is set even when skip is hidden; a gone view receives no clicks, so it
            // is harmless there.
            skip.setOnClickListener { viewModel.finishOnboarding(FinishOnboardingStepType.PLANNER) }
        }
    }
}
