/*
 * Takes a link from the launching intent's data URI, shows the passes PassViewModel builds from
 * it, and lets the user redeem the selected pass once the terms box is ticked. PassViewModel
 * supplies the list, loading, validity, events and navigation; RedeemPassViewModel runs the redeem
 * call and reports errors or the created pass. Control runs from onCreate or onNewIntent into
 * handleIntent, which sets the link and starts observing. Each list state builds a new adapter,
 * whose selection and the checkbox gate the redeem button. Redeem outcomes become dialogs, and a
 * created pass leads to ConnectTripActivity or closes the screen. Local broadcasts about pass
 * changes refresh the list between onCreate and onDestroy.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.magiclink

import ai.PassListAdapter
import ai.PassViewModel
import ai.PassViewModel.PassViewEvent
import ai.ViewModelFactory
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import di.PassCreatedDialog
import di.PassCreatedDialog.PassCreatedDialogCallback
import di.RedeemPassViewModel
import di.RedeemPassViewModel.RedeemError
import dl.ConfirmDialog
import dl.ErrorDialog
import dl.GenericErrorDialog
import dl.PrivacyPolicyDialog
import dl.TermsDialog
import dl.UpdateRequiredDialog
import ed.BaseActivity
import ed.NavigationTarget
import el.ClickableSpanSpec
import el.combineLd
import el.disableMe
import el.enableMe
import el.exhaustive
import el.openOtherAppListing
import el.openStoreListing
import el.underMarqueeText
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_redeem_magiclink.*
import nl.obrorex.lornezo.ui.home.HomeActivity
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassActivity
import nl.obrorex.lornezo.ui.mypass.connect.ConnectTripActivity
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsActivity
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassActivity
import org.lornezo.railplanner.R
import re.AnalyticsService
import th.PassScreen

class RedeemPassMagicLinkActivity : BaseActivity(), PassListAdapter.Listener {

    /**
     * The same receiver is registered for both pass actions in onCreate, so either broadcast
     * triggers a list refresh, including the one this screen sends itself after a pass is created.
     */
    private val passesReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            passViewModel.refresh()
        }
    }
    /**
     * Null until the first passListState arrives, and replaced on every later emission; readers
     * such as updateRedeemButton and submitMagicLink must handle the null case.
     */
    private var adapter: PassListAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var redeemViewModelFactory: RedeemPassViewModel.Factory

    @Inject
    lateinit var privacyPolicyDialogProvider: va.a_2<PrivacyPolicyDialog>

    @Inject
    lateinit var termsAndConditionsDialogProvider: va.a_2<TermsDialog>

    @Inject
    lateinit var analyticsService: AnalyticsService

    private val passViewModel: PassViewModel by viewModels { viewModelFactory }

    private val redeemViewModel: RedeemPassViewModel by viewModels { redeemViewModelFactory }

    /******************************** CALLBACK API ********************************************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_magiclink)
        // Registration happens before handleIntent, so broadcasts sent while the first load runs
        // still reach the receiver.
        LocalBroadcastManager.getInstance(this).apply {
            registerReceiver(passesReceiver, IntentFilter("ACTION_PASSES_ADDED"))
            registerReceiver(passesReceiver, IntentFilter("ACTION_PASS_STATE_UPDATED"))
        }

        setupTermsText()

        titleTextView.setText(R.string.activation_activate_pass_title_android)
        // Both arguments are ignored because updateRedeemButton reads isChecked directly.
        termsCheckBox.setOnCheckedChangeListener { _, _ ->
            updateRedeemButton()
        }

        closeButton.setOnClickListener { finish() }

        handleIntent()
    }

    /**
     * setIntent must come before handleIntent, which reads intent.data; without it the link from
     * the first launch would be processed again. reset clears the previous link's state first.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        passViewModel.reset()
        handleIntent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the local broadcast manager keeps no
        // reference to a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(passesReceiver)
    }

    /******************************** LISTENER IMPL *******************************************************************/
    override fun onSelectionChanged() {
        updateRedeemButton()
    }

    /******************************** PASS LIST ADAPTER LISTENER ******************************************************/
    override fun onPassClicked(passId: String) {
        passViewModel.onPassClicked(passId)
    }

    override fun onPrimaryActionClicked(passId: String) {
        passViewModel.onPrimaryActionClicked(passId)
    }

    override fun onSecondaryActionClicked(passId: String) {
        passViewModel.onSecondaryActionClicked(passId)
    }

    override fun onAddManuallyClicked() = passViewModel.onAddManuallyClicked()

    /******************************** PRIVATE METHODS *****************************************************************/
    private fun handleIntent() {
        // A launch without a data URI closes the screen. finish only schedules the close, so the
        // button and retry wiring below still runs in that case.
        when (val magicLink = intent.data) {
            null -> finish()
            else -> {
                passViewModel.setMagicLink(magicLink)
                observeViewModels()

                // Both versions are read from string resources and parsed with toInt, which throws
                // NumberFormatException if a resource is not a plain integer.
                redeemViewModel.setLocalVersions(
                    getString(R.string.version_local_ppmp).toInt(),
                    getString(R.string.version_local_tcmp).toInt()
                )
            }
        }

        redeemPassBtn.setOnClickListener { submitMagicLink() }

        // The retry button is always shown here; whether the user sees it depends on
        // showErrorState toggling the error container.
        retryBtn.isVisible = true
        retryBtn.setOnClickListener { passViewModel.retry() }
    }

    /**
     * Does nothing until an adapter exists and has a selected pass. The first and last name of
     * that pass go to redeem, or to redeemForced when skipPrompt is true. The analytics event is
     * logged after the call is started, not after it succeeds.
     */
    private fun submitMagicLink(skipPrompt: Boolean = false) {
        adapter?.selectedPass?.let { magicLink ->
            val lastName = magicLink.lastName
            val firstName = magicLink.firstName

            if (skipPrompt) {
                redeemViewModel.redeemForced(firstName, lastName)
            } else {
                redeemViewModel.redeem(firstName, lastName)
            }

            analyticsService.logEvent("MagicLink_Parsed_Successfully")
        }
    }

    private fun setupTermsText() {
        // Reusing the text's current colour makes both clickable spans look like the surrounding
        // text, and the spans open the terms and the privacy policy respectively.
        val linkColor = termsTextView.currentTextColor
        termsTextView.underMarqueeText(
            R.string.activation_addpass_conditions_description_android,
            ClickableSpanSpec({ showTermsDialog() }, textColor = linkColor),
            ClickableSpanSpec({ showPrivacyPolicy() }, textColor = linkColor)
        )
    }

    private fun updateRedeemButton() {
        // Copying the mutable property into a local value allows the smart cast after the null
        // check.
        val adapter = adapter
        if (adapter == null) {
            redeemPassBtn.disableMe()
            return
        }
        // Example: a valid selection with the terms box unticked gives false, so the button stays
        // disabled.
        val isEnabled = adapter.hasValidSelection() && termsCheckBox.isChecked
        if (isEnabled) redeemPassBtn.enableMe()
        else redeemPassBtn.disableMe()
    }

    private fun observeViewModels() {
        // The loader follows the combined value of both loading flags, so list loading and a
        // running redeem share one indicator.
        combineLd(listOf(passViewModel.loading, redeemViewModel.loading)).observe(this) { isLoading ->
            loadingIndicator.setLoaderEnabled(isLoading)
        }

        // A new PassListAdapter is built for each state rather than updating the existing one, and
        // this activity is passed as its listener.
        passViewModel.passListState.observe(this) { state ->
            adapter = PassListAdapter(state, this)
            passesRecyclerView.adapter = adapter
        }

        // When no pass can be added, the terms box is disabled, which keeps the redeem button
        // disabled through updateRedeemButton.
        passViewModel.canAddPass.observe(this) { canAddPass ->
            termsCheckBox.isEnabled = canAddPass
        }

        // getContentIfNotHandled returns content only once, so a given error is shown once even
        // when LiveData redelivers it to a new observer.
        redeemViewModel.errors.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showRedeemError(it) }
        }

        redeemViewModel.passCreated.observe(this) { event ->
            event.getContentIfNotHandled()?.let { created -> showPassCreated(created.passId, created.isNewPass) }
        }

        // Only ADD_PASS_MANUALLY_LINK is acted on; every other event is consumed and ignored.
        passViewModel.events.observe(this) { event ->
            when (event.getContentIfNotHandled() ?: return@observe) {
                PassViewEvent.ADD_PASS_MANUALLY_LINK -> openMyPasses()
                else -> { /* no-op */ }
            }
        }

        passViewModel.navigation.observe(this) { event ->
            val passNavigation = event.getContentIfNotHandled() ?: return@observe
            // Despite its name, this holds the pass id handed to each target screen; CONNECT_TRIP
            // and ACTIVATE_PASS also receive the link from the navigation event.
            val details = passNavigation.passId

            when (passNavigation.screen) {
                PassScreen.SHOW_PASS_DETAILS -> PassDetailsActivity.launch(this, details)
                PassScreen.CONNECT_TRIP -> ConnectTripActivity.launch(this, details, passNavigation.magicLink)
                PassScreen.ACTIVATE_PASS -> ActivatePassActivity.launch(this, details, passNavigation.magicLink)
                else -> { /* no-op */ }
            }
        }

        // An invalid result hides the main content and shows the error state; a valid one does the
        // reverse.
        passViewModel.valid.observe(this) { isValid -> showErrorState(!isValid) }
    }

    private fun showRedeemError(redeemError: RedeemError) {
        // Each known RedeemError maps to its own dialog, and any other value falls back to the
        // generic error dialog. exhaustive makes the when an expression.
        when (redeemError) {
            RedeemError.NO_CONNECTION -> showOfflineError()
            RedeemError.INVALID_INPUT -> showMismatchError()
            RedeemError.PASS_ACTIVATED_ON_DIFFERENT_DEVICE -> showAlreadyActivated()
            RedeemError.PASS_ALREADY_ADDED -> showAlreadyAdded()
            RedeemError.PASS_BOUND_TO_OTHER_DEVICE -> showPassBoundDialog()
            RedeemError.INVALID_STATE -> showInvalidStateDialog()
            RedeemError.INVALID_SCHEMA -> showUpdateRequired()
            RedeemError.WRONG_APP_BRAND -> showWrongAppDialog()
            else -> showGenericError()
        }.exhaustive
    }

    /**
     * Used after the user confirms in the pass-bound dialog, so the second attempt goes through
     * redeemForced instead of asking again.
     */
    private fun redeemWithoutPrompt() {
        submitMagicLink(skipPrompt = true)
    }

    private fun showOfflineError() = showErrorDialog(
        title = getString(R.string.general_error_activation_offline_title),
        message = getString(R.string.general_error_activation_offline_text)
    )

    /**
     * Unlike the offline error, this one passes its own confirm text instead of the default
     * general_button_confirm.
     */
    private fun showGenericError() {
        showErrorDialog(
            title = getString(R.string.general_dialog_error_title),
            message = getString(R.string.general_dialog_error_description),
            okButtonText = getString(R.string.general_dialog_error_button_confirm)
        )
    }

    private fun showMismatchError() = showErrorDialog(
        title = getString(R.string.general_error_activation_mismatch_title),
        message = getString(R.string.general_error_activation_mismatch_text),
        okButtonText = getString(R.string.general_error_activation_gotit)
    )

    private fun showAlreadyActivated() = showErrorDialog(
        title = getString(R.string.general_error_activation_alreadyactivated_title),
        message = getString(R.string.general_error_activation_alreadyactivated_text),
        okButtonText = getString(R.string.general_error_activation_gotit)
    )

    private fun showAlreadyAdded() {
        showErrorDialog(
            title = getString(R.string.mypass_redeem_alreadyadded_title),
            message = getString(R.string.mypass_redeem_alreadyadded_description),
            okButtonText = getString(R.string.mypass_redeem_alreadyadded_button)
        )
    }

    /**
     * Cancelling leaves the screen as it is; confirming repeats the redeem through
     * redeemWithoutPrompt.
     */
    private fun showPassBoundDialog() {
        ConfirmDialog.newInstance(
            title = getString(R.string.activation_alreadyredeemed_title),
            message = getString(R.string.activation_alreadyredeemed_subtitle),
            cancelButtonText = getString(R.string.activation_alreadyredeemed_buttonno),
            okButtonText = getString(R.string.activation_alreadyredeemed_buttonyes)
        ).apply {
            setListener(object : ConfirmDialog.Listener {
                override fun onNegativeClick() { /* do nothing */ }

                override fun onPositiveClick() {
                    redeemWithoutPrompt()
                }
            })
            show(supportFragmentManager, "error-pass-already-bound-dialog")
        }
    }

    /**
     * Every plain error dialog shares the "error-dialog" tag. okButtonText falls back to the
     * generic confirm string when the caller gives none.
     */
    private fun showErrorDialog(
        title: String,
        message: String,
        okButtonText: String = this.getString(R.string.general_button_confirm)
    ) {
        ErrorDialog.newInstance(
            title = title,
            message = message,
            okButtonText = okButtonText
        ).show(supportFragmentManager, "error-dialog")
    }

    /**
     * isNewPass selects between two sets of texts. Only a new pass gets a "do it later" cancel
     * button; for an already known pass cancelButtonText is null.
     */
    private fun showPassCreated(viaId: String, isNewPass: Boolean) {
        val title = getString(R.string.activation_confirmation_passcreated_title)
        val subtitle = when {
            isNewPass -> getString(R.string.activation_confirmation_passcreated_subtitle)
            else -> getString(R.string.activation_confirmation_passcreated_activated_subtitle)
        }
        val okButtonText = when {
            isNewPass -> getString(R.string.activation_confirmation_passcreated_continuebutton)
            else -> getString(R.string.activation_confirmation_passcreated_activated_confirmbutton)
        }
        val cancelButtonText = when {
            isNewPass -> getString(R.string.activation_confirmation_passcreated_doitlater)
            else -> null
        }

        PassCreatedDialog.newInstance(
            drawableId = R.drawable.ic_thumbs_up,
            title = title,
            subtitle = subtitle,
            okButtonText = okButtonText,
            cancelButtonText = cancelButtonText,
            null
        ).also { dialog ->
            dialog.setCallback(object : PassCreatedDialogCallback {
                // For a new pass, confirming moves on to connecting a trip; otherwise the screen
                // simply closes. onCancel also closes the screen.
                override fun onConfirm() {
                    when {
                        isNewPass -> connectTripFromLink(viaId)
                        else -> finish()
                    }
                }

                override fun onDismissed() { /* do nothing */ }

                override fun onCancel() {
                    finish()
                }
            })
            dialog.show(supportFragmentManager, "redeem-succeeded-dialog")
            // This broadcast is also received by passesReceiver here, so the list refreshes while
            // the dialog is showing.
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("ACTION_PASS_STATE_UPDATED"))
        }
    }

    /**
     * Shown for INVALID_SCHEMA; the positive button opens this app's store listing.
     */
    private fun showUpdateRequired() {
        UpdateRequiredDialog.newInstance(
            titleRes = R.string.general_error_updaterequired_title,
            descriptionRes = R.string.general_error_updaterequired_text,
            okButtonRes = R.string.general_error_updaterequired_store,
            cancelButtonRes = R.string.general_error_updaterequired_close
        ).apply {
            setListener(
                listener = object : UpdateRequiredDialog.Listener {
                    override fun onPositiveClick() = openStoreListing(this@RedeemPassMagicLinkActivity)
                }
            )
            show(supportFragmentManager, "error-wrong-schema-dialog")
        }
    }

    private fun showInvalidStateDialog() {
        GenericErrorDialog.newInstance().show(supportFragmentManager, "generic-error-dialog")
    }

    /**
     * The removeTripToo flag selects only the title and message. Both variants share the same
     * buttons and call removePass on confirm.
     */
    override fun confirmPassDeletion(passId: String, removeTripToo: Boolean) {
        val title = when {
            removeTripToo -> getString(R.string.mypass_confirm_deletepassandtrip_title)
            else -> getString(R.string.mypass_confirm_deletepass_title)
        }
        val message = when {
            removeTripToo -> getString(R.string.mypass_confirm_deletepassandtrip_text)
            else -> getString(R.string.mypass_confirm_deletepass_text)
        }

        ConfirmDialog.newInstance(
            title = title,
            message = message,
            cancelButtonText = getString(R.string.mypass_confirm_deletepass_buttonno),
            okButtonText = getString(R.string.mypass_confirm_deletepass_buttonyes)
        ).apply {
            setListener(object : ConfirmDialog.Listener {
                override fun onPositiveClick() = passViewModel.removePass(passId)
            })
            show(supportFragmentManager, "remove-confirmation")
        }
    }

    /**
     * Reuses UpdateRequiredDialog with no cancel button, and its positive button opens a different
     * app's listing instead of this app's.
     */
    private fun showWrongAppDialog() {
        UpdateRequiredDialog.newInstance(
            titleRes = R.string.activation_wrongapp_deu_title,
            descriptionRes = R.string.activation_wrongapp_deu_description,
            okButtonRes = R.string.activation_wrongapp_button,
            cancelButtonRes = null
        ).apply {
            setListener(
                listener = object : UpdateRequiredDialog.Listener {
                    override fun onPositiveClick() = openOtherAppListing(this@RedeemPassMagicLinkActivity)
                }
            )
            show(supportFragmentManager, "wrong-app-dialog")
        }
    }

    /**
     * The main content and the error container are always shown in opposite states.
     */
    private fun showErrorState(show: Boolean) {
        redeem_magiclink_root.isVisible = !show
        errorState.isVisible = show
    }

    private fun showTermsDialog() {
        // The tag lookup stops a second tap from stacking another terms dialog on top of one
        // already shown.
        if (supportFragmentManager.findFragmentByTag("terms-dialog") == null) {
            // The dialog is reset and set to read-only before it is shown, so it only displays the
            // terms here.
            termsAndConditionsDialogProvider.get().apply {
                reset()
                setReadOnly(true)
                show(this@RedeemPassMagicLinkActivity.supportFragmentManager, "terms-dialog")
            }
        }
    }

    private fun showPrivacyPolicy() {
        if (supportFragmentManager.findFragmentByTag("privacy-policy-dialog") == null) {
            privacyPolicyDialogProvider.get().apply {
                setReadOnly(true)
                show(this@RedeemPassMagicLinkActivity.supportFragmentManager, "privacy-policy-dialog")
            }
        }
    }

    /**
     * Switches home to the My Pass tab, opens RedeemPassActivity on top of it, then closes this
     * screen.
     */
    private fun openMyPasses() {
        HomeActivity.launchTab(this, NavigationTarget.Tab.MY_PASS)
        RedeemPassActivity.launch(this)
        finish()
    }

    private fun connectTripFromLink(viaId: String) {
        // The link is forwarded only when there is more than one pass. For example, passCount 2
        // passes intent.data as a string, while passCount 1 launches with the pass id alone.
        if (passViewModel.passCount > 1) {
            val magicLink = intent.data
            ConnectTripActivity.launch(this, viaId, magicLink?.toString())
        } else {
            ConnectTripActivity.launch(this, viaId)
        }
        finish()
    }

    /******************************** COMPANION ***********************************************************************/
    companion object {
        /**
         * The link travels as the intent's data, which handleIntent reads.
         * FLAG_ACTIVITY_REORDER_TO_FRONT brings a running instance forward, and that instance then
         * gets the new link through onNewIntent.
         */
        fun launch(activity: Activity, magicLink: Uri) {
            with(Intent(activity, RedeemPassMagicLinkActivity::class.java)) {
                data = magicLink
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                activity.startActivity(this)
            }
        }
    }
}
