/*
 * Shows a screen that asks the user to accept updated conditions, one page at a time, as driven by
 * UpdateConditionsViewModel. A caller builds the launch Intent with createIntent, passing the set
 * of conditions to check. onCreate reads that choice back, subscribes to the view model's three
 * LiveData streams and then starts the check. Each emitted page inflates the layout once and fills
 * its title and description with tappable links, which open the full text in a dialog or an
 * external notice. When the view model reports that everything is accepted, or that nothing needs
 * accepting, the activity returns RESULT_OK and finishes.
 */
package nl.obrorex.lornezo.ui.conditions.update

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerAppCompatActivity
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.databinding.ActivityUpdateConditionsBinding
import nl.obrorex.lornezo.utils.extensions.HyperLinkActionData
import nl.obrorex.lornezo.utils.extensions.spannableWithAnnotation
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.file.FileUtil
import nl.obrorex.lornezo.utils.url.LinkHelper
import org.lornezo.railplanner.R

class UpdateConditionsActivity : BaseDaggerAppCompatActivity() {

    companion object {

        /**
         * Stores the enum as a Serializable extra under "EXTRA_CHECK_STATE". onCreate reads the
         * same key back and casts it, so the two key strings must stay identical.
         */
        fun createIntent(
            activity: Activity,
            cond: CheckStateConditions
        ): Intent {
            val intent = Intent(activity, UpdateConditionsActivity::class.java)
            val bundle = bundleOf()
            bundle.putSerializable("EXTRA_CHECK_STATE", cond)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * Kotlin enums are Java enums and so implement Serializable, which is what lets
         * putSerializable carry this value inside the Intent.
         */
        enum class CheckStateConditions {
            CHECK_ALL_CONDITIONS,
            CHECK_APP_CONDITIONS,
            CHECK_PASS_CONDITIONS
        }
    }

    @Inject
    lateinit var variantConfigs: VariantConfigs

    @Inject
    lateinit var viewModelFactory: UpdateConditionsViewModel.UpdateConditionsViewModelFactory

    /**
     * The factory is only read when viewModel is first accessed, which happens in subscribe, so
     * viewModelFactory must already be injected by then.
     */
    private val viewModel: UpdateConditionsViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityUpdateConditionsBinding

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null cast throws if the extra is missing, so this activity has to be started
        // with an Intent built by createIntent.
        val conditions = intent.getSerializableExtra("EXTRA_CHECK_STATE") as CheckStateConditions
        subscribe()
        viewModel.checkConditionsAndShow(conditions)
    }

    private fun subscribe() {
        // The layout is not inflated in onCreate but lazily, here or in the counter observer. If
        // the count says nothing needs accepting, the activity finishes without ever setting
        // content.
        viewModel.conditionLiveData.observe(this) { show ->
            initBinding()
            // Which pagesData indexes are read depends on the type. The two-page types read 0 and
            // 1, the single types read 0, and the DPN combinations read only index 1. For example,
            // APP_TC_DPN with a one-element list would throw IndexOutOfBoundsException.
            when (show.conditionType) {
                UpdateConditionsViewModel.ConditionType.PASS_PP_TC -> setPassTcPpText(
                    show.pagesData[0],
                    show.pagesData[1]
                )
                UpdateConditionsViewModel.ConditionType.PASS_PP -> setPassPpText(show.pagesData[0])
                UpdateConditionsViewModel.ConditionType.PASS_TC -> setPassTcText(show.pagesData[0])
                UpdateConditionsViewModel.ConditionType.APP_PP_TC -> setAppTcPpText(
                    show.pagesData[0],
                    show.pagesData[1]
                )
                UpdateConditionsViewModel.ConditionType.APP_PP -> setAppPpText(show.pagesData[0])
                UpdateConditionsViewModel.ConditionType.APP_TC -> setAppTcText(show.pagesData[0])
                UpdateConditionsViewModel.ConditionType.DPN -> setDPNText()
                UpdateConditionsViewModel.ConditionType.APP_TC_DPN -> setAppTcDPNText(show.pagesData[1])
                UpdateConditionsViewModel.ConditionType.PASS_TC_DPN -> setPassTcDPNText(show.pagesData[1])
            }
        }

        // Any emission closes the screen, whatever value it carries.
        viewModel.allAcceptedLiveData.observe(this) {
            setResultAndClose()
        }

        // Nothing left to accept: close right away, otherwise show the screen
        viewModel.conditionsCountReturned.observe(this) { counter ->
            if (counter == null || counter != 0) {
                // A null count is treated like a non-zero one. For example, counter 2 or null
                // shows the screen, while 0 closes it at once with RESULT_OK.
                initBinding()
            } else {
                setResultAndClose()
            }
        }
    }

