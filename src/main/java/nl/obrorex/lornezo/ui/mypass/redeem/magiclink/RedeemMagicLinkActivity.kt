/*
 * Presents the passes carried by an incoming link and redeems the one the user selects on this
 * device once the terms are accepted. The link Uri goes to MagicLinkViewModel, whose pass models
 * fill MagicLinkPassAdapter. The adapter's selection and the terms checkbox together enable the
 * redeem button, which sends the selected pass number and last name to RedeemPassViewModel.
 * Outcomes arrive as one-shot events and become dialogs, moves to other pass screens, or finish().
 * Local broadcasts keep the list current: the screen reloads on pass-added or state-updated
 * broadcasts and sends a state update itself after a redeem or a move.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.magiclink

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerAppCompatActivity
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.databinding.ActivityRedeemMagiclinkBinding
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsViewModel
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.menu.contactus.ContactOpener
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassActivity
import nl.obrorex.lornezo.ui.mypass.connect.ConnectTripActivity
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsActivity
import nl.obrorex.lornezo.ui.mypass.overview.PassActionType
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassActivity
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassActivity
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassViewModel
import nl.obrorex.lornezo.utils.extensions.liveDataLogicOR
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showErrorWithContactSupport
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.extensions.showInvalidSchemaPopup
import nl.obrorex.lornezo.utils.extensions.showWrongAppBrand
import nl.obrorex.lornezo.utils.extensions.spannableWithAnnotation
import org.lornezo.railplanner.R

/**
 * Also serves as the adapter's callback listener, so row actions from the list come back through
 * the overrides near the end of the class.
 */
class RedeemMagicLinkActivity : BaseDaggerAppCompatActivity(), MagicLinkPassAdapter.OnPassActionListener {

    @Inject
    lateinit var viewModelFactory: MagicLinkViewModelFactory

    @Inject
    lateinit var redeemViewModelFactory: RedeemPassViewModel.RedeemPassViewModelFactory

    @Inject
    lateinit var variantConfig: VariantConfigs

    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * Both view models are built lazily with the injected factories; their first read is in
     * handleIntent, after super.onCreate has run.
     */
    private val viewModel: MagicLinkViewModel by viewModels { viewModelFactory }
    private val redeemViewModel: RedeemPassViewModel by viewModels { redeemViewModelFactory }
    private lateinit var binding: ActivityRedeemMagiclinkBinding

