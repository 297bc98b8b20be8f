/*
 * Runs the delete-account screen. It binds the layout to its own view model and fills the warning
 * note with the email from the profile view model shared across the activity. It then reacts to
 * one-shot events from its view model by showing dialogs, returning to the previous screen or
 * closing the activity. All observers are registered in onViewCreated against viewLifecycleOwner,
 * so they stop when the view is destroyed rather than when the fragment is. The retry action of
 * both offline dialogs calls onDeleteClick again, so a failed request can be resent from the
 * dialog.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.databinding.FragmentDeleteAccountBinding
import nl.obrorex.lornezo.ui.menu.contactus.ContactOpener
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileViewModel
import nl.obrorex.lornezo.ui.menu.myprofile.delete.DeleteAccountViewModel.UiEvents
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.getSpannableBoldText
import nl.obrorex.lornezo.utils.extensions.hideActionBar
import nl.obrorex.lornezo.utils.extensions.setLoadingObserver
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.extensions.showOfflineDialog
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

class DeleteAccountFragment : BaseDaggerFragment() {
    /* ------------------------------------------------------------------------------------------ */
    // Region: [Variables]

    companion object {
        fun newInstance(): DeleteAccountFragment {
            return DeleteAccountFragment()
        }
    }

    @Inject
    lateinit var factory: DeleteAccountViewModel.Factory

    @Inject
    lateinit var variantConfigs: VariantConfigs
    override val logTag: String
        get() = "DeleteAccountFragment"
    private val binding by autoCleaned(FragmentDeleteAccountBinding::inflate)
    /**
     * Scoped to this fragment and built by the injected factory, so injection must have happened
     * before this delegate is first read.
     */
    private val viewModel: DeleteAccountViewModel by viewModels { factory }
    /**
     * Shared with the host activity, so profile data already loaded there is reused rather than
     * fetched again here.
     */
    private val activityViewModel: MyProfileViewModel by activityViewModels()

    /* endregion Variables */

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // Data-binding LiveData updates follow the view's lifecycle, which matches the observers
        // below.
        binding.lifecycleOwner = viewLifecycleOwner

        hideActionBar()
        setObservers()
    }

    /**
     * Runs on every successful profile emission, so the note is rebuilt each time the profile data
     * changes.
     */
    private fun setupUi(data: MyProfileViewModel.MyProfileData) {
        // The email is put into the HTML string before parsing, so any markup in the address is
        // parsed with it.
        val text = HtmlCompat.fromHtml(
            requireContext()
                .getString(R.string.moremenu_myaccount_details_deleteaccount_request_warning)
                .format(data.email),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.textNote.text = text
    }

    private fun renderSuccessMessage() {
        // A missing email becomes an empty string, so the message is still built, with nothing in
        // the email's place.
        val requestedEmail = viewModel.uiState.userEmail.value ?: ""
        val successMessage = getString(
            R.string.moremenu_myaccount_details_deleteaccount_success_text_android,
            requestedEmail
        )
        val spannableStringBuilder = getSpannableBoldText(successMessage, requestedEmail)
        binding.textCheckEmailInfo.text = spannableStringBuilder
        // Only the feedback note's link opens the contact page.
        binding.feedbackEmailNote.setOnLinkClickListener {
            openContactUsPage()
        }
    }

    private fun setObservers() {
        setLoadingObserver(viewModel.uiState.showLoading, true)

        viewModel.uiEvents.observeEvent(viewLifecycleOwner) { event ->
            when (event) {
                // The offline event and the network error event lead to the same dialog, whose
                // retry resends the delete request.
                UiEvents.ShowOfflineDialog -> {
                    showOfflineDialog({ viewModel.onDeleteClick() })
                }
                is UiEvents.ShowGeneralError -> {
                    // The exception is logged here because the general error dialog does not show
                    // it.
                    Logger.e(message = "Delete account error", error = event.exception)
                    showGeneralError()
                }
                is UiEvents.ShowHasActivePass, UiEvents.ShowHasActiveReservations -> showHasActivePass()
                is UiEvents.OnDeleteAccountComplete -> showLogin()
                // Pops the parent manager's back stack, returning to whatever screen added this
                // fragment.
                UiEvents.Dismiss -> parentFragmentManager.popBackStack()
                // Shows the logout toast and then closes the host activity.
                UiEvents.Finish -> finish()
                UiEvents.ShowNetworkError -> {
                    showOfflineDialog({ viewModel.onDeleteClick() })
                }
                else -> {}
            }
        }

        // Only true renders the success message; false leaves the screen as it is.
        viewModel.uiState.showSuccessScreen.observe(viewLifecycleOwner) {
            if (it) {
                renderSuccessMessage()
                // The host activity must be a BaseActivity, or this cast throws.
                val supportActionBar = (activity as BaseActivity).supportActionBar
                supportActionBar?.hide()
            }
        }

        // Only Success fills the UI, and its data must be non-null or the !! throws; error states
        // are ignored here.
        activityViewModel.uiState.myProfileData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> Logger.d("Loading profile data")
                is Resource.Success -> setupUi(resource.data!!)
                else -> {}
            }
        }
    }

    private fun showHasActivePass() {
        showDialog {
            setTitleRes(R.string.moremenu_myaccount_details_deleteaccount_activepass_title)
            setDescriptionRes(R.string.moremenu_myaccount_details_deleteaccount_activepass_text)
            setPositiveTextRes(R.string.moremenu_myaccount_details_deleteaccount_activepass_confirm)
            setNegativeTextRes(R.string.moremenu_myaccount_details_deleteaccount_activepass_contact)
            // Only the negative button has an action here, and it opens the contact page.
            onNegativeListener = { openContactUsPage() }
            vertical = true
        }
    }

    private fun openContactUsPage() {
        // Passes the variant flag from the injected config so the contact page matches the app
        // variant.
        ContactOpener.start(requireContext(), isDeu = variantConfigs.isDeuApp)
    }

    private fun showLogin() {
        OnboardingActivity.startLoginAccountDeleted(requireContext())
        // Finishing the host activity after starting login removes this screen from the back
        // stack, so Back does not return to it.
        activity?.finish()
    }

    private fun finish() {
        Toast.makeText(context, R.string.moremenu_toast_logout_text, Toast.LENGTH_SHORT).show()
        activity?.finish()
    }
}
