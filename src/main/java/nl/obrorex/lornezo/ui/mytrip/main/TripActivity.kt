/*
 * Shows one trip in three tabs (list, map and statistics) that take turns in a single frame, and
 * turns the view model's state and one-shot events into toolbar text, button visibility, dialogs,
 * toasts, sharing and navigation. User input such as tab changes, menu items, dialog buttons and
 * the add button goes to TripViewModel, which answers through observed events; subscribe() routes
 * those events to the private show and navigate helpers. Results from the edit, detail, duplicate
 * and past-journey screens come back through registered launchers and either update the view model
 * or end the activity. The trip id and target date arrive as intent extras built by newIntent.
 * onCreate must inflate the binding before subscribe() runs, because every observer writes into
 * it.
 */
package nl.obrorex.lornezo.ui.mytrip.main

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.BaseDaggerAppCompatActivity
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.numOfRemainingTickets
import nl.obrorex.lornezo.data.source.sharing.SharingService
import nl.obrorex.lornezo.databinding.ActivityMytripBinding
import nl.obrorex.lornezo.service.scheduler.survery.SurveyNotificationWorker
import nl.obrorex.lornezo.service.ticket.DownloadTicketImagesHelper
import nl.obrorex.lornezo.ui.faq.FaqDialog
import nl.obrorex.lornezo.ui.faq.models.Faq
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayModel
import nl.obrorex.lornezo.ui.mytrip.activation.ActivateTicketBottomSheet
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailActivity
import nl.obrorex.lornezo.ui.mytrip.edit.EditTripContract
import nl.obrorex.lornezo.ui.mytrip.inboundoutbound.ActivateInboundOutboundDialog
import nl.obrorex.lornezo.ui.mytrip.inboundoutbound.TodayInOutWarningDialog
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.mytrip.model.viewmodel.DeactivationCheck
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripActivity
import nl.obrorex.lornezo.ui.utils.calendar.models.TravelDayActivationRequest
import nl.obrorex.lornezo.ui.utils.calendar.models.toCalendar
import nl.obrorex.lornezo.ui.utils.calendar.models.toCalendarTravelDays
import nl.obrorex.lornezo.utils.extensions.activityResultReceiver
import nl.obrorex.lornezo.utils.extensions.replace
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.graphic.GenericToast
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Implements the popup-menu listener for the trip options menu. It also implements two FAQ-click
 * interfaces, so the activation sheet and the inbound/outbound dialog can send FAQ taps back here;
 * onAttachFragment wires them up.
 */