    private fun initBinding() {
        // Both observers call this, and it runs again for every page shown. The guard keeps the
        // first inflated views and their click listener instead of rebuilding them.
        if (::binding.isInitialized) return

        binding = ActivityUpdateConditionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buttonContinue.setOnClickListener {
            // Continue hands control back to the view model, which answers by emitting the next
            // page on conditionLiveData or by signalling allAcceptedLiveData.
            viewModel.showNextConditionOrFinish()
        }
    }

    private fun setPassTcText(pageData: UpdateConditionsViewModel.PageResultData) {
        binding.screenTitle.setText(R.string.mypass_conditions_title)
        binding.description.spannableWithAnnotation(
            R.string.mypass_conditions_description_android,
            {
                // The dialog text prefers the body carried in the page data. Only when that body
                // is null is the bundled raw resource defaultTextResId read, and the read happens
                // at click time rather than when the page is shown.
                val body = pageData.body ?: FileUtil.readRawFile(
                    resources,
                    pageData.defaultTextResId
                )
                ConditionDetailsDialog.newInstance(body).show(supportFragmentManager)
            }
        )
    }

    private fun setPassPpText(pageData: UpdateConditionsViewModel.PageResultData) {
        binding.screenTitle.setText(R.string.mypass_privacy_title)
        binding.description.spannableWithAnnotation(
            R.string.mypass_privacy_description_android,
            {
                val body = pageData.body ?: FileUtil.readRawFile(
                    resources,
                    pageData.defaultTextResId
                )
                ConditionDetailsDialog.newInstance(body).show(supportFragmentManager)
            }
        )
    }

    private fun setPassTcPpText(
        ppPageData: UpdateConditionsViewModel.PageResultData,
        tcPageData: UpdateConditionsViewModel.PageResultData
    ) {
        binding.screenTitle.setText(R.string.mypass_conditions_and_privacy_title)
        // The lambdas are matched to the annotated links in the string in order. That is why the
        // first link opens the terms page (index 1) and the second the privacy page (index 0).
        binding.description.spannableWithAnnotation(
            R.string.mypass_conditions_and_privacy_description_android,
            {
                val body = tcPageData.body ?: FileUtil.readRawFile(
                    resources,
                    tcPageData.defaultTextResId
                )
                ConditionDetailsDialog.newInstance(body).show(supportFragmentManager)
            },
            {
                val body = ppPageData.body ?: FileUtil.readRawFile(
                    resources,
                    ppPageData.defaultTextResId
                )
                ConditionDetailsDialog.newInstance(body).show(supportFragmentManager)
            }
        )
    }

    private fun setAppTcPpText(
        ppPageData: UpdateConditionsViewModel.PageResultData,
        tcPageData: UpdateConditionsViewModel.PageResultData
    ) {
        binding.screenTitle.setText(R.string.tcppupdate_content_title)
        // The same terms-then-privacy order applies as in setPassTcPpText.
        binding.description.spannableWithAnnotation(
            R.string.tcppupdate_content_description,
            {
                val body = tcPageData.body ?: FileUtil.readRawFile(
                    resources,
                    tcPageData.defaultTextResId
                )
                ConditionDetailsDialog.newInstance(body).show(supportFragmentManager)
            },
            {
                val body = ppPageData.body ?: FileUtil.readRawFile(
                    resources,
                    ppPageData.defaultTextResId
                )
                ConditionDetailsDialog.newInstance(body).show(supportFragmentManager)
            }
        )
    }

