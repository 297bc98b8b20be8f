/*
 * Shows the user's passes as a list, an empty state, an error state or a sync loader, along with
 * banners for going online, moving a pass and enabling notifications. onCreateView builds the view
 * model, wires it to the adapter and the view clicks, then subscribe() routes the view model's
 * LiveData, one-shot events and flows into the helpers below, which toggle the views. Three
 * sources push refreshes into the view model: local broadcasts registered for the fragment's
 * lifetime, the system connectivity broadcast registered between onStart and onStop, and the
 * WorkManager progress of the unique "DOWNLOAD_TICKET_IMAGES" work. Other screens are opened with
 * activity starts, and the login and ticket screens report back through result launchers that
 * refresh this screen or open a trip.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentPassOverviewBinding
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.faq.FaqDialog
import nl.obrorex.lornezo.ui.home.viewmodel.MainViewModel
import nl.obrorex.lornezo.ui.mypass.DownloadImageState
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassActivity
import nl.obrorex.lornezo.ui.mypass.connect.ConnectTripActivity
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsActivity
import nl.obrorex.lornezo.ui.mypass.domain.entity.PassOverviewItem
import nl.obrorex.lornezo.ui.mypass.domain.usecase.GetGroupTicketsUsecase
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassActivity
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import nl.obrorex.lornezo.ui.settings.SettingsActivity
import nl.obrorex.lornezo.ui.ticket.TicketActivity
import nl.obrorex.lornezo.ui.ticket.TicketActivity.Companion.InfoForTicket
import nl.obrorex.lornezo.ui.utils.FeedbackBlock
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.extensions.setLoadingObserver
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showErrorWithContactSupport
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.extensions.showInvalidSchemaPopup
import nl.obrorex.lornezo.utils.extensions.showOfflineDialog
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate

/**
 * The adapter receives this fragment as its OnPassActionListener, so row taps come back through
 * onPassSelected, onActivatePass and onConnectTrip, which only forward to the view model;
 * navigation happens later, when the view model posts a passAction.
 */
class PassOverviewFragment : BaseDaggerFragment(), OnPassActionListener {

