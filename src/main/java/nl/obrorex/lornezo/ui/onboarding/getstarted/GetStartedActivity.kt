/*
 * Runs the get-started onboarding screen: a paged slider of the view model's slides, a consent
 * checkbox that gates the get-started button, and a consent text with tappable links. onCreate
 * inflates the binding into contentFrame, wires the listeners, then observes buttonEnabled and
 * screenActions. A click on the button locks the checkbox and hands control to the view model,
 * whose one-shot Continue event starts the onboarding flow. The variant flag decides whether the
 * second link shows a privacy dialog or opens an external page. The binding must exist before
 * setupUi and subscribe run, and it is cleared on destroy.
 */
package nl.obrorex.lornezo.ui.onboarding.getstarted

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import javax.inject.Inject

import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.databinding.FragmentGetstartedBinding
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsViewModel
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewPagerAdapter
import nl.obrorex.lornezo.ui.onboarding.getstarted.GetStartedViewModel.ScreenActions.Continue
import nl.obrorex.lornezo.utils.extensions.HyperLinkActionData
import nl.obrorex.lornezo.utils.extensions.spannableWithAnnotation
import nl.obrorex.lornezo.utils.url.LinkHelper

import org.lornezo.railplanner.R

/**
 * Activity presenting the get started onboarding screen.
 */
class GetStartedActivity : BaseActivity() {

    /**
     * Read lazily by the viewModels delegate the first time viewModel is used, so it must be set
     * before then.
     */
    @Inject
    lateinit var viewModelFactory: GetStartedViewModelFactory

    @Inject
    lateinit var variantConfigs: VariantConfigs

    /**
     * Built in initSlidesViewPager from the view model's slide list.
     */
    lateinit var onboardingViewPagerAdapter: OnboardingViewPagerAdapter

    private val viewModel: GetStartedViewModel by viewModels { viewModelFactory }

    /**
     * Layout used by the base activity; this screen's own views are inflated into contentFrame in
     * onCreate.
     */
    override val layoutResource: Int = R.layout.activity_base_no_toolbar

    private var _binding: FragmentGetstartedBinding? = null

    // This property is only valid between onCreate and onDestroy
    private val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing true attaches the views to contentFrame; this has to come before setupUi and
        // subscribe, since both read binding.
        _binding = FragmentGetstartedBinding.inflate(layoutInflater, contentFrame, true)

        setupUi()
        subscribe()
    }

    private fun setupUi() = with(binding) {
        initSlidesViewPager()
        checkBox.setOnCheckedChangeListener { _, isChecked -> viewModel.onCheckedChanged(isChecked) }
        onboardingGetstartedButton.setOnClickListener {
            // The checkbox is locked once the button is pressed, so its checked state can no
            // longer change after the user continues.
            checkBox.isEnabled = false
            viewModel.onGetStartedClicked()
        }
        // isDeuApp selects both the consent string and where its second link leads.
        setTermsAndConditionText(variantConfigs.isDeuApp)
    }

    private fun initSlidesViewPager() = with(binding) {
        onboardingViewPagerAdapter = OnboardingViewPagerAdapter(viewModel.getStories())

        viewpagerOnboarding.adapter = onboardingViewPagerAdapter
        viewpagerOnboarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // position indexes the same list the adapter was given, so selecting position 2
                // shows the third slide's icon, text and pattern.
                onboardingGetstartedLogo.setImageResource(viewModel.getStories()[position].iconRes)
                onboardingGetstartedText.setText(viewModel.getStories()[position].textRes)
                onboardingImgBackground.setImageResource(viewModel.getStories()[position].patternRes)
            }
        })

        val tabLayoutMediator: TabLayoutMediator? =
            TabLayoutMediator(
                tabIndicatorOnboarding, viewpagerOnboarding
            ) { tab: TabLayout.Tab, position: Int ->
                tab.setContentDescription(viewModel.getStories()[position].textRes)
            }
        tabLayoutMediator?.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding keeps the destroyed activity's views from being held.
        _binding = null
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, GetStartedActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK removes the existing task's activities, so this screen
                // becomes the only one and Back does not return to earlier screens.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private fun setTermsAndConditionText(isDEUVariant: Boolean) = with(binding) {
        @ColorRes val linkColor = R.color.link_colors

        // For DEU the second link opens an external page and shows an extra icon; otherwise it
        // opens the privacy policy dialog.
        val (textRes, action) = if (isDEUVariant) {
            Pair(
                R.string.welcome_featureslider_checkbox_text_deu,
                HyperLinkActionData(
                    onLinkClick = { gotoDeuDataProtectionPage() },
                    linkColorRes = linkColor,
                    extraIcon = R.drawable.ic_baseline_open_in_new_24,
                )
            )
        } else {
            Pair(
                R.string.welcome_featureslider_checkbox_text,
                HyperLinkActionData(
                    onLinkClick = { showPrivacyPolicyDialog() },
                    linkColorRes = linkColor,
                )
            )
        }

        // The link actions are passed in order: the terms link comes first, then the
        // variant-specific one.
        checkBoxText.spannableWithAnnotation(
            textRes,
            HyperLinkActionData(
                onLinkClick = { showTermsAndConditionsDialog() },
                linkColorRes = linkColor,
            ),
            action,
        )
    }

    /**
     * Opens the data protection notice link for the DEU variant.
     */
    private fun gotoDeuDataProtectionPage() {
        LinkHelper.openGeneralLink(this, R.string.discover_eu_data_protection_notice)
    }

    private fun subscribe() {
        // The button follows buttonEnabled, which starts false, so the button stays disabled until
        // the checkbox is ticked.
        viewModel.buttonEnabled.observe(this) {
            binding.onboardingGetstartedButton.isEnabled = it
        }

        viewModel.screenActions.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    Continue -> OnboardingActivity.startWithOnboarding(this)
                }
            }
        }
    }

    private fun showTermsAndConditionsDialog() {
        ConditionDetailsDialog.showWithKey(
            conditionToDisplay = ConditionDetailsViewModel.ConditionKey.APP_TC,
            supportFragmentManager = supportFragmentManager,
        )
    }

    private fun showPrivacyPolicyDialog() {
        ConditionDetailsDialog.showWithKey(
            conditionToDisplay = ConditionDetailsViewModel.ConditionKey.APP_PP,
            supportFragmentManager = supportFragmentManager,
        )
    }
}
