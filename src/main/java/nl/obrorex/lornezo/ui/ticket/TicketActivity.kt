/*
 * Shows one or more tickets in a swipeable pager, with TicketViewModel holding the ticket list,
 * the current index and the load status. onCreate picks single, multiple or trip mode from the
 * intent extras, builds the pager and buttons, then subscribe collects the view model's one-off
 * events and state while the activity is resumed. Those events switch among the loading, ticket,
 * no-journey and error views, and can also start the keyguard or end the screen. NFC payment is
 * turned off once a ticket is loaded and turned back on in terminateActivity, which the exit paths
 * here all call. The companion builds launch intents whose extra keys must match what onCreate
 * reads.
 */
package nl.obrorex.lornezo.ui.ticket

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

import com.google.android.material.tabs.TabLayoutMediator
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import javax.inject.Inject

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import nl.obrorex.lornezo.BaseDaggerAppCompatActivity
import nl.obrorex.lornezo.databinding.ActivityTicketBinding
import nl.obrorex.lornezo.databinding.PopupDatepickerInfoBinding
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.service.ticket.DownloadTicketImagesHelper
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsViewModel
import nl.obrorex.lornezo.ui.ticket.multiple.MultipleTicketViewPagerAdapter
import nl.obrorex.lornezo.utils.KeyGuardManager
import nl.obrorex.lornezo.utils.disableNFCPayment
import nl.obrorex.lornezo.utils.enableNFCPayment
import nl.obrorex.lornezo.utils.setMaxBrightness
import nl.obrorex.lornezo.utils.date.toCalendar
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showKeyGuard
import nl.obrorex.lornezo.utils.extensions.ViewUtils

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate

class TicketActivity : BaseDaggerAppCompatActivity() {

    /**
     * Read in onCreate right after super.onCreate, so it must already be injected there, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: TicketViewModelFactory

    @Inject
    lateinit var analyticsService: AnalyticsService

    internal lateinit var binding: ActivityTicketBinding
    lateinit var viewModel: TicketViewModel

    /**
     * Created on the first tooltip request and then reused for later ones.
     */
    private var popupDatePicketInfo: PopupWindow? = null

    /**
     * Set by terminateActivity so that an onResume during finishing does not call showingContent
     * again.
     */
    private var terminated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with the Ticket_Show_Success and Ticket_Show_Failed events sent from the view
        // switchers below.
        analyticsService.sendEvent("Ticket_Show_Start")

        viewModel = ViewModelProvider(this, viewModelFactory)[TicketViewModel::class.java]

        binding = ActivityTicketBinding.inflate(layoutInflater)
        // Without a lifecycle owner, layout expressions bound to viewModel would not update when
        // its observable data changes.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)

        // The adapter gets the trip callback, a launcher for the PASS_TC conditions dialog and the
        // view model's string lookup.
        val ticketViewPagerAdapter = MultipleTicketViewPagerAdapter(
            onShowTrip = viewModel::onShowTrip,
            showToCDialog = {
                ConditionDetailsDialog.showWithKey(ConditionDetailsViewModel.ConditionKey.PASS_TC, supportFragmentManager)
            },
            viewModel::languageProviderEngResourceGetString,
        )