class TripActivity :
    BaseDaggerAppCompatActivity(),
    PopupMenu.OnMenuItemClickListener,
    ActivateTicketBottomSheet.OnFaqClickListener,
    ActivateInboundOutboundDialog.OnFaqClickListener {

    private lateinit var binding: ActivityMytripBinding
    /**
     * Created eagerly because it is the default tab loaded in onCreate; the same instance is
     * reused on every later switch back to tab 0.
     */
    private val tripListFragment = TripListFragment()
    /**
     * Lazy, so the map fragment is built only when its tab is first selected, and that one
     * instance is reused afterwards; the statistics fragment below works the same way.
     */
    val tripMapFragment: TripMultiTravelMapFragment by lazy { TripMultiTravelMapFragment() }
    val tripStatsFragment: TripStatisticsFragment by lazy { TripStatisticsFragment() }

    @Inject
    lateinit var viewModelFactory: TripViewModelFactory
    /**
     * Resolved lazily through the injected factory; touching viewModel before viewModelFactory is
     * set would throw UninitializedPropertyAccessException because the factory is lateinit.
     */
    val viewModel: TripViewModel by viewModels { viewModelFactory }

    /**
     * Read only in subscribe(), to decide whether a ticket activation schedules a survey
     * notification.
     */
    @Inject
    lateinit var variantConfigs: VariantConfigs
    //region registrations

    private val editTripContractRegistration = registerForActivityResult(
        EditTripContract()
    ) { model ->
        if (model != null) {
            // notify other screens
            notifyPassUpdated()
            // Runs only when the edit screen returned a non-null model. The pass-updated broadcast
            // goes out first, then the view model is told the edit succeeded; a null result
            // changes nothing.
            viewModel.tripEditedWithSuccess()
        }
    }

    /**
     * Only RESULT_OK is acted on. With DELETE_TRAVEL_ID the travel is deleted through the view
     * model, and both in/out flags default to false when absent. With GOTO_MY_PASS the screen
     * navigates to My Pass and finishes. RESULT_OK with no data reloads the trip, and any other
     * extras are ignored.
     */
    private val tripDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        if (result.resultCode == RESULT_OK) {
            if (data != null) {
                if (data.hasExtra("DELETE_TRAVEL_ID")) {
                    // If the key is present but holds no string, the callback returns early and
                    // nothing is deleted.
                    val travelId = data.getStringExtra("DELETE_TRAVEL_ID") ?: return@registerForActivityResult
                    val needInOutCheck = data.getBooleanExtra("NEED_INOUT_CHECK", false)
                    val wasInOutDeactivated = data.getBooleanExtra("WAS_INOUT_DEACTIVATED", false)
                    viewModel.onDeleteTravel(travelId, needInOutCheck, wasInOutDeactivated)
                } else if (data.hasExtra("GOTO_MY_PASS")) {
                    onNavigationRequest(OnNavigationListener.Screen.MY_PASS, null)
                }
            } else {
                viewModel.reload()
            }
        }
    }

    /**
     * Both branches end this activity and return to MainActivity. A non-null result forwards its
     * "trip-id" extra, which MainActivity receives as EXTRA_NEWLY_CREATED_TRIP_ID.
     */
    private val duplicateTripResultReceiver = activityResultReceiver { result ->
        if (result != null) {
            finishAndNavigateToMain(result.getStringExtra("trip-id"))
        } else {
            finishAndNavigateToMain()
        }
    }

    /**
     * Hides the past-journey button only when the list screen reports that all past journeys were
     * deleted; a null result or a false flag leaves the button as it is.
     */
    private val pastJourneyResultReceiver = activityResultReceiver {
        it?.let {
            if (it.getBooleanExtra("ALL_PAST_JOURNEY_DELETED", false)) {
                viewModel.showPastJourneyButton.value = false
            }
        }
    }

    //endregion

    companion object {

        private const val EXTRA_TRIP_ID = "EXTRA_TRIP_ID"
        private const val EXTRA_TARGET_DATE = "EXTRA_TARGET_DATE"

        /**
         * Stores the trip id, and stores targetDate as a Serializable LocalDate when it is given.
         * When isFromNotification is true, the date is overwritten with tomorrow whatever
         * targetDate was: opening on day D with targetDate D-5 still yields D+1.
         */
        fun newIntent(activity: Context, tripId: String, targetDate: LocalDate? = null, isFromNotification: Boolean? = null): Intent {
            return Intent(activity, TripActivity::class.java).apply {
                putExtra(EXTRA_TRIP_ID, tripId)
                targetDate?.let {
                    putExtra(EXTRA_TARGET_DATE, it)
                }
                if (isFromNotification == true) {
                    putExtra("IS_FROM_NOTIFICATION_KEY", true)
                    putExtra(EXTRA_TARGET_DATE, LocalDate.now().plusDays(1))
                }
            }
        }
    }

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMytripBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
            subtitle = null
            setHomeAsUpIndicator(R.drawable.ic_back_white_24dp)
        }

        // An EXTRA_TARGET_DATE extra must hold a LocalDate. API 33 and up use the typed
        // getSerializableExtra, older levels the deprecated cast. Without the extra the screen
        // targets today.
        var targetDate = if (intent.hasExtra(EXTRA_TARGET_DATE)) {
            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(EXTRA_TARGET_DATE, LocalDate::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXTRA_TARGET_DATE) as LocalDate
            }
        } else {
            LocalDate.now()
        }

        val isFromNotification = intent.getBooleanExtra("IS_FROM_NOTIFICATION_KEY", false)
        // The notification flag wins over any stored date, repeating the rule in newIntent, so a
        // notification launch always targets tomorrow.
        if (isFromNotification) {
            targetDate = LocalDate.now().plusDays(1)
        }

        // Position 0 maps to the list, 1 to the map and 2 to the statistics. Any other position
        // swaps no fragment but is still reported to the view model. Swaps skip the back stack, so
        // Back leaves the screen instead of stepping through earlier tabs.
        binding.tabView.setOnCheckedChanged { position ->
            val fragment: BaseDaggerFragment? = when (position) {
                0 -> tripListFragment
                1 -> tripMapFragment
                2 -> tripStatsFragment
                else -> null
            }
            fragment?.let {
                replace(it, R.id.frame, addToBackStack = false)
            }
            viewModel.selectedTabPosition(position)
        }
        // Reports the list tab to the view model up front, before any tab callback has fired.
        viewModel.selectedTabPosition(0)

        binding.fabAddJourney.setOnClickListener { viewModel.addNewJourney() }
        binding.previousJourneyButton.setOnClickListener {
            // The trip id is read when the button is tapped, and a missing id throws. targetDate
            // is the value settled above, including the notification override.
            val tripId = intent.getStringExtra(EXTRA_TRIP_ID) ?: throw IllegalArgumentException("Trip ID is required")
            val intent = PastJourneyListActivity.newIntent(this, tripId, targetDate)
            pastJourneyResultReceiver.resultLauncher.launch(intent)
        }
        // The trip id may be null here. subscribe() attaches its observers right after start, so
        // it must stay in onCreate, where the binding already exists.
        viewModel.start(intent.getStringExtra(EXTRA_TRIP_ID), targetDate, isFromNotification)
        subscribe()

        binding.toastOffline.listener = (object : GenericToast.OnActionListener {
            override fun onAction(actionSource: GenericToast.ActionSource) {
                viewModel.offlineToastDismissed()
            }
        })

        // Load Default TripList Fragment
        replace(tripListFragment, R.id.frame, addToBackStack = false)
        // Selects the first tab item so the tab view's highlight matches the list fragment loaded
        // just above.
        binding.tabView.selectItem1()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.more_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Handles only this request code, and enables location in the view model only on RESULT_OK;
     * every other code goes to super so other result handling still runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 9487) {
            if (resultCode == RESULT_OK) {
                viewModel.enableLocation()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Runs for every fragment attached to this activity, restored ones included, so the activation
     * sheet, the in/out dialog and the today warning dialog get their FAQ callbacks even when they
     * were not created through the show helpers below.
     */
    override fun onAttachFragment(fragment: Fragment) {
        (fragment as? ActivateTicketBottomSheet)?.setFaqClickListener(this)
        (fragment as? ActivateInboundOutboundDialog)?.setFaqClickListener(this)
        (fragment as? TodayInOutWarningDialog)?.run { onFaqClick = { viewModel.onInboundOutboundFaqClick() } }
    }

    /**
     * Up goes through viewModel.onCloseClick instead of finishing directly. The options item only
     * notifies the view model; the popup opens later, when subscribe() receives
     * Action.TRIP_OPTIONS_OPEN.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                viewModel.onCloseClick()
                true
            }

            R.id.action_options -> {
                viewModel.tripOptionMenuOpen()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun optionsMenuOpen() {
        // Needs the toolbar item inflated in onCreateOptionsMenu, because the popup is anchored to
        // that item's view.
        val anchorView: View = findViewById(R.id.action_options)!!
        showMenu(anchorView)
    }

    /**
     * The popup is inflated fresh on each open, so it reflects the current view-model state:
     * exactly one of pin and unpin is visible, and delete is hidden when the view model forbids
     * it.
     */
    private fun showMenu(view: View) {
        val menu = PopupMenu(this, view)
        menu.setOnMenuItemClickListener(this)
        menu.menuInflater.inflate(R.menu.my_trip_menu, menu.menu)
        menu.menu.findItem(R.id.action_pin_trip).isVisible = !viewModel.isTripPinned
        menu.menu.findItem(R.id.action_unpin_trip).isVisible = viewModel.isTripPinned
        if (!viewModel.isDeleteTripAllowed) {
            menu.menu.findItem(R.id.action_delete_trip).isVisible = false
        }
        menu.show()
    }

    /**
     * Edit, pin, unpin and both share items only notify the view model. Delete asks for
     * confirmation first. Duplicate notifies the view model and launches the duplicate screen only
     * when the trip id extra exists. Unknown ids fall through to the options-item handler.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_edit_trip -> {
                viewModel.onEditTripClickFromToolBarMenu()
                true
            }

            R.id.action_pin_trip -> {
                viewModel.onPinTrip()
                true
            }

            R.id.action_unpin_trip -> {
                viewModel.onUnPinTrip()
                true
            }

            R.id.action_delete_trip -> {
                deleteTrip()
                true
            }

            R.id.action_duplicate_trip -> {
                viewModel.onDuplicateTrip()
                intent.getStringExtra(EXTRA_TRIP_ID)?.let {
                    DuplicateTripActivity.launchForResult(duplicateTripResultReceiver, it)
                }
                true
            }

            R.id.action_share_as_link -> {
                viewModel.onShareTripAsLinkFromToolbarMenu()
                true
            }

            R.id.action_share_as_image -> {
                viewModel.onShareTripAsImageFromToolbarMenu()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    //endregion

    //region private

    private fun finishAndNavigateToMain(newTripId: String? = null) {
        // CLEAR_TOP brings back an existing MainActivity and drops the activities above it;
        // finish() then closes this screen as well.
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(FLAG_ACTIVITY_CLEAR_TOP)
            if (newTripId != null) {
                putExtra("EXTRA_NEWLY_CREATED_TRIP_ID", newTripId)
            }
        }
        startActivity(intent)
        finish()
    }

    /**
     * The view model deletes only on the positive button. When it later emits Action.TRIP_DELETED,
     * onTripDeleted closes the screen with a result.
     */
    fun deleteTrip() {
        showDialog {
            setTitleRes(R.string.mytrips_confirm_delete_title)
            setDescriptionRes(R.string.mytrips_confirm_delete_text)
            setPositiveTextRes(R.string.mytrips_confirm_delete_buttonyes)
            setNegativeTextRes(R.string.mytrips_confirm_delete_buttonno)
            setOnPositiveListener {
                viewModel.onDeleteTrip()
            }
        }
    }

    /**
     * Most events are unwrapped with getContentIfNotHandled, and a null content is skipped. Plain
     * state such as button visibility, title and subtitle is reapplied on every emission.
     */
    private fun subscribe() {
        viewModel.showPastJourneyButton.observe(this) {
            binding.previousJourneyButton.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.fabVisible.observe(this) {
            binding.layoutAddJourneyAndPreviousJourneyButtons.visibility = if (it) View.VISIBLE else View.GONE
        }
        setLoadingObserver(viewModel.isLoading)

        viewModel.trip.observe(this) { trip ->
            supportActionBar?.title = trip.name
        }

        viewModel.travellerName.observe(this) { travellerName ->
            supportActionBar?.subtitle = travellerName
        }

        viewModel.shareLinkEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                shareLink(it.url)
            }
        }

        viewModel.shareImageEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                shareImage(it.file)
            }
        }

        viewModel.navigationEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                onNavigationRequest(it.screen, it.bundle)
            }
        }

        viewModel.showEditDialog.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                // Launches the edit screen after a 300 ms delay inside lifecycleScope, so the
                // launch is dropped if the activity is destroyed during the wait.
                lifecycleScope.launch {
                    delay(300)
                    editTripContractRegistration.launch(it)
                }
            }
        }

        viewModel.finishWithReloadingEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                // Sets RESULT_OK only when the event carries true; with false the activity
                // finishes with whatever result was set before.
                if (it) setResult(RESULT_OK)
                finish()
            }
        }

        // Only these three actions have handlers here; every other value falls into the empty
        // branch.
        viewModel.action.observe(this) { event ->
            event.getContentIfNotHandled()?.let { action ->
                when (action) {
                    Action.TRIP_OPTIONS_OPEN -> {
                        optionsMenuOpen()
                    }

                    Action.PASS_UPDATED -> {
                        notifyPassUpdated()
                    }

                    Action.TRIP_DELETED -> {
                        onTripDeleted()
                    }

                    else -> {}
                }
            }
        }

        viewModel.errorEvent.observe(this) {
            TripErrorHandler.handleError(this, it)
        }

        viewModel.validationErrorEvent.observe(this) {
            TripErrorHandler.validationErrorHandler(this, it)
        }

        viewModel.showTravelEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                showTravelDetail(it.tripId, it.travelId, it.checkInEnabled, it.isPassedTrip)
            }
        }

        viewModel.showTicketActivationEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                // Forwards the travel date, date editability, in/out option and pre-enable flags,
                // the pass and its travel days to the activation sheet builder below.
                showActivationDialog(it.travelDate, it.dateEditable, it.inOutOption, it.inOutPreEnabled, it.pass, it.travelDays)
            }
        }

        viewModel.startTicketImageServiceEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { startDownloadTicketImageService() }
        }

        viewModel.showAddedNotification.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showAddedToPassNotification() }
        }

        viewModel.showTicketActivatedEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showTicketActivatedNotification() }
        }

        viewModel.showInOutActivatedEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showInOutActivatedNotification() }
        }

        viewModel.showInOutDeactivationEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showInOutDeactivateNotification() }
        }

        viewModel.showFaqEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showFaqDialog(it) }
        }

        viewModel.showInOutActivationEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showActivationInOutDialog(it.travellerName, it.productName, it.travelDate) }
        }

        viewModel.showDeactivateModalEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showDeactivationInOutDialog(it.travel, it.deactivationCheck) }
        }

        viewModel.showInOutTodayWarningEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showActivateInOutTodayWarningDialog(it.travelDate, it.manualActivation) }
        }

        viewModel.showTravellingInCountryOfResidence.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showTravellingInCoRDialog(it.travel) }
        }

        viewModel.emptyTravelDay.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showEmptyTravelDayDialog(it.wasInOutDeactivated) }
        }

        viewModel.validityChangeRequiredEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { validityChange ->
                showChangeValidityConfirmation(validityChange.travelDate, validityChange.inboundOutbound, validityChange.oldStartDate, validityChange.newStartDate)
            }
        }

        viewModel.offlineToastUiEvent.observeEvent(this) { toastUIEvent ->
            binding.toastOffline.apply { perform(toastUIEvent) }
        }

        viewModel.openDeuPageEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { it.openPage(this) }
        }

        // Schedules the survey notification for the activated travel date only when
        // variantConfigs.isRpaApp is true; other variants ignore the event.
        viewModel.ticketActivatedEvent.observeEvent(this) { travelDate ->
            if (variantConfigs.isRpaApp) {
                SurveyNotificationWorker.scheduleRpaNotification(this, travelDate)
            }
        }
    }

    /**
     * Hands the caller RESULT_OK with TRIP_DELETED_RESULT_EXTRA set to true, so it can tell a
     * deletion apart from a plain close.
     */
    private fun onTripDeleted() {
        val resultIntent = Intent()
        resultIntent.putExtra("TRIP_DELETED_RESULT_EXTRA", true)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun showChangeValidityConfirmation(
        travelDate: LocalDate,
        inboundOutbound: Boolean,
        oldStartDate: LocalDate,
        newStartDate: LocalDate
    ) {
        // ofPattern without a locale uses the default locale, giving an abbreviated weekday, an
        // unpadded day and an abbreviated month.
        val dateFormatter = DateTimeFormatter.ofPattern("EEE d MMM")
        val formattedOldDate = oldStartDate.format(dateFormatter)
        val formattedNewDate = newStartDate.format(dateFormatter)

        val baseMessage = getString(R.string.general_dialog_activateday_confirm_validitychange_description_android)
        // The new start date fills the first placeholder and the old date the second, so the
        // string resource must take its arguments in that order.
        val finalMessage = String.format(baseMessage, formattedNewDate, formattedOldDate)

        showDialog {
            setTitleRes(R.string.general_dialog_activateday_confirm_validitychange_title)
            setDescription(finalMessage)
            setPositiveTextRes(R.string.general_dialog_activateday_confirm_validitychange_apply)
            setNegativeTextRes(R.string.general_dialog_activateday_confirm_validitychange_cancel)
            setOnPositiveListener {
                // Only approval sends the travel date, in/out flag and new start date back;
                // cancelling does nothing.
                viewModel.onValidityChangeApproved(travelDate, inboundOutbound, newStartDate)
            }
        }
    }

    /**
     * The positive button opens My Pass without finishing this screen. The close button informs
     * the view model only when in/out had been deactivated.
     */
    private fun showEmptyTravelDayDialog(isInOutDeactivated: Boolean) {
        showDialog {
            setTitleRes(R.string.general_activation_emptytravelday_title)
            setDescriptionRes(R.string.general_activation_emptytravelday_message)
            setPositiveTextRes(R.string.general_activation_emptytravelday_accept)
            setNegativeTextRes(R.string.generic_close)
            setVertical(true)
            setOnPositiveListener { gotoMyPass() }
            setOnNegativeListener {
                if (isInOutDeactivated) {
                    viewModel.onEmptyTravelDayDismissed()
                }
            }
        }
    }

    /**
     * On confirm, the travel date and the manual-activation flag go back to the view model. This
     * dialog's FAQ callback is set in onAttachFragment, not here.
     */
    private fun showActivateInOutTodayWarningDialog(travelDate: LocalDate, isManual: Boolean) {
        val dialog = TodayInOutWarningDialog.newInstance()
        dialog.onConfirmButton = {
            viewModel.activateInOutChoice(travelDate, isManual)
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * Yes sends the travel date to the view model, no runs checkInSkipCheck with the whole travel,
     * and the info link opens the inbound/outbound FAQ.
     */
    private fun showTravellingInCoRDialog(travel: Travel) {
        showDialog {
            setTitleRes(R.string.mytrip_inboundoutbound_nocountry_title)
            setInfoLinkRes(R.string.mytrip_inboundoutbound_nocountry_faqlink_text)
            setPositiveTextRes(R.string.mytrip_inboundoutbound_nocountry_buttonyes)
            setNegativeTextRes(R.string.mytrip_inboundoutbound_nocountry_buttonno)
            setOnPositiveListener { viewModel.onTravellingInCoRDialog(travel.date) }
            setOnNegativeListener { viewModel.checkInSkipCheck(travel) }
            onInfoLinkListener = { viewModel.onInboundOutboundFaqClick() }
        }
    }

    private fun showActivationInOutDialog(travellerName: String, productName: String, date: LocalDate) {
        val dialog = ActivateInboundOutboundDialog.newInstance(travellerName, productName)
        // The activate button goes through tryActivateInOutChoice with the captured date, so the
        // view model can still run its checks, such as the today warning, before activating.
        dialog.onActivateButtonClick = { viewModel.tryActivateInOutChoice(date) }
        dialog.show(supportFragmentManager)
    }

    /**
     * The check kind decides what both buttons do. ON_CHECK_OUT checks out with or without
     * deactivating in/out; ON_DELETE deletes the travel with or without deactivating it.
     */
    private fun showDeactivationInOutDialog(travel: Travel, deactivationCheck: DeactivationCheck) {
        showDialog {
            setTitleRes(R.string.mytrip_deactivateinboundoutbound_title)
            setDescriptionRes(R.string.mytrip_deactivateinboundoutbound_text)
            setPositiveTextRes(R.string.mytrip_deactivateinboundoutbound_ok)
            setNegativeTextRes(R.string.mytrip_deactivateinboundoutbound_cancel)
            setOnPositiveListener {
                when (deactivationCheck) {
                    DeactivationCheck.ON_CHECK_OUT -> viewModel.checkOutAndDeactivate(travel)
                    DeactivationCheck.ON_DELETE -> viewModel.deleteAndDeactivate(travel)
                }
            }
            setOnNegativeListener {
                when (deactivationCheck) {
                    DeactivationCheck.ON_CHECK_OUT -> viewModel.checkOutWithoutDeactivation(travel)
                    DeactivationCheck.ON_DELETE -> viewModel.deleteWithoutDeactivation(travel)
                }
            }
        }
    }

    private fun showFaqDialog(faq: Faq) {
        val dialog = FaqDialog.newInstance(faq)
        dialog.show(supportFragmentManager)
    }

    /**
     * Sets an action listener on the shared toast view; tapping the action goes to My Pass, which
     * also finishes this activity.
     */
    private fun showAddedToPassNotification() {
        binding.toastNotification.apply {
            listener = (object : GenericToast.OnActionListener {
                override fun onAction(actionSource: GenericToast.ActionSource) {
                    onNavigationRequest(OnNavigationListener.Screen.MY_PASS, null)
                }
            })
            setText(getString(R.string.toast_addedtopass_message))
            setActionText(getString(R.string.toast_general_viewaction))
            show()
        }
    }

    /**
     * Reuses the same toast view as the other notifications and sets only the text before showing
     * it.
     */
    private fun showTicketActivatedNotification() {
        binding.toastNotification.apply {
            setText(getString(R.string.toast_activatedday_message))
            show()
        }
    }

    private fun showInOutActivatedNotification() {
        binding.toastNotification.apply {
            setText(getString(R.string.toast_activate_inboundoutbound_text))
            show()
        }
    }

    private fun showInOutDeactivateNotification() {
        binding.toastNotification.apply {
            setText(getString(R.string.toast_deactivate_inboundoutbound_text))
            show()
        }
    }

    private fun startDownloadTicketImageService() {
        // A new helper is created for each event and given this activity as its context.
        val helper = DownloadTicketImagesHelper()
        helper.run(this)
    }

    private fun showActivationDialog(
        targetDate: LocalDate?,
        isDateEditable: Boolean,
        showInoutOption: Boolean,
        activateInOut: Boolean,
        pass: Pass,
        unAvailableDays: List<TravelDayModel>
    ) {
        // Converts the pass and its travel days into the calendar models the sheet uses, together
        // with the preselected target date.
        val data = TravelDayActivationRequest(
            pass.toCalendar(),
            unAvailableDays.toCalendarTravelDays(),
            targetDate
        )
        // The in/out flag passed on is true when the user chose in/out, or when the option is
        // hidden but pre-enabled. For example, showInoutOption false, activateInOut true and
        // isInout false gives true; showInoutOption true, activateInOut true and isInout false
        // gives false.
        val sheet = ActivateTicketBottomSheet.newInstance(data, isDateEditable, pass.numOfRemainingTickets(), targetDate, showInoutOption, activateInOut)
            .setOnActivateClickListener { travelDate, isInout ->
                viewModel.activateTicket(travelDate, isInout || (!showInoutOption && activateInOut))
            }
        sheet.show(supportFragmentManager)
    }

    /**
     * Notify other screens that the pass is changed
     */
    private fun notifyPassUpdated() {
        // The broadcast carries no extras and stays inside the app process through
        // LocalBroadcastManager; receivers match only on this action string.
        val intent = Intent("ACTION_PASS_STATE_UPDATED")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Builds a one-button error dialog whose info link always opens the inbound/outbound FAQ,
     * whatever title and description it shows.
     */
    fun showErrorWithInfoLink(@StringRes title: Int, @StringRes description: Int, @StringRes infoLink: Int) {
        showDialog {
            setTitleRes(title)
            setDescriptionRes(description)
            setInfoLinkRes(infoLink)
            setPositiveTextRes(R.string.general_dialog_error_button_confirm)
            onInfoLinkListener = { viewModel.onInboundOutboundFaqClick() }
        }
    }

    /**
     * A non-null bundle is forwarded through startWithExtras. In both cases this activity finishes
     * right after MainActivity is started.
     */
    private fun onNavigationRequest(screen: OnNavigationListener.Screen, bundle: Bundle?) {
        if (bundle != null) {
            MainActivity.startWithExtras(this, screen, bundle)
        } else {
            MainActivity.start(this, screen)
        }
        finish()
    }

    private fun shareLink(link: String) {
        // The shared text is the localized prefix, one space, then the link.
        SharingService.shareText(this, getString(R.string.options_sharelink_trip_share_text) + " " + link)
    }

    private fun shareImage(image: File) {
        SharingService.shareImage(this, image)
    }

    private fun showTravelDetail(tripId: String, travelId: String, checkInEnabled: Boolean, isPassed: Boolean) {
        // Launched through tripDetailLauncher, so deletions, My Pass requests and reload requests
        // from the detail screen reach the callback registered above.
        tripDetailLauncher.launch(TripDetailActivity.newInstance(this, tripId, travelId, checkInEnabled, isPassed))
    }

    //endregion

    //region Interface Implementations

    override fun onActivateTicketFaqClick() {
        viewModel.onActivateDayFaqClick()
    }

    override fun onInOutFaqClick() {
        // The inbound/outbound dialog and the today warning dialog (wired in onAttachFragment)
        // both lead to the same FAQ through the view model.
        viewModel.onInboundOutboundFaqClick()
    }

    override fun onActivateInOutFaqClick() {
        viewModel.onInboundOutboundFaqClick()
    }

    //endregion

    /**
     * Opens My Pass from the empty travel day dialog
     * */
    private fun gotoMyPass() {
        // Unlike onNavigationRequest, this starts My Pass without finishing this activity, so Back
        // returns to the trip.
        MainActivity.start(this, OnNavigationListener.Screen.MY_PASS)
    }
}
