/*
 * Runs the screen where the user types a pass number and last name, accepts the pass terms and
 * privacy policy, and redeems the pass through RedeemPassViewModel. The activity only enables the
 * redeem button while both fields are filled and the checkbox is ticked, starts the view model
 * with locally bundled condition versions, then observes its redeem events. Each event becomes a
 * navigation step, a move-pass offer or an error dialog. Before leaving after a redeem or a
 * successful move, it sends an in-app "ACTION_PASS_STATE_UPDATED" broadcast so other screens can
 * refresh their pass state.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.single

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import javax.inject.Inject
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.databinding.ActivityRedeemPassBinding
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsViewModel
import nl.obrorex.lornezo.ui.menu.contactus.ContactOpener
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassActivity
import nl.obrorex.lornezo.ui.mypass.connect.ConnectTripActivity
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassActivity
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassViewModel.ErrorType
import nl.obrorex.lornezo.utils.extensions.HyperLinkActionData
import nl.obrorex.lornezo.utils.extensions.spannableWithAnnotation
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showErrorWithContactSupport
import nl.obrorex.lornezo.utils.extensions.showInvalidSchemaPopup
import nl.obrorex.lornezo.utils.extensions.showOfflineDialog
import nl.obrorex.lornezo.utils.extensions.showWrongAppBrand
import org.lornezo.railplanner.R

class RedeemPassActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: RedeemPassViewModel.RedeemPassViewModelFactory

    @Inject
    lateinit var userLoginPreference: UserLoginPreference

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var variantConfig: VariantConfigs

    /**
     * The viewModels delegate is lazy, so the factory is only read on first access in onCreate;
     * viewModelFactory must be injected by then or the lateinit access throws.
     */
    private val viewModel: RedeemPassViewModel by viewModels { viewModelFactory }
    private lateinit var binding: ActivityRedeemPassBinding

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED. Any result other than RESULT_OK, such as the
     * user backing out, keeps this screen open.
     */
    private val movePassResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Broadcast goes out before finish so listeners learn the pass moved even
                    // though this screen closes.
                    notifyPassStateMessage()
                    finish()
                }
            }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedeemPassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Sent on every onCreate, so a recreated activity, for example after rotation, logs the
        // start event again.
        analyticsService.sendNavigationEvent("Activation_Add_Start")

        setTermsAndConditionText()

        with(binding) {

            // Each keystroke re-runs validate so the button state follows the field content
            // immediately.
            lastName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = validate()
                override fun afterTextChanged(s: Editable?) {}
            })

            passNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = validate()
                override fun afterTextChanged(s: Editable?) {}
            })

            // Logs the check or uncheck first, then re-evaluates the button, since the checkbox is
            // one of the three enable conditions.
            termsCheckbox.setOnCheckedChangeListener { _, isChecked ->
                sendAnalyticsEvent(isChecked)
                validate()
            }
            closeBtn.setOnClickListener { finish() }

            // The plus-assign appends to any filters already set on the field instead of replacing
            // them; typed letters are upper-cased, so "ab12" is stored as "AB12".
            passNumber.filters += InputFilter.AllCaps()
        }

        // The version strings must hold plain integer text; toInt throws NumberFormatException
        // otherwise.
        val versionPPMP = getString(R.string.version_local_ppmp).toInt()
        val versionTCMP = getString(R.string.version_local_tcmp).toInt()
        viewModel.start(versionPPMP, versionTCMP)
        subscribe()
    }

    private fun sendAnalyticsEvent(isChecked: Boolean) {
        analyticsService.sendEvent(if (isChecked) "Activation_Check_TC" else "Activation_Uncheck_TC")
    }

    private fun setTermsAndConditionText() {
        // Reuses the checkbox's own text colour so both links match the surrounding label text.
        val linkTextColor = binding.termsCheckbox.currentTextColor
        // The first link entry opens the terms dialog and the second opens the privacy policy
        // dialog.
        binding.termsCheckbox.spannableWithAnnotation(
                R.string.activation_addpass_conditions_description_android,
                HyperLinkActionData(
                        onLinkClick = { showTermsAndConditionsDialog() },
                        linkColor = linkTextColor
                ),
                HyperLinkActionData(
                        onLinkClick = { showPrivacyPolicyDialog() },
                        linkColor = linkTextColor
                )
        )
    }

    private fun showTermsAndConditionsDialog() {
        ConditionDetailsDialog.showWithKey(
                conditionToDisplay = ConditionDetailsViewModel.ConditionKey.PASS_TC,
                supportFragmentManager = supportFragmentManager
        )
    }

    private fun showPrivacyPolicyDialog() {
        ConditionDetailsDialog.showWithKey(
                conditionToDisplay = ConditionDetailsViewModel.ConditionKey.PASS_PP,
                supportFragmentManager = supportFragmentManager
        )
    }

    private fun subscribe() {
        setLoadingObserver(viewModel.isLoading, true)
        binding.viewModel = viewModel
        // Data binding needs a lifecycle owner to observe LiveData exposed by the bound view
        // model; without it, bound views would not update.
        binding.lifecycleOwner = this
        viewModel.redeemPassEvents.observeEvent(this) {
            when (it) {
                is RedeemPassViewModel.RedeemActions.ShowPassRedeemed -> onPassRedeemSuccess(it.passId, it.isNewPass)
                is RedeemPassViewModel.RedeemActions.ShowPassCanBeTransfered -> showPassCanBeTransferred(it.passId)
                is RedeemPassViewModel.RedeemActions.Error -> showRedeemError(it.type)
                // The event payload is nullable, so the when must cover null; a null event is
                // ignored.
                null -> {}
            }
        }
    }

    /**
     * Offers to move an already-redeemed pass to this device. Only the positive button has an
     * action and launches the move flow for a result; the negative button just dismisses.
     */
    private fun showPassCanBeTransferred(passId: String) {
        showDialog {
            setTitleRes(R.string.activation_movepass_redeempossible_title)
            setDescriptionRes(R.string.activation_movepass_redeempossible_text)
            setPositiveTextRes(R.string.activation_movepass_redeempossible_movepass)
            setNegativeTextRes(R.string.generic_go_back)
            onPositiveListener = { movePassResultLauncher.launch(MovePassActivity.startWithResults(this@RedeemPassActivity, passId)) }
        }
    }

    /**
     * Maps each ErrorType to exactly one dialog; several reuse shared extension dialogs, the rest
     * use the local helpers below.
     */
    private fun showRedeemError(type: RedeemPassViewModel.ErrorType) {
        when (type) {
            ErrorType.NO_CONNECTION -> showOfflineDialog()
            ErrorType.INVALID_INPUT -> showInvalidInput()
            ErrorType.ACTIVATED_PASS_REACHED_UNREDEEM_LIMIT -> showPassActiveOnAnotherDeviceError()
            ErrorType.PASS_ALREADY_ADDED -> showPassAlreadyAddedError()
            ErrorType.PASS_BOUND_TO_OTHER_DEVICE -> showPassBoundToOtherDevice()
            ErrorType.INVALID_STATE -> showErrorWithContactSupport()
            ErrorType.INVALID_SCHEMA -> showInvalidSchemaPopup()
            ErrorType.WRONG_APP_BRAND -> showWrongAppBrand()
            ErrorType.WRONGLY_FORMATTED_PASS_NUMBER -> showWronglyFormattedPassNumber()
            ErrorType.PASS_EXPIRED -> showPassExpired()
            ErrorType.PASS_BLOCKED -> showPassBlocked()
            ErrorType.GENERIC -> showGenericError()
        }
    }

    /**
     * The broadcast is sent in every branch before navigation. The group-leader check comes first,
     * so a new pass for such a user goes to ActivatePassActivity, not ConnectTripActivity. A
     * non-new pass for any other user just closes the screen.
     */
    private fun onPassRedeemSuccess(passId: String, newPass: Boolean) {
        notifyPassStateMessage()
        when {
            userLoginPreference.isDeuGroupLeaderTraveller -> {
                ActivatePassActivity.start(this, passId)
                finish()
            }
            newPass -> {
                continueConnectingPass(passId)
            }
            else -> {
                finish()
            }
        }
    }

    /**
     * LocalBroadcastManager keeps the intent inside this app's process; only receivers registered
     * with it for this action string get it.
     */
    private fun notifyPassStateMessage() = LocalBroadcastManager.getInstance(this@RedeemPassActivity).sendBroadcast(Intent("ACTION_PASS_STATE_UPDATED"))

    /**
     * Finishes after starting the next screen so back navigation skips the redeem form.
     */
    private fun continueConnectingPass(passId: String) {
        ConnectTripActivity.start(this@RedeemPassActivity, passId)
        finish()
    }

    private fun showInvalidInput() {
        showDialog {
            setTitleRes(R.string.mpass_activation_error_mismatch_title)
            setDescriptionRes(R.string.mpass_activation_error_mismatch_text)
            setPositiveTextRes(R.string.general_error_activation_gotit)
        }
    }

    /**
     * Shown when the pass has hit its unredeem limit; the positive button only closes, and the
     * negative one opens the contact screen for the current app variant.
     */
    private fun showPassActiveOnAnotherDeviceError() {
        showDialog {
            setTitleRes(R.string.activation_movepass_unredeemreached_title)
            setDescriptionRes(R.string.activation_movepass_unredeemreached_text)
            setPositiveTextRes(R.string.generic_close)
            setNegativeTextRes(R.string.generic_contact_us)
            onNegativeListener = { ContactOpener.start(this@RedeemPassActivity, variantConfig.isDeuApp) }
        }
    }

    private fun showPassAlreadyAddedError() {
        showDialog {
            setTitleRes(R.string.mypass_redeem_alreadyadded_title)
            setDescriptionRes(R.string.mypass_redeem_alreadyadded_description)
            setPositiveTextRes(R.string.mypass_redeem_alreadyadded_button)
        }
    }

    /**
     * Confirming here retries the redeem for this phone with whatever the fields hold at that
     * moment; declining does nothing further.
     */
    private fun showPassBoundToOtherDevice() {
        showDialog {
            setTitleRes(R.string.activation_alreadyredeemed_title)
            setDescriptionRes(R.string.activation_alreadyredeemed_subtitle)
            setPositiveTextRes(R.string.activation_alreadyredeemed_buttonyes)
            setNegativeTextRes(R.string.activation_alreadyredeemed_buttonno)
            onPositiveListener = { redeemPassForNewPhone() }
        }
    }

    private fun showWronglyFormattedPassNumber() {
        showDialog {
            setTitleRes(R.string.mpass_activation_error_length_title)
            setDescriptionRes(R.string.mpass_activation_error_length_text)
            setPositiveTextRes(R.string.generic_got_it)
        }
    }

    private fun showPassExpired() {
        showDialog {
            setTitleRes(R.string.mpass_activation_error_expired_title)
            setDescriptionRes(R.string.mpass_activation_error_expired_text)
            setPositiveTextRes(R.string.generic_got_it)
            setNegativeTextRes(R.string.generic_contact_us)
            // Stacks the two buttons vertically, the same as in the blocked-pass dialog below.
            vertical = true
            onNegativeListener = { ContactOpener.start(this@RedeemPassActivity, variantConfig.isDeuApp) }
        }
    }

    private fun showPassBlocked() {
        showDialog {
            setTitleRes(R.string.mpass_activation_error_blocked_title)
            setDescriptionRes(R.string.mpass_activation_error_blocked_text)
            setPositiveTextRes(R.string.generic_got_it)
            setNegativeTextRes(R.string.generic_contact_us)
            vertical = true
            onNegativeListener = { ContactOpener.start(this@RedeemPassActivity, variantConfig.isDeuApp) }
        }
    }

    private fun showGenericError() {
        showDialog {
            setTitleRes(R.string.general_dialog_error_title)
            setDescriptionRes(R.string.general_dialog_error_description)
            setPositiveTextRes(R.string.general_dialog_error_button_confirm)
        }
    }

    /**
     * The button is enabled only when both text fields are non-empty and the checkbox is checked.
     * Whitespace counts as content, so a last name of " " still passes this check.
     */
    private fun validate() {
        binding.redeemPassBtn.isEnabled = !binding.passNumber.text.isNullOrEmpty() && !binding.lastName.text.isNullOrEmpty() && binding.termsCheckbox.isChecked
    }

    private fun redeemPassForNewPhone() {
        // Values are read at confirm time, not captured when the error arrived, so edits made in
        // between are sent.
        val lastName = binding.lastName.text.toString()
        val passNumber = binding.passNumber.text.toString()
        viewModel.redeemPassForNewPhone(passNumber, lastName)
    }

    companion object {

        /**
         * Starts the screen without extras; all input comes from the user on the form.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, RedeemPassActivity::class.java))
        }
    }
}
