/*
 * Shows a screen asking the user to accept updated terms and conditions, an updated privacy
 * policy, or both, chosen by two boolean intent extras. onCreate fills the title and a description
 * whose tappable links open read-only terms or privacy dialogs, then wires the checkbox to fade
 * the continue button in or out and the button to the matching accept call on PassUpdateViewModel.
 * The view model's loading and submitResult LiveData then drive the loading indicator and either
 * open HomeActivity or show an error dialog. The same pair of flags picks both the shown content
 * and the accept call, so the two when blocks must stay in step.
 */
package nl.obrorex.lornezo.ui.conditions.update.pass

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.ViewModelProvider
import dl.GeneralDialog
import dl.PrivacyPolicyDialog
import dl.TermsAndConditionsDialog
import ed.BaseActivity
import ed.ViewIds
import el.TextLink
import el.fadeIn
import el.fadeOut
import el.setLinkedText
import javax.inject.Inject
import nl.obrorex.lornezo.ui.home.HomeActivity
import nl.obrorex.lornezo.utils.graphic.LoadingIndicator
import org.lornezo.railplanner.R
import tf.PassUpdateViewModel
import tf.PassUpdateViewModelFactory
import yk.Event
import yk.Tracker

class PassUpdateActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: PassUpdateViewModelFactory

    @Inject
    lateinit var termsAndConditionsDialogProvider: va.a_2<TermsAndConditionsDialog>

    @Inject
    lateinit var privacyPolicyDialogProvider: va.a_2<PrivacyPolicyDialog>

    @Inject
    lateinit var tracker: Tracker

    private lateinit var viewModel: PassUpdateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_pass_toc)

        // Both extras default to true, so an intent without them shows the combined content; for
        // example, start(activity, true, false) leaves only the conditions content.
        val updateConditions = intent.getBooleanExtra(EXTRA_UPDATE_TC, true)
        val updatePrivacy = intent.getBooleanExtra(EXTRA_UPDATE_PP, true)

        // The combined case must come first; with both flags false nothing matches the first two
        // branches, so the privacy content is shown.
        when {
            updateConditions && updatePrivacy -> showConditionsAndPrivacyContent()
            updateConditions -> showConditionsContent()
            else -> showPrivacyContent()
        }

        // Assigned before observeViewModel runs, since reading the lateinit property earlier would
        // throw.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PassUpdateViewModel::class.java)

        // Ticking the box fades the continue button in and unticking fades it out, so continuing
        // follows the checkbox.
        findViewById<AppCompatCheckBox>(ViewIds.checkBox).setOnCheckedChangeListener { _, isChecked ->
            handleCheckedChanged(isChecked)
        }

        findViewById<Button>(ViewIds.buttonContinue).setOnClickListener {
            // The flags read in onCreate are captured here, so the accept call always matches the
            // content chosen above.
            handleContinueClick(updateConditions, updatePrivacy)
        }

        observeViewModel()
    }

    private fun handleCheckedChanged(isChecked: Boolean) {
        val buttonContinue = findViewById<Button>(ViewIds.buttonContinue)
        if (isChecked) {
            buttonContinue.fadeIn()
        } else {
            buttonContinue.fadeOut()
        }
    }

    private fun handleContinueClick(
        updateConditions: Boolean,
        updatePrivacy: Boolean
    ) {
        // Mirrors the branch order in onCreate: both flags call acceptTermsAndPrivacy, only
        // conditions calls acceptTerms, and anything else, including both false, calls
        // acceptPrivacy.
        when {
            updateConditions && updatePrivacy -> viewModel.acceptTermsAndPrivacy()
            updateConditions -> viewModel.acceptTerms()
            else -> viewModel.acceptPrivacy()
        }
    }

    private fun showPrivacyContent() {
        findViewById<TextView>(ViewIds.title).text = getString(R.string.mypass_privacy_title)

        val description = getString(R.string.mypass_privacy_description_android)
        val descriptionDetail = getString(R.string.mypass_privacy_description_detail_android)

        val contentView = findViewById<TextView>(ViewIds.description)
        // The detail text becomes a link in the description that opens the privacy policy dialog.
        contentView.setLinkedText(
            description,
            TextLink(descriptionDetail, onClick = { showPrivacyPolicyDialog() })
        )
    }

    private fun showConditionsAndPrivacyContent() {
        findViewById<TextView>(ViewIds.title).text =
            getString(R.string.mypass_conditions_and_privacy_title)

        val description = getString(R.string.mypass_conditions_and_privacy_description_android)
        val conditionsDetail =
            getString(R.string.mypass_conditions_and_privacy_description_conditions)
        val privacyDetail = getString(R.string.mypass_conditions_and_privacy_description_privacy)

        val contentView = findViewById<TextView>(ViewIds.description)
        // Two links in one description: the conditions text opens the terms dialog and the privacy
        // text opens the privacy policy dialog.
        contentView.setLinkedText(
            description,
            TextLink(conditionsDetail, onClick = { showTermsDialog() }),
            TextLink(privacyDetail, onClick = { showPrivacyPolicyDialog() })
        )
    }

    private fun showConditionsContent() {
        findViewById<TextView>(ViewIds.title).text = getString(R.string.mypass_conditions_title)

        val description = getString(R.string.mypass_conditions_description_android)
        val descriptionDetail = getString(R.string.mypass_conditions_description_detail_android)

        val contentView = findViewById<TextView>(ViewIds.description)
        contentView.setLinkedText(
            description,
            TextLink(descriptionDetail, onClick = { showTermsDialog() })
        )
    }

    override fun onBackPressed() {
        // Prevent users from leaving the acceptance screen.
    }

    private fun showErrorDialog() {
        // Shown only when the submit result is false; the user stays on this screen and can press
        // continue again.
        GeneralDialog.newInstance(
            getString(R.string.general_dialog_error_title),
            getString(R.string.general_dialog_error_description),
            getString(R.string.general_button_confirm)
        ).show(
            supportFragmentManager,
            ERROR_DIALOG
        )
    }

    private fun showPrivacyPolicyDialog() {
        // The tag lookup keeps a second copy from being added while one with the same tag is still
        // in the fragment manager, for example after repeated taps on the link.
        if (supportFragmentManager.findFragmentByTag(PRIVACY_DIALOG) == null) {
            // The dialog is configured as closeable and read-only before show, since here it is
            // only for reading the text.
            val privacyPolicyDialog = privacyPolicyDialogProvider.get()
            privacyPolicyDialog.setCloseable(true)
            privacyPolicyDialog.setReadOnly(true)
            privacyPolicyDialog.show(supportFragmentManager, PRIVACY_DIALOG)
        }
    }

    private fun showTermsDialog() {
        if (supportFragmentManager.findFragmentByTag(TERMS_DIALOG) == null) {
            val termsAndConditionsDialog = termsAndConditionsDialogProvider.get()
            termsAndConditionsDialog.setCloseable(true)
            termsAndConditionsDialog.setReadOnly(true)
            termsAndConditionsDialog.show(supportFragmentManager, TERMS_DIALOG)
        }
    }

    private fun observeViewModel() {
        // Observing with the activity as owner ties both subscriptions to this screen's lifecycle.
        viewModel.loading.observe(this) {
            handleLoading(it)
        }

        viewModel.submitResult.observe(this) {
            handleSubmitResult(it)
        }
    }

    private fun handleLoading(loading: Boolean) {
        val loadingIndicator = findViewById<LoadingIndicator>(ViewIds.loadingIndicator)
        loadingIndicator.isLoaderEnabled = loading
    }

    private fun handleSubmitResult(event: Event<Boolean>) {
        // The block runs only when contentIfNotHandled returns a non-null value; inside run, this
        // is the Boolean result, so the activity is named as this@PassUpdateActivity.
        event.contentIfNotHandled()?.run {
            if (this) {
                HomeActivity.start(this@PassUpdateActivity)
                // Finishing after opening home takes this screen off the back stack once
                // acceptance succeeds.
                finish()
            } else {
                showErrorDialog()
            }
        }
    }

    companion object {
        /**
         * Callers pass both flags explicitly, and onCreate reads them back from these extras.
         */
        fun start(activity: Activity, updateConditions: Boolean, updatePrivacy: Boolean) {
            val intent = Intent(activity, PassUpdateActivity::class.java).apply {
                putExtra(EXTRA_UPDATE_TC, updateConditions)
                putExtra(EXTRA_UPDATE_PP, updatePrivacy)
            }
            activity.startActivity(intent)
        }

        private const val EXTRA_UPDATE_TC = "EXTRA_UPDATE_TC"
        private const val EXTRA_UPDATE_PP = "EXTRA_UPDATE_PP"

        /**
         * Fragment tags used both for showing the dialogs and for the duplicate check before
         * showing.
         */
        private const val PRIVACY_DIALOG = "privacy-policy-dialog"
        private const val TERMS_DIALOG = "terms-dialog"

        private const val ERROR_DIALOG = "error-dialog-tag"
    }
}
