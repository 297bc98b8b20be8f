/*
 * Runs the onboarding step where the user picks a first travel date and activates a pass. The
 * fragment inflates a data-bound layout backed by OnboardingPassActivationViewModel, starts the
 * pass load, then turns each UI event into a dialog, the calendar, a keyguard prompt or auth
 * settings. Skipping and successful activation are handed to the activity-scoped
 * DeuOnboardingViewModel. A "selected date is today" flag switches the feedback text between a
 * validity end-date warning and an FAQ link. Keyguard results feed back into activatePass, and a
 * layout listener registered only while resumed keeps the passport field scrolled into view.
 */
package nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.databinding.FragmentOnboardingPassActivationBinding
import nl.obrorex.lornezo.service.scheduler.survery.SurveyNotificationWorker
import nl.obrorex.lornezo.ui.faq.FaqDialog
import nl.obrorex.lornezo.ui.faq.models.Faq
import nl.obrorex.lornezo.ui.mypass.activate.PassportInfoDialog
import nl.obrorex.lornezo.ui.onboarding.DeuOnboardingViewModel
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel
import nl.obrorex.lornezo.ui.utils.calendar.models.PassActivationRequest
import nl.obrorex.lornezo.ui.utils.calendar.models.toCalendar
import nl.obrorex.lornezo.ui.utils.calendar.views.CustomCalendarFragment
import nl.obrorex.lornezo.utils.KeyGuardManager
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.date.getEndDate
import nl.obrorex.lornezo.utils.extensions.HyperLinkActionData
import nl.obrorex.lornezo.utils.extensions.makeUnderlined
import nl.obrorex.lornezo.utils.extensions.setLoadingObserver
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.extensions.showAuthSettingsScreen
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.extensions.showKeyGuard
import nl.obrorex.lornezo.utils.extensions.showOfflineDialog
import nl.obrorex.lornezo.utils.extensions.spannableWithAnnotation
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class OnboardingPassActivationFragment : BaseDaggerFragment() {

    companion object {
        fun newInstance() = OnboardingPassActivationFragment()
    }

    @Inject
    lateinit var factory: OnboardingPassActivationViewModel.Factory

    override val logTag = "OnboardingPassActivationFragment"

    private var binding by autoCleaned { FragmentOnboardingPassActivationBinding.inflate(it) }

    private val _activityViewModel: OnboardingViewModel by activityViewModels()

    /**
     * The cast runs on every access and throws ClassCastException unless the activity-scoped model
     * is a DeuOnboardingViewModel.
     */
    private val activityViewModel: DeuOnboardingViewModel
        get() = _activityViewModel as DeuOnboardingViewModel

    /**
     * Built lazily through the injected factory on first access, so factory must already be
     * injected by then; the model is scoped to this fragment.
     */
    val viewModel: OnboardingPassActivationViewModel by viewModels { factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Views and binding are set up before observers attach, and observers before loadData, so the
     * first loading state and events reach a bound layout and live observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        setupObservers()
        loadData()
    }

    private fun loadData() {
        viewModel.loadPassData()
    }

    private fun setupViews() {
        binding.skip.makeUnderlined()
        // Resources are handed over before the binding receives the view model, so bound
        // expressions can already use them.
        viewModel.setResources(resources)
        binding.viewModel = viewModel
        // Without a lifecycle owner the bound LiveData would not update the layout.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setupObservers() {
        setLoadingObserver(viewModel.uiState.dataLoading, true)
        // The offline variants retry the operation that failed (loadPassData or activatePass) from
        // the dialog callback, while NetworkNotConnected shows the dialog with no retry.
        viewModel.uiEvents.observeEvent(viewLifecycleOwner) { event ->
            when (event) {
                OnboardingPassActivationViewModel.UiEvents.SkipActivation -> skipActivation()
                is OnboardingPassActivationViewModel.UiEvents.ShowDatePicker -> showDatePickerDialog(event.pass, event.userSelectedDate)
                OnboardingPassActivationViewModel.UiEvents.OnActivationError -> showGeneralError()
                is OnboardingPassActivationViewModel.UiEvents.OnActivateSuccess -> onActivationSuccess(event.pass, event.isDeu)
                OnboardingPassActivationViewModel.UiEvents.PassLoadingError -> showPassLoadErrorRetry()
                OnboardingPassActivationViewModel.UiEvents.PassOfflineError -> showOfflineDialog({ viewModel.loadPassData() })
                OnboardingPassActivationViewModel.UiEvents.ShowPassInfo -> showPassInfo()
                is OnboardingPassActivationViewModel.UiEvents.GenericError -> showGeneralError()
                is OnboardingPassActivationViewModel.UiEvents.AuthProblemEvent -> checkAuth(event.hasInternalKeyGuard)
                OnboardingPassActivationViewModel.UiEvents.NetworkNotConnected -> showOfflineDialog()
                is OnboardingPassActivationViewModel.UiEvents.OnActivationOfflineError -> showOfflineDialog({ viewModel.activatePass() })
                is OnboardingPassActivationViewModel.UiEvents.ShowFaq -> showFaq(event.faq)
                // The event type is nullable, so a null event is ignored.
                null -> Unit
            }
        }
        viewModel.uiState.isSelectedDateToday.observe(viewLifecycleOwner) { isToday ->
            if (isToday) {
                val selectedDate = viewModel.uiState.selectedDate.value
                // If the selected date, the pass or its calendar is missing, endDate becomes an
                // empty string and the warning is still shown with nothing inserted.
                val endDate = selectedDate?.let { viewModel.pass.value?.toCalendar()?.valididyPeriod?.getEndDate(it) }?.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")) ?: ""
                binding.feedbackBlock.setText(getString(R.string.activation_form_firsttraveldate_warning, endDate))
            } else {
                setFeedbackTextWithLink()
            }
        }
    }

    private fun showFaq(faq: Faq) {
        val faqDialog = FaqDialog.newInstance(faq)
        faqDialog.show(childFragmentManager)
    }

    private fun setFeedbackTextWithLink() {
        // A click on the annotated span goes through the view model instead of opening the FAQ
        // here.
        val action = HyperLinkActionData({ viewModel.showTravelDayChangeFaq() })
        binding.feedbackBlock.spannableWithAnnotation(R.string.activation_form_travelday_change_block_android, action)
    }

    /**
     * With an internal keyguard the credential prompt starts through keyguardActivityResult, which
     * continues activation; otherwise the auth settings screen opens. Both return silently when
     * the fragment has no activity.
     */
    private fun checkAuth(hasInternalKeyGuard: Boolean) {
        if (hasInternalKeyGuard) {
            (activity ?: return).showKeyGuard(keyguardActivityResult)
        } else {
            (activity as? AppCompatActivity ?: return).showAuthSettingsScreen()
        }
    }

    /**
     * The positive button reloads the pass data.
     */
    private fun showPassLoadErrorRetry() {
        showGeneralError(
                description = getString(R.string.mypass_datanotready_retry),
                onPositive = { viewModel.loadPassData() }
        )
    }

    private fun showPassInfo() {
        val modal = PassportInfoDialog.newInstance()
        modal.show(childFragmentManager)
    }

    /**
     * The calendar opens with the pass's calendar and the earlier choice, which may be null; only
     * the start date of the selection is passed back.
     */
    private fun showDatePickerDialog(pass: Pass, date: LocalDate?) {
        val calendar = pass.toCalendar()
        val activationRequest = PassActivationRequest(calendar, date)
        CustomCalendarFragment.openCalendar(
                fragment = this,
                calendarActivationRequest = activationRequest,
                onDateSelected = { viewModel.selectedDate(it.startDate) }
        )
    }

    private fun skipActivation() {
        activityViewModel.skipActivation()
    }

    /**
     * A DEU pass schedules its notification at endDate, any other pass one day before
     * expirationDate. When endDate is null nothing is scheduled in either branch, but onboarding
     * still continues.
     */
    private fun onActivationSuccess(pass: Pass, isDeu: Boolean) {
        pass.endDate?.let {
            if (isDeu) {
                SurveyNotificationWorker.scheduleDeuNotification(requireContext(), it)
            } else {
                SurveyNotificationWorker.scheduleRpaNotification(requireContext(), pass.expirationDate.minusDays(1))
            }
        }
        activityViewModel.continueAfterRedeemingIfWasNeeded(true)
    }

    // Keeps the focused passport field in view by scrolling to the bottom on layout changes
    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        binding.apply {
            if (passport.hasFocus()) {
                // Posting delays the scroll until the current layout pass is done; the target y
                // equals the scroll view's own height.
                scrollView.post {
                    scrollView.scrollTo(0, scrollView.height)
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Adding in onResume and removing in onPause keeps exactly one registration while resumed
        // and none while paused.
        binding.passport.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onPause() {
        super.onPause()
        binding.passport.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    /**
     * Registering in a property initializer happens before the fragment is created, as the
     * Activity Result API requires.
     */
    private var keyguardActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        KeyGuardManager.logResult(result)
        // On RESULT_OK the session is stored before activatePass retries; a cancelled or failed
        // prompt does nothing further.
        if (result?.resultCode == AppCompatActivity.RESULT_OK) {
            KeyGuardManager(requireContext()).storeSession()
            viewModel.activatePass()
        }
    }

}