    /**
     * Stays null until onAttach runs; startLogin uses a safe call, so while it is null a login
     * request launches nothing.
     */
    private var resultLoginLauncher: ActivityResultLauncher<Intent>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // registerForActivityResult has to be called before the fragment reaches CREATED, and
        // onAttach meets that. Only RESULT_OK refreshes the screen, so a cancelled login leaves it
        // unchanged.
        resultLoginLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    viewModel.refreshScreen()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turn on our broadcast listener
        val actions = listOf(
            "ACTION_PASSES_ADDED",
            "ACTION_PASS_STATE_UPDATED",
            "ACTION_PASSOVERVIEW_REFESH_SCREEN",
        )
        // Registers the same receiver once per action, so any of the three broadcasts triggers
        // onPassUpdate. The single unregisterReceiver call in onDestroy removes all three filters,
        // because LocalBroadcastManager drops every registration of that receiver.
        for (action in actions) {
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(onPassesUpdatedReceiver, IntentFilter(action))
        }
    }

    /**
     * Called from onCreateView with viewLifecycleOwner, so each new view gets its own observer and
     * that observer is removed when the view is destroyed.
     */
    private fun startObservingBackgroundService() {
        // Monitor progress from background service
        WorkManager.getInstance(requireContext())
            .getWorkInfosForUniqueWorkLiveData("DOWNLOAD_TICKET_IMAGES")
            .observe(viewLifecycleOwner) { workInfos ->
                if (workInfos?.isNotEmpty() == true) {
                    // Only the first WorkInfo of the unique work is forwarded. A null or empty
                    // list is ignored, so no state change reaches the view model until the work
                    // has been enqueued.
                    val workInfo = workInfos[0]
                    viewModel.onDownloadWorkStateChanged(workInfo)
                }
            }
    }

    override val logTag = "PassOverviewFragment"

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var viewModelFactory: PassOverviewViewModelFactory
    /**
     * Assigned in onCreateView, and every receiver, launcher callback and runnable here calls it,
     * so it must not be read before the first view has been created.
     */
    internal lateinit var viewModel: PassOverviewViewModel
    private val activityViewModel by activityViewModels<MainViewModel>()
    private lateinit var adapter: PassOverviewAdapter

    internal lateinit var binding: FragmentPassOverviewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The provider is scoped to the fragment, so a recreated view gets the same view model
        // instance, and the injected factory is used only when no instance exists yet.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(PassOverviewViewModel::class.java)
        // The view model observes the fragment lifecycle rather than the view lifecycle. Adding
        // the same observer again on a later onCreateView is ignored by the lifecycle registry.
        lifecycle.addObserver(viewModel)

        // The two view model function references handle opening and dismissing the deactivate-pass
        // FAQ from a row, and the group-ticket callback opens TicketActivity through
        // ticketActivityResult.
        adapter = PassOverviewAdapter(
            this,
            viewModel::openDeactivatePassFaq,
            viewModel::dismissDeActivatePassFAQ,
            ::openGroupTicketView
        )

        binding = FragmentPassOverviewBinding.inflate(inflater).apply {
            passRecyclerview.adapter = adapter

            addPassBtn.setOnClickListener {
                viewModel.onAddPassClick()
            }

            errorState.retryBtn.setOnClickListener {
                viewModel.retryConnection()
            }

            closeGoOnlineNotification.setOnClickListener {
                viewModel.onCloseGoOnlineReminderPressed()
            }

            // The empty-state layout gets the view model and the view lifecycle owner so that its
            // data-bound expressions can observe LiveData and update themselves.
            emptyState
                .apply { setViewModel(this@PassOverviewFragment.viewModel) }
                .apply { setLifecycleOwner(viewLifecycleOwner) }


            // Only a tap on the right-hand drawable closes the block. It is hidden right away,
            // without waiting for showNotificationServiceBanner, and the view model is told the
            // banner was dismissed.
            vwEnableNotificationBlock.enableNotificationBlock.setOnDrawableClickListener {
                when (it) {
                    FeedbackBlock.DrawablePosition.RIGHT -> {
                        vwEnableNotificationBlock.enableNotificationBlock.visibility = View.GONE
                        viewModel.dismissServiceNotificationBanner()
                    }

                    else -> Unit
                }
            }

            vwEnableNotificationBlock.enableNotificationBlock.setOnLinkClickListener {
                SettingsActivity.start(requireContext())
            }


            // Resource ids are passed rather than resolved strings, so the view model receives
            // both the FAQ title and the FAQ body as ids.
            emptyState.emptyPassLoggedinUserFaq.setOnClickListener {
                viewModel.openEmptyPassLoggedInUserFAQ(
                    R.string.mypass_overview_nopass_faq_label,
                    R.string.mypass_overview_nopass_faq_text
                )
            }
        }

        // Must run after binding and adapter are assigned, because the observers registered there
        // write straight into binding.
        subscribe()

        startObservingBackgroundService()

        return binding.root
    }

    /**
     * The intent's action and extras are ignored, so each of the three registered actions causes
     * the same onPassUpdate call.
     */
    private val onPassesUpdatedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.onPassUpdate()
        }
    }

    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // CONNECTIVITY_ACTION is a sticky broadcast, so registering delivers the current state at
        // once and onNetworkStateChange runs on every start, not only when the network changes.
        requireContext().registerReceiver(networkChangeReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so connectivity changes are received only while
        // the fragment is started.
        requireContext().unregisterReceiver(networkChangeReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(onPassesUpdatedReceiver)
    }

    private val networkChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.onNetworkStateChange()
        }
    }

    /**
     * Registered in a property initializer, so the registration happens while the fragment is
     * constructed, which is early enough.
     */
    private val ticketActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing trip id ends the callback without opening a trip. A missing date, or one
            // that is not a LocalDate, becomes null and is passed on as null.
            val tripId = result.data?.getStringExtra("EXTRA_TRIP_ID_REQ") ?: return@registerForActivityResult
            val startDate = result.data?.getSerializableExtra("EXTRA_DATE_REQ") as? LocalDate
            showTrip(tripId, startDate)
        }
    }

    /**
     * Copies each group ticket's pass, trip and ticket ids into InfoForTicket in their original
     * order. An empty group still launches the ticket screen with an empty list.
     */
    internal fun openGroupTicketView(groupTicketsResult: GetGroupTicketsUsecase.GroupTicketsResult) {
        analyticsService.sendEvent("View_Multiple_Tickets_Press")
        val groupTickets = ArrayList<InfoForTicket>()
        groupTicketsResult.groupTicketInfo.forEach {
            groupTickets.add(InfoForTicket(it.passId, it.tripId, it.ticketId))
        }

        val intent = TicketActivity.getIntentForMultipleTickets(
            requireActivity(),
            groupTickets
        )
        ticketActivityResult.launch(intent)
    }

    private fun showTrip(tripId: String, startDate: LocalDate?) {
        val tripIntent = TripActivity.newIntent(requireActivity(), tripId, startDate)
        startActivity(tripIntent)
    }

    private fun subscribe() {
        setLoadingObserver(viewModel.isLoading)

        // The subscription starts each time the fragment reaches RESUMED and is cancelled when it
        // drops below RESUMED. Its collectors must therefore tolerate being restarted.
        viewLifecycleOwner.lifecycleScope.launch {
            // The repeat is tied to the fragment lifecycle but runs inside the view's scope, so
            // destroying the view also ends it.
            this@PassOverviewFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                subscribeToPassOverview(this@PassOverviewFragment)
            }
        }

        // Any pending 20-second timeout is cancelled first, and showNotSynced arms it again. For
        // example, a non-success, non-error value shows the loader and starts the timer, and a
        // Success within 20 s cancels the timer, hides the loader and error views, and starts
        // fetching. Success does not make the list visible; that happens only through showPasses.
        viewModel.syncUiProgressState.observe(viewLifecycleOwner) { syncState ->
            stopLoadingCounter()
            when (syncState) {
                is Resource.Success<*> -> {
                    binding.loadingSyncStatePasses.root.visibility = View.GONE
                    binding.errorState.root.visibility = View.GONE
                    viewModel.startFetching()
                }

                is Resource.Error<*> -> showError()
                else -> showNotSynced()
            }
        }

        // getContentIfNotHandled returns the content only once, so a re-delivered event after the
        // view is recreated does not open the target screen again.
        viewModel.passAction.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it.passActionType) {
                    PassActionType.CONNECT_TRIP -> ConnectTripActivity.start(
                        requireActivity(), it.passId
                    )

                    PassActionType.ACTIVATE_PASS -> ActivatePassActivity.start(
                        requireActivity(), it.passId
                    )

                    PassActionType.SHOW_PASS_DETAILS -> PassDetailsActivity.start(
                        requireActivity(),
                        it.passId,
                    )
                }
            }
        }

        viewModel.action.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    ActionType.ADD_PASS_FROM_EMPTYSTATE -> addPassFromEmptyState()
                    ActionType.SHOW_KEYGUARD -> showSecureDeviceNeeded()
                    ActionType.ADD_MOBILE_PASS -> addPass()
                    ActionType.START_LOGIN -> startLogin()
                }
            }
        }

        // Both the activation-offline and invalid-schema cases come from this single error stream,
        // and each error is handled only once for the same reason as above.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    Error.DEU_PASS_UNBINDED -> { openOnboardingAfterUnbinding() }
                    Error.CONNECTION_ERROR -> showNoConnectionError()
                    Error.INVALID_SCHEMA -> activity?.showInvalidSchemaPopup()
                    Error.LoadFaqGeneralError -> showGeneralError()
                    // The offline dialog is given a callback that calls openDeactivatePassFaq
                    // again, so it can retry loading the FAQ.
                    Error.LoadFaqNetworkError -> showOfflineDialog({ viewModel.openDeactivatePassFaq() })
                    Error.REMOVE_PASS_ERROR -> activity?.showErrorWithContactSupport()
                }
            }
        }

        // NO_CONNECTION is handled separately because showNoConnectionState skips the indicator
        // while the empty state is visible. Every other state is mapped through
        // getDownloadImageState.
        viewModel.downloadImageServiceState.observe(viewLifecycleOwner) {
            if (it == DownloadImageServiceState.NO_CONNECTION) {
                showNoConnectionState()
            } else {
                binding.downloadState.setState(it.getDownloadImageState())
            }
        }

        viewModel.showGoOnlineWarning.observe(viewLifecycleOwner) { goOnlineBanner ->
            when (goOnlineBanner) {
                is GoOnlineBanner.Needed -> showGoNeededOnlinState(goOnlineBanner)
                is GoOnlineBanner.Required -> showGoRequiredOnlineState()
                is GoOnlineBanner.NotNeeded -> hideOnlineToast()
            }
        }

        // Variants that carry data are matched with "is", and singleton variants with "=="; a
        // value that matches none of them does nothing.
        viewModel.uiMovingPassActions.observeEvent(this) {
            when {
                it is UiMovingPassAction.OpenDeActivatePassFAQ -> {
                    FaqDialog.newInstance(it.faq.body).show(parentFragmentManager)
                }

                it is UiMovingPassAction.OpenFAQByTitleAndBody -> {
                    FaqDialog.newInstance(
                        FaqDialog.Companion.LocalFAQ(
                            it.title,
                            it.body,
                            true
                        )
                    ).show(parentFragmentManager)
                }

                // Hides the status block, shows a short toast and refreshes the screen through
                // showMovingPassSuccess.
                it == UiMovingPassAction.ShowPassMovedToast -> showMovingPassSuccess()
                it == UiMovingPassAction.ShowMovePassExpired -> this.showMovePassExpired()
                it == UiMovingPassAction.ShowStayOnline -> this.showMovingPassStayOnline()
                it == UiMovingPassAction.ShowOfflineMessage -> this.showMovingPassOffline()
            }
        }

        viewModel.showNotificationServiceBanner.observe(viewLifecycleOwner) {
            binding.vwEnableNotificationBlock.enableNotificationBlock.visibility =
                if (it) View.VISIBLE else View.GONE
        }
    }

    private fun hideOnlineToast() {
        // Animates only when the banner is visible, so repeated NotNeeded values do nothing while
        // it is hidden.
        if (binding.goOnlineNotification.visibility == View.VISIBLE) {
            val anim =
                AnimationUtils.loadAnimation(activity, R.anim.slide_out_top)
            anim.interpolator = AccelerateInterpolator()
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // GONE is set when the animation ends rather than before it starts, so the
                    // banner stays on screen while it slides out.
                    binding.goOnlineNotification.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            binding.goOnlineNotification.startAnimation(anim)
        }
    }

    /**
     * The text and the close button are updated on every call, but the slide-in runs only when the
     * banner was not already visible, so changing the message on a visible banner does not
     * animate.
     */
    private fun showGoOnlineToast(message: String, showCloseButton: Boolean) {
        binding.goOnlineMessage.text = message
        binding.closeGoOnlineNotification.visibility = if (showCloseButton) View.VISIBLE else View.GONE

        if (binding.goOnlineNotification.visibility != View.VISIBLE) {
            val anim =
                AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom)
            anim.setInterpolator(DecelerateInterpolator())
            // The banner is made visible before the animation starts, so the slide-in is actually
            // drawn.
            binding.goOnlineNotification.visibility = View.VISIBLE
            binding.goOnlineNotification.startAnimation(anim)
        }
    }

    /**
     * An expired move only hides the status block; no message is shown.
     */
    private fun showMovePassExpired() {
        binding.movePassStatusFeedbackBlock.visibility = View.GONE
    }

    private fun showMovingPassOffline() {
        binding.movePassStatusFeedbackBlock.text =
            getString(R.string.mypass_moving_pass_offline_message)
        binding.movePassStatusFeedbackBlock.status = FeedbackBlock.Status.WARNING
        binding.movePassStatusFeedbackBlock.visibility = View.VISIBLE
    }

    private fun showMovingPassStayOnline() {
        binding.movePassStatusFeedbackBlock.text =
            getString(R.string.mypass_moving_pass_stay_online_message)
        binding.movePassStatusFeedbackBlock.status = FeedbackBlock.Status.INFO
        binding.movePassStatusFeedbackBlock.visibility = View.VISIBLE
    }

    private fun showMovingPassSuccess() {
        binding.movePassStatusFeedbackBlock.visibility = View.GONE
        binding.passMovedToast.showShort()
        viewModel.refreshScreen()
    }

    /*
     * Show Empty state of the screen
     */
    internal fun showEmptyState() {
        // showEmptyState, showError, showNotSynced and showPasses each set all four containers, so
        // exactly one of list, empty, error and sync loader is visible afterwards.
        binding.passRecyclerview.visibility = View.GONE
        binding.errorState.root.visibility = View.GONE
        binding.emptyState.root.visibility = View.VISIBLE
        binding.loadingSyncStatePasses.root.visibility = View.GONE
    }

    /*
     * Show Error state of the screen
     */
    private fun showError() {
        binding.passRecyclerview.visibility = View.GONE
        binding.emptyState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.VISIBLE
        binding.loadingSyncStatePasses.root.visibility = View.GONE
    }

    private fun showNotSynced() {
        binding.passRecyclerview.visibility = View.GONE
        binding.emptyState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.GONE
        binding.loadingSyncStatePasses.root.visibility = View.VISIBLE
        startLoadingCounter()
    }

    /*
     * Show the list of passes
     */
    internal fun showPasses(passes: List<PassOverviewItem>) {
        binding.emptyState.root.visibility = View.GONE
        binding.errorState.root.visibility = View.GONE
        binding.loadingSyncStatePasses.root.visibility = View.GONE
        binding.passRecyclerview.visibility = View.VISIBLE

        adapter.replaceData(passes)
    }

    private fun showGoRequiredOnlineState() {
        val message = getString(R.string.mypass_completelyofflinenotification_text)
        showGoOnlineToast(message, false)
    }

    private fun showGoNeededOnlinState(needed: GoOnlineBanner.Needed) {
        // The two hour values fill the format placeholders in this order. For example, 60 hours
        // not online and 12 remaining give the resource text with 60 in its first placeholder and
        // 12 in its second. The plural or singular text depends on the multiPass flag, not on the
        // hour counts.
        val hoursNotOnline = needed.hoursNotOnline
        val hoursRemaining = needed.hoursRemainingForGoingOnline
        val resourceId =
            if (needed.multiPass) R.string.mypass_inactive_notification_goonline_plural
            else R.string.mypass_inactive_notification_goonline_singular
        val message = String.format(getString(resourceId), hoursNotOnline, hoursRemaining)
        showGoOnlineToast(message, true)
    }

    private fun showNoConnectionState() {
        // The no-connection indicator is suppressed while the empty state is visible.
        if (binding.emptyState.root.visibility != View.VISIBLE) {
            binding.downloadState.setState(DownloadImageState.NO_CONNECTION)
        }
    }

    private fun openOnboardingAfterUnbinding() {
        // Started without a result callback, unlike startLogin, so nothing on this screen reacts
        // when that flow returns.
        val intent: Intent = OnboardingActivity.startLoginUnbound(requireContext())
        startActivity(intent)
    }

    private fun startLogin() {
        resultLoginLauncher?.launch(OnboardingActivity.startLoginOnly(requireContext()))
    }

    /**
     * Kept in a field so that removeCallbacks can find the same Runnable instance that postDelayed
     * queued; a new lambda would not match.
     */
    private val timeoutSyncLoader = Runnable { viewModel.timeoutSyncLoaderIndicator() }
    private fun startLoadingCounter() {
        // Give up on the sync loader after 20 seconds
        binding.root.postDelayed(timeoutSyncLoader, 20000L)
    }

    private fun stopLoadingCounter() {
        binding.root.removeCallbacks(timeoutSyncLoader)
    }

    private fun showNoConnectionError() {
        // A single acknowledgement button and no listener, so the dialog only informs the user.
        showDialog {
            it.setTitleRes(R.string.general_error_activation_offline_title)
            it.setDescriptionRes(R.string.general_error_activation_offline_text)
            it.setPositiveTextRes(R.string.general_error_activation_gotit)
        }
    }

    private fun addPass() {
        RedeemPassActivity.start(requireActivity())
    }

    /**
     * Opens the same screen as addPass; the two differ only in which ActionType the view model
     * emits.
     */
    private fun addPassFromEmptyState() {
        RedeemPassActivity.start(requireActivity())
    }

    override fun onPassSelected(passId: String) {
        viewModel.onPassSelected(passId)
    }

    private fun showSecureDeviceNeeded() {
        showDialog {
            it.setTitleRes(R.string.general_authentication_title_android)
            it.setDescriptionRes(R.string.general_authentication_body_android)
            it.setPositiveTextRes(R.string.general_authentication_confirm)
            // The positive button opens the top-level system settings screen, where the user sets
            // up the device lock that the view model asked for.
            it.onPositiveListener = {
                startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        }
    }

    /**
     * Like onPassSelected and onConnectTrip, this only forwards to the view model, which answers
     * with a passAction observed in subscribe.
     */
    override fun onActivatePass(passId: String) {
        viewModel.onActivatePass(passId)
    }

    override fun onConnectTrip(passId: String) {
        viewModel.onConnectTrip(passId)
    }
}
