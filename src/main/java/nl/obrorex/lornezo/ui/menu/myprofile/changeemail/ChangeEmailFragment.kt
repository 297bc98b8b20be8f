/*
 * Runs the change-email screen: it binds the layout to a fragment-scoped ChangeEmailViewModel and
 * reacts to that model's one-off UI events. Success is reported to the activity-scoped
 * MyProfileViewModel, and failures become dialogs chosen by exception type. A NetworkException
 * gives an offline dialog whose retry resubmits the same address. An existing-address error gets
 * its own message. Anything else shows a contact-us dialog in RPA variants, or a generic error
 * otherwise. The loading indicator follows the view model's state, and each outcome handler also
 * hides it directly.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.changeemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.databinding.FragmentChangeEmailBinding
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileViewModel
import nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailUsecase.ChangeEmailExceptions.EmailAlreadyExistsException
import nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailUsecase.ChangeEmailExceptions.NetworkException
import nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailViewModel.UiEvents
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.closeKeyboard
import nl.obrorex.lornezo.utils.extensions.hideLoading
import nl.obrorex.lornezo.utils.extensions.setActivityTitle
import nl.obrorex.lornezo.utils.extensions.setLoadingObserver
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.extensions.showOfflineDialog
import nl.obrorex.lornezo.utils.url.LinkHelper
import org.lornezo.railplanner.R

class ChangeEmailFragment : BaseDaggerFragment() {

    override val logTag: String = "ChangeEmailFragment"

    @Inject
    lateinit var variantConfigs: VariantConfigs

    @Inject
    lateinit var viewModelFactory: ChangeEmailViewModel.Factory

    private val binding by autoCleaned { FragmentChangeEmailBinding.inflate(it) }
    /**
     * The factory is only read when this lazy delegate is first accessed in onViewCreated, so
     * viewModelFactory must be injected by then.
     */
    private val viewModel by viewModels<ChangeEmailViewModel> { viewModelFactory }

    /**
     * Shared with the host activity, so the success notification below reaches whatever else
     * observes MyProfileViewModel there.
     */
    private val activityViewModel: MyProfileViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityTitle(R.string.moremenu_myaccount_details_changeemail_page_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Data binding needs a lifecycle owner to observe LiveData in the layout, and the view
        // lifecycle stops those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setLoadingObserver(viewModel.uiState.showLoading, true)

        viewModel.uiEvents.observeEvent(viewLifecycleOwner) {
            // Any event type not listed falls into the empty else branch and is ignored.
            when (it) {
                UiEvents.CloseKeyboard -> closeKeyboard()
                is UiEvents.ServiceSuccess -> onServiceSuccess()
                is UiEvents.ServiceError -> onServiceError(it.error)
                else -> {}
            }
        }
    }

    private fun onServiceSuccess() {
        hideLoading()
        activityViewModel.onEmailChangeDone()
    }

    private fun onServiceError(e: Throwable) {
        hideLoading()
        when {
            // The retry reuses the address carried by the exception, so the user does not have to
            // type it again.
            e is NetworkException -> showOfflineDialog({ viewModel.changeEmail(e.newEmail) })
            // The type checks come before the RPA flag, so RPA variants still get the offline and
            // address-exists dialogs, and only other errors reach the contact-us dialog.
            e is EmailAlreadyExistsException -> emailAlreadyExists()
            // Special case for RPA apps: show a specific error
            variantConfigs.isRpaApp -> showCantChangeEmailError()
            // For all other cases, show a general error
            else -> showGeneralError()
        }
    }

    fun showCantChangeEmailError() {
        // Nothing is shown if the fragment has no activity at this point, because the safe call
        // skips the whole block.
        activity?.runOnUiThread {
            showDialog {
                setTitleRes(R.string.moremenu_myaccount_details_changeemail_error_title)
                setDescriptionRes(R.string.moremenu_myaccount_details_changeemail_error_body)

                setPositiveTextRes(R.string.generic_contact_us)
                // The positive button opens a help page through LinkHelper, and the negative
                // button only carries a close label.
                onPositiveListener = { LinkHelper.openZendeskPage(requireActivity()) }

                setNegativeTextRes(R.string.generic_close)

                vertical = true
            }
        }
    }

    private fun emailAlreadyExists() {
        // Reuses the general error dialog, but with address-specific title and description
        // strings.
        showGeneralError(
            titleRes = R.string.moremenu_myaccount_details_changeemail_error_emailexists_title,
            descriptionRes = R.string.moremenu_myaccount_details_changeemail_error_emailexists_subtitle
        )
    }

    companion object {
        /**
         * Takes no arguments, so the screen needs no bundle.
         */
        fun newInstance(): ChangeEmailFragment {
            return ChangeEmailFragment()
        }
    }
}
