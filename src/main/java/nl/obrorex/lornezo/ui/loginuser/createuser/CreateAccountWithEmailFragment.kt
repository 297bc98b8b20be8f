/*
 * Runs the sign-up-with-email screen of onboarding: the layout is bound to CreateAccountViewModel,
 * and the shared onboarding view model handles navigation and loading. Creating the view binds the
 * layout and sets click and validation handlers. It then subscribes to view-model events and only
 * after that starts the view model. One-shot events from the view model go to a success path that
 * tells the onboarding flow registration is done, or to an error path that picks a dialog by
 * exception type. The activity-scoped view model is used through its RpaOnboardingViewModel cast.
 */
package nl.obrorex.lornezo.ui.loginuser.createuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.databinding.FragmentCreateAccountWithEmailBinding
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel
import nl.obrorex.lornezo.ui.onboarding.RpaOnboardingViewModel
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.closeKeyboard
import nl.obrorex.lornezo.utils.extensions.safePost
import nl.obrorex.lornezo.utils.extensions.setLoadingObserver
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.extensions.showOfflineDialog
import nl.obrorex.lornezo.utils.extensions.spannableWithAnnotation
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.url.LinkHelper
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

class CreateAccountWithEmailFragment : BaseDaggerFragment() {

    override val logTag = "CreateAccountWithEmailFragment"

    companion object {
        fun newInstance() = CreateAccountWithEmailFragment()
    }

    @Inject
    lateinit var networkUtils: NetworkUtils

    @Inject
    lateinit var passManager: PassManager

    @Inject
    lateinit var viewModelFactory: CreateAccountViewModel.Factory

    private val viewModel by viewModels<CreateAccountViewModel> { viewModelFactory }

    private val _activityViewModel by activityViewModels<OnboardingViewModel>()

    /**
     * Casts on every access, so each call reaches the same activity-scoped instance.
     */
    private val activityViewModel
        get() = _activityViewModel as RpaOnboardingViewModel

    private var binding: FragmentCreateAccountWithEmailBinding by autoCleaned { FragmentCreateAccountWithEmailBinding.inflate(it) }

    /**
     * Binding and observers are set up before start(), so events that start() sends have a
     * listener. If start() throws, the error is logged and a general error shown, but the view is
     * still returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupUI()
        subscribe()
        try {
            viewModel.start()
        } catch (e: Exception) {
            Logger.e("Something went wrong with reading out the brand")
            showGeneralError()
        }

        return binding.root
    }

    private fun setupUI() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.close.setOnClickListener { activityViewModel.goBack() }
        // Toggling the consent checkbox re-runs the confirm-password validation, passing true.
        binding.checkBox.setOnClickListener { binding.confirmPassword.validateInputs(true) }
        // Only a true result scrolls; false or null leaves the scroll position unchanged.
        binding.confirmPassword.validationResultEvent.observeEvent(viewLifecycleOwner) { hasErrors ->
            if (hasErrors == true) scrollToShowValidationError()
        }
        // Tapping the annotated span in this string opens the privacy policy link, not the
        // checkbox.
        binding.checkBoxText.spannableWithAnnotation(R.string.welcome_myaccount_signup_create_privacypolicy_android, {
            showPrivacyPolicyDialog()
        })
    }

    internal fun showPrivacyPolicyDialog() {
        if (networkUtils.isConnected()) {
            // Any brand other than INTERRAIL, including null, falls back to the Lornezo link.
            val linkId = if (passManager.passBrand == Brand.INTERRAIL) {
                R.string.create_account_terms_and_condition_link_interrail
            } else {
                R.string.create_account_terms_and_condition_link_lornezo
            }
            LinkHelper.openGeneralLink(requireContext(), linkId)
        } else {
            // The retry callback calls this method again, so connectivity is checked anew on each
            // retry.
            showOfflineDialog({ showPrivacyPolicyDialog() })
        }
    }

    fun subscribe() {
        // Binds the loading indicator to the view model's showLoading state.
        setLoadingObserver(viewModel.uiState.showLoading, true)

        // Events not matched below fall into the empty else branch and are ignored.
        viewModel.uiEvents.observeEvent(viewLifecycleOwner) { uiEvent ->

            when (uiEvent) {
                is CreateAccountViewModel.UiEvents.ServiceError -> createdUserWithError(uiEvent.error)
                CreateAccountViewModel.UiEvents.ServiceSuccess -> createdUserWithSuccess()
                CreateAccountViewModel.UiEvents.CloseKeyboard -> closeKeyboard()
                CreateAccountViewModel.UiEvents.OnPasswordChanged -> binding.confirmPassword.validateInputs()
                else -> {}
            }
        }
    }

    private fun scrollToShowValidationError() {
        // Posted to the container so the scroll runs after the current pass rather than
        // mid-update, and reaches the bottom where the error shows.
        binding.scrollableContainer.safePost {
            fullScroll(ScrollView.FOCUS_DOWN)
        }
    }

    private fun createdUserWithSuccess() {
        activityViewModel.onRegisterDone()
    }

    private fun createdUserWithError(exceptions: CreateAccountUsecase.CreateAccountExceptions) {
        // Loading is hidden first so the dialogs below are not shown over a spinner.
        activityViewModel.hideLoading()
        when (exceptions) {
            is CreateAccountUsecase.CreateAccountExceptions.UserAlreadyExistsException -> {
                showGeneralError(
                    R.string.welcome_myaccount_signup_error_userexist_title,
                    R.string.welcome_myaccount_signup_error_userexist_description
                )
                Logger.e("UserAlreadyExists", exceptions)
            }
            is CreateAccountUsecase.CreateAccountExceptions.NetworkException -> {
                // Retry resubmits the registrationModel carried by the exception, so the user need
                // not re-enter fields.
                showOfflineDialog({ viewModel.onNextCreateAccount(exceptions.registrationModel) })
                Logger.e("Register Network Error", exceptions)
            }
            else -> {
                Logger.e("Register Other errors", exceptions)
                // Any other exception type gets the technical-error description with the default
                // title.
                showGeneralError(descriptionRes = R.string.general_dialog_error_description_technical)
            }
        }
    }
}
