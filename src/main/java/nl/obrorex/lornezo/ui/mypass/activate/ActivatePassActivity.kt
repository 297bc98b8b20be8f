/*
 * Hosts the pass-activation flow: it reads a pass id and an optional magic link from the launching
 * intent and hands them to ActivatePassViewModel, then reacts to the view model's one-shot events.
 * Those events swap the start, detail and success fragments, open the calendar, FAQ and keyguard,
 * show error dialogs, or leave the screen. A successful activation schedules a survey
 * notification, broadcasts a pass-state update, starts the ticket image download and shows the
 * success fragment. A failed activation maps the exception type to a dialog and also broadcasts
 * the state update.
 */
package nl.obrorex.lornezo.ui.mypass.activate

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerAppCompatActivity
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.models.TravellerCategory
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource.ActivationNotPossibleException
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource.InvalidTravellerCategoryException
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource.PassActiveOnOtherDevice
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource.PassStartDateInThePastException
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource.PassStateNotAllowEdit
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource.ValidationException
import nl.obrorex.lornezo.databinding.ActivityPassActivateBinding
import nl.obrorex.lornezo.service.scheduler.survery.SurveyNotificationWorker
import nl.obrorex.lornezo.service.ticket.DownloadTicketImagesHelper
import nl.obrorex.lornezo.ui.faq.FaqDialog
import nl.obrorex.lornezo.ui.faq.models.Faq
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel.Events
import nl.obrorex.lornezo.ui.mypass.redeem.magiclink.RedeemMagicLinkActivity
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassActivity
import nl.obrorex.lornezo.ui.utils.calendar.models.CalendarPass
import nl.obrorex.lornezo.ui.utils.calendar.models.PassActivationRequest
import nl.obrorex.lornezo.ui.utils.calendar.views.CustomCalendarFragment
import nl.obrorex.lornezo.utils.KeyGuardManager
import nl.obrorex.lornezo.utils.extensions.add
import nl.obrorex.lornezo.utils.extensions.replace
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.extensions.showAuthSettingsScreen
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.extensions.showKeyGuard
import nl.obrorex.lornezo.utils.extensions.showOfflineDialog
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate

class ActivatePassActivity : BaseDaggerAppCompatActivity() {

    @Inject
    lateinit var variantConfigs: VariantConfigs

    @Inject
    lateinit var viewModelFactory: ActivatePassViewModelFactory

    /**
     * Built by the injected factory, so it can only be read after injection has run, which in this
     * class is from onCreate onward.
     */
    private val viewModel: ActivatePassViewModel by viewModels { viewModelFactory }

    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED, which the Activity Result API requires.
     */
    private val keyguardActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        KeyGuardManager.logResult(activityResult)

