/*
 * Shows a reset-password or set-password screen, with its texts chosen by the PageType passed in
 * the arguments, and forwards the work to a ResetPasswordViewModel. newInstance has to be used so
 * that onCreate can read the page type. onViewCreated then passes it to the view model before
 * binding it. It also reacts to one-shot UI events by hiding the keyboard, popping the back stack
 * or showing an error. A network failure offers a retry with the same model, and any other failure
 * shows a generic technical message.
 */
package nl.obrorex.lornezo.ui.loginuser.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentResetPasswordBinding
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.hideKeyboard
import nl.obrorex.lornezo.utils.extensions.setLoadingObserver
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.extensions.showOfflineDialog

import org.lornezo.railplanner.R

class ResetPasswordFragment : BaseDaggerFragment() {

    /**
     * Must be assigned before viewModel is first read in onViewCreated, or the lateinit access
     * throws.
     */
    lateinit var viewModelFactory: ResetPasswordViewModel.Factory

    override val logTag: String = "ResetPasswordFragment"

    private val viewModel: ResetPasswordViewModel by viewModels { viewModelFactory }

    private var binding: FragmentResetPasswordBinding by autoCleaned { FragmentResetPasswordBinding.inflate(it) }

    private lateinit var pageType: PageType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was not built by newInstance, because a missing argument cannot
        // be cast to the non-null PageType.
        pageType = requireArguments().getSerializable(ARG_PAGE_TYPE) as PageType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        // Assigned before binding, so the bound layout works with this page's type.
        viewModel.pageType = pageType
        binding.viewModel = viewModel

        viewModel.uiEvents.observeEvent(viewLifecycleOwner) { event ->
            when (event) {
                ResetPasswordViewModel.UiEvents.CloseKeyboard -> view.hideKeyboard()
                ResetPasswordViewModel.UiEvents.GoBack -> goBack()
                is ResetPasswordViewModel.UiEvents.ShowError -> showError(event.error)
                else -> {}
            }
        }.also { setLoadingObserver(viewModel.uiState.showLoading) }

    }

    /**
     * For example, a NetworkException shows the offline dialog, and its retry action resubmits the
     * exception's own ResetPasswordModel. Every other subtype gets the technical error text.
     */
    fun showError(error: ResetPasswordUseCase.ResetPasswordExceptions) {
        if (error is ResetPasswordUseCase.ResetPasswordExceptions.NetworkException) {
            showOfflineDialog({ viewModel.doResetPassword(error.resetPasswordModel) })
        } else {
            showGeneralError(descriptionRes = R.string.general_dialog_error_description_technical)
        }
    }

    private fun goBack() {
        parentFragmentManager.popBackStack()
    }

    /**
     * Each page variant supplies the four string resources for the title, subtitle, button and
     * confirmation text.
     */
    enum class PageType(
        @StringRes val titleText: Int,
        @StringRes val subtitleText: Int,
        @StringRes val buttonText: Int,
        @StringRes val confirmText: Int
    ) {
        ResetPassword(
            R.string.welcome_myaccount_signup_reset_title_text,
            R.string.welcome_myaccount_signup_reset_subtitle_text,
            R.string.welcome_myaccount_signup_reset_button_text,
            R.string.welcome_myaccount_signup_reset_confirmation_subtitle_text
        ),
        SetPassword(
            R.string.welcome_myaccount_signup_setpassword_title_text,
            R.string.welcome_myaccount_signup_setpassword_subtitle_text,
            R.string.welcome_myaccount_signup_setpassword_button_text,
            R.string.welcome_myaccount_signup_setpassword_confirmation_subtitle_text,
        )
    }

    companion object {

        /**
         * The key shared by newInstance, which writes the page type, and onCreate, which reads it.
         */
        private const val ARG_PAGE_TYPE = "page type"

        fun newInstance(pageType: PageType): ResetPasswordFragment = ResetPasswordFragment()
            .apply { arguments = bundleOf(ARG_PAGE_TYPE to pageType) }

    }

}
