/*
 * Shows the user's trips as a list or, when there are none or loading fails, as an empty state,
 * driven by the view model's trips resource. The view model's LiveData streams are observed for
 * one-shot actions (login, create trip, invalid schema popup, onboarding after unbinding),
 * trip-added toasts and the notification banner. Trip changes come back through two local
 * broadcasts, results from the login, create and details screens, and a trip id extra on the host
 * activity's intent. Each of these ends in a view model call (refresh, handleCreationResult or
 * onTripListModified). Add-trip visibility is kept in a field so it survives the options menu
 * being created before or after the data arrives.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.overview

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.databinding.FragmentTripOverviewBinding
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.generic.VerticalSpaceItemDecoration
import nl.obrorex.lornezo.ui.faq.FaqDialog
import nl.obrorex.lornezo.ui.faq.FaqDialog.Companion.LocalFAQ
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity
import nl.obrorex.lornezo.ui.mytrip.trips.create.CreateTripActivity
import nl.obrorex.lornezo.ui.mytrip.usecase.LoggingPromptForUpcomingTravelDayUseCase
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import nl.obrorex.lornezo.ui.settings.SettingsActivity
import nl.obrorex.lornezo.ui.utils.FeedbackBlock
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.activityResultReceiver
import nl.obrorex.lornezo.utils.extensions.setLoadingObserver
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.extensions.showInvalidSchemaPopup
import nl.obrorex.lornezo.utils.graphic.GenericToast
import nl.obrorex.lornezo.utils.graphic.GraphicUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.lornezo.railplanner.R

/**
 * Also acts as the adapter's SelectTripListener, so tapping a row comes back through
 * onTripSelected.
 */