    private fun setAppPpText(pageData: UpdateConditionsViewModel.PageResultData) {
        binding.screenTitle.setText(R.string.ppupdate_content_title)
        binding.description.spannableWithAnnotation(
            R.string.ppupdate_content_description,
            {
                val body = pageData.body ?: FileUtil.readRawFile(
                    resources,
                    pageData.defaultTextResId
                )
                ConditionDetailsDialog.newInstance(body).show(supportFragmentManager)
            }
        )
    }

    private fun setAppTcText(pageData: UpdateConditionsViewModel.PageResultData) {
        binding.screenTitle.setText(R.string.tcupdate_content_title)
        binding.description.spannableWithAnnotation(
            R.string.tcupdate_content_description,
            {
                val body = pageData.body ?: FileUtil.readRawFile(
                    resources,
                    pageData.defaultTextResId
                )
                ConditionDetailsDialog.newInstance(body).show(supportFragmentManager)
            }
        )
    }

    /**
     * The single annotated link opens the external notice through openDPNIntent instead of a
     * dialog. It also gets a fixed link colour and a trailing open-in-new icon.
     */
    private fun setDPNText() {
        binding.screenTitle.setText(R.string.mypass_privacy_title_deu)
        binding.description.spannableWithAnnotation(
            R.string.mypass_dpn_description_android_deu,
            HyperLinkActionData(
                onLinkClick = this::openDPNIntent,
                linkColorRes = R.color.deu_brand_blue,
                extraIcon = R.drawable.ic_baseline_open_in_new_24
            )
        )
    }

    /**
     * Here the first annotated link opens the external notice and the second shows the terms text
     * from pageData in a dialog. Only the notice link carries the extra icon.
     */
    private fun setAppTcDPNText(pageData: UpdateConditionsViewModel.PageResultData) {
        binding.screenTitle.setText(R.string.tcdnpupdate_content_title_deu)
        binding.description.spannableWithAnnotation(
            R.string.tcdpnupdate_content_description_deu,
            HyperLinkActionData(
                onLinkClick = this::openDPNIntent,
                linkColorRes = R.color.deu_brand_blue,
                extraIcon = R.drawable.ic_baseline_open_in_new_24
            ),
            HyperLinkActionData(
                onLinkClick = {
                    val body = pageData.body ?: FileUtil.readRawFile(
                        resources,
                        pageData.defaultTextResId
                    )
                    ConditionDetailsDialog.newInstance(body).show(supportFragmentManager)
                },
                linkColorRes = R.color.deu_brand_blue
            )
        )
    }

    /**
     * This uses the same link order as setAppTcDPNText: the first link is the external notice and
     * the second is the terms dialog. Only the title and string resources differ.
     */
    private fun setPassTcDPNText(pageData: UpdateConditionsViewModel.PageResultData) {
        binding.screenTitle.setText(R.string.mypass_privacy_dpn_title_deu)
        binding.description.spannableWithAnnotation(
            R.string.mypass_conditions_and_dpn_description_android_deu,
            HyperLinkActionData(
                onLinkClick = this::openDPNIntent,
                linkColorRes = R.color.deu_brand_blue,
                extraIcon = R.drawable.ic_baseline_open_in_new_24
            ),
            HyperLinkActionData(
                onLinkClick = {
                    val body = pageData.body ?: FileUtil.readRawFile(
                        resources,
                        pageData.defaultTextResId
                    )
                    ConditionDetailsDialog.newInstance(body).show(supportFragmentManager)
                },
                linkColorRes = R.color.deu_brand_blue
            )
        )
    }

    /**
     * The target comes from a string resource and is opened through LinkHelper rather than inside
     * this app.
     */
    fun openDPNIntent() {
        LinkHelper.openGeneralLink(
            this,
            R.string.discover_eu_data_protection_notice
        )
    }

    /**
     * RESULT_OK is the only result this class sets, so the caller gets the same result whether the
     * user accepted every page or no page needed accepting.
     */
    fun setResultAndClose() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Because super is not called, the system back action is swallowed, which leaves
     * setResultAndClose as the only exit this class offers.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        //user can not back
    }
}
