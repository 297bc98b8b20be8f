/*
 * Shows one pass and routes every action on it. onCreate inflates the layout, registers the view
 * model as a lifecycle observer, sets the click listeners, subscribes to the view model's LiveData
 * and one-shot events, and watches the ticket-image download work. Only then does it start the
 * view model with the pass id from the intent. State LiveData such as titles, counters, header and
 * bottom blocks and tooltips is drawn straight into views. Events open dialogs, menus or other
 * screens, and the user's confirmed choices go back to the view model. The travel-day and
 * continuous-pass views call back through OnTravelActionListener, and those calls are forwarded to
 * the view model.
 */
package nl.obrorex.lornezo.ui.mypass.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.PopupMenu
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerAppCompatActivity
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.databinding.ActivityPassDetailsBinding
import nl.obrorex.lornezo.databinding.PassDetailsBottomRedeemedBinding
import nl.obrorex.lornezo.databinding.PassDetailsDialogBinding
import nl.obrorex.lornezo.databinding.PassDetailsHeaderBlockedBinding
import nl.obrorex.lornezo.databinding.PassDetailsHeaderExpiredBinding
import nl.obrorex.lornezo.generic.DefaultInformationFragment
import nl.obrorex.lornezo.utils.language.LanguageProvider
import nl.obrorex.lornezo.data.source.models.Ticket
import nl.obrorex.lornezo.ui.faq.FaqDialog
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.menu.contactus.ContactOpener
import nl.obrorex.lornezo.ui.mypass.HeaderColor
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassActivity
import nl.obrorex.lornezo.ui.mypass.connect.ConnectTripActivity
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayModel
import nl.obrorex.lornezo.ui.mypass.model.PassUiModel
import nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceFragment
import nl.obrorex.lornezo.ui.mypass.overview.DownloadImageServiceState
import nl.obrorex.lornezo.ui.mypass.overview.PassDiscreteProgressBar
import nl.obrorex.lornezo.ui.mypass.view.OnTravelActionListener
import nl.obrorex.lornezo.ui.settings.SettingsActivity
import nl.obrorex.lornezo.ui.ticket.TicketActivity
import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyActivity
import nl.obrorex.lornezo.ui.utils.FeedbackBlock
import nl.obrorex.lornezo.utils.KeyGuardManager
import nl.obrorex.lornezo.utils.extensions.replace
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.extensions.showAuthSettingsScreen
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.extensions.showKeyGuard
import nl.obrorex.lornezo.utils.extensions.showOfflineDialog
import nl.obrorex.lornezo.utils.popup.PopupBuilder
import nl.obrorex.lornezo.utils.popup.PopupConstants
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * The details of one pass: its header, travel days or continuous-pass actions, counters and
 * validity, with the actions on the pass (activate, link a trip, view tickets, deactivate, remove,
 * move to a new phone, change the header colour).
 */
