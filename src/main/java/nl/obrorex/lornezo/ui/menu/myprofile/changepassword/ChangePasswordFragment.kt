/*
 * Runs the change-password screen: it binds the layout to ChangePasswordViewModel and reacts to
 * that view model's one-shot UI events. Failures arrive as
 * ChangePasswordUsecase.ChangePasswordExceptions and are turned into error or offline dialogs.
 * Success is passed to the activity-scoped MyProfileViewModel, which lets the parent screen move
 * on. For a network failure, the offline dialog can retry with the three passwords carried inside
 * the exception.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentChangePasswordBinding
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileViewModel
import nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordViewModel.UiEvents
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.hideKeyboard
import nl.obrorex.lornezo.utils.extensions.closeKeyboard
import nl.obrorex.lornezo.utils.extensions.hideLoading
import nl.obrorex.lornezo.utils.extensions.setActivityTitle
import nl.obrorex.lornezo.utils.extensions.setLoadingObserver
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.extensions.showOfflineDialog
import org.lornezo.railplanner.R

class ChangePasswordFragment : BaseDaggerFragment() {
    companion object {
        fun newInstance() =
            ChangePasswordFragment()
    }

    /**
     * The binding is inflated from the layout inflater given to autoCleaned, and onCreateView
     * returns its root.
     */
    private var binding: FragmentChangePasswordBinding by autoCleaned {
        FragmentChangePasswordBinding.inflate(it)
    }

    override val logTag: String = "ChangePasswordFragment"

    @Inject
    lateinit var viewModelFactory: ChangePasswordViewModel.Factory

    /**
     * The injected factory builds this view model, so injection must finish before viewModel is
     * first read in onViewCreated.
     */
    private val viewModel: ChangePasswordViewModel by viewModels {
        viewModelFactory
    }

    /**
     * This view model is scoped to the activity, so it outlives this fragment and can tell the
     * hosting screen that the change finished.
     */
    private val activityViewModel: MyProfileViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityTitle(R.string.moremenu_myaccount_details_changepassword_currentpassword_page_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setting the view lifecycle owner lets LiveData expressions in the layout update only
        // while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The shared loading indicator follows showLoading from the view model's UI state.
        setLoadingObserver(
            viewModel.uiState.showLoading,
            true
        )

        viewModel.uiEvents.observeEvent(viewLifecycleOwner) {
            when (it) {
                UiEvents.PasswordValueChange -> {
                    // The repeat field checks itself against the other password field, so it is
                    // checked again whenever a password value changes.
                    binding.newPasswordRepeat.validateInputs()
                }
                UiEvents.CloseKeyboard -> closeKeyboard()
                is UiEvents.ServiceError -> {
                    onServiceError(it.error)
                }

                UiEvents.ServiceSuccess -> {
                    onServiceSuccess()
                }
                else -> {}
            }
        }


    }

    private fun onServiceSuccess() {
        requireView().hideKeyboard()
        hideLoading()
        // The keyboard and the loading indicator are cleared before the activity view model takes
        // over navigation.
        activityViewModel.onPasswordChangeDone()
    }

    private fun onServiceError(exceptions: ChangePasswordUsecase.ChangePasswordExceptions) {
        // Loading is hidden first, so the indicator goes away for every kind of error before any
        // dialog appears.
        hideLoading()
        when (exceptions) {
            ChangePasswordUsecase.ChangePasswordExceptions.GeneralException -> showGeneralError()
            is ChangePasswordUsecase.ChangePasswordExceptions.NetworkException -> showOfflineDialog({
                // The retry sends the same current, new and repeated passwords that the use case
                // put into the NetworkException, so the user does not have to type them again.
                viewModel.changePassword(
                    exceptions.currentPassword,
                    exceptions.newPassword,
                    exceptions.newPasswordRepeat
                )
            })
            ChangePasswordUsecase.ChangePasswordExceptions.PasswordNotMatchException -> onPasswordNotMatchException()
            ChangePasswordUsecase.ChangePasswordExceptions.InvalidPasswordException -> onInvalidPasswordError()
        }
    }

    private fun onInvalidPasswordError() {
        showGeneralError(
            R.string.moremenu_myaccount_details_changepassword_error_incorrectpassword_title,
            R.string.moremenu_myaccount_details_changepassword_error_description
        )
    }

    private fun onPasswordNotMatchException() {
        showGeneralError(
            R.string.textvalidation_password_match,
            R.string.moremenu_myaccount_details_changepassword_error_description
        )
    }
}
