/*
 * Hosts the pass-moving flow as one activity that swaps fragments in response to events from
 * MovePassViewModel. onCreate hands the optional pass id from the intent to the view model,
 * subscribes to its loading state and events, and adds the first question fragment only on a fresh
 * start. Each event opens a screen, closes, goes back, shows an error dialog, or finishes with
 * RESULT_OK so that the caller learns the move completed.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.movepass

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import javax.inject.Inject

import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.generic.DefaultInformationFragment
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.menu.contactus.ContactOpener
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel.ErrorType
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments.MovePassFinishedFragment
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments.MovePassIsPhoneAvailableQuestionFragment
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments.MovePassPhoneNotAvailableSelectionFragment
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments.MovePassScanBarcodeFragment
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments.MovePassValidityQuestionFragment
import nl.obrorex.lornezo.utils.extensions.add
import nl.obrorex.lornezo.utils.extensions.replace
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showGeneralError

import org.lornezo.railplanner.R

class MovePassActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: MovePassViewModel.Factory

    /**
     * Created lazily by viewModels with the injected factory, so viewModelFactory must already be
     * set when onCreate first reads viewModel.
     */
    private val viewModel: MovePassViewModel by viewModels { viewModelFactory }

    override val layoutResource: Int
        get() = R.layout.activity_base_no_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation, including recreation, and passes null when the intent carries no
        // EXTRA_PASS_ID.
        viewModel.setVmArguments(intent.getStringExtra(EXTRA_PASS_ID))

        subscribe()
        // After recreation the fragment manager restores the existing fragments, so adding the
        // first one again would stack a duplicate.
        if (savedInstanceState == null) {
            setupViews()
        }
    }

    private fun setupViews() {
        add(MovePassIsPhoneAvailableQuestionFragment())
    }

    private fun subscribe() {
        setLoadingObserver(viewModel.uiState.showLoading)

        viewModel.event.observeEvent(this) { event ->
            when (event) {
                is MovePassViewModel.Events.OpenScreen -> openScreen(event.screen)
                is MovePassViewModel.Events.Close -> finish()
                MovePassViewModel.Events.GoBack -> onBackPressed()
                is MovePassViewModel.Events.FinishedMovingPass -> finishedMovingPass()
                is MovePassViewModel.Events.Error -> {
                    showMovePassError(event.type, event.onRetry)
                }
                // The event value is nullable, so the exhaustive when needs this branch; a null
                // event does nothing.
                null -> {}
            }
        }
    }

    private fun finishedMovingPass() {
        // This is the only place the activity sets a result; finishing through Close leaves the
        // default RESULT_CANCELED, so a caller can tell a completed move from an abandoned one.
        setResult(RESULT_OK, Intent())
        finish()
    }

    private fun openScreen(screen: MovePass.Screens) {
        // Exhaustive over MovePass.Screens; the three information screens are built from the view
        // model rather than from the screen value.
        val fragment: Fragment = when (screen) {
            MovePass.Screens.VALIDITY_QUESTION -> MovePassValidityQuestionFragment()
            MovePass.Screens.OLD_PHONE_NOT_AVAILABLE -> MovePassPhoneNotAvailableSelectionFragment()
            MovePass.Screens.SCAN_QR_CAMERA -> MovePassScanBarcodeFragment()
            MovePass.Screens.SCAN_QR_DESCRIPTION,
            MovePass.Screens.DEACTIVATE_PASS,
            MovePass.Screens.FAQ_VALIDITY -> DefaultInformationFragment.newInstance(viewModel)
            MovePass.Screens.MOVE_PASS_FINISHED -> MovePassFinishedFragment.newInstance()
        }
        replace(fragment)
    }

    /**
     * Only the NO_NETWORK branch passes onRetry on; the other error kinds ignore it.
     */
    private fun showMovePassError(errorType: MovePassViewModel.ErrorType, onRetry: () -> Unit) {
        when (errorType) {
            ErrorType.GENERIC -> showGeneralError()
            ErrorType.NO_NETWORK -> showOfflineDialog(onRetry = onRetry)
            ErrorType.QR_ERROR -> showQrDataError()
            ErrorType.PASS_ID_NOT_MATCH -> showPassNumberNotMatchError()
            ErrorType.GROUP_PASSES_ERROR -> showGroupPassesMovingError()
        }
    }

    private fun showPassNumberNotMatchError() {
        showGeneralError(
                titleRes = R.string.mypass_movepass_qr_scan_error_id_mismatch_title,
                descriptionRes = R.string.mypass_movepass_qr_scan_error_id_mismatch_description,
                buttonRes = R.string.generic_close
        )
    }

    private fun showQrDataError() {
        showDialog {
            this.setTitleRes(R.string.mypass_movepass_qr_data_error_title)
            this.setDescriptionRes(R.string.mypass_movepass_qr_data_error_description)
            this.setPositiveTextRes(R.string.generic_retry)
            this.setNegativeTextRes(R.string.generic_go_back)
            // Go back takes the same path as the GoBack event.
            this.onNegativeListener = { onBackPressed() }
        }
    }

    private fun showGroupPassesMovingError() {
        showDialog {
            this.setTitleRes(R.string.welcome_movemultiplepasses_move_error_title)
            this.setDescriptionRes(R.string.welcome_movemultiplepasses_move_error_text)
            this.setPositiveTextRes(R.string.generic_go_to_my_pass)
            this.setNegativeTextRes(R.string.generic_contact_us)
            // Stacked buttons. Positive opens My Pass in MainActivity, and negative opens contact
            // with isDeu set.
            this.vertical = true
            this.onPositiveListener = { goToMyPass() }
            this.onNegativeListener = { ContactOpener.start(this@MovePassActivity, isDeu = true) }
        }
    }

    private fun goToMyPass() {
        MainActivity.start(this, OnNavigationListener.Screen.MY_PASS)
    }

    companion object {
        private const val EXTRA_PASS_ID = "EXTRA_PASS_ID"

        /**
         * Returns an intent rather than starting the activity; without passId no extra is put, and
         * onCreate then hands null to setVmArguments.
         */
        fun startWithResults(context: Context, passId: String? = null) = Intent(context, MovePassActivity::class.java)
                .apply {
                    if (passId != null) putExtra(EXTRA_PASS_ID, passId)
                }
    }
}