        binding.ticketViewPager.adapter = ticketViewPagerAdapter
        binding.ticketViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A barcode is only requested once the tickets are LOADED, so swipes made while
                // loading trigger nothing.
                if (viewModel.uiState.value.uiStatus == TicketUIState.UIStatus.LOADED) {
                    viewModel.loadBarcode(position)
                }
            }
        })

        binding.previousButton.setOnClickListener {
            // Index bounds keep the pager in range; with three tickets at index 2, next does
            // nothing, and with an empty list size minus one is -1, so next never moves.
            if (viewModel.uiState.value.currentTicketIndex > 0) {
                binding.ticketViewPager.setCurrentItem(viewModel.uiState.value.currentTicketIndex - 1, true)
            }
        }

        binding.nextButton.setOnClickListener {
            if (viewModel.uiState.value.currentTicketIndex < viewModel.uiState.value.ticketDataList.size - 1) {
                binding.ticketViewPager.setCurrentItem(viewModel.uiState.value.currentTicketIndex + 1, true)
            }
        }

        // An empty tab strategy leaves the tabs without labels, so they act only as a page
        // indicator; passing true lets the tab count follow adapter updates.
        TabLayoutMediator(
            binding.tabLayout,
            binding.ticketViewPager,
            true,
            TabLayoutMediator.TabConfigurationStrategy { _, _ -> },
        ).attach()

        binding.vwTicketJourneys.goToMyTripBtn.setOnClickListener {
            viewModel.onShowTrip()
        }

        binding.vwTicketError.tryAgainBtn.setOnClickListener {
            viewModel.reloadCurrentTicket()
        }


        // Launch mode is chosen in a fixed order. A ticket list wins over everything else.
        // Otherwise EXTRA_TICKET_ID selects single mode, and getIntent adds it only when
        // ticketId is non-null. Without either, the trip's tickets are shown. Trip and pass
        // IDs are required in both of the last two branches; a missing one throws.
        if (intent.hasExtra("EXTRA_MULTIPLE_TICKET_ID")) {
            // A missing array under a present key fails at the !!, and any element that is not
            // InfoForTicket fails the cast.
            val infoForTicketList = intent.getParcelableArrayExtra("EXTRA_MULTIPLE_TICKET_ID")!!
                .map { it as InfoForTicket }
            viewModel.startMultipleTicketMode(infoForTicketList)
        } else if (intent.hasExtra("EXTRA_TICKET_ID")) {
            val tripId = intent.getStringExtra("EXTRA_TRIP_ID")!!
            val passId = intent.getStringExtra("EXTRA_PASS_ID")!!
            // The default 0 is never used, because this branch runs only when the extra exists.
            val ticketId = intent.getIntExtra("EXTRA_TICKET_ID", 0)
            viewModel.startSingleMode(tripId, passId, ticketId)
        } else {
            val tripId = intent.getStringExtra("EXTRA_TRIP_ID")!!
            val passId = intent.getStringExtra("EXTRA_PASS_ID")!!
            viewModel.startMultiMode(tripId, passId)
        }

        // Subscribing after a start call lets the collectors see the mode that call has chosen.
        subscribe(ticketViewPagerAdapter)

        trackLastStateImageBackgroundService()

        // Runs after the start call because it reads the list size and isMultiMode from the state;
        // the title is set only here, so it keeps the count from this moment.
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getQuantityString(
            R.plurals.ticket_title,
            viewModel.uiState.value.ticketDataList.size,
        )
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white_24dp)

        // Multi mode swaps the toolbar title for the date picker row.
        if (!viewModel.uiState.value.isMultiMode) {
            supportActionBar?.setDisplayShowTitleEnabled(true)
            binding.datePickerContainer.visibility = View.GONE
        } else {
            supportActionBar?.setDisplayShowTitleEnabled(false)
            binding.datePickerContainer.visibility = View.VISIBLE
        }
    }

    private fun subscribe(ticketViewPagerAdapter: MultipleTicketViewPagerAdapter) {
        lifecycleScope.launch(SupervisorJob()) {
            // Every child launch below starts each time the activity reaches RESUMED and is
            // cancelled when it drops below that state.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.singleEvent.collect { singleEvent ->
                        when (singleEvent) {
                            TicketSingleEvent.ShowLoadingView -> {
                                showLoadingView()
                            }

                            TicketSingleEvent.ShowMissingImageError -> {
                                showMissingImageError()
                            }

                            TicketSingleEvent.ShowNoConnectionError -> {
                                showNoConnectionError()
                            }

                            TicketSingleEvent.ShowNoJourneyView -> {
                                showNoJourneyView()
                            }

                            TicketSingleEvent.ShowTicketView -> {
                                showTicketView()
                            }

                            TicketSingleEvent.TicketIsLoadedSoDisableNFC -> {
                                // NFC payment is turned off first, then brightness is raised 300
                                // ms later, and both are skipped if the activity is already
                                // destroyed.
                                if (!isDestroyed) {
                                    this@TicketActivity.disableNFCPayment()
                                    delay(300)
                                    this@TicketActivity.setMaxBrightness()
                                } else {
                                    Logger.d("on TicketSingleEvent.TicketIsLoadedSoDisableNFC but disableNFCPayment ignored due to already destroyed activity")
                                }
                            }

                            is TicketSingleEvent.ShowTripEvent -> {
                                showTrip(singleEvent.tripId, singleEvent.date)
                            }

                            is TicketSingleEvent.ShowDatePicker -> {
                                showDatePicker(singleEvent.currentDate, singleEvent.selectableDays, singleEvent.highlightedDays)
                            }

                            TicketSingleEvent.RestartDownloadService -> {
                                // Asks the helper to run the image download again, passing
                                // WorkManager's KEEP policy and a 0L value.
                                DownloadTicketImagesHelper().run(this@TicketActivity, ExistingWorkPolicy.KEEP, 0L)
                            }

                            TicketSingleEvent.IrreversibleErrorEvent -> {
                                terminateActivity()
                            }

                            TicketSingleEvent.AuthEvent.AUTH_MISSING_CURRENT_SCREEN -> {
                                showSecureDeviceNeeded()
                            }

                            TicketSingleEvent.AuthEvent.AUTH_CURRENT_SCREEN -> {
                                // The same number 20 is the request code handled in
                                // onActivityResult.
                                showKeyGuard(20)
                            }
                        }
                    }
                }

                launch {
                    // distinctUntilChanged passes the list on only when it differs, so index or
                    // date changes alone do not rebind the adapter.
                    viewModel.uiState.map { it.ticketDataList }.distinctUntilChanged().collect {
                        ticketViewPagerAdapter.updateData(it)
                    }
                }

                // isMultiMode is read once on each resume, and the date collectors are started
                // only in that mode.
                if (viewModel.uiState.value.isMultiMode) {
                    launch {
                        // getOrNull yields null for an empty list or an out-of-range index, and
                        // the null is skipped below.
                        viewModel.uiState.map { it.ticketDataList.getOrNull(it.currentTicketIndex)?.selectedDate }.distinctUntilChanged().collect { selectedDate ->
                            if (selectedDate == null) return@collect

                            val textToShow = if (selectedDate.isToday) {
                                // Everything before the first comma becomes the today label, so an
                                // origin text such as "Tue, 4 Mar" turns into that label plus ", 4
                                // Mar"; text with no comma is left unchanged.
                                selectedDate.originText.replaceBefore(",", getString(R.string.ticketview_datepicker_today))
                            } else {
                                selectedDate.originText
                            }

                            binding.selectedDateText.text = textToShow

                            binding.datePickerBtn.visibility = View.VISIBLE
                            // The listener is set again for each new date, which only replaces the
                            // previous one.
                            binding.datePickerBtn.setOnClickListener {
                                viewModel.onDatePickerClick()
                            }
                        }
                    }

                    launch {
                        // The tooltip appears when the flag becomes true, and again after each
                        // resume while it stays true, because a restarted collector gets the
                        // current value first.
                        viewModel.uiState.map { it.calendarInfoVisibility }.distinctUntilChanged().collect { show ->
                            if (show) {
                                showDatePicketTooltip()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Tells the view model that content is on screen, unless the activity is finishing.
        if (!terminated) {
            viewModel.showingContent()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow goes through terminateActivity so NFC payment is turned back on before
            // finishing.
            android.R.id.home -> {
                terminateActivity()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        terminateActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Matches the 20 passed to showKeyGuard; a successful challenge stores a session, and
            // anything else closes the screen.
            20 -> {
                KeyGuardManager.logResult(resultCode, data)
                // Challenge completed, proceed without problems
                if (resultCode == Activity.RESULT_OK) {
                    val kgm = KeyGuardManager(this)
                    kgm.storeSession()
                } else {
                    // The user canceled or didn’t complete the lock screen
                    // operation. Go to error/cancellation flow.
                    terminateActivity()
                }
            }
        }
    }

    internal fun showLoadingView() {
        // INVISIBLE rather than GONE keeps the main container's layout space while the shimmer
        // shows.
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.mainContainer.visibility = View.INVISIBLE
    }

    internal fun showNoJourneyView() {
        binding.shimmerViewContainer.visibility = View.GONE
        binding.noJourneysView.visibility = View.VISIBLE
        binding.ticketViewPager.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.mainContainer.visibility = View.VISIBLE
    }

    fun showTicketView() {
        binding.shimmerViewContainer.visibility = View.GONE
        binding.ticketViewPager.visibility = View.VISIBLE
        binding.noJourneysView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.mainContainer.visibility = View.VISIBLE
        analyticsService.sendEvent("Ticket_Show_Success")
    }

    /**
     * The pager stays visible here and no error view is shown; the failure is only logged as an
     * analytics event.
     */
    internal fun showMissingImageError() {
        binding.shimmerViewContainer.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.noJourneysView.visibility = View.GONE
        binding.ticketViewPager.visibility = View.VISIBLE
        binding.mainContainer.visibility = View.VISIBLE
        analyticsService.sendEvent("Ticket_Show_Failed")
    }

    /**
     * The error view's texts are set each time; its try-again button calls reloadCurrentTicket
     * from onCreate.
     */
    internal fun showNoConnectionError() {
        binding.shimmerViewContainer.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.noJourneysView.visibility = View.GONE
        binding.ticketViewPager.visibility = View.GONE
        binding.mainContainer.visibility = View.VISIBLE

        binding.vwTicketError.errorTitle.setText(R.string.ticketview_error_offline_title)
        binding.vwTicketError.errorDescription.setText(R.string.ticketview_error_offline_text)
        binding.vwTicketError.tryAgainBtn.setText(R.string.ticketview_error_offline_action)
    }

    internal fun showDatePicketTooltip() {
        popupDatePicketInfo?.let {
            // The existing popup is shown again at the same spot, shifted 48 dp to the left of the
            // button.
            it.showAsDropDown(binding.datePickerBtn, ViewUtils.dpToPx(-48), 0)

        } ?: run {
            val popupBinding = PopupDatepickerInfoBinding.inflate(layoutInflater)
            popupDatePicketInfo = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also { pw ->
                pw.isFocusable = true
                pw.isOutsideTouchable = true

                popupBinding.doneBtn.setOnClickListener {
                    popupDatePicketInfo?.dismiss()
                }

                pw.showAsDropDown(binding.datePickerBtn, ViewUtils.dpToPx(-48), 0)
            }
        }

    }

    private fun showDatePicker(currentDate: LocalDate, selectableDays: List<LocalDate>, highlightedDays: List<LocalDate>) {
        val callback: (dialog: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) -> Unit = { _, year, monthOfYear, dayOfMonth ->
            val selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
            viewModel.onSelectTicketOnDate(selectedDate)
        }

        val datePickerDialog: DatePickerDialog = DatePickerDialog.newInstance(
            callback,
            currentDate.year,
            currentDate.monthValue - 1,
            currentDate.dayOfMonth
        )
        // Only the selectable days can be picked; the highlighted days are only marked.
        datePickerDialog.setSelectableDays(selectableDays.map { it.toCalendar() }.toTypedArray())
        datePickerDialog.setHighlightedDays(highlightedDays.map { it.toCalendar() }.toTypedArray())
        // The dismiss listener tells the view model that the picker has closed.
        datePickerDialog.setOnDismissListener {
            viewModel.onDatePickerDismissed()
        }
        datePickerDialog.show(supportFragmentManager)
    }

    private fun trackLastStateImageBackgroundService() {
        // Watches the unique work named DOWNLOAD_TICKET_IMAGES for as long as this activity's
        // lifecycle allows.
        val workLiveData = WorkManager.getInstance(this)
            .getWorkInfosForUniqueWorkLiveData("DOWNLOAD_TICKET_IMAGES")
        workLiveData.observe(this) {
            // A null or empty result is ignored, and only the first WorkInfo's state reaches the
            // view model.
            if (it != null && it.isNotEmpty()) {
                viewModel.onWorkerStateChange(it[0].state)
            }
        }
    }

    internal fun showTrip(tripId: String, date: LocalDate) {
        // The chosen trip and date go back to the caller as the activity result with RESULT_OK,
        // and then the screen closes.
        val intent = Intent()
        intent.putExtra("EXTRA_TRIP_ID_REQ", tripId)
        intent.putExtra("EXTRA_DATE_REQ", date)
        setResult(Activity.RESULT_OK, intent)
        terminateActivity()
    }

    internal fun showSecureDeviceNeeded() {
        // The positive button opens the system settings, and dismissing the dialog closes this
        // screen.
        showDialog {
            setTitleRes(R.string.general_authentication_title_android)
            setDescriptionRes(R.string.general_authentication_body_android)
            setPositiveTextRes(R.string.general_authentication_confirm)

            onPositiveListener = {
                startActivity(Intent(Settings.ACTION_SETTINGS))
            }

            onDismissListener = {
                terminateActivity()
            }
        }
    }

    internal fun terminateActivity() {
        // The flag is set before finish so a later onResume skips showingContent; enableNFCPayment
        // undoes the disable done when the ticket loaded.
        terminated = true
        this.enableNFCPayment()
        finish()
    }

    companion object {

        fun getIntentForMultipleTickets(
            activity: Activity,
            infoForTicketList: List<InfoForTicket>,
        ): Intent {
            val intent = Intent(activity, TicketActivity::class.java)
            // Stored as an array, which onCreate reads back with getParcelableArrayExtra and casts
            // element by element.
            intent.putExtra("EXTRA_MULTIPLE_TICKET_ID", infoForTicketList.toTypedArray())
            return intent
        }

        fun getIntent(
            activity: Activity,
            tripId: String,
            passId: String,
            ticketId: Int?,
        ): Intent {
            val intent = Intent(activity, TicketActivity::class.java)
            val bundle = bundleOf(
                "EXTRA_TRIP_ID" to tripId,
                "EXTRA_PASS_ID" to passId,
            )
            // A null ticketId leaves out EXTRA_TICKET_ID, which makes onCreate show all
            // tickets of the trip.
            if (ticketId != null) {
                bundle.putInt("EXTRA_TICKET_ID", ticketId)
            }

            intent.putExtras(bundle)
            return intent
        }

        /**
         * Parcelize generates the Parcelable code the array extra needs; ticketId may be null.
         */
        @Parcelize
        data class InfoForTicket(
            val passId: String,
            val tripId: String,
            val ticketId: Int?,
        ) : Parcelable
    }
}