class PassDetailsActivity : BaseDaggerAppCompatActivity(),
    OnTravelActionListener.FlexiActions,
    OnTravelActionListener.ContinousActions,
    ColorPickerDialog.ColorPickerConsumer {

    @Inject
    lateinit var viewModelFactory: PassDetailsViewModelFactory

    @Inject
    lateinit var languageProvider: LanguageProvider

    @Inject
    lateinit var variantConfigs: VariantConfigs

    /**
     * The factory is read only when viewModel is first used, which is after super.onCreate, at the
     * lifecycle registration in onCreate.
     */
    private val viewModel: PassDetailsViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityPassDetailsBinding

    /**
     * Holds the tooltip popup currently on screen, if any. hideTooltips dismisses and clears it,
     * and onDestroy dismisses it so the window does not outlive the activity.
     */
    private var tooltip: PopupWindow? = null

    /**
     * The pass details are shown once the device credential prompt returns RESULT_OK.
     */
    private val keyguardActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            KeyGuardManager.logResult(activityResult)

            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Any result code other than RESULT_OK stores no session and leaves the details
                // hidden. On success the session is stored before the view model is asked to show
                // the details.
                KeyGuardManager(this).storeSession()
                viewModel.onPassDetails()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPassDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registering the view model as an observer lets it react to this activity's lifecycle
        // changes.
        lifecycle.addObserver(viewModel)

        val passId = intent.getStringExtra(EXTRA_PASS_ID)
            ?: throw IllegalStateException("Invalid instance of ${PassDetailsActivity::class.java.name} started.")

        // Listeners and observers are attached before start(passId), so whatever the view model
        // posts while loading already has a receiver. start runs on every onCreate, including
        // after the activity is recreated.
        setupViews()
        subscribe()
        startObservingBackgroundService()
        viewModel.start(passId)

        // A ticket asked for by the caller opens on top of the details.
        if (savedInstanceState == null) (intent.getSerializableExtra(EXTRA_SHOW_TICKET) as? ShowTicket)?.let { showTicket(it) }
        // Both the ticket and the popup check savedInstanceState, so they appear only when the
        // activity is first created, not again after it is recreated from saved state.
        if (savedInstanceState == null && intent.getBooleanExtra(EXTRA_SHOW_MISSING_TRAVEL_DAY_POPUP, false)) {
            showMissingTravelDayPopup()
        }
    }

    override fun onDestroy() {
        // The tooltip is a PopupWindow attached to this activity, so it is dismissed before the
        // activity is torn down.
        tooltip?.dismiss()
        super.onDestroy()
    }

    private fun setupViews() {
        binding.toolbarBackBtn.setOnClickListener { viewModel.close() }
        binding.moreIcon.setOnClickListener { viewModel.moreMenuOnClick() }
        // Retry hides the inactive state before asking for an update; if the pass is still not
        // available, showError shows the block again.
        binding.inactiveState.retryButton.setOnClickListener {
            binding.inactiveState.root.visibility = View.GONE
            viewModel.onPassUpdate()
        }

        binding.vwEnableNotificationBlock.enableNotificationBlock.setOnDrawableClickListener {
            // Only a tap on the right-hand drawable dismisses the banner, both in the view and
            // through the view model so it is not shown again.
            if (it == FeedbackBlock.DrawablePosition.RIGHT) {
                binding.vwEnableNotificationBlock.enableNotificationBlock.visibility = View.GONE
                viewModel.dismissServiceNotificationBanner()
            }
        }
        binding.vwEnableNotificationBlock.enableNotificationBlock.setOnLinkClickListener {
            SettingsActivity.start(this)
        }

        // Both pass views report to this activity. Which one appears depends on whether travelDays
        // or continuousPassState emits.
        binding.flexiPassDayView.travelActionListener = this
        binding.continousPassView.travelActionListener = this

        with(binding.passDetailsRoot) {
            infoButton.setOnClickListener { viewModel.authForPassDetails() }
            goToMyTripBtn.setOnClickListener { viewModel.onTripSelected() }
            goToMyTripConnectedBtn.setOnClickListener { viewModel.onTripSelected() }
            // Each of these listeners is set on both the default and the Greek Islands layout,
            // because either can be shown, depending on isGreekIslandInternationalPass.
            layoutTravelDaysDefault.inboundOutboundFrame.setOnClickListener { viewModel.onInboundOutboundFaqClick() }
            layoutTravelDaysGreekIslands.inboundOutboundFrame.setOnClickListener { viewModel.onInboundOutboundFaqClick() }
            // Tapping a change label acknowledges the dynamic pass change of that type; the view
            // model then updates dynamicChangeTooltip.
            validityPeriodChange.setOnClickListener {
                viewModel.onGotItPressedInDynamicPassChange(DynamicPassChangeType.VALIDITY)
            }
            layoutTravelDaysDefault.travelDaysChange.setOnClickListener {
                viewModel.onGotItPressedInDynamicPassChange(DynamicPassChangeType.TRAVELDAYS)
            }
            layoutTravelDaysGreekIslands.travelDaysChange.setOnClickListener {
                viewModel.onGotItPressedInDynamicPassChange(DynamicPassChangeType.TRAVELDAYS)
            }
            layoutTravelDaysDefault.inboundoutboundChange.setOnClickListener {
                viewModel.onGotItPressedInDynamicPassChange(DynamicPassChangeType.INBOUTOUTBOUND)
            }
            layoutTravelDaysGreekIslands.inboundoutboundChange.setOnClickListener {
                viewModel.onGotItPressedInDynamicPassChange(DynamicPassChangeType.INBOUTOUTBOUND)
            }
        }
    }

    private fun startObservingBackgroundService() {
        // Watches the unique work named DOWNLOAD_TICKET_IMAGES and passes only its first WorkInfo
        // to the view model. A null or empty list, as before any such work is queued, is ignored.
        WorkManager.getInstance(this)
            .getWorkInfosForUniqueWorkLiveData("DOWNLOAD_TICKET_IMAGES")
            .observe(this) { workInfos ->
                if (workInfos?.isNotEmpty() == true) {
                    viewModel.onDownloadWorkStateChanged(workInfos[0])
                }
            }
    }

    private fun subscribe() {
        setLoadingObserver(viewModel.isLoading)

        viewModel.toolbarTitle.observe(this) { binding.toolbarTitle.text = it }
        viewModel.moreIconVisibility.observe(this) { binding.moreIcon.isVisible = it }
        // A null header hides the cover image and leaves its previous data in place.
        viewModel.visualHeader.observe(this) { header ->
            binding.coverImage.isVisible = header != null
            header?.let { binding.coverImage.updateHeaderData(it) }
        }
        viewModel.headerState.observe(this) { showHeaderState(it) }
        viewModel.bottomState.observe(this) { showBottomState(it) }
        subscribeBody()

        viewModel.travelDays.observe(this) { travelDays ->
            binding.flexiPassDayView.visibility = View.VISIBLE
            // Any emission makes the flexi view visible; in this class it is hidden again only
            // through hideTicketFrame. The same holds for the continuous view below.
            binding.flexiPassDayView.replaceDataSet(travelDays)
        }
        viewModel.continuousPassState.observe(this) { model ->
            binding.continousPassView.visibility = View.VISIBLE
            binding.continousPassView.updateAndSetDetailPanel(model, this)
        }
        viewModel.remainingTooltipsToShow.observe(this) { tooltips ->
            binding.flexiPassDayView.setRemainingTooltips(tooltips)
            binding.continousPassView.setRemainingTooltips(tooltips)
        }
        // getContentIfNotHandled yields the content only the first time, so a redelivered event,
        // for example after recreation, does not hide the frames again.
        viewModel.hideTicketFrame.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                binding.flexiPassDayView.visibility = View.GONE
                binding.continousPassView.visibility = View.GONE
            }
        }
        viewModel.downloadImageServiceState.observe(this) { state: DownloadImageServiceState ->
            binding.downloadState.setState(state.getDownloadImageState())
        }
        viewModel.showGoOnlineState.observe(this) { showGoOnlineState(it) }
        viewModel.showNotificationServiceBanner.observe(this) {
            binding.vwEnableNotificationBlock.enableNotificationBlock.visibility = if (it) View.VISIBLE else View.GONE
        }

        subscribeEvents()
    }

    private fun subscribeBody() {
        val body = binding.passDetailsRoot
        viewModel.passName.observe(this) { body.passName.text = it }
        viewModel.passengerName.observe(this) { body.passengerFullName.text = it }
        viewModel.passNumber.observe(this) { body.passReference.text = it }
        viewModel.validityRange.observe(this) { body.validityPeriodValue.text = it }
        viewModel.tripVisibility.observe(this) { body.goToMyTripBtn.isVisible = it }
        viewModel.travelInfoVisibility.observe(this) { body.passtravelInfoFrame.isVisible = it }
        viewModel.activatePassByInfo.observe(this) { info ->
            when (info) {
                is PassDetailsViewModel.PassDetailInfoActivateByDate.ShowDateInfo -> {
                    body.passActivationDateFrame.visibility = View.VISIBLE
                    body.passActivationByDate.text = info.dateString
                }
                PassDetailsViewModel.PassDetailInfoActivateByDate.HideDateInfo ->
                    body.passActivationDateFrame.visibility = View.GONE
            }
        }
        viewModel.isGreekIslandInternationalPass.observe(this) { greekIslands ->
            body.layoutTravelDaysGreekIslands.root.isVisible = greekIslands
            body.layoutTravelDaysDefault.root.isVisible = !greekIslands
        }
        // The same text goes to both layouts, whichever is visible; for example, used 2 and total
        // 7 show as 2/7.
        viewModel.travelDaysCounter.observe(this) { counter ->
            val text = "${counter.used}/${counter.total}"
            body.layoutTravelDaysDefault.travelDaysValue.text = text
            body.layoutTravelDaysGreekIslands.travelDaysValue.text = text
        }
        viewModel.travelDaysCounterVisibility.observe(this) { visible ->
            body.layoutTravelDaysDefault.travelDaysFrame.isVisible = visible
            body.layoutTravelDaysGreekIslands.travelDaysFrame.isVisible = visible
        }
        viewModel.inboundOutboundCounter.observe(this) { counter ->
            val text = counter?.let { "${it.used}/${it.total}" } ?: ""
            body.layoutTravelDaysDefault.inboundoutboundValue.text = text
            body.layoutTravelDaysGreekIslands.inboundoutboundValue.text = text
        }
        viewModel.inboundOutboundVisibility.observe(this) { visible ->
            body.layoutTravelDaysDefault.inboundOutboundFrame.isVisible = visible
            body.layoutTravelDaysGreekIslands.inboundOutboundFrame.isVisible = visible
        }
        viewModel.inboundOutboundFrameDividerVisibility.observe(this) {
            // Only the default layout has this divider, so the Greek Islands layout is not
            // touched.
            body.layoutTravelDaysDefault.inboundOutboundFrameDivider.isVisible = it
        }
        viewModel.dynamicChangeTooltip.observe(this) { tooltip ->
            val validity = tooltip?.takeIf { it.type == DynamicPassChangeType.VALIDITY }?.text
            val travelDays = tooltip?.takeIf { it.type == DynamicPassChangeType.TRAVELDAYS }?.text
            val inboundOutbound = tooltip?.takeIf { it.type == DynamicPassChangeType.INBOUTOUTBOUND }?.text
            body.validityPeriodChange.showChange(validity)
            body.layoutTravelDaysDefault.travelDaysChange.showChange(travelDays)
            body.layoutTravelDaysGreekIslands.travelDaysChange.showChange(travelDays)
            body.layoutTravelDaysDefault.inboundoutboundChange.showChange(inboundOutbound)
            body.layoutTravelDaysGreekIslands.inboundoutboundChange.showChange(inboundOutbound)
        }
    }

    /**
     * The view shows whenever the text is not null, so an empty string still shows an empty label.
     */
    private fun android.widget.TextView.showChange(text: String?) {
        this.text = text
        this.isVisible = text != null
    }

    private fun subscribeEvents() {
        // Each of these event streams is consumed through getContentIfNotHandled, so an event acts
        // only once even when LiveData delivers it again to a new observer.
        viewModel.passAction.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                when (it.passActionType) {
                    // Both routes start the next step of the add-activate flow for the pass id the
                    // event carries; this screen stays open underneath.
                    PassActionType.ACTIVATE_PASS -> ActivatePassActivity.start(this, it.passId)
                    PassActionType.CONNECT_TRIP -> ConnectTripActivity.start(this, it.passId)
                }
            }
        }
        viewModel.action.observe(this) { event ->
            event.getContentIfNotHandled()?.let { onAction(it) }
        }
        viewModel.showTrip.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                MainActivity.startWithExtras(
                    this, OnNavigationListener.Screen.MY_TRIPS, bundleOf("EXTRA_OBJECT_ID" to it.tripId)
                )
            }
        }
        viewModel.showTicketEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showTicket(it) }
        }
        viewModel.addJourneyEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { AddJourneyActivity.start(this) }
        }
        viewModel.confirmationForActivationEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { confirmValidityChangeForActivation(it) }
        }
        viewModel.confirmationForDeactivationEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { confirmValidityChangeForDeactivation(it) }
        }
        viewModel.removePassEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { confirmRemovePass(it) }
        }
        viewModel.showPassDetailsEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showPassDetailsDialog(it) }
        }
        viewModel.updatedPassEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                // The event content is used as the broadcast action, with no extras, and is sent
                // only inside this app.
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(it))
            }
        }
        viewModel.openDeuPageEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.openPage(this)
        }
        viewModel.authEvent.observe(this) { event ->
            when (event.getContentIfNotHandled()) {
                // Asks for the device credential. The result comes back to keyguardActivityResult,
                // which shows the details only on RESULT_OK.
                PassDetailsViewModel.Auth.AUTH_CURRENT_SCREEN -> showKeyGuard(keyguardActivityResult)
                PassDetailsViewModel.Auth.AUTH_MISSING_CURRENT_SCREEN -> showAuthSettingsScreen()
                null -> Unit
            }
        }
        viewModel.showFaqEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { FaqDialog.newInstance(it).show(supportFragmentManager) }
        }
        // An activation reported by the view model makes it reload the pass.
        viewModel.passActivatedEvent.observeEvent(this) {
            viewModel.onPassUpdate()
        }
        viewModel.uiActions.observeEvent(this) { uiAction ->
            uiAction?.let { onUiAction(it) }
        }
    }

    private fun onAction(action: PassDetailsViewModel.Action) {
        when (action) {
            is PassDetailsViewModel.Action.OpenContact -> ContactOpener.start(this, action.isDeuApp)
            // Close and GoBack both just finish this activity.
            PassDetailsViewModel.Action.Close -> finish()
            is PassDetailsViewModel.Action.OpenColorPicker ->
                ColorPickerDialog(this, action.headerColor, this).show()
            PassDetailsViewModel.Action.SwitchView -> switchView()
            PassDetailsViewModel.Action.GoBack -> finish()
            PassDetailsViewModel.Action.OpenMovePassQrScanner ->
                MovePassOldDeviceFragment.newInstance().show(supportFragmentManager, MovePassOldDeviceFragment::class.java.simpleName)
        }
    }

    private fun onUiAction(uiAction: PassDetailsViewModel.UiAction) {
        when (uiAction) {
            is PassDetailsViewModel.UiAction.ShowError -> showError(uiAction.error, uiAction.onRetry)
            PassDetailsViewModel.UiAction.ShowTravelDayDeactivatedToastEvent -> {
                binding.travelDayDeactivatedToast.setText(getString(R.string.passdetails_toast_traveldaydeactivated))
                binding.travelDayDeactivatedToast.showShort()
            }
            PassDetailsViewModel.UiAction.ShowPassDeactivatedToastEvent -> {
                binding.passDeactivatedToast.setText(getString(R.string.passdetails_toast_passdeactivated))
                binding.passDeactivatedToast.showShort()
            }
            is PassDetailsViewModel.UiAction.ShowDeactivatePassDialogEvent ->
                confirmDeactivatePass(uiAction.passUiModel, R.string.passdetails_deactivatepass_text)
            is PassDetailsViewModel.UiAction.ShowDeactivateEmptyPassDialogEvent ->
                confirmDeactivatePass(uiAction.passUiModel, R.string.passdetails_deactivateemptypass_text)
            is PassDetailsViewModel.UiAction.OpenMoreMenu -> openMoreMenu(uiAction.menuItemsVisibility)
            // After a ticket is deactivated, the view model reloads the pass.
            PassDetailsViewModel.UiAction.DeactivateTicketEvent -> viewModel.onPassUpdate()
            PassDetailsViewModel.UiAction.ShowMovingPassConfirmationDialog -> confirmMovePass()
            PassDetailsViewModel.UiAction.ShowMovingPassIsInProgress -> showDialog {
                setTitleRes(R.string.passdetails_movepass_inprogress_title)
                setDescriptionRes(R.string.passdetails_movepass_inprogress_text)
                setPositiveTextRes(R.string.generic_got_it)
            }
        }
    }

    private fun showError(error: Error, onRetry: (() -> Unit)?) {
        when (error) {
            // The retry callback is passed on only when the event carries one; otherwise the
            // offline dialog's default is used.
            Error.NO_CONNECTION -> if (onRetry != null) showOfflineDialog(onRetry = onRetry) else showOfflineDialog()
            // Shows the inactive block, whose retry button is set up in setupViews.
            Error.PASS_NOT_AVAILABLE -> binding.inactiveState.root.visibility = View.VISIBLE
            else -> showGeneralError()
        }
    }

    private fun showHeaderState(headerState: HeaderState) {
        val placeHolder = binding.headerPlaceHolder
        // Old views are removed first, so each emission leaves exactly one header, or none for
        // NoHeader.
        placeHolder.removeAllViews()
        when (headerState) {
            is HeaderState.HeaderBlocked -> {
                val header = PassDetailsHeaderBlockedBinding.inflate(layoutInflater, placeHolder, true)
                // The remove button shows only when deletion is allowed; the contact button is
                // always wired.
                header.removeBlockedPassBtn.isVisible = headerState.allowDeletePass
                header.removeBlockedPassBtn.setOnClickListener { viewModel.onRemovePassClick() }
                header.contactUsBtn.setOnClickListener { viewModel.onContactCustomerService() }
            }
            is HeaderState.HeaderExpired -> {
                val header = PassDetailsHeaderExpiredBinding.inflate(layoutInflater, placeHolder, true)
                header.removeExpiredPassBtn.isVisible = headerState.allowDeletePass
                header.removeExpiredPassBtn.setOnClickListener { viewModel.onRemovePassClick() }
            }
            HeaderState.NoHeader -> Unit
        }
    }

    private fun showBottomState(bottomState: BottomState) {
        val placeHolder = binding.bottomPlaceHolder
        placeHolder.removeAllViews()
        when (bottomState) {
            BottomState.BottomRedeemedConnected -> {
                val bottom = PassDetailsBottomRedeemedBinding.inflate(layoutInflater, placeHolder, true)
                // Connected state: step 3 of 3, with the progress bar at TWO, and continue asks
                // the view model to activate the pass.
                bottom.passState.setProgress(PassDiscreteProgressBar.Progress.TWO)
                // Joins the step text and the state text with a colon and a space, as "%s: %s".
                bottom.current.text = String.format(
                    "%s: %s",
                    getString(R.string.mypass_overview_redeemed_step_android, 3, 3),
                    getString(R.string.mypass_overview_redeemed_connected_current)
                )
                bottom.next.setText(R.string.mypass_overview_redeemed_connected_next)
                bottom.continueBtn.setOnClickListener { viewModel.onActivatePass() }
            }
            BottomState.BottomRedeemedAdded -> {
                val bottom = PassDetailsBottomRedeemedBinding.inflate(layoutInflater, placeHolder, true)
                // Added state: step 2 of 3, with the progress bar at ONE, and continue goes to
                // linking a trip, the step count ConnectTripActivity also shows.
                bottom.passState.setProgress(PassDiscreteProgressBar.Progress.ONE)
                bottom.current.text = String.format(
                    "%s: %s",
                    getString(R.string.mypass_overview_redeemed_step_android, 2, 3),
                    getString(R.string.mypass_overview_redeemed_added_current)
                )
                bottom.next.setText(R.string.mypass_overview_redeemed_added_next)
                bottom.continueBtn.setOnClickListener { viewModel.onConnectTrip() }
            }
            BottomState.NoBottom -> Unit
        }
    }

    private fun showGoOnlineState(state: PassDetailsViewModel.GoOnlineMessage) {
        val banner = binding.goOnlineBannerBlock
        when (state) {
            PassDetailsViewModel.GoOnlineMessage.Required -> {
                // Required shows a warning. NeededSoon shows an info banner with hoursNotOnline
                // and then hoursRemainingForGoingOnline as string arguments, in that order.
                banner.text = getString(R.string.mypass_completelyofflinenotification_text)
                banner.status = FeedbackBlock.Status.WARNING
                banner.visibility = View.VISIBLE
            }
            is PassDetailsViewModel.GoOnlineMessage.NeededSoon -> {
                banner.text = getString(
                    R.string.mypass_inactive_notification_goonline_singular,
                    state.hoursNotOnline,
                    state.hoursRemainingForGoingOnline
                )
                banner.status = FeedbackBlock.Status.INFO
                banner.visibility = View.VISIBLE
            }
            PassDetailsViewModel.GoOnlineMessage.NotNeeded -> {
                // NotNeeded fades the banner out only while it is visible, and the animation
                // listener gets the banner. An already hidden banner gets no animation.
                if (banner.visibility == View.VISIBLE) {
                    val animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
                    animation.setAnimationListener(HideOnlineBannerAnimationListener(banner))
                    banner.startAnimation(animation)
                }
            }
        }
    }

    private fun switchView() {
        // In Fragment state a new information fragment is put into content_frame without a
        // back-stack entry and the switcher shows child 1. Any other state shows child 0 and
        // leaves the fragment where it is.
        if (viewModel.viewSwitcherState.value == PassDetailsViewModel.ViewSwitcherState.Fragment) {
            replace(DefaultInformationFragment.newInstance(viewModel), R.id.content_frame, addToBackStack = false)
            binding.viewSwitcher.displayedChild = 1
        } else {
            binding.viewSwitcher.displayedChild = 0
        }
    }

    private fun openMoreMenu(menuItemsVisibility: Map<Int, Boolean>) {
        // All three items are always added, and then the map sets their visibility. Ids missing
        // from the map keep menu items' default visible state. Ids not in the menu make findItem
        // return null and are skipped.
        val popup = PopupMenu(this, binding.moreIcon)
        popup.menu.add(Menu.NONE, R.id.remove_pass_action_option, Menu.NONE, R.string.passdetails_menu_remove)
        popup.menu.add(Menu.NONE, R.id.deactivate_pass_action_option, Menu.NONE, R.string.mypass_continuous_deactivate_button)
        popup.menu.add(Menu.NONE, R.id.move_pass_option, Menu.NONE, R.string.mypass_movepass_navtitle)
        menuItemsVisibility.forEach { (itemId, visible) ->
            popup.menu.findItem(itemId)?.isVisible = visible
        }
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.remove_pass_action_option -> viewModel.onRemovePassClick()
                R.id.deactivate_pass_action_option -> viewModel.onDeactivatePassClicked()
                R.id.move_pass_option -> viewModel.onMovePassClicked()
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
        popup.show()
    }

    private fun confirmRemovePass(event: RemovePassEvent) {
        showDialog {
            setTitleRes(
                if (event.deleteTripToo) R.string.mypass_confirm_deletepassandtrip_title
                else R.string.mypass_confirm_deletepass_title
            )
            setDescriptionRes(
                if (event.deleteTripToo) R.string.mypass_confirm_deletepassandtrip_text
                else R.string.mypass_confirm_deletepass_text
            )
            setPositiveTextRes(R.string.mypass_confirm_deletepass_buttonyes)
            setNegativeTextRes(R.string.mypass_confirm_deletepass_buttonno)
            // Whether the linked EYCA card is removed too is decided when the user confirms, not
            // when the dialog opens.
            onPositiveListener = {
                if (viewModel.isDeuGroupLeaderTravellerAndHasActivatedEycaCard()) {
                    viewModel.removePassAndConnectedEycaCard()
                } else {
                    viewModel.removePass()
                }
            }
        }
    }

    private fun confirmDeactivatePass(passUiModel: PassUiModel, descriptionRes: Int) {
        showDialog {
            setTitleRes(R.string.passdetails_deactivatepass_title)
            setDescriptionRes(descriptionRes)
            setPositiveTextRes(R.string.mypass_continuous_deactivate_button)
            setNegativeTextRes(R.string.mypass_confirm_deletepass_buttonno)
            // The pass id, trip id and version are read from the model the event carried, not from
            // the current view model state.
            onPositiveListener = {
                viewModel.onDeactivatePass(passUiModel.pass.id, passUiModel.tripId, passUiModel.pass.version)
            }
        }
    }

    private fun confirmMovePass() {
        showDialog {
            setTitleRes(R.string.passdetails_movepass_confirm_title)
            setDescriptionRes(R.string.passdetails_movepass_confirm_text)
            setPositiveTextRes(R.string.general_next)
            setNegativeTextRes(R.string.mypass_confirm_deletepass_buttonno)
            // Confirming only calls the view model's switchView; the screen itself changes when a
            // SwitchView action comes back.
            onPositiveListener = { viewModel.switchView() }
        }
    }

    private fun confirmValidityChangeForActivation(confirmation: ConfirmationForActivation) {
        showDialog {
            setTitleRes(R.string.passdetails_validitychange_title)
            // Three dates are formatted with DATE_FORMAT, in the order the string expects: the
            // travel date, the old start date and the new start date.
            description = getString(
                R.string.passdetails_validitychange_activation_text,
                confirmation.travelDate.format(DATE_FORMAT),
                confirmation.oldStartDate.format(DATE_FORMAT),
                confirmation.newStartDate.format(DATE_FORMAT)
            )
            setPositiveTextRes(R.string.passdetails_validitychange_confirm)
            setNegativeTextRes(R.string.mypass_confirm_deletepass_buttonno)
            // Approving sends the travel date and the new start date back; cancelling changes
            // nothing.
            onPositiveListener = {
                viewModel.onValidityChangeApprovedForActivation(confirmation.travelDate, confirmation.newStartDate)
            }
        }
    }

    private fun confirmValidityChangeForDeactivation(confirmation: ConfirmationForDeactivation) {
        showDialog {
            setTitleRes(R.string.passdetails_validitychange_title)
            description = getString(
                R.string.passdetails_validitychange_deactivation_text,
                confirmation.oldStartDate.format(DATE_FORMAT),
                confirmation.newStartDate.format(DATE_FORMAT)
            )
            setPositiveTextRes(R.string.passdetails_validitychange_confirm)
            setNegativeTextRes(R.string.mypass_confirm_deletepass_buttonno)
            // Approving sends back the ticket the event carried, and the view model deactivates
            // that ticket.
            onPositiveListener = { viewModel.onValidityChangeApprovedForDeactivation(confirmation.ticket) }
        }
    }

    private fun showPassDetailsDialog(details: ShowPassDetailsEvent) {
        // A new bottom sheet is built for each event and filled with the event's strings; here
        // only its close icon dismisses it.
        val dialog = BottomSheetDialog(this)
        val dialogBinding = PassDetailsDialogBinding.inflate(layoutInflater)
        dialogBinding.passengerFullName.text = details.travellerName
        dialogBinding.passNumberReference.text = details.passNumberReference
        dialogBinding.passportNumber.text = details.passportNumber
        dialogBinding.dateOfBirth.text = details.dateOfBirth
        dialogBinding.passTypeReference.text = details.passType
        dialogBinding.countryOfResidence.text = details.countryOfResidence
        dialogBinding.closeIcon.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    private fun showMissingTravelDayPopup() {
        showDialog {
            setTitleRes(R.string.passdetails_missingtravelday_title)
            setDescriptionRes(R.string.passdetails_missingtravelday_text)
            setPositiveTextRes(R.string.generic_got_it)
        }
    }

    private fun showTicket(showTicket: ShowTicket) {
        startActivity(TicketActivity.getIntent(this, showTicket.tripId, showTicket.passId, showTicket.ticketId))
    }

    // region OnTravelActionListener
    override fun addJourney(date: LocalDate?) {
        // With a date, the view model decides how to add the journey; without one,
        // AddJourneyActivity opens directly.
        if (date != null) viewModel.onAddJourney(date) else AddJourneyActivity.start(this)
    }

    override fun hideTooltips() {
        tooltip?.dismiss()
        tooltip = null
    }

    override fun showTooltip(pass: PopupConstants.Pass?, button: Button?) {
        // Nothing is shown without both a tooltip description and an anchor button.
        if (pass == null || button == null) return
        hideTooltips()
        // Any earlier tooltip has just been dismissed. post delays showing until the button has
        // been laid out, so the popup can anchor to it. Got it reports this tooltip to the view
        // model.
        button.post {
            tooltip = PopupBuilder.showPopup(
                context = this,
                anchorView = button,
                resourceInt = pass.resourceInt,
                hasPointer = true,
                isTopPointer = pass.pointer == PopupConstants.PopupPointer.TOP,
                text = getString(pass.text),
                topText = pass.title?.let { getString(it) },
                onGotItAction = { viewModel.onPopupGotItPressed(pass) }
            )
        }
    }

    override fun viewTickets() {
        viewModel.onViewTickets()
    }

    override fun onDeactivatePass(item: PassUiModel?) {
        // The given item is not used; the click goes to the same path as the more-menu deactivate
        // option.
        viewModel.onDeactivatePassClicked()
    }

    override fun deactivateTravelDay(model: TravelDayModel?) {
        // Travel days without a ticket are ignored, because there is nothing to deactivate.
        model?.ticket?.let { ticket: Ticket -> viewModel.onDeactivateTravelDay(ticket) }
    }

    override fun activateTravelDay(model: TravelDayModel?) {
        // Only the day's date goes to the view model, which may answer with a validity-change
        // confirmation.
        model?.let { viewModel.onActivateTravelDay(it.date) }
    }

    override fun viewTicket(ticket: Ticket) {
        viewModel.onViewTicket(ticket.ticketId)
    }
    // endregion

    override fun colorSelected(headerColor: HeaderColor) {
        viewModel.onSelectColor(headerColor)
    }

    companion object {
        private const val EXTRA_PASS_ID = "EXTRA_PASS_ID"
        private const val EXTRA_SHOW_TICKET = "EXTRA_SHOW_TICKET"
        private const val EXTRA_SHOW_MISSING_TRAVEL_DAY_POPUP = "EXTRA_SHOW_MISSING_TRAVEL_DAY_POPUP"

        /**
         * Day without padding, short English month name and four-digit year, used in the
         * validity-change dialogs.
         */
        private val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)

        fun start(context: Context, passId: String) {
            context.startActivity(getIntent(context, passId))
        }

        /**
         * Opens the details of the ticket's pass and the ticket on top of them.
         */
        fun start(context: Context, showTicket: ShowTicket) {
            // The ShowTicket is read back in onCreate with getSerializableExtra, and only when
            // there is no saved state.
            context.startActivity(getIntent(context, showTicket.passId).putExtra(EXTRA_SHOW_TICKET, showTicket))
        }

        fun startThenShowMissingTravelDayPopup(context: Context, passId: String) {
            context.startActivity(getIntent(context, passId).putExtra(EXTRA_SHOW_MISSING_TRAVEL_DAY_POPUP, true))
        }

        /**
         * Every entry point goes through here, so EXTRA_PASS_ID, which onCreate requires, is
         * always set.
         */
        private fun getIntent(context: Context, passId: String): Intent =
            Intent(context, PassDetailsActivity::class.java).putExtra(EXTRA_PASS_ID, passId)
    }
}
