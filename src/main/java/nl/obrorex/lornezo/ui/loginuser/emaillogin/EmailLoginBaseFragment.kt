/*
 * Shared base for the email sign-in screen: it inflates one layout binding, links it to a
 * screen-scoped view model and the activity-wide onboarding view model, and leaves variant content
 * to subclasses through setupVariant. onViewCreated reads the login reason from the arguments,
 * then subscribes to view model events, binds the layout and click handlers, and calls
 * setupVariant, in that order. Service errors from the view model become offline, authorization,
 * NotDeuUserException or generic dialogs. While the screen is resumed, a layout listener keeps the
 * scroll view at its bottom whenever the email field has focus.
 */
package nl.obrorex.lornezo.ui.loginuser.emaillogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.databinding.FragmentEmailLoginBinding
import nl.obrorex.lornezo.ui.loginuser.LoginUsecase
import nl.obrorex.lornezo.ui.menu.contactus.ContactOpener
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.hideKeyboard
import nl.obrorex.lornezo.utils.extensions.setLoadingObserver
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.extensions.showOfflineDialog
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

abstract class EmailLoginBaseFragment : BaseDaggerFragment() {
    @Inject
    lateinit var variantConfigs: VariantConfigs

    override val logTag: String
        get() = "EmailLoginFragment"

    /**
     * Built through autoCleaned from the inflater; onCreateView reading binding.root is what first
     * inflates the layout.
     */
    protected var binding: FragmentEmailLoginBinding by autoCleaned { FragmentEmailLoginBinding.inflate(it) }
    protected val activityViewModel: OnboardingViewModel by activityViewModels()
    protected val viewModel: EmailLoginViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: EmailLoginViewModel.Factory

    /**
     * Runs on every global layout pass, such as when the keyboard resizes the window, and only
     * acts while the email field has focus; post defers the scroll until the current layout
     * finishes, so the scroll view's height is up to date.
     */
    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        // A local copy lets the posted runnable use the same binding instance that was read when
        // the layout pass ran.
        val binding = binding
        if (binding.email.hasFocus()) {
            binding.scroll.post {
                binding.scroll.scrollTo(0, binding.scroll.height)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The reason may be null: the key can hold null from newInstance, and as? turns any other
        // type into null.
        val reason = requireArguments().getSerializable(LOGIN_REASON_KEY) as? OnboardingViewModel.LoginReason

        setupViewModels()
        setupListeners()
        setupVariant(reason)
    }

    fun showAdditionalFeedbackBlock(
        @StringRes feedbackTextHolder: Int?,
        showContactLink: Boolean
    ) {
        // A null text resource hides the whole block. Otherwise the link text is set only when
        // showContactLink is true, but the click handler is attached in both cases.
        if (feedbackTextHolder != null) {
            binding.feedbackBlock.visibility = View.VISIBLE

            if (showContactLink) {
                binding.feedbackBlock.setLinkText(R.string.generic_contact_us)
            }

            binding.feedbackBlock.setTextHolder(feedbackTextHolder)
            binding.feedbackBlock.setOnLinkClickListener {
                openContactUsPage()
            }
        } else {
            binding.feedbackBlock.visibility = View.GONE
        }
    }

    fun openContactUsPage() {
        ContactOpener.start(requireContext(), variantConfigs.isDeuApp)
    }

    private fun setupViewModels() {
        setLoadingObserver(viewModel.uiState.showLoading)

        viewModel.uiEvent.observeEvent(viewLifecycleOwner) { uiEvent ->
            when (uiEvent) {
                // The view can be null once it is destroyed, so the keyboard is hidden only when a
                // view exists; event types not listed here are ignored.
                EmailLoginBaseViewModel.UiEvents.CloseKeyboard -> view?.let { view -> view.hideKeyboard() }
                is EmailLoginBaseViewModel.UiEvents.ServiceError -> onServiceError(uiEvent.error)
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Added on resume and removed on pause, so the listener is registered once and only while
        // the fragment is in the foreground.
        binding.email.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onPause() {
        super.onPause()
        binding.email.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    private fun onServiceError(e: Throwable) {
        // Clears the activity's loading state before any dialog, so no spinner stays behind it.
        activityViewModel.hideLoading()

        when (e) {
            is LoginUsecase.Exceptions.LoginOfflineException -> {
                // Retry repeats the login with the email and password carried by the exception.
                showOfflineDialog({ viewModel.login(e.email, e.password) })
            }
            is LoginUsecase.Exceptions.AuthorizationException -> {
                showDialog {
                    // When attemptsExceeded is true, both title and description switch to the
                    // "exceeded" strings; otherwise the plain authorization strings are used.
                    setTitleRes(if (e.attemptsExceeded) {
                        R.string.welcome_myaccount_signin_error_authorization_exceeded_title
                    } else {
                        R.string.welcome_myaccount_signin_error_authorization_title
                    })
                    setDescriptionRes(if (e.attemptsExceeded) {
                        R.string.welcome_myaccount_signin_error_authorization_exceeded_description
                    } else {
                        R.string.welcome_myaccount_signin_error_authorization_description
                    })
                    setPositiveTextRes(R.string.welcome_myaccount_signin_error_authorization_confirm)
                }
            }
            // Matched by equality, as an object; if the host is not an OnboardingActivity, nothing
            // is shown.
            LoginUsecase.Exceptions.NotDeuUserException -> {
                (activity as? OnboardingActivity)?.openNotDeuDialog()
            }
            else -> {
                // Any other error is logged with Firebase reporting on and shown as a generic
                // technical error.
                Logger.e(message = "general error", error = e, tag = logTag, logToFirebase = true)
                showGeneralError(descriptionRes = R.string.general_dialog_error_description_technical)
            }
        }
    }

    private fun setupListeners() {
        binding.run {
            // The this@ label is needed because, inside binding.run, a bare viewModel would refer
            // to the binding's own variable.
            viewModel = this@EmailLoginBaseFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        binding.forgotPassword.setOnClickListener { resetPassword() }
        binding.back.setOnClickListener { goBack() }
    }

    private fun resetPassword() = activityViewModel.startResetPassword()

    private fun goBack() = requireActivity().onBackPressed()

    /**
     * Sets up the content of the view based on the [reason] of login. Variant specific
     * descendants of this base class implement this.
     */
    abstract fun setupVariant(reason: OnboardingViewModel.LoginReason?)

    companion object {
        private const val LOGIN_REASON_KEY = "LOGIN_REASON_KEY"

        // Always returns EmailLoginFragment, with the possibly null reason stored under
        // LOGIN_REASON_KEY for onViewCreated to read.
        fun newInstance(reason: OnboardingViewModel.LoginReason?) =
            EmailLoginFragment().apply {
                arguments = bundleOf(LOGIN_REASON_KEY to reason)
            }
    }
}