        // A cancelled or failed unlock does nothing, so activation is retried only after the user
        // has unlocked.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // The session is stored before restarting activation, so the retried request runs with
            // the freshly unlocked state.
            KeyGuardManager(this).storeSession()
            viewModel.startActivation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPassActivateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        loadExtras()
        subscribe()
        // On recreation the fragment manager restores the current fragment itself; adding
        // StartActivationFragment again would stack a duplicate on top of it.
        if (savedInstanceState == null) {
            add(StartActivationFragment())
        }
    }

    private fun loadExtras() {
        // Fails fast when the activity was not started through start(), since no activation can be
        // done without a pass id.
        val passId = intent.getStringExtra(EXTRA_PASS_ID)
            ?: throw IllegalStateException("Invalid instance of ${ActivatePassActivity::class.java.name} started.")
        val magicLink = intent.getStringExtra(EXTRA_MAGIC_LINK_URI)
        viewModel.start(passId, magicLink)
    }

    private fun subscribe() {
        setLoadingObserver(viewModel.uiState.isLoading, true)
        // The lambda's boolean tells the observer whether the event is consumed; only
        // TravelDateSelected yields false.
        viewModel.events.observeConsumableEvent(this) { event ->
            when (event) {
                Events.Close -> finish()
                Events.StartActivation -> replace(ActivatePassDetailFragment())
                Events.PassLoadError -> showGeneralError()
                Events.InvalidActivationDate -> showInvalidActivationRangeError()
                Events.NetworkNotConnected -> showOfflineDialog()
                Events.PassActivated -> onPassActivationSuccess()
                Events.AddAnotherPass -> startRedemptionScreen()
                Events.GoToMyPass -> goToMyPass()
                is Events.PassActivationError -> onPassActivationFailure(event.error)
                is Events.ShowCalendar -> showCalendar(event.calendarPass, event.selectedStartDate)
                is Events.GenericError -> showGeneralError()
                is Events.ShowFaq -> showFaq(event.faq)
                is Events.AuthProblemEvent -> checkAuth(event.hasInternalKeyGuard)
                is Events.TravelDateSelected -> {
                    // nothing to do here; reported as not consumed below
                }
                is Events.InsufficientStorageError -> showInsufficientStorage()
            }
            event !is Events.TravelDateSelected
        }
    }

    /**
     * The date picked in the calendar goes back to the view model, which owns the chosen first
     * travel date; the current selection, possibly null, seeds the picker.
     */
    fun showCalendar(calendarPass: CalendarPass, selectedStartDate: LocalDate?) {
        val calendarData = PassActivationRequest(
            calendarPass,
            selectedStartDate
        )
        CustomCalendarFragment.openCalendar(this, calendarData) { response ->
            viewModel.setFirstTravelDate(response.startDate)
        }
    }

    private fun showFaq(faq: Faq) {
        FaqDialog.newInstance(faq).show(supportFragmentManager)
    }

    private fun startRedemptionScreen() {
        // The magic-link redemption screen is used only when a link exists and the variant is not
        // isDeuApp. For example, with a link and isDeuApp true, RedeemPassActivity opens instead.
        if (viewModel.magicLink != null && !variantConfigs.isDeuApp) {
            val magicLinkUri = Uri.parse(viewModel.magicLink)
            RedeemMagicLinkActivity.start(this, magicLinkUri)
        } else {
            RedeemPassActivity.start(this)
        }
        // Both branches close this screen, so going back from redemption does not return to
        // activation.
        finish()
    }

    private fun goToMyPass() {
        // With a magic link, MainActivity is opened on the MY_PASS screen and this activity stays
        // in the back stack. Without one, finishing simply returns to whatever screen started this
        // one.
        if (viewModel.magicLink != null) {
            MainActivity.start(this, OnNavigationListener.Screen.MY_PASS)
        } else {
            finish()
        }
    }

    private fun onPassActivationSuccess() {
        // Side effects run before the success fragment replaces the detail fragment; the survey
        // step reads viewModel.pass, which must still hold the activated pass.
        scheduleSurveyNotification()
        notifyPassStateMessage()
        startDownloadTicketImageService()
        // Header is hidden before the success fragment appears.
        viewModel.hideHeader()
        replace(ActivatePassSuccessFragment.newInstance())
    }

    private fun showInsufficientStorage() {
        showDialog {
            setTitleRes(R.string.general_warning_insufficientstorage_title)
            setDescriptionRes(R.string.general_warning_insufficientstorage_text)
            setPositiveTextRes(R.string.general_error_validation_confirm)
        }
    }

    private fun scheduleSurveyNotification() {
        // Survey notifications apply only to the isRpaApp variant; every other variant returns
        // here.
        if (!variantConfigs.isRpaApp) {
            return
        }
        // Nothing is scheduled when the pass or its expiration date is null; otherwise the
        // notification is due one day before expiry, so an expiry on the 10th schedules it for the
        // 9th.
        viewModel.pass.value?.expirationDate?.let {
            SurveyNotificationWorker.scheduleRpaNotification(this, it.minusDays(1))
        }
    }

    private fun checkAuth(hasInternalKeyGuard: Boolean) {
        // With an internal keyguard the device unlock prompt is launched through
        // keyguardActivityResult, whose OK result restarts activation; otherwise the user is sent
        // to the authentication settings instead.
        if (hasInternalKeyGuard) {
            showKeyGuard(keyguardActivityResult)
        } else {
            showAuthSettingsScreen()
        }
    }

    private fun onPassActivationFailure(error: Throwable) {
        // Exception subtypes from PassRemoteDataSource pick a dedicated dialog; any other
        // throwable falls through to the general error.
        when (error) {
            is PassActiveOnOtherDevice -> showActivatedOnOtherDeviceError()

            is PassStartDateInThePastException -> showDateInThePastError()

            is ActivationNotPossibleException -> showInvalidActivationRangeError()

            is PassStateNotAllowEdit -> showGeneralError()

            is ValidationException -> showInvalidEditInput()

            is InvalidTravellerCategoryException -> {
                // The category error text depends on the pass's traveller category: YOUTH, SENIOR
                // and CHILD get their own messages, while a null pass, a null traveller or any
                // other category shows the general error.
                when (viewModel.pass.value?.traveller?.category) {
                    TravellerCategory.YOUTH -> showInvalidYouthError()
                    TravellerCategory.SENIOR -> showInvalidSeniorError()
                    TravellerCategory.CHILD -> showInvalidChildError()
                    else -> showGeneralError()
                }
            }

            else -> showGeneralError()
        }
        // The broadcast is sent after a failure too, so listeners refresh the pass state whatever
        // the outcome.
        notifyPassStateMessage()
    }

    private fun startDownloadTicketImageService() {
        DownloadTicketImagesHelper().run(this)
    }

    private fun showActivatedOnOtherDeviceError() {
        showGeneralError(
            titleRes = R.string.general_error_activation_alreadyactivated_title,
            descriptionRes = R.string.general_error_activation_alreadyactivated_text,
            buttonRes = R.string.general_error_activation_gotit
        )
    }

    private fun showInvalidActivationRangeError() {
        showGeneralError(
            titleRes = R.string.general_error_activation_startdateafterexpirydate_title,
            descriptionRes = R.string.general_error_activation_startdateafterexpirydate_text,
            buttonRes = R.string.general_error_activation_gotit
        )
    }

    private fun showInvalidChildError() {
        showGeneralError(
            titleRes = R.string.general_error_activation_invalidtravellerchild_title,
            descriptionRes = R.string.general_error_activation_invalidtravellerchild_text,
            buttonRes = R.string.general_error_activation_gotit
        )
    }

    private fun showDateInThePastError() {
        showGeneralError(
            titleRes = R.string.general_error_activation_dateinthepast_title,
            descriptionRes = R.string.general_error_activation_dateinthepast_text,
            buttonRes = R.string.general_error_activation_gotit
        )
    }

    private fun showInvalidSeniorError() {
        showGeneralError(
            titleRes = R.string.general_error_activation_invalidtravellersenior_title,
            descriptionRes = R.string.general_error_activation_invalidtravellersenior_text,
            buttonRes = R.string.general_error_activation_gotit
        )
    }

    private fun showInvalidYouthError() {
        showGeneralError(
            titleRes = R.string.general_error_activation_invalidtravelleryouth_title,
            descriptionRes = R.string.general_error_activation_invalidtravelleryouth_text,
            buttonRes = R.string.general_error_activation_gotit
        )
    }

    private fun showInvalidEditInput() {
        showGeneralError(
            titleRes = R.string.general_error_activation_edit_title,
            descriptionRes = R.string.general_error_activation_edit_text,
            buttonRes = R.string.general_error_activation_gotit
        )
    }

    private fun notifyPassStateMessage(): Boolean {
        // LocalBroadcastManager delivers only inside this app's process; the returned boolean is
        // true when at least one registered receiver matched the action, and both callers ignore
        // it.
        return LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("ACTION_PASS_STATE_UPDATED"))
    }

    companion object {
        private const val EXTRA_PASS_ID = "EXTRA_PASS_ID"
        private const val EXTRA_MAGIC_LINK_URI = "EXTRA_MAGIC_LINK_URI"

        /**
         * This is the intended entry point, since loadExtras throws without EXTRA_PASS_ID.
         */
        fun start(activity: Activity, passId: String, magicLink: String? = null) {
            val intent = Intent(activity, ActivatePassActivity::class.java)
            intent.putExtra(EXTRA_PASS_ID, passId)
            // The link extra is written only when present, so loadExtras reads null otherwise.
            // That null sends redemption to RedeemPassActivity and makes goToMyPass just finish.
            if (magicLink != null) {
                intent.putExtra(EXTRA_MAGIC_LINK_URI, magicLink)
            }
            activity.startActivity(intent)
        }
    }
}
