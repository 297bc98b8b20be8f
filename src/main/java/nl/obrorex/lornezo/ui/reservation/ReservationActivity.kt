/*
 * Shows the seat reservation screen, which searches countries, shows reservation results in tabs
 * and offers FAQ and feedback actions. onCreate inflates the data-bound layout, wires the views to
 * ReservationViewModel and subscribes to its LiveData; onStart then calls viewModel.start on every
 * start. Views report user input to the view model, and the view model's LiveData and event
 * streams drive the view changes, navigation and dialogs. The activity keeps the popup and the two
 * feedback dialogs in nullable fields so it can dismiss them before opening new ones.
 */
package nl.obrorex.lornezo.ui.reservation

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.databinding.ActivitySeatReservationBinding
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.faq.question.FaqQuestionActivity
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import nl.obrorex.lornezo.ui.reservation.ReservationViewModel.FaqUIActions
import nl.obrorex.lornezo.ui.reservation.ReservationViewModel.ReservationUIActions
import nl.obrorex.lornezo.ui.reservation.details.ReservationDetailsActivity
import nl.obrorex.lornezo.ui.reservation.search.ReservationCountryAdapter
import nl.obrorex.lornezo.utils.dialogs.DialogHelpers
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog
import nl.obrorex.lornezo.utils.extensions.activityResultReceiver
import nl.obrorex.lornezo.utils.extensions.forcedFocus
import nl.obrorex.lornezo.utils.extensions.getSpannableBoldText
import nl.obrorex.lornezo.utils.extensions.isDialogShowing
import nl.obrorex.lornezo.utils.extensions.overrideAccessibilityInfoInit
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.graphic.GenericToast
import nl.obrorex.lornezo.utils.popup.PopupBuilder
import nl.obrorex.lornezo.utils.popup.PopupConstants
import nl.obrorex.lornezo.utils.url.LinkHelper
import org.lornezo.railplanner.R

class ReservationActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ReservationViewModelFactory

    /**
     * Created lazily through the injected factory, so it must not be read before injection has
     * filled viewModelFactory.
     */
    private val viewModel by viewModels<ReservationViewModel> { viewModelFactory }
    override val toolbarTitle: Int = R.string.reservation2_title

    private lateinit var binding: ActivitySeatReservationBinding
    private lateinit var reservationCountryAdapter: ReservationCountryAdapter

    /**
     * Holds the country tooltip so a new tooltip can dismiss the old one first.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Feedback dialog opened by the view model, with a listener that reports close and send back
     * to it.
     */
    private var dialog: FeedbackDialog? = null
    /**
     * Feedback dialog opened from the FAQ menu, tracked apart from dialog and with no listener
     * attached.
     */
    private var feedbackDialog: FeedbackDialog? = null

    @Inject lateinit var variantConfigs: VariantConfigs

    /**
     * Its callback calls viewModel.openSsoUrl; openLoginScreen launches the login screen through
     * this receiver's resultLauncher.
     */
    private val loginResultReceiver = activityResultReceiver { viewModel.openSsoUrl() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates into contentFrame and attaches it there; setting lifecycleOwner lets LiveData
        // expressions in the layout update while the activity is active.
        binding = ActivitySeatReservationBinding.inflate(layoutInflater, contentFrame, true).apply {
            setViewModel(this@ReservationActivity.viewModel)
            lifecycleOwner = this@ReservationActivity
        }

        setupUI()
        // Runs after setupUI so the variant check has the last say on the pass type button's
        // visibility.
        setupUIForDeu()
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including when the user comes back from the details, FAQ or login
        // screens.
        viewModel.start()
    }

    private fun setupUIForDeu() {
        // Only hides the button when isDeuApp is true; it never makes it visible again.
        if(variantConfigs.isDeuApp)
            binding.btnPassType.isVisible = false
    }

    private fun setupUI() {
        with(binding) {
            setLoadingObserver(this@ReservationActivity.viewModel.isLoading)

            // Each country row the user picks goes to viewModel.onCountrySelected.
            reservationCountryAdapter = ReservationCountryAdapter(this@ReservationActivity.viewModel::onCountrySelected)
            searchCountriesRecyclerView.adapter = reservationCountryAdapter

            txtReservationNote.setOnLinkClickListener { this@ReservationActivity.viewModel.onClickMoreAboutReservation() }

            // Rejects a lone leading space: the filter returns an empty string, dropping the
            // input, when the source is exactly " " and the end index in the current text is 0,
            // and returns null otherwise to keep the input. Example: a space typed into an empty
            // field is dropped, while "a" followed by a space at index 1 is kept.
            textSearch.filters = arrayOf(
                InputFilter { source, _, _, _, _, destinationIndex ->
                    when {
                        destinationIndex < 1 && source == " " -> ""
                        else -> null
                    }
                }
            )

            // Retry in the no-data view calls the same view model method as the reservation note
            // link.
            noData.retry.setOnClickListener { this@ReservationActivity.viewModel.onClickMoreAboutReservation() }
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            reservationCountries.observe(this@ReservationActivity) {
                // Null lists are ignored and leave the adapter's current list in place.
                it?.let {
                    reservationCountryAdapter.submitList(it)
                }
            }

            // Edit mode focuses the search field and hides the action bar to give the search more
            // room; leaving edit mode undoes both.
            inEditMode.observe(this@ReservationActivity) { edit ->
                when {
                    edit -> {
                        binding.textSearch.forcedFocus(true)
                        supportActionBar?.hide()
                    }
                    else -> {
                        binding.textSearch.forcedFocus(false)
                        supportActionBar?.show()
                    }
                }
            }

            // Only a true value changes the view, and the message is built only if searchTerm has
            // a value. Example: for the term "Be", the message is formatted with "Be" and passed
            // to getSpannableBoldText along with "Be".
            shouldShowEmptyState.observe(this@ReservationActivity) {
                when {
                    it -> {
                        searchTerm.value?.let {
                            binding.txtNoResult.text = getSpannableBoldText(
                                String.format(getString(R.string.reservations2_search_noresults_android), it), it
                            )
                        }
                    }
                }
            }

            // Only tabData changes trigger this; tabOrder is read as a snapshot, so results stay
            // hidden until tabData emits after tabOrder is set and both are non-empty.
            tabData.observe(this@ReservationActivity) { tabData ->
                val tabOrder = tabOrder.value ?: return@observe
                tabData ?: return@observe

                when {
                    tabData.isNotEmpty() && tabOrder.isNotEmpty() -> showResult(tabData, tabOrder)
                    else -> {
                    }
                }
            }

            // Only event content not yet handled is acted on, so each navigation request runs at
            // most once.
            openReservationUrlEvent.observe(this@ReservationActivity) { event ->
                event.getContentIfNotHandled()?.let { action ->
                    when (action) {
                        is ReservationUIActions.OpenReservationExternalUrl -> openExternalLink(action.url)
                        is ReservationUIActions.OpenReservationInternalUrl ->
                            openInternalLink(action.url, action.hasExternalAccess)
                        ReservationUIActions.OpenInfoAboutReservation ->
                            LinkHelper.openInfoAboutReservation(this@ReservationActivity)
                        ReservationUIActions.LoginToOpenReservationSsoUrl -> openLoginScreen()
                    }
                }
            }

            // The FAQ flow from the view model, which may ask for mobile data consent, report a
            // connection error, or show a group, no FAQ or the reservation FAQ.
            faqUIEvents.observe(this@ReservationActivity) { uiEvent ->
                uiEvent.getContentIfNotHandled()?.let { action ->
                    when (action) {
                        FaqUIActions.RequestMobilePermission -> askForMobilePermissionForFaq()
                        FaqUIActions.ShowConnectionError -> showConnectionError()
                        is FaqUIActions.ShowFaq -> showFaq(action.faqGroupId, action.groupName)
                        FaqUIActions.ShowNoFaq -> showNoFaq()
                        FaqUIActions.OpenFaqReservation -> openReservationFaq()
                    }
                }
            }

            shouldShowFeedbackDialogEvent.observe(this@ReservationActivity) { uiEvent ->
                uiEvent.getContentIfNotHandled()?.let(::shouldShowFeedbackDialog)
            }

            showFeedbackSuccessEvent.observe(this@ReservationActivity) { event ->
                event.getContentIfNotHandled()?.let {
                    // Any action from the toast, whatever its source, just hides it.
                    binding.toastNotification.apply {
                        listener = object : GenericToast.OnActionListener {
                            override fun onAction(actionSource: GenericToast.ActionSource) {
                                hide()
                            }
                        }
                        show()
                    }
                }
            }

            // Dismisses any earlier tooltip before building a new one, so at most one tooltip is
            // tracked in popupWindow.
            showEnterCountryTooltip.observeEvent(this@ReservationActivity) {
                popupWindow?.dismiss()
                popupWindow = null
                val viewPointer = PopupConstants.Reservation.ENTER_COUNTRY_FOR_RESERVATIONS
                // Posting to the main looper delays the popup to a later main-thread message
                // instead of showing it inside the observer call.
                with(Handler(Looper.getMainLooper())) {
                    post {
                        popupWindow =
                            PopupBuilder.showPopup(
                                this@ReservationActivity,
                                binding.textSearch,
                                viewPointer.resourceInt,
                                viewPointer.hasPointer,
                                viewPointer.isTopPointer,
                                text = getString(viewPointer.text)
                            )
                    }
                }
            }

            // Both pass tabs get a labelled click action and a content description; the selected
            // state is mirrored so that exactly one tab reads as selected. Example: when
            // isMobilePass is false, the paper tab reads "selected" and the mobile tab "not
            // selected".
            isMobilePass.observe(this@ReservationActivity) { isMobilePass ->
                binding.btnMobilePassTab.overrideAccessibilityInfoInit {
                    addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK, getString(
                                R.string.generic_select
                            )
                        )
                    )
                    contentDescription =
                        getString(R.string.reservation2_selection_mobilepass_content_desc)

                    stateDescription = if (isMobilePass)
                        getString(R.string.generic_selected)
                    else
                        getString(R.string.generic_not_selected)

                    // Role and hint are set to empty strings so that only the description and
                    // state set here are announced.
                    roleDescription = ""
                    hintText = ""
                }

                binding.btnPaperPassTab.overrideAccessibilityInfoInit {
                    addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK, getString(
                                R.string.generic_select
                            )
                        )
                    )
                    contentDescription =
                        getString(R.string.reservation2_selection_paperpass_content_desc)

                    stateDescription = if (!isMobilePass)
                        getString(R.string.generic_selected)
                    else
                        getString(R.string.generic_not_selected)

                    roleDescription = ""
                    hintText = ""
                }
            }
        }
    }

    private fun openLoginScreen() {
        // The login screen's result reaches loginResultReceiver, whose callback continues to
        // viewModel.openSsoUrl.
        loginResultReceiver.resultLauncher.launch(OnboardingActivity.startLoginOnly(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_booking, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the faq item is handled; other items return false so they get the default handling.
        return when (item.itemId) {
            R.id.faq -> {
                showFaq()
                true
            }

            else -> false
        }
    }

    private fun showResult(
        tabData: HashMap<ReservationTab, HashMap<ReservationTitleRow, HashMap<ReservationSubTitleRow, List<ReservationRow>>>>,
        tabOrder: List<ReservationTab>
    ) {
        // Each time this runs, a new adapter and a new TabLayoutMediator are created, so titles
        // and icons always follow the latest tabOrder.
        val reservationTabPagerAdapter = ReservationTabPagerAdapter(this, tabOrder, tabData)
        with(binding) {
            viewPager.adapter = reservationTabPagerAdapter

            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.setText(reservationTabPagerAdapter.getTitle(position))
                tab.setIcon(reservationTabPagerAdapter.getIcon(position))
            }.attach()
        }
    }

    /**
     * Item index 0 starts the view model's FAQ flow and index 1 opens the feedback dialog; any
     * other index only closes the list.
     */
    private fun showFaq() {
        AlertDialog.Builder(this)
            .setItems(R.array.faq_items) { dialog, which ->
                dialog.dismiss()
                when (which) {
                    0 -> onFaqClicked()
                    1 -> openFeedbackDialog()
                }
            }
            .setTitle(R.string.myaccount_seatreservations_actionsheet_header)
            .setNeutralButton(R.string.myaccount_seatreservations_actionsheet_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun onFaqClicked() {
        viewModel.onFaqClicked()
    }

    private fun openReservationFaq() {
        FaqQuestionActivity.start(this, GetFaqUseCase.FaqCategoryType.RESERVATIONS.id)
    }

    /**
     * Dismisses the previous menu feedback dialog first; if newInstance returns null, the field
     * becomes null and nothing is shown.
     */
    private fun openFeedbackDialog() {
        feedbackDialog?.dismiss()
        feedbackDialog = FeedbackDialog.newInstance()?.also { it.show(supportFragmentManager) }
    }

    private fun shouldShowFeedbackDialog(shouldShow: Boolean) {
        when {
            shouldShow -> {
                when {
                    // Skips creating a dialog while the current one is showing, so repeated true
                    // events do not stack dialogs.
                    dialog != null && dialog?.isDialogShowing() == true -> {
                        // do nothing because the dialog is already visible
                    }

                    else -> {
                        dialog?.dismiss()
                        dialog =
                            FeedbackDialog.newInstance()?.apply {
                                setOnFeedbackDialogListener(object :
                                    FeedbackDialog.OnFeedbackDialogListener {
                                    // Closing and sending are reported separately so the view
                                    // model can tell a dismissal from a sent feedback.
                                    override fun onFeedbackClose() {
                                        viewModel.onDontShowFeedbackClicked()
                                    }

                                    override fun onFeedbackSend() {
                                        viewModel.feedbackHasBeenSent()
                                    }
                                })
                                show(supportFragmentManager)
                            }
                    }
                }
            }

            else -> {
                // don't show
            }
        }
    }

    private fun showFaq(faqId: String, groupName: String) {
        with(binding) {
            // Hides the no-data view before opening the FAQ group, so it is not left showing when
            // the user comes back.
            noDataContainer.isGone = true
        }

        FaqQuestionActivity.start(this, faqId, groupName)
    }

    private fun showNoFaq() {
        with(binding) {
            // showNoFaq and showConnectionError show the same no-data view and differ only in
            // which event triggers them.
            noDataContainer.isGone = false
        }
    }

    private fun showConnectionError() {
        with(binding) {
            noDataContainer.isGone = false
        }
    }

    private fun askForMobilePermissionForFaq() {
        // The dialog's checkbox state goes to onAcceptedMobileDataUsageForFaq, which decides how
        // the FAQ flow continues.
        DialogHelpers.AskForMobileDataDialog(this) { isChecked ->
            viewModel.onAcceptedMobileDataUsageForFaq(isChecked)
        }
    }

    private fun openExternalLink(url: String) {
        // If no app can handle the URL, the exception is thrown before onReservationOpened, so the
        // view model is told only when the view actually opened.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            viewModel.onReservationOpened()
        } catch (e: ActivityNotFoundException) {
            // ignore
        }
    }

    private fun openInternalLink(url: String?, hasExternalAccess: Boolean) {
        // Unlike the external path, this always reports onReservationOpened after starting the
        // details screen.
        ReservationDetailsActivity.startWithUrl(this, url, hasExternalAccess)
        viewModel.onReservationOpened()
    }

    companion object {
        fun start(context: Context) {
            Intent(context, ReservationActivity::class.java).apply {
                // REORDER_TO_FRONT brings an existing instance of this screen to the front instead
                // of stacking a second one.
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                context.startActivity(this)
            }
        }
    }
}
