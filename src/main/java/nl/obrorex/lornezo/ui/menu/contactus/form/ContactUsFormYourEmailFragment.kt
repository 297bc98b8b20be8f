/*
 * Collects the sender's email address for the contact form and hands it to a ContactUsViewModel
 * scoped to the host activity. Each edit forwards the full text to the view model, and a click on
 * the send button asks it to send. The fragment only mirrors the view model's state:
 * emailSubmitEnable sets whether the button is enabled, and sendFormResource drives the loading
 * indicator and the result dialogs. The window resizes for the keyboard while this view exists and
 * switches to pan when the view is destroyed.
 */
package nl.obrorex.lornezo.ui.menu.contactus.form

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentContactusYourEmailBinding
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsViewModel
import nl.obrorex.lornezo.ui.utils.InputValidation
import nl.obrorex.lornezo.ui.utils.LiveErrorTextInputEditText
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.closeKeyboard
import nl.obrorex.lornezo.utils.extensions.hideLoading
import nl.obrorex.lornezo.utils.extensions.isEmailValid
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showLoading
import org.lornezo.railplanner.R

class ContactUsFormYourEmailFragment :  BaseDaggerFragment() {

    override val logTag = "ContactUsFormYourEmailFragment"

    /**
     * activityViewModels returns the activity-scoped instance, so this fragment shares its state
     * with any other fragment of the same activity that uses it.
     */
    private val contactMainViewModel: ContactUsViewModel by activityViewModels()

    private var binding: FragmentContactusYourEmailBinding by autoCleaned {
        FragmentContactusYourEmailBinding.inflate(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Resize mode shrinks the window when the keyboard opens; onDestroyView switches to pan
        // mode so this setting does not stay after the screen is gone.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        setupUI()
        subscribe()

        return binding.root
    }

    private fun setupUI() {
        binding.contactUsEnterFormBtn.setOnClickListener {
            contactMainViewModel.onSendEmailButtonCLicked()
        }

        binding.editEmailaddress.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The whole current text is sent on every change, not just the edited part, so the
            // view model always holds the latest value.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                contactMainViewModel.onEmailAddressChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        binding.editEmailaddress.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) {
                closeKeyboard()
            }
        }

        // Focus is requested at setup, so the address field is the active input when the screen
        // opens.
        binding.editEmailaddress.requestFocus()

        // Empty input counts as valid and shows the info text. Input of four or more characters
        // that fails isEmailValid is invalid. Anything shorter is never flagged: "ab" is valid,
        // while "abcd" is invalid unless it passes isEmailValid.
        binding.editEmailaddress.validator = object : LiveErrorTextInputEditText.Validator{
            override fun validate(input: String): InputValidation {

                if(input.isEmpty()) {
                    return InputValidation(true, R.string.zendesk_email_validmail_infotext)
                }

                if(input.length >= 4 && !input.isEmailValid()) {
                    return InputValidation(false, R.string.textvalidation_email_invalid)
                }

                return InputValidation(true, R.string.zendesk_email_validmail_infotext)
            }
        }
    }

    private fun subscribe() {
        contactMainViewModel.uiState.emailSubmitEnable.observe(viewLifecycleOwner) { enable ->
            binding.contactUsEnterFormBtn.isEnabled = enable
        }

        contactMainViewModel.uiState.sendFormResource.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Loading) {
                showLoading(false)
            } else {
                hideLoading()
            }

            if (resource is Resource.Error) {
                contactFinishedError()
            } else if (resource is Resource.Success) {
                contactFinishedSuccessDialog()
            }
        }
    }

    /**
     * The positive action finishes the host activity, which closes the whole contact flow; the
     * safe call does nothing if the fragment is already detached.
     */
    private fun contactFinishedSuccessDialog() {
        showDialog(true) {
            setTitleRes(R.string.zendesk_email_successpopup_title)
            setDescriptionRes(R.string.zendesk_email_successpopup_text)
            setPositiveTextRes(R.string.zendesk_email_successpopup_button_text)
            onPositiveListener = {
                activity?.finish()
            }
        }
    }

    /**
     * This dialog has only a dismiss button, so the fragment stays open with the entered address.
     */
    private fun contactFinishedError() {
        showDialog {
            setTitleRes(R.string.general_dialog_error_title)
            setDescriptionRes(R.string.general_dialog_error_description_technical)
            setPositiveTextRes(R.string.general_dialog_error_button_dismiss)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }


    companion object {
        /**
         * No arguments are needed because all the form state lives in the shared view model.
         */
        fun newInstance() = ContactUsFormYourEmailFragment()
    }

}
