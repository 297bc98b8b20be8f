/*
 * Shows one travel of a trip: a collapsing header filled from the view model's Travel, a list/map
 * tab pair in one frame, and an overflow popup for sharing or deleting. onCreate reads the trip
 * and travel ids from the launch intent, starts the view model, then subscribe registers observers
 * that turn the view model's one-shot events into dialogs, toasts, share sheets, browser launches
 * and activity results. User choices in those dialogs call back into the view model, which may
 * emit further events, so most flows go activity → view model → event → activity. Two flags
 * persist across these calls: dataChanged decides the result code on back or home, and
 * reservationUrlObserved keeps the reservation URL observer from being added more than once.
 */
package nl.obrorex.lornezo.ui.mytrip.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.appbar.AppBarLayout
import java.io.File
import javax.inject.Inject
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.numOfRemainingTickets
import nl.obrorex.lornezo.data.source.sharing.SharingService
import nl.obrorex.lornezo.databinding.ActivityTripDetailBinding
import nl.obrorex.lornezo.service.ticket.DownloadTicketImagesHelper
import nl.obrorex.lornezo.ui.faq.FaqDialog
import nl.obrorex.lornezo.ui.faq.models.Faq
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.mytrip.activation.ActivateTicketBottomSheet
import nl.obrorex.lornezo.ui.mytrip.inboundoutbound.ActivateInboundOutboundDialog
import nl.obrorex.lornezo.ui.mytrip.inboundoutbound.TodayInOutWarningDialog
import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.mytrip.model.viewmodel.DeactivationCheck
import nl.obrorex.lornezo.ui.mytrip.usecase.ValidationError
import nl.obrorex.lornezo.ui.travelplanner.helper.isDurationUpdated
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.behaviors.FixedAppBarLayoutBehavior
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.extensions.add
import nl.obrorex.lornezo.utils.extensions.replace
import nl.obrorex.lornezo.utils.extensions.setDelayText
import nl.obrorex.lornezo.utils.extensions.setTextColorRes
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.graphic.GenericToast
import nl.obrorex.lornezo.utils.graphic.GraphicUtils
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Acts as the FAQ listener for the activation bottom sheet and the inbound/outbound dialog, and as
 * the click listener for the overflow popup menu built in showMenu.
 */