    /**
     * Stays null until redeemPassModels first emits and is replaced by a new adapter on every
     * emission; validate and redeemPass treat null as "nothing selected".
     */
    private var adapter: MagicLinkPassAdapter? = null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches the started state. Only RESULT_OK broadcasts the change and closes this
     * screen; any other result leaves the user here.
     */
    private val movePassResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                notifyPassStateMessage()
                finish()
            }
        }

    /**
     * One receiver instance is registered for two actions, so the single unregister call in
     * onDestroy removes both registrations.
     */
    private val onPassesUpdatedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.update()
        }
    }

    companion object {
        /**
         * With REORDER_TO_FRONT an existing instance is brought forward instead of a new one being
         * created, and the new link then arrives through onNewIntent.
         */
        fun start(activity: Activity, uri: Uri) {
            val intent = Intent(activity, RedeemMagicLinkActivity::class.java)
            intent.data = uri
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity.startActivity(intent)
        }
    }

    private fun notifyPassStateMessage() {
        // This activity's own receiver also listens for this action, so sending it reloads this
        // screen's list as well as other listeners.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("ACTION_PASS_STATE_UPDATED"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRedeemMagiclinkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        LocalBroadcastManager.getInstance(this).registerReceiver(
            onPassesUpdatedReceiver,
            IntentFilter("ACTION_PASSES_ADDED")
        )

        LocalBroadcastManager.getInstance(this).registerReceiver(
            onPassesUpdatedReceiver,
            IntentFilter("ACTION_PASS_STATE_UPDATED")
        )

        // Tapping the annotated spans in the terms text opens the terms dialog or the privacy
        // dialog, in that order of callbacks.
        binding.termsTextView.spannableWithAnnotation(
            R.string.activation_addpass_conditions_description_android,
            { showTermsAndConditionsDialog() },
            { showPrivacyPolicyDialog() }
        )

        binding.current.setText(R.string.activation_activate_pass_title_android)

        // Checking or unchecking re-runs validate, so the button follows the checkbox without any
        // other trigger.
        binding.termsCheckbox.setOnCheckedChangeListener { _, _ ->
            validate()
        }

        binding.closeBtn.setOnClickListener {
            finish()
        }

        // Called last, because it subscribes observers and wires buttons on the binding that was
        // set up above.
        handleIntent()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onPassesUpdatedReceiver)
    }

    /**
     * Runs from onCreate and again from onNewIntent; the click listeners below are replaced rather
     * than stacked on each run.
     */
    private fun handleIntent() {
        val uri = intent.data
        if (uri != null) {
            viewModel.start(uri)
            subscribe()

            // The version resources are parsed with toInt, so they must contain plain integers or
            // a NumberFormatException is thrown here.
            redeemViewModel.start(
                passPPVersion = getString(R.string.version_local_ppmp).toInt(),
                passTCVersion = getString(R.string.version_local_tcmp).toInt()
            )

        } else {
            // Without link data there is nothing to redeem
            finish()
        }

        binding.redeemPassBtn.setOnClickListener {
            redeemPass()
        }

        // The retry button in the not-synced error state is forced visible and re-runs the sync
        // check rather than the whole link load.
        with (binding.errorState.retryBtn) {
            visibility = View.VISIBLE
            setOnClickListener { viewModel.refreshForSyncCheck() }
        }
    }

    /**
     * Does nothing when there is no adapter or no selected item. The analytics event is sent right
     * after the call is made, before any redeem result comes back.
     */
    private fun redeemPass(forNewPhone: Boolean = false) {
        adapter?.let { passAdapter ->
            passAdapter.getSelectedItem()?.let { item ->

                val lastName = item.lastName
                val passNumber = item.passNumber

                // forNewPhone is true only on the path from the "bound to another device" dialog
                // through redeemPassForNewPhone.
                if (forNewPhone) {
                    redeemViewModel.redeemPassForNewPhone(
                        passNumber = passNumber,
                        lastName = lastName
                    )
                } else {
                    redeemViewModel.redeemPass(
                        passNumber = passNumber,
                        lastName = lastName
                    )
                }

                analyticsService.sendEvent("MagicLink_Parsed_Successfully")
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come before handleIntent, which reads intent.data; reset clears the
        // previous link's state first.
        setIntent(intent)

        viewModel.reset()
        handleIntent()
    }

    private fun subscribe() {
        // The loading indicator stays on while either view model reports loading.
        setLoadingObserver(liveDataLogicOR(viewModel.isLoading(), redeemViewModel.isLoading))

        viewModel.redeemPassModels.observe(this) { passModels ->
            adapter = MagicLinkPassAdapter(passModels, this)
            binding.passRecyclerView.adapter = adapter
        }

        viewModel.checkBoxEnabled.observe(this) { enabled ->
            binding.termsCheckbox.isEnabled = enabled
        }

        redeemViewModel.redeemPassEvents.observeEvent(this) {
            when (it) {
                is RedeemPassViewModel.RedeemActions.Error -> handleRedeemError(it.type)
                is RedeemPassViewModel.RedeemActions.ShowPassCanBeTransfered -> showPassCanBeTransferred(it.passId)
                is RedeemPassViewModel.RedeemActions.ShowPassRedeemed -> showSuccessDialog(it.passId, it.isNewPass)
                // The event content is nullable, so the null branch keeps the when exhaustive and
                // ignores it.
                null -> {}
            }
        }

        // getContentIfNotHandled yields each event once, so an observer that attaches later does
        // not replay a navigation.
        viewModel.actionEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { action ->
                when (action) {
                    MagicLinkViewModel.Action.ADD_PASS_MANUALLY_LINK -> addManualPass()
                }
            }
        }

        viewModel.error().observe(this) { event ->
            event.getContentIfNotHandled()?.let { error ->
                when (error) {
                    MagicLinkViewModel.Error.CONNECTION_ERROR -> showConnectionError()
                    else -> showGenericError()
                }
            }
        }

        viewModel.passAction.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                when (it.passActionType) {
                    PassActionType.SHOW_PASS_DETAILS -> PassDetailsActivity.start(this, it.passId)
                    // The link string from the action is passed on to the trip and activation
                    // screens unchanged.
                    PassActionType.CONNECT_TRIP -> ConnectTripActivity.start(this, it.passId, it.uriString)
                    PassActionType.ACTIVATE_PASS -> ActivatePassActivity.start(this, it.passId, it.uriString)
                }
            }
        }

        // false means not yet synced: the content is hidden and the error state with retry is
        // shown.
        viewModel.passesFirstSynced.observe(this) { isSynced ->
            showNotSyncedYet(!isSynced)
        }
    }

    private fun handleRedeemError(type: RedeemPassViewModel.ErrorType) {
        when (type) {
            RedeemPassViewModel.ErrorType.NO_CONNECTION -> showConnectionError()
            RedeemPassViewModel.ErrorType.INVALID_INPUT -> showInvalidInput()
            // Each known error type gets its own dialog; any type not listed here falls back to
            // the generic error.
            RedeemPassViewModel.ErrorType.ACTIVATED_PASS_REACHED_UNREDEEM_LIMIT -> showPassActiveOnAnotherDeviceError()
            RedeemPassViewModel.ErrorType.PASS_ALREADY_ADDED -> showPassAlreadyAddedError()
            RedeemPassViewModel.ErrorType.PASS_BOUND_TO_OTHER_DEVICE -> showPassBoundToOtherDevice()
            RedeemPassViewModel.ErrorType.INVALID_STATE -> showErrorWithContactSupport()
            RedeemPassViewModel.ErrorType.INVALID_SCHEMA -> showInvalidSchemaPopup()
            RedeemPassViewModel.ErrorType.WRONG_APP_BRAND -> showWrongAppBrand()
            else -> showGenericError()
        }
    }

    /**
     * Confirming launches the move-pass flow for a result, handled by movePassResultLauncher; the
     * negative button has no listener and only closes the dialog.
     */
    private fun showPassCanBeTransferred(passId: String) {
        showDialog {
            setTitleRes(R.string.activation_movepass_redeempossible_title)
            setDescriptionRes(R.string.activation_movepass_redeempossible_text)
            setPositiveTextRes(R.string.activation_movepass_redeempossible_movepass)
            setNegativeTextRes(R.string.generic_go_back)
            onPositiveListener = {
                val movePassIntent = MovePassActivity.startWithResults(this@RedeemMagicLinkActivity, passId)
                movePassResultLauncher.launch(movePassIntent)
            }
        }
    }

    private fun showNotSyncedYet(notSynced: Boolean) {
        // Exactly one of the two views is visible at any time: the content when synced, the error
        // state otherwise.
        binding.redeemMagiclinkRoot.visibility = if (!notSynced) View.VISIBLE else View.GONE
        binding.errorState.root.visibility = if (notSynced) View.VISIBLE else View.GONE
    }

    private fun showConnectionError() {
        showGeneralError(
            R.string.general_error_activation_offline_title,
            R.string.general_error_activation_offline_text
        )
    }

    private fun showInvalidInput() {
        showGeneralError(
            R.string.mpass_activation_error_mismatch_title,
            R.string.mpass_activation_error_mismatch_text
        )
    }

    private fun showPassActiveOnAnotherDeviceError() {
        showDialog {
            setTitleRes(R.string.activation_movepass_unredeemreached_title)
            setDescriptionRes(R.string.activation_movepass_unredeemreached_text)
            setPositiveTextRes(R.string.generic_close)
            setNegativeTextRes(R.string.generic_contact_us)
            // Here the negative button is the action (contact us), while the positive button only
            // closes the dialog.
            onNegativeListener = {
                ContactOpener.start(this@RedeemMagicLinkActivity, variantConfig.isDeuApp)
            }
        }
    }

    private fun showPassAlreadyAddedError() {
        showGeneralError(
            R.string.mypass_redeem_alreadyadded_title,
            R.string.mypass_redeem_alreadyadded_description
        )
    }

    private fun showPassBoundToOtherDevice() {
        showDialog {
            setTitleRes(R.string.activation_alreadyredeemed_title)
            setDescriptionRes(R.string.activation_alreadyredeemed_subtitle)
            setPositiveTextRes(R.string.activation_alreadyredeemed_buttonyes)
            setNegativeTextRes(R.string.activation_alreadyredeemed_buttonno)
            // Retries the same request for the pass that is still selected in the adapter, this
            // time through the new-phone call.
            onPositiveListener = {
                redeemPassForNewPhone()
            }
        }
    }

    private fun redeemPassForNewPhone() {
        redeemPass(true)
    }

    private fun showGenericError() {
        showGeneralError(
            R.string.general_dialog_error_title,
            R.string.general_dialog_error_description,
            R.string.general_dialog_error_button_confirm
        )
    }

    /**
     * Both conditions are needed. For example, a checked box with no pass selected, or with the
     * adapter still null, leaves the button disabled.
     */
    private fun validate() {
        binding.redeemPassBtn.isEnabled = (adapter?.hasSelectedItem() ?: false) &&
                binding.termsCheckbox.isChecked
    }

    override fun onConnectTrip(passId: String) {
        viewModel.onConnectTrip(passId)
    }

    override fun onActivatePass(passId: String) {
        viewModel.onActivatePass(passId)
    }

    /**
     * deleteTrip only changes the wording of the confirmation; the view model receives just the
     * pass id.
     */
    override fun onRemovePass(passId: String, deleteTrip: Boolean) {
        showDialog {

            setTitleRes(if (deleteTrip) R.string.mypass_confirm_deletepassandtrip_title else R.string.mypass_confirm_deletepass_title)
            setDescriptionRes(if (deleteTrip) R.string.mypass_confirm_deletepassandtrip_text else R.string.mypass_confirm_deletepass_text)

            setPositiveTextRes(R.string.mypass_confirm_deletepass_buttonyes)
            setNegativeTextRes(R.string.mypass_confirm_deletepass_buttonno)

            onPositiveListener = {
                viewModel.onRemovePass(passId)
            }
        }
    }

    /**
     * The no-argument overload signals that the selection changed and only re-checks the button;
     * the overload with an id opens that pass instead.
     */
    override fun onPassSelected() {
        validate()
    }

    override fun onPassSelected(passId: String) {
        viewModel.onOpenPass(passId)
    }

    override fun addItManualyPressed() {
        viewModel.addPassManually()
    }

    /**
     * MainActivity is started on the pass screen first and the manual redeem screen on top of it,
     * so leaving the manual flow returns to the pass list; this screen then closes.
     */
    private fun addManualPass() {
        MainActivity.start(this, OnNavigationListener.Screen.MY_PASS)
        RedeemPassActivity.start(this)
        finish()
    }

    internal fun showTermsAndConditionsDialog() {
        ConditionDetailsDialog.showWithKey(ConditionDetailsViewModel.ConditionKey.PASS_TC, supportFragmentManager)
    }

    internal fun showPrivacyPolicyDialog() {
        ConditionDetailsDialog.showWithKey(ConditionDetailsViewModel.ConditionKey.PASS_PP, supportFragmentManager)
    }

    /**
     * For a new pass, the dialog offers to continue connecting the pass or to do it later, which
     * closes the screen. For an existing pass there is no negative button and confirming closes.
     * The dialog cannot be cancelled, so one button must be pressed. The state broadcast goes out
     * as soon as the dialog is shown, not when it is dismissed.
     */
    private fun showSuccessDialog(passId: String, isNewPass: Boolean) {
        showDialog {
            setTitleRes(R.string.activation_confirmation_passcreated_title)
            setDescriptionRes(
                if (isNewPass) R.string.activation_confirmation_passcreated_subtitle
                else R.string.activation_confirmation_passcreated_activated_subtitle
            )
            setPositiveTextRes(
                if (isNewPass) R.string.activation_confirmation_passcreated_continuebutton
                else R.string.activation_confirmation_passcreated_activated_confirmbutton
            )
            setNegativeTextRes(
                if (isNewPass) R.string.activation_confirmation_passcreated_doitlater
                else null
            )
            onPositiveListener = {
                if (isNewPass) {
                    continueConnectingPass(passId)
                } else {
                    finish()
                }
            }
            onNegativeListener = {
                finish()
            }
            vertical = true
            iconRes = R.drawable.ic_thumbs_up
            cancelable = false
        }

        notifyPassStateMessage()
    }

    private fun continueConnectingPass(passId: String) {

        // With more than one pass in the link, the link is passed on. For example, with three
        // passes, ConnectTripActivity gets the Uri string; with one, it gets only the pass id.
        if (viewModel.getNumOfPassToRedeem() > 1) {
            val uri = intent.data
            ConnectTripActivity.start(this, passId, uriString = uri?.toString())
        } else {
            ConnectTripActivity.start(this, passId)
        }

        finish()
    }

}
