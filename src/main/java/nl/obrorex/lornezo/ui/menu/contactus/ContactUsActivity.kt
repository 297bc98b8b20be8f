/*
 * Hosts the contact-us flow and reacts to one-shot UI actions from the shared ContactUsViewModel.
 * One action adds the first fragment and the other shows a network error dialog whose retry
 * resubmits the form. Back presses go to the view model first, along with whether the question
 * form is present, and reach the default handling only if the view model declines them.
 */
package nl.obrorex.lornezo.ui.menu.contactus

import android.os.Bundle
import androidx.activity.viewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.ui.menu.contactus.form.ContactUsFormEnterQuestionFragment
import nl.obrorex.lornezo.utils.extensions.add
import nl.obrorex.lornezo.utils.extensions.showDialog
import org.lornezo.railplanner.R

class ContactUsActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ContactUsViewModelFactory

    val viewModel: ContactUsViewModel by viewModels { viewModelFactory }
    override val toolbarTitle = R.string.faq_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribe()
    }

    fun subscribe() {
        // The lambda returns true for the two actions handled here and false for any other action.
        viewModel.contactUsAction.observeConsumableEvent(this) {
            when (it) {
                ContactUsViewModel.UiAction.ShowInitialFragment -> {
                    openInitialFragment()
                    true
                }
                ContactUsViewModel.UiAction.ShowNetworkIssue -> {
                    showNetworkError()
                    true
                }
                else -> false
            }
        }
    }

    private fun openInitialFragment() {
        add(ContactUsAppSelectionFragment.newInstance())
    }

    override fun onBackPressed() {
        // This checks every fragment the manager currently holds, not only the visible one, so it
        // is true whenever a ContactUsFormEnterQuestionFragment is attached.
        val isOnFormFragment = supportFragmentManager.fragments.any { it is ContactUsFormEnterQuestionFragment }
        // When the view model reports the press as handled, super is skipped and the default back
        // behaviour does not run.
        if (viewModel.handleBackPress(isOnFormFragment)) return

        super.onBackPressed()
    }

    private fun showNetworkError() {
        showDialog {
            setTitleRes(R.string.zendesk_email_errorpopup_title)
            setDescriptionRes(R.string.zendesk_email_errorpopup_text)
            setPositiveTextRes(R.string.zendesk_email_errorpopup_retrybutton_text)
            setNegativeTextRes(R.string.zendesk_email_errorpopup_closebutton_text)
            // Only the positive button gets a listener here, and a retry goes back through the
            // view model rather than rebuilding the form.
            onPositiveListener = { viewModel.retrySubmitForm() }
            vertical = true
        }
    }
}