class TripDetailActivity : BaseActivity(), ActivateTicketBottomSheet.OnFaqClickListener, ActivateInboundOutboundDialog.OnFaqClickListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Set only in onCreate; the binding getter below throws a NullPointerException if it is read
     * before inflation.
     */
    private var _binding : ActivityTripDetailBinding? = null
    private val binding get() = _binding!!

    override val toolbarTitle: Int = R.string.generic_my_trip
    /**
     * Set to true by notifyTripUpdated and read by setResultForUpdate to return RESULT_OK instead
     * of RESULT_CANCELED when the user leaves by back or home.
     */
    private var dataChanged: Boolean = false
    /**
     * Set once the first updatePriceEvent arrives, so later price updates do not stack extra
     * reservationUrl observers that would each open the browser.
     */
    private var reservationUrlObserved: Boolean = false

    @Inject
    lateinit var userLoginPreference : UserLoginPreference
    @Inject
    lateinit var viewModelFactory : TripDetailViewModelFactory

    /**
     * Created lazily on first access, which happens in onCreate; viewModelFactory must be injected
     * before then or the lateinit access throws.
     */
    val viewModel by viewModels<TripDetailViewModel> { viewModelFactory }

    /**
     * Both fragments are created once per activity instance and reused, so switching tabs swaps
     * the same two instances in and out of frameLayout.
     */
    private val tripDetailListFragment : TripDetailListFragment = TripDetailListFragment()

    private val tripDetailMapFragment : TripDetailMapFragment = TripDetailMapFragment()

    /**
     * Fills the header from a Travel; both titles get the same text because the offset listener in
     * onCreate cross-fades between them.
     */
    private fun updateUI(travel: Travel) {
        binding.collapsedTitle.text = Formatter.getFormattedDepArr(travel.startStation?.name, travel.endStation?.name)
        binding.expandedTitle.text = Formatter.getFormattedDepArr(travel.startStation?.name, travel.endStation?.name)

        val date = travel.date
        // Uses the pattern "EEE d MMM", so a date renders like "Tue 5 Mar" in an English locale.
        binding.date.text = date
                .format(DateTimeFormatter.ofPattern("EEE d MMM"))
        // The leading "- " makes the arrival read as the end of a range after the departure time.
        binding.arrivalTime.text = "- " + Formatter.formatTime(travel.getArrivalTime())
        binding.departureTime.text = Formatter.formatTime(travel.getStartTime())
        binding.arrivalDelay.setDelayText(travel.endStation?.realtimeData?.delay)
        binding.departureDelay.setDelayText(travel.startStation?.realtimeData?.delay)

        // An updated duration is shown from updatedDuration in the destructive colour with the
        // "%dh %2dm" pattern; the else branch resets the colour to white, because the same view is
        // reused whenever travel emits again.
        if (travel.isDurationUpdated) {
            binding.duration.setTextColorRes(R.color.destructive50)
            binding.duration.text = Formatter.formatDuration(travel.updatedDuration, "%dh %2dm")
        } else {
            binding.duration.text = Formatter.formatDuration(travel.getDuration())
            binding.duration.setTextColorRes(R.color.white)
        }

        // numOfChanges returns text, so the zero case is matched against the string "0"; a direct
        // trip hides the changes view entirely.
        if (travel.numOfChanges() == "0") {
            binding.changes.visibility = View.GONE
        } else {
            binding.changes.visibility = View.VISIBLE
            binding.changes.text = travel.numOfChanges()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates into the content_frame container with attachToRoot true, so the layout becomes
        // a child of that frame instead of replacing the whole content view.
        _binding = ActivityTripDetailBinding.inflate(layoutInflater, findViewById<ViewGroup>(R.id.content_frame), true)

        // configure custom scrolling behavior
        val behavior = AppBarLayout.ScrollingViewBehavior(this, null)
        (binding.frameLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior

        // verticalOffset is 0 when fully expanded and grows negative while collapsing; dividing by
        // the toolbar height minus 96dp gives the collapse fraction. Example: height 400px and
        // 96dp = 288px at density 3 give a range of 112px, so an offset of -56 gives 0.5 and both
        // titles sit at half opacity.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset -> // Calculate percentage
            val percentage = (-verticalOffset).toFloat() / (binding.collapsingToolbarLayout.height - GraphicUtils.convertDpToPixel(96f).toInt())
            // Apply alpha
            binding.collapsedTitle.alpha = percentage
            binding.expandedTitle.alpha = 1 - percentage
            binding.header2.alpha = 1 - percentage
        })

        // Position 0 shows the list and 1 the map; reporting the position to the view model drives
        // activeTab, which in turn runs the expand or collapse animation.
        binding.tabView.setOnCheckedChanged { position ->
            when (position) {
                0 -> replace(tripDetailListFragment, R.id.frameLayout, false)
                1 -> replace(tripDetailMapFragment, R.id.frameLayout, false)
            }

            viewModel.selectedTabPosition(position)
        }

        // Both ids are required and a missing one throws IllegalArgumentException, so the activity
        // must be launched with the intent from newInstance; showCheckIn defaults to false.
        intent.getStringExtra(EXTRA_TRIP_ID)?.let { tripId ->
            intent.getStringExtra(EXTRA_TRAVEL_ID)?.let { travelId ->
                val showCheckIn = intent.getBooleanExtra(EXTRA_SHOW_CHECK_IN, false)
                viewModel.start(tripId, travelId, showCheckIn)
            } ?: throw IllegalArgumentException("Invalid instance of ${TripDetailActivity::class.java.name} created. Use newInstance")
        } ?: throw IllegalArgumentException("Invalid instance of ${TripDetailActivity::class.java.name} created. Use newInstance")

        subscribe()
        // Tapping the offline toast's action only tells the view model, which then pushes the new
        // toast state back through offlineToastUiEvent.
        binding.toastOffline.listener = (object : GenericToast.OnActionListener {
            override fun onAction(actionSource: GenericToast.ActionSource) {
                viewModel.offlineToastDismissed()
            }
        })

        // Adds the list fragment only when the frame is empty; after recreation the
        // FragmentManager has already restored a fragment there, so none is added twice.
        loadTripDetailListFragment()

        binding.tabView.selectItem1()
    }

    /**
     * more_menu supplies the action_options item; its click is handled in onOptionsItemSelected,
     * which opens the popup instead of a normal submenu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.more_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only request code 9487 with RESULT_OK turns location on in the view model; a cancelled or
     * unrelated result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 9487 && resultCode == Activity.RESULT_OK) {
            viewModel.enableLocation()
        }
    }

    /**
     * Runs for each fragment attached to this activity, including ones the FragmentManager
     * recreates, so the FAQ callbacks always point at the current activity and view model.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is ActivateTicketBottomSheet) {
            fragment.setFaqClickListener(this)
        }
        if (fragment is ActivateInboundOutboundDialog) {
            fragment.setFaqClickListener(this)
        }
        if (fragment is TodayInOutWarningDialog) {
            fragment.onFaqClick = { viewModel.onInboundOutboundFaqClick() }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_options) {
            // The popup needs an anchor view, so the toolbar view with the item's id is looked up;
            // the !! throws if that view is not on screen.
            val view = findViewById<View>(R.id.action_options)
            showMenu(view!!)
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun showMenu(view: View) {
        val menu = PopupMenu(this, view)
        menu.setOnMenuItemClickListener(this)
        val menuInflater = menu.menuInflater

        // A passed trip gets the menu variant without a delete entry; the flag comes from the
        // launch intent, not from the loaded travel.
        if (intent.getBooleanExtra(EXTRA_IS_PASSED_TRIP, false)) {
            menuInflater.inflate(R.menu.mytrip_details_no_delete_menu, menu.menu)
        } else {
            menuInflater.inflate(R.menu.mytrip_details_menu, menu.menu)
        }

        menu.show()
    }

    /**
     * Returns false for ids it does not handle so the click is not consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share_as_image -> viewModel.onShareTravelAsImage()
            R.id.action_share_as_link -> viewModel.onShareJourneyAsLink()
            R.id.action_delete_travel -> viewModel.deleteTravel()
            else -> return false
        }

        return true
    }

    private fun shareLink(link: String) {
        // The localised share text and the link are joined with a single space before handing off
        // to the system share flow.
        val shareText = getString(R.string.options_sharelink_journey_share_text) + " " + link
        SharingService.shareText(this, shareText)
    }

    private fun shareImage(file: File) {
        SharingService.shareImage(this, file)
    }

    private fun loadTripDetailListFragment() {
        val fragment = supportFragmentManager.findFragmentById(R.id.frameLayout)
        if (fragment == null) {
            add(tripDetailListFragment, R.id.frameLayout)
        }
    }

    /**
     * Shows a blocking overlay for 300 ms while the app bar collapses with animation, then hides
     * it and re-enables motion event splitting; dragging is turned off so the header cannot be
     * pulled open while the map tab is shown.
     */
    private fun showCollapseAnimation() {
        val view = binding
        view.overlay.visibility = View.VISIBLE
        view.overlay.postDelayed({
            view.overlay.visibility = View.GONE
            view.coordinator.isMotionEventSplittingEnabled = true
        }, 300)
        view.appBarLayout.setExpanded(false, true)

        val appBarLayoutParams = view.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // The nullable cast skips the dragging call when no behavior is set, but a behavior of
        // another type throws ClassCastException.
        val appBarLayoutBehavior = appBarLayoutParams.behavior as FixedAppBarLayoutBehavior?
        appBarLayoutBehavior?.setDraggingEnabled(false)
    }

    /**
     * Undoes showCollapseAnimation in the opposite order: splitting off, dragging back on, overlay
     * hidden at once, then an animated expand.
     */
    private fun showExpandAnimation() {
        val view = binding
        view.coordinator.isMotionEventSplittingEnabled = false
        val appBarLayoutParams = view.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val appBarLayoutBehavior = appBarLayoutParams.behavior as FixedAppBarLayoutBehavior?
        appBarLayoutBehavior?.setDraggingEnabled(true)

        view.overlay.visibility = View.GONE
        view.appBarLayout.setExpanded(true, true)
    }

    private fun subscribe() {
        // Setting the lifecycle owner lets LiveData expressions in the layout update themselves
        // while the activity is started.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // Only positions 0 and 1 animate; any other value leaves the header as it is.
        viewModel.activeTab.observe(this) { position ->
            when (position) {
                0 -> showExpandAnimation()
                1 -> showCollapseAnimation()
            }
        }

        // Each following event is read through getContentIfNotHandled, and its handler runs only
        // when that returns non-null content.
        setLoadingObserver(viewModel.isLoading)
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

        // TRIP_UPDATE is the only action handled here; it marks the data as changed and broadcasts
        // the pass state update.
        viewModel.action.observe(this) { event ->
            event.getContentIfNotHandled()?.let { action ->
                when (action) {
                    Action.TRIP_UPDATE -> notifyTripUpdated()
                }
            }
        }

        // Each TripErrors value maps to its own title and text; values not listed fall back to the
        // generic error dialog.
        viewModel.errorEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { error ->
                when (error) {
                    TripErrors.SHARE_NO_CONNECTION -> showGeneralError(R.string.options_sharelink_offline_title, R.string.options_sharelink_offline_text)
                    TripErrors.SHARE_GENERAL_ERROR -> showGeneralError(R.string.options_sharelink_generalerror_title, R.string.options_sharelink_generalerror_text)
                    TripErrors.NO_CONNECTION -> showGeneralError(R.string.general_error_activation_offline_title, R.string.general_error_activation_offline_text, R.string.general_error_activation_gotit)
                    TripErrors.DAY_OUT_OF_RANGE -> showGeneralError(R.string.mytrip_activateday_error_dateoutofrange_title, R.string.mytrip_activateday_error_dateoutofrange_text)
                    TripErrors.DAY_ALREADY_ACTIVATED -> showGeneralError(R.string.mytrip_activateday_error_alreadyactivated_title, R.string.mytrip_activateday_error_alreadyactivated_text)
                    TripErrors.TRAVEL_DATE_IN_THE_PAST -> showGeneralError(R.string.mytrip_activateday_error_dateinthepast_title, R.string.mytrip_activateday_error_dateinthepast_text)
                    TripErrors.ACTIVATION_TICKET_GENERIC_ERROR -> showGeneralError(R.string.general_dialog_error_title, R.string.general_dialog_error_description, R.string.general_dialog_error_button_confirm)
                    // The two "none left" inbound/outbound errors use showErrorWithInfoLink so the
                    // dialog carries an FAQ link instead of plain text only.
                    TripErrors.NO_INBOUND_OUTBOUND_LEFT_USED -> showErrorWithInfoLink(R.string.mytrip_activateinboundoutbound_error_noneleft_used_title, R.string.mytrip_activateinboundoutbound_error_noneleft_used_text, R.string.mytrip_activateinboundoutbound_error_noneleft_used_faq)
                    TripErrors.NO_INBOUND_OUTBOUND_LEFT_PLANNED -> showErrorWithInfoLink(R.string.mytrip_activateinboundoutbound_error_noneleft_planned_title, R.string.mytrip_activateinboundoutbound_error_noneleft_planned_text, R.string.mytrip_activateinboundoutbound_error_noneleft_planned_faq)
                    TripErrors.DEACTIVATE_IN_OUT_PAST -> showGeneralError(R.string.mytrip_deactivateinboundoutbound_error_title, R.string.mytrip_deactivateinboundoutbound_error_text, R.string.general_dialog_error_button_confirm)
                    TripErrors.INVALID_TRAVELLER_CATEGORY_CHILD -> showGeneralError(R.string.general_error_activation_invalidtravellerchild_title, R.string.general_error_activation_invalidtravellerchild_text, R.string.general_error_activation_gotit)
                    TripErrors.INVALID_TRAVELLER_CATEGORY_YOUTH -> showGeneralError(R.string.general_error_activation_invalidtravelleryouth_title, R.string.general_error_activation_invalidtravelleryouth_text, R.string.general_error_activation_gotit)
                    TripErrors.INVALID_TRAVELLER_CATEGORY_SENIOR -> showGeneralError(R.string.general_error_activation_invalidtravellersenior_title, R.string.general_error_activation_invalidtravellersenior_text, R.string.general_error_activation_gotit)
                    else -> showGeneralError(R.string.general_dialog_error_title, R.string.general_dialog_error_description, R.string.general_dialog_error_button_confirm)
                }
            }
        }
        viewModel.legValidationError.observe(this) { event ->
            event.getContentIfNotHandled()?.let { error ->
                when (error) {
                    // Both date errors share one message, so the user sees the same
                    // past-start-date dialog for either case.
                    ValidationError.DATE_IN_THE_PAST, ValidationError.DATE_BEFORE_FIRST_POSSIBLE_DAY -> showGeneralError(R.string.general_error_validation_paststartdate_title, R.string.general_error_validation_paststartdate_text, R.string.general_error_validation_confirm)
                    ValidationError.NO_DAYS_LEFT -> showGeneralError(R.string.general_error_validation_notraveldaysleft_title, R.string.general_error_validation_notraveldaysleft_text, R.string.general_error_validation_confirm)
                    ValidationError.INVALID_COUNTRY -> showGeneralError(R.string.general_error_validation_journeypartlyindifferentcountry_title, R.string.general_error_validation_journeypartlyindifferentcountry_text, R.string.general_error_validation_confirm)
                    ValidationError.INVALID_ARRIVAL_DATE -> showGeneralError(R.string.general_error_validation_journeyarrivaldateisnotinvalidityperiod_title, R.string.general_error_validation_journeyarrivaldateisnotinvalidityperiod_text, R.string.general_error_validation_confirm)
                    ValidationError.NOT_INCLUDED_IN_PASS -> showGeneralError(R.string.general_error_validation_journeyispartlynotinpassnetwork_title, R.string.general_error_validation_journeyispartlynotinpassnetwork_text, R.string.general_error_validation_confirm)
                    ValidationError.CLASS_NOT_ALLOWED -> showGeneralError(R.string.general_error_validation_journeyispartlyfirstclass_title, R.string.general_error_validation_journeyispartlyfirstclass_text, R.string.general_error_validation_confirm)
                    ValidationError.OVERLAPPING_LEG -> showGeneralError(R.string.general_error_validation_journeyoverlapswithotherjourney_title, R.string.general_error_validation_journeyoverlapswithotherjourney_text, R.string.general_error_validation_confirm)
                    ValidationError.GLOBAL_PASS_ONLY -> showGeneralError(R.string.general_error_validation_validforglobalpassonly_title, R.string.general_error_validation_validforglobalpassonly_text, R.string.general_error_validation_confirm)
                    ValidationError.PASS_NOT_VALID_FOR_JOURNEY -> showGeneralError(R.string.general_error_validation_notagreekislandspassjourney_title, R.string.general_error_validation_notagreekislandspassjourney_text, R.string.general_error_validation_confirm)
                }
            }
        }

        // Deleting finishes the activity with a RESULT_OK intent carrying the deleted travel id
        // and the two inbound/outbound flags.
        viewModel.deleteTravelEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                sendResultForDelete(it.travelId, it.needInOutCheck, it.wasInOutDeactivated)
            }
        }
        viewModel.showTicketActivationEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                showActivationDialog(it.travelDate, it.dateEditable, it.inOutOption, it.inOutPreEnabled, it.pass)
            }
        }
        viewModel.startTicketImageServiceEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                startDownloadTicketImageService()
            }
        }
        viewModel.showAddedNotification.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                showAddedToPassNotification()
            }
        }
        viewModel.showTicketActivatedEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                showTicketActivatedNotification()
            }
        }
        viewModel.showFaqEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                showFaqDialog(it)
            }
        }
        // The travel date is kept in the dialog's lambda so the later activation call targets the
        // same day that was shown.
        viewModel.showInOutActivationEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showActivationInOutDialog(it.travellerName, it.productName, it.travelDate) }
        }
        // The DeactivationCheck value decides whether the dialog's buttons continue a check-out or
        // a delete.
        viewModel.showDeactivateModalEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                showDeactivationInOutDialog(it.travel, it.leg, it.deactivationCheck)
            }
        }
        viewModel.showInOutTodayWarningEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showActivateInOutTodayWarningDialog(it.travelDate) }
        }
        viewModel.showTravellingInCountryOfResidence.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showTravellingInCoRDialog(it.travel, it.leg) }
        }
        viewModel.showInOutDeactivationEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                showInOutDeactivateNotification()
            }
        }
        viewModel.emptyTravelDay.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                showEmptyTravelDayDialog(it.wasInOutDeactivated)
            }
        }
        // Passes both the old and the new validity start dates so the confirmation text can name
        // each one.
        viewModel.validityChangeRequiredEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showChangeValidityConfirmation(it.travelDate, it.inboundOutbound, it.oldStartDate, it.newStartDate) }
        }
        // The offline toast does not decide its own state; it performs whatever state the view
        // model emits.
        viewModel.offlineToastUiEvent.observeEvent(this) {
            binding.toastOffline.perform(it)
        }
        // The reservation URL is observed only after a price update event has arrived, and the
        // first such event registers this observer.
        viewModel.updatePriceEvent.observeEvent(this) {
            if (!reservationUrlObserved) {
                reservationUrlObserved = true
                viewModel.reservationUrl.observeEvent(this) { weblink -> openReservationWeb(weblink) }
            }
        }
        // The event content opens its page itself, given this activity as the context.
        viewModel.openDeuPageEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.openPage(this)
        }

        // Every new Travel value re-renders the whole header through updateUI.
        viewModel.travel.observe(this) {
            updateUI(it)
        }
    }

    private fun openReservationWeb(weblink: String) {
        // The URL goes to whatever app handles ACTION_VIEW for it; startActivity throws if none is
        // installed.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(weblink))
        startActivity(browserIntent)
    }

    /**
     * The description takes the new start date first and the old one second, both in the "EEE d
     * MMM" pattern; only the positive button calls back, passing newStartDate to the view model.
     */
    private fun showChangeValidityConfirmation(travelDate: LocalDate, inboundOutbound: Boolean, oldStartDate: LocalDate, newStartDate: LocalDate) {
        val title = R.string.general_dialog_activateday_confirm_validitychange_title
        val description = String.format(getString(R.string.general_dialog_activateday_confirm_validitychange_description_android), newStartDate.format(DateTimeFormatter.ofPattern("EEE d MMM")), oldStartDate.format(DateTimeFormatter.ofPattern("EEE d MMM")))
        val positiveText = R.string.general_dialog_activateday_confirm_validitychange_apply
        val negativeText = R.string.general_dialog_activateday_confirm_validitychange_cancel
        showDialog {
            this.titleRes = title
            this.description = description
            this.positiveTextRes = positiveText
            this.negativeTextRes = negativeText
            this.setOnPositiveListener { viewModel.onValidityChangeApproved(travelDate, inboundOutbound, newStartDate) }
        }
    }

    private fun showInOutDeactivateNotification() {
        binding.toastNotification.setText(getString(R.string.toast_deactivate_inboundoutbound_text))
        binding.toastNotification.show()
    }

    /**
     * A null leg shows nothing. Confirming continues with deactivation and declining continues
     * without it, in each case for the check-out or delete path chosen by check.
     */
    private fun showDeactivationInOutDialog(travel: Travel, leg: Leg?, check: DeactivationCheck) {
        leg?.let {
            showDialog {
                this.titleRes = R.string.mytrip_deactivateinboundoutbound_title
                this.descriptionRes = R.string.mytrip_deactivateinboundoutbound_text
                this.positiveTextRes = R.string.mytrip_deactivateinboundoutbound_ok
                this.negativeTextRes = R.string.mytrip_deactivateinboundoutbound_cancel
                this.setOnPositiveListener {
                    when (check) {
                        DeactivationCheck.ON_CHECK_OUT -> viewModel.checkOutAndDeactivate(travel, leg)
                        DeactivationCheck.ON_DELETE -> viewModel.deleteAndDeactivate(travel, leg)
                    }
                }
                this.setOnNegativeListener {
                    when (check) {
                        DeactivationCheck.ON_CHECK_OUT -> viewModel.checkOutWithoutDeactivation(leg)
                        DeactivationCheck.ON_DELETE -> viewModel.deleteWithoutDeactivation(leg)
                    }
                }
            }
        }
    }

    /**
     * The info link opens the inbound/outbound FAQ through the view model, which answers with
     * showFaqEvent.
     */
    private fun showErrorWithInfoLink(titleRes: Int, descriptionRes: Int, linkRes: Int) {
        showDialog {
            this.titleRes = titleRes
            this.descriptionRes = descriptionRes
            this.setInfoLinkRes(linkRes)
            this.positiveTextRes = R.string.general_dialog_error_button_confirm
            this.onInfoLinkListener = { viewModel.onInboundOutboundFaqClick() }
        }
    }

    private fun showActivationInOutDialog(travellerName: String, productName: String, travelDate: LocalDate) {
        val dialog = ActivateInboundOutboundDialog.newInstance(travellerName, productName)
        // The button first tries the activation; the today-warning dialog below confirms with
        // activateInOutChoice directly for the same date.
        dialog.onActivateButtonClick = { viewModel.tryActivateInOutChoice(travelDate) }
        dialog.show(supportFragmentManager)
    }

    private fun showActivateInOutTodayWarningDialog(travelDate: LocalDate) {
        val dialog = TodayInOutWarningDialog.newInstance()
        dialog.onConfirmButton = { viewModel.activateInOutChoice(travelDate) }
        dialog.show(supportFragmentManager)
    }

    /**
     * A null leg shows nothing. "Yes" reports travelling in the country of residence for the
     * travel's date, while "no" continues check-in for the leg through checkInSkipCheck.
     */
    private fun showTravellingInCoRDialog(travel: Travel, leg: Leg?) {
        leg?.let {
            showDialog {
                this.titleRes = R.string.mytrip_inboundoutbound_nocountry_title
                this.setInfoLinkRes(R.string.mytrip_inboundoutbound_nocountry_faqlink_text)
                this.positiveTextRes = R.string.mytrip_inboundoutbound_nocountry_buttonyes
                this.negativeTextRes = R.string.mytrip_inboundoutbound_nocountry_buttonno
                this.setOnPositiveListener { viewModel.onTravellingInCoRDialog(travel.date) }
                this.setOnNegativeListener { viewModel.checkInSkipCheck(leg) }
                this.onInfoLinkListener = { viewModel.onInboundOutboundFaqClick() }
            }
        }
    }

    private fun showFaqDialog(faq: Faq) {
        val dialog = FaqDialog.newInstance(faq)
        dialog.show(supportFragmentManager)
    }

    /**
     * toastNotification is shared by several notifications, so each one sets its own listener;
     * here the action ends the activity with the go-to-pass result.
     */
    private fun showAddedToPassNotification() {
        binding.toastNotification.apply {
            listener = object : GenericToast.OnActionListener {
                override fun onAction(actionSource: GenericToast.ActionSource) {
                    setResultForGotoMyPass()
                }
            }
        }
        binding.toastNotification.setText(getString(R.string.toast_addedtopass_message))
        binding.toastNotification.setActionText(getString(R.string.toast_general_viewaction))
        binding.toastNotification.show()
    }

    private fun showTicketActivatedNotification() {
        // The empty listener replaces any earlier one, so an action left over from the
        // added-to-pass toast cannot fire on this toast.
        binding.toastNotification.apply {
            listener = object : GenericToast.OnActionListener {
                override fun onAction(actionSource: GenericToast.ActionSource) {}
            }
        }
        binding.toastNotification.setText(getString(R.string.toast_activatedday_message))
        binding.toastNotification.show()
    }

    private fun startDownloadTicketImageService() {
        // A new helper is created for each call and run with this activity as its context.
        DownloadTicketImagesHelper().run(this)
    }

    /**
     * The caller reads these three extras from the RESULT_OK intent; travelId may be null and is
     * stored as is.
     */
    private fun sendResultForDelete(travelId: String?, needInOutCheck: Boolean, wasInOutDeactivated: Boolean) {
        val intent = Intent()
        intent.putExtra("DELETE_TRAVEL_ID", travelId)
        intent.putExtra("NEED_INOUT_CHECK", needInOutCheck)
        intent.putExtra("WAS_INOUT_DEACTIVATED", wasInOutDeactivated)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Ends this screen with GOTO_MY_PASS set so the caller can move to the pass screen itself.
     */
    private fun setResultForGotoMyPass() {
        val intent = Intent()
        intent.putExtra("GOTO_MY_PASS", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The bottom sheet gets the count of remaining tickets from the pass. The flag sent on
     * activation is true when the box was checked, or when it was not offered but pre-enabled:
     * option false and pre-enabled true gives true, while an offered but unchecked box gives
     * false.
     */
    private fun showActivationDialog(travelDate: LocalDate?, dateEditable: Boolean, inOutOption: Boolean, inOutPreEnabled: Boolean, pass: Pass) {
        ActivateTicketBottomSheet.newInstanceWithNoCalendar(dateEditable, pass.numOfRemainingTickets(), travelDate, inOutOption, inOutPreEnabled)
                .setOnActivateClickListener { chosenDate, inOutChecked ->
                    viewModel.activateTicket(chosenDate, inOutChecked || (!inOutOption && inOutPreEnabled))
                }.show(supportFragmentManager)
    }

    /**
     * Buttons are stacked vertically; accepting opens the pass screen, and closing informs the
     * view model only when inbound/outbound was deactivated.
     */
    private fun showEmptyTravelDayDialog(wasInOutDeactivated: Boolean) {
        showDialog {
            this.titleRes = R.string.general_activation_emptytravelday_title
            this.descriptionRes = R.string.general_activation_emptytravelday_message
            this.positiveTextRes = R.string.general_activation_emptytravelday_accept
            this.negativeTextRes = R.string.generic_close
            this.vertical = true
            this.setOnPositiveListener { gotoMyPass() }
            this.setOnNegativeListener { if (wasInOutDeactivated) viewModel.onEmptyTravelDayDismissed() }
        }

    }

    /**
     * Starts the main screen on the MY_PASS tab without finishing this activity.
     */
    internal fun gotoMyPass() {
        MainActivity.start(this, OnNavigationListener.Screen.MY_PASS)
    }

    /**
     * Besides the flag for this activity's own result, other parts of the app are told through a
     * local broadcast with action ACTION_PASS_STATE_UPDATED.
     */
    private fun notifyTripUpdated() {
        dataChanged = true
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("ACTION_PASS_STATE_UPDATED"))
    }

    /**
     * The day-activation FAQ and the inbound/outbound FAQ go to different view model calls; the
     * other two FAQ callbacks below both use the inbound/outbound one.
     */
    override fun onActivateTicketFaqClick() {
        viewModel.onActivateDayFaqClick()
    }

    override fun onInOutFaqClick() {
        viewModel.onInboundOutboundFaqClick()
    }

    /**
     * The result code must be set before super finishes the activity, or the caller would not
     * receive it.
     */
    override fun onBackPressed() {
        setResultForUpdate()
        super.onBackPressed()
    }

    override fun onHomeNavigation() {
        setResultForUpdate()
        super.onHomeNavigation()
    }

    override fun onActivateInOutFaqClick() {
        viewModel.onInboundOutboundFaqClick()
    }

    /**
     * Reports RESULT_OK only when a trip update was seen during this visit, otherwise
     * RESULT_CANCELED.
     */
    private fun setResultForUpdate() {
        setResult(if (dataChanged) Activity.RESULT_OK else Activity.RESULT_CANCELED)
    }

    companion object {
        /**
         * EXTRA_TRIP_ID and EXTRA_TRAVEL_ID are required by onCreate; the two boolean extras are
         * optional and read with a default of false.
         */
        private const val EXTRA_TRIP_ID = "EXTRA_TRIP_ID" // ID of the trip the travel is associated with
        private const val EXTRA_TRAVEL_ID = "EXTRA_TRAVEL_ID" // ID of the travel
        private const val EXTRA_IS_PASSED_TRIP = "EXTRA_IS_PASSED_TRIP"
        private const val EXTRA_SHOW_CHECK_IN = "EXTRA_SHOW_CHECK_IN"

        /**
         * Builds the only intent that supplies every extra onCreate reads; the result is meant for
         * startActivityForResult-style launches, since the activity reports back through
         * setResult.
         */
        fun newInstance(context: Context, tripId: String, travelId: String, showCheckIn: Boolean, isPassedTrip: Boolean): Intent {
            return Intent(context, TripDetailActivity::class.java).apply {
                putExtra(EXTRA_TRIP_ID, tripId)
                putExtra(EXTRA_TRAVEL_ID, travelId)
                putExtra(EXTRA_SHOW_CHECK_IN, showCheckIn)
                putExtra(EXTRA_IS_PASSED_TRIP, isPassedTrip)
            }
        }
    }

}
