/*
 * Base screen for creating or changing a trip and linking a pass to it. onCreate sets the
 * subclass's root view, then calls the three hooks start, setUI and subscribe in that order. A
 * subclass supplies viewModel, which every view-model call here goes through. Pass taps from the
 * adapter, dates from the date picker and error codes from the view model all pass through this
 * class. A successful result from a screen started with startForResult is handed back to this
 * screen's caller.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.base

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import dagger.Lazy
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerAppCompatActivity
import nl.obrorex.lornezo.ui.faq.FaqDialog
import nl.obrorex.lornezo.ui.faq.models.Faq
import nl.obrorex.lornezo.ui.mytrip.trips.create.NewSelectPassAdapter
import nl.obrorex.lornezo.utils.extensions.isDialogShowing
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate

abstract class ManageTripChangesBaseActivity : BaseDaggerAppCompatActivity(),
    NewSelectPassAdapter.OnPassListener {

    /**
     * Read in onCreate by setContentView, so a subclass must be able to build it by the time
     * super.onCreate runs.
     */
    abstract val rootView: View

    @Inject
    lateinit var dialogFaqLazy: Lazy<FaqDialog>

    /**
     * Only subclasses can assign this. It must be set before the date picker callback or
     * onMobilePassSelected runs, or the lateinit access throws.
     */
    lateinit var viewModel: ManageTripChangesBaseViewModel
        protected set

    protected val adapter = NewSelectPassAdapter()

    // Passes a successful result with data back to the caller and closes this screen
    val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A RESULT_OK that comes back without data is ignored, and this screen stays open.
            val intent = result.data ?: return@registerForActivityResult
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(rootView)

        // The hooks run once per onCreate, so they run again whenever the activity is recreated.
        start()
        setUI()
        subscribe()
    }

    abstract fun start()

    abstract fun setUI()

    abstract fun subscribe()

    /**
     * Four codes get their own title and description. CREATION_FAILED, SAVING_CHANGES_FAILED and
     * any other value fall back to the plain general error.
     */
    fun showErrors(model: ManageTripChangesBaseViewModel.Error) {
        when (model) {
            ManageTripChangesBaseViewModel.Error.CREATION_FAILED -> showGeneralError()
            ManageTripChangesBaseViewModel.Error.SAVING_CHANGES_FAILED -> showGeneralError()
            ManageTripChangesBaseViewModel.Error.NO_CONNECTION -> showNoConnectionError()
            ManageTripChangesBaseViewModel.Error.INVALID_START_DATE -> showInvalidStartDate()
            ManageTripChangesBaseViewModel.Error.DUPLICATE_ISSUE -> showDuplicateCardIssue()
            ManageTripChangesBaseViewModel.Error.INVALID_PASS_COVER -> showInvalidPassCover()
            else -> showGeneralError()
        }
    }

    /**
     * onDismiss also runs after a date is chosen, because the dialog dismisses itself then.
     */
    protected fun showDatePickerDialog(currentDate: LocalDate, onDismiss: () -> Unit) {
        val datePickerDialog = DatePickerDialog(
            this,
            R.style.AppTheme_Dialog_DatePicker,
            { _, year, month, day -> viewModel.selectedStartDate(year, month, day) },
            currentDate.year,
            currentDate.monthValue - 1,
            currentDate.dayOfMonth,
        )
        datePickerDialog.setOnDismissListener { onDismiss() }
        datePickerDialog.show()
    }

    private fun showInvalidPassCover() {
        showGeneralError(
            titleRes = R.string.paperpass_invalidpasscover_error_title,
            descriptionRes = R.string.paperpass_invalidpasscover_error_description
        )
    }


    private fun showInvalidStartDate() {
        showGeneralError(
            titleRes = R.string.paperpass_invalidstartdate_error_title,
            descriptionRes = R.string.paperpass_invalidstartdate_error_description
        )
    }

    private fun showDuplicateCardIssue() {
        showGeneralError(
            titleRes = R.string.paperpass_alreadyconnected_error_title,
            descriptionRes = R.string.paperpass_alreadyconnected_error_description
        )
    }

    private fun showNoConnectionError() {
        showGeneralError(
            titleRes = R.string.general_error_activation_offline_title,
            descriptionRes = R.string.general_error_activation_offline_text
        )
    }

    protected fun showFaqDialog(faq: Faq) {
        // dagger.Lazy returns the same instance on each get(). The showing check therefore stops
        // repeated taps from adding that dialog a second time.
        val dialogFaq = dialogFaqLazy.get()
        if (!dialogFaq.isDialogShowing()) {
            dialogFaq.setBody(faq.body)
            dialogFaq.show(supportFragmentManager)
        }
    }

    /**
     * Selections in the adapter reach the view model only through this override.
     */
    override fun onMobilePassSelected(passId: String) {
        viewModel.onMobilePassSelected(passId)
    }
}