class TripOverviewFragment :
    BaseDaggerFragment(),
    TripOverviewAdapter.SelectTripListener {

    //region Variables ////////////////////////////////////////////////////////////////////////////
    override val logTag = "TripOverviewFragment"

    /**
     * Built lazily on first access through the injected factory, so the first access must come
     * after injection has filled viewModelFactory.
     */
    internal val viewModel by viewModels<TripOverviewViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: TripOverviewViewModelFactory
    @Inject
    lateinit var generalPreferencesManager: GeneralPreferencesManager
    @Inject
    lateinit var analyticsService: AnalyticsService
    @Inject
    lateinit var loggingPromptForUpcomingTravelDayUseCase: LoggingPromptForUpcomingTravelDayUseCase

    private lateinit var tripOverviewAdapter: TripOverviewAdapter

    /**
     * autoCleaned receives the inflate call as a factory; the first access is in onCreateView.
     */
    private val binding: FragmentTripOverviewBinding by autoCleaned {
        FragmentTripOverviewBinding.inflate(it)
    }
    /**
     * Assigned in onAttach from the host context.
     */
    private var onNavigationListener: OnNavigationListener? = null

    /**
     * Desired visibility of the add-trip item, needed because the data may arrive before the menu
     * exists; onCreateOptionsMenu applies it.
     */
    private var showAddTripButton: Boolean = false
    /**
     * Null until onCreateOptionsMenu runs; lets setAddItemButtonEnabled update an already inflated
     * item.
     */
    private var menu: Menu? = null
    /**
     * Registered in onAttach and launched by startLogin.
     */
    private var resultLoginLauncher: ActivityResultLauncher<Intent>? = null
    //endregion ///////////////////////////////////////////////////////////////////////////////////
    //region Lifecycle ////////////////////////////////////////////////////////////////////////////
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this call onCreateOptionsMenu would not be invoked; the cast requires an
        // AppCompatActivity host.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached first, then the view model is started and made to observe the
        // fragment's own lifecycle, not the view's.
        subscribe()
        viewModel.start()
        lifecycle.addObserver(viewModel)
        // Both receivers live only as long as the view and are unregistered in onDestroyView.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(onTripAddedReceiver, IntentFilter(ACTION_TRIP_ADDED))
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(onTripEditedReceiver, IntentFilter(ACTION_TRIP_EDITED))
        analyticsService.sendNavigationEvent("Navigation_MyTrip")
        // A 4dp gap between rows, converted to pixels.
        val spaceHeight = GraphicUtils.convertDpToPixel(4f).toInt()
        val itemDecorator = VerticalSpaceItemDecoration(spaceHeight)
        // The adapter starts empty; showTrips fills it with replaceDataSet.
        tripOverviewAdapter =
            TripOverviewAdapter(view.context, emptyList(), this)
        with(binding) {
            with(daysRecyclerView) {
                addItemDecoration(itemDecorator)
                setHasFixedSize(false)
                layoutManager = LinearLayoutManager(view.context)
                adapter = tripOverviewAdapter
            }
            vwEnableNotificationBlock.enableNotificationBlock.setOnDrawableClickListener {
                // Only the right-hand drawable dismisses the banner: it hides at once and the view
                // model is told so it can record the dismissal.
                if (it == FeedbackBlock.DrawablePosition.RIGHT) {
                    vwEnableNotificationBlock.enableNotificationBlock.visibility = View.GONE
                    viewModel.dismissServiceNotificationBanner()
                }
            }
            vwEnableNotificationBlock.enableNotificationBlock.setOnLinkClickListener {
                SettingsActivity.start(requireContext())
            }
            loggingPrompt.initLoggingBlock(generalPreferencesManager, analyticsService, loggingPromptForUpcomingTravelDayUseCase)
            emptyState.emptyTripLoggedinUserFaq.setOnClickListener {
                FaqDialog.newInstance(
                    LocalFAQ(R.string.mytrip_overview_notrip_faq_label, R.string.mytrip_overview_notrip_faq_text, true)
                ).show(parentFragmentManager)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration has to happen before the fragment is created, which onAttach satisfies;
        // only RESULT_OK from login triggers a refresh.
        resultLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.refresh()
            }
        }
        try {
            // A host that does not implement OnNavigationListener fails here with a message naming
            // the context.
            onNavigationListener = context as OnNavigationListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnNavigationListener")
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume.
        binding.loggingPrompt.updateLoggingBlockVisibility()
        showTripDuplicatedMessageIfNeeded()
    }

    private fun showTripDuplicatedMessageIfNeeded() {
        // The id is handled once and then removed from the activity intent, so later resumes do
        // not handle it again.
        activity?.intent?.getStringExtra("EXTRA_NEWLY_CREATED_TRIP_ID")?.let {
            onDuplicateTripSucceed(it)
            activity?.intent?.removeExtra("EXTRA_NEWLY_CREATED_TRIP_ID")
        }
    }

    private val onTripAddedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The intent's contents are ignored; any ACTION_TRIP_ADDED broadcast triggers a refresh.
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(onTripAddedReceiver)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(onTripEditedReceiver)
    }
    //endregion ///////////////////////////////////////////////////////////////////////////////////
    //region Universal broadcast receiver ////////////////////////////////////////////////////////////////////////////

    private val onTripEditedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.refresh()
        }
    }

    //endregion ///////////////////////////////////////////////////////////////////////////////////
    //region Methods //////////////////////////////////////////////////////////////////////////////
    private fun subscribe() {
        with(binding) {
            // setup emptyState
            emptyState.setViewModel(viewModel)
            emptyState.lifecycleOwner = viewLifecycleOwner
        }
        setLoadingObserver(viewModel.isLoading)
        viewModel.trips.observe(viewLifecycleOwner) {
            // Error and an empty Success both show the empty state; any other resource state
            // leaves the screen as it is.
            when (it) {
                is Resource.Error -> showEmptyState()
                is Resource.Success ->
                    if (it.data!!.isEmpty()) showEmptyState() else showTrips(it.data)
                else -> {}
            }
        }
        viewModel.actions.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { action ->
                when (action) {
                    TripOverviewViewModel.Action.START_LOGIN -> startLogin()
                    TripOverviewViewModel.Action.CREATE_TRIP -> showCreteTripDialog()
                    TripOverviewViewModel.Action.SHOW_INVALID_SCHEMA -> activity?.showInvalidSchemaPopup()
                    TripOverviewViewModel.Action.DEU_PASS_UNBINDED -> openOnboardingAfterUnbinding()
                }
            }
        }
        viewModel.showAddedNotification.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { tripId ->
                binding.createdTripNotification.listener = (
                    object : GenericToast.OnActionListener {
                        override fun onAction(actionSource: GenericToast.ActionSource) {
                            viewModel.showTripAddedNotification(tripId)
                        }
                    }
                )
                binding.createdTripNotification.show()
            }
        }
        viewModel.viewTripAddedNotification.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { notification ->
                onTripSelected(notification.tripId)
            }
        }
        viewModel.showNotificationServiceBanner.observe(viewLifecycleOwner) {
            // Banner visibility follows the view model value directly.
            binding.vwEnableNotificationBlock.enableNotificationBlock.isVisible = it
        }
    }

    private fun startLogin() {
        // Does nothing if onAttach has not run yet; a RESULT_OK result refreshes the list.
        resultLoginLauncher?.launch(OnboardingActivity.startLoginOnly(requireContext()))
    }

    private fun openOnboardingAfterUnbinding() {
        startActivity(OnboardingActivity.startLoginUnbound(requireContext()))
    }

    /**
     * Created as a property initializer so it exists before the fragment is created; a missing
     * intent or missing trip id extra is ignored.
     */
    private val createTripResultReceiver = activityResultReceiver { data ->
        data?.getStringExtra("CREATE_TRIP_ID_RESULT_EXTRA")?.let {
            viewModel.handleCreationResult(it)
        }
    }

    private fun showCreteTripDialog() {
        CreateTripActivity.launchForResult(createTripResultReceiver)
    }

    private fun showTrips(list: List<TripModel>) {
        // Showing trips enables the add-trip item and hides the empty state; showEmptyState does
        // the reverse.
        binding.loggingPrompt.updateLoggingBlockVisibility()
        setAddItemButtonEnabled(true)
        with(binding) {
            emptyState.root.visibility = View.GONE
            daysRecyclerView.visibility = View.VISIBLE
            tripOverviewAdapter.replaceDataSet(list)
        }
    }

    private fun showEmptyState() {
        // Creating a trip from the empty state goes through its own bound view model, so the menu
        // item is hidden here.
        setAddItemButtonEnabled(false)
        with(binding) {
            daysRecyclerView.visibility = View.GONE
            emptyState.root.visibility = View.VISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.my_trips_menu, menu)
        this.menu = menu

        // Applies the stored state, since showTrips or showEmptyState may already have run before
        // the menu was inflated.
        menu.findItem(R.id.action_add_trip)?.also {
            it.isVisible = showAddTripButton
        }
        // MenuItem.setContentDescription exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Add content description for accessibility
            menu.findItem(R.id.action_add_trip)?.contentDescription = getString(R.string.mytrip_create_trip_content_description)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_add_trip -> {
                // The view model decides what follows; returning true marks the click as handled.
                viewModel.onAddTripMenuClick()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setAddItemButtonEnabled(enabled: Boolean) {
        showAddTripButton = enabled
        // Safe before inflation: the field is stored and applied later in onCreateOptionsMenu.
        menu?.findItem(R.id.action_add_trip)?.also {
            it.isVisible = showAddTripButton
        }
    }

    private val tripDetailsResultReceiver = activityResultReceiver {
        it?.also { data ->
            if (data.getBooleanExtra("TRIP_DELETED_RESULT_EXTRA", false)) {
                viewModel.onTripListModified()
            }
        }
    }

    /**
     * Override
     */

    override fun onTripSelected(tripId: String) {
        // Does nothing while detached; the details screen's result is handled by
        // tripDetailsResultReceiver.
        activity?.also {
            val intent = TripActivity.newIntent(
                activity = it,
                tripId = tripId
            )
            tripDetailsResultReceiver.resultLauncher.launch(intent)
        }
    }

    /**
     * Sub-events
     */
    private fun onDuplicateTripSucceed(tripId: String?) {
        // A null id is ignored; otherwise it is treated like a trip created through the create
        // screen.
        tripId?.also { viewModel.handleCreationResult(it) }
    }

    //endregion ///////////////////////////////////////////////////////////////////////////////////
}

/**
 * Senders must broadcast these exact action strings for the receivers registered in onViewCreated
 * to react.
 */
private const val ACTION_TRIP_ADDED = "ACTION_TRIP_ADDED"
private const val ACTION_TRIP_EDITED = "ACTION_TRIP_EDITED"
