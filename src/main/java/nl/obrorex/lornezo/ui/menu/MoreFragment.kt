/*
 * Builds the "More" tab menu and sends each row tap to a screen, an external link or a dialog.
 * setupUI runs from onCreateView and fills two view containers with NavItem rows. Which rows
 * appear depends on the app brand (DEU or not) and on pass and user state. onViewCreated then
 * creates MoreViewModel, and subscribe turns its one-shot UiAction events into navigation, a
 * logout dialog or extra DEU rows. The viewModel field is shared state: the login result callback,
 * onResume and logoutUser all call updateValues on it, so it must be assigned before any of them
 * runs.
 */
package nl.obrorex.lornezo.ui.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.chatbot.ChatBot
import nl.obrorex.lornezo.config.AppBrand
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.session.user.UserSwitchingUseCase
import nl.obrorex.lornezo.databinding.FragmentMoreBinding
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitActivity
import nl.obrorex.lornezo.ui.conditions.LegalDocumentsActivity
import nl.obrorex.lornezo.ui.eycacard.EycaCardActivity
import nl.obrorex.lornezo.ui.feedback.GeneralFeedbackActivity
import nl.obrorex.lornezo.ui.menu.booking.BookingActivity
import nl.obrorex.lornezo.ui.menu.contactus.ContactOpener
import nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterActivity
import nl.obrorex.lornezo.ui.menu.model.HeaderNavItem
import nl.obrorex.lornezo.ui.menu.model.NavItem
import nl.obrorex.lornezo.ui.menu.model.NavItemAttributes
import nl.obrorex.lornezo.ui.menu.model.RegularNavItem
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileActivity
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import nl.obrorex.lornezo.ui.pages.GeneralPageActivity
import nl.obrorex.lornezo.ui.pages.GeneralPageData
import nl.obrorex.lornezo.ui.reservation.ReservationActivity
import nl.obrorex.lornezo.ui.settings.SettingsActivity
import nl.obrorex.lornezo.ui.travelguide.TravelGuideActivity
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListActivity
import nl.obrorex.lornezo.ui.utils.PeekingLinearLayoutManager
import nl.obrorex.lornezo.ui.utils.SpaceItemDecoration
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showOfflineDialog2
import nl.obrorex.lornezo.utils.graphic.GenericSnackbar
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.url.LinkHelper
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

/**
 * Implements SuggestionsListener so that the DEU suggestions carousel built in
 * initSuggestionsRecyclerView reports taps back through onRowButtonClick.
 */
class MoreFragment : BaseDaggerFragment(), MenuSuggestionsAdapter.SuggestionsListener {
    override val logTag = "MoreFragment"

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var passManager: PassManager

    @Inject
    lateinit var networkUtils: NetworkUtils

    @Inject
    lateinit var variantConfigs: VariantConfigs

    @Inject
    lateinit var userSwitchingUseCase: UserSwitchingUseCase

    @Inject
    lateinit var userLoginPreference: UserLoginPreference

    @Inject
    lateinit var viewModelFactory: MoreViewModelFactory

    @Inject
    lateinit var chatBot: ChatBot

    /**
     * Registered in onAttach and launched by goToLogin through a safe call, so if it is still null
     * no login screen starts.
     */
    private var resultLoginLauncher: ActivityResultLauncher<Intent>? = null

    private val binding by autoCleaned { FragmentMoreBinding.inflate(it) }
    /**
     * Assigned in onViewCreated. Any read before that, including from a row click or the login
     * callback, throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MoreViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // androidx requires result launchers to be registered before the fragment is created,
        // which is why this happens in onAttach rather than on click. Only RESULT_OK refreshes the
        // view model; a cancelled login leaves the current values as they are.
        resultLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.updateValues()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates the logo from the current brand and pass type each time the screen comes
        // back to the foreground.
        showNavLogo()
        // Safe here because Fragment calls onViewCreated before onResume, so viewModel is already
        // set.
        viewModel.updateValues()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without setHasOptionsMenu, onCreateOptionsMenu is never called and the settings action
        // is missing. The cast throws ClassCastException if the host is not an AppCompatActivity.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        // Rows are built before viewModel exists. The reservation rows only read viewModel inside
        // their click lambdas, so nothing touches it until a tap.
        setupUI()
        setupListeners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsService.sendNavigationEvent("Navigation_More")
        // The provider is scoped to this fragment, so the same MoreViewModel instance is returned
        // on later calls.
        viewModel = ViewModelProvider(this, viewModelFactory)[MoreViewModel::class.java]

        // subscribe must come before checkIsChaperoneDEUUser, so the DeuUserIsChaperone event it
        // produces already has an observer.
        subscribe()
        viewModel.checkIsChaperoneDEUUser()
    }

    private fun subscribe() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Observed with viewLifecycleOwner, so actions are handled only while this view exists.
        // Action types not listed fall through to the empty else branch.
        viewModel.eventAction.observeEvent(viewLifecycleOwner) { uiAction ->
            when (uiAction) {
                is MoreViewModel.UiAction.LogoutDialog -> {
                    // The inverted flag becomes startOnboarding: when canContinueApp is false,
                    // confirming logout opens onboarding instead of staying on this screen.
                    showLogoutDialog(uiAction.isSynced, !uiAction.canContinueApp)
                }
                is MoreViewModel.UiAction.OpenBookings -> {
                    gotoBookings()
                }
                MoreViewModel.UiAction.OpenReservations -> {
                    gotoReservationSelectionScreen()
                }
                is MoreViewModel.UiAction.ReloginUser -> {
                    reloginUser()
                }

                is MoreViewModel.UiAction.DeuUserIsChaperone ->{
                    handleChaperoneDEUUser(uiAction.isChaperone)
                }
                else -> {}
            }
        }
    }

    private fun handleChaperoneDEUUser(isChaperone: Boolean) {
        // The carousel always gets a single EycaCard suggestion in this path.
        val suggestionsList = listOf(
            MenuSuggestionsAdapter.MenuSuggestionItem.EycaCard
        )

        // The row is attached directly to the container and is not part of the list setupUI
        // builds.
        addEycaCardMenuItem()
        initSuggestionsRecyclerView(suggestionsList)
    }

    private fun addEycaCardMenuItem() {
        val navItem = RegularNavItem(
            titleRes = R.string.moremenu_youthcard_title,
            onClick = ::gotoEycaCard,
            navItemAttributes = NavItemAttributes(
                icon = R.drawable.ic_benefits_more_menu,
                subtitleRes = R.string.eyca_subtitle
            )
        )

        // Runs after setupUI has already filled navItemsContainer in onCreateView, so index 3
        // counts against those existing rows. For example, in the DEU list the first rows are the
        // tools header, travel guide, and reservations or help centre.
        navItem.attachToView(
            container = binding.navItemsContainer,
            index = 3
        )
    }

    private fun initSuggestionsRecyclerView(suggestionsList: List<MenuSuggestionsAdapter.MenuSuggestionItem>) {
        binding.suggestionsRecycler.apply {
            layoutManager = PeekingLinearLayoutManager(
                context = requireContext(),
                orientation = LinearLayoutManager.HORIZONTAL,
                reverseLayout = false,
                ratio = 0.8f
            )
            adapter = MenuSuggestionsAdapter(items = suggestionsList, listener = this@MoreFragment)

            // Adds a margin_16 horizontal gap between carousel cards.
            addItemDecoration(
                SpaceItemDecoration.Builder(context)
                    .setHorizontalSpace(R.dimen.margin_16)
                    .build()
            )
        }
    }

    private fun setupUI() {
        // getAppBrand decides the layout here, while gotoAccessibilityStatement and the chatbot
        // error dialog use variantConfigs.isDeuApp instead.
        val isDEU = variantConfigs.getAppBrand() == AppBrand.DEU
        // The suggestions carousel and header name are shown only for DEU. Non-DEU builds never
        // receive the carousel adapter from this fragment.
        binding.suggestionsRecycler.isVisible = isDEU
        binding.txtNavHeaderName.isVisible = isDEU
        // Clears both containers first, so rows attached by an earlier run of setupUI are not kept
        // alongside the new ones.
        binding.navItemsContainer.removeAllViews()
        binding.accountDetailContainer.removeAllViews()

        // Rows are collected here and attached in insertion order at the end, so the order of the
        // add calls is the on-screen order. The account row is the exception and goes straight
        // into its own container.
        val navItemList = mutableListOf<NavItem>()

        // Account
        RegularNavItem(
            titleRes = R.string.moremenu_profile_account_title,
            onClick = ::goToUserProfile,
            navItemAttributes = NavItemAttributes(
                icon = R.drawable.ic_account_24dp,
                subtitleRes = R.string.moremenu_profile_account_description
            )
        ).attachToView(container = binding.accountDetailContainer)

        // header tools
        navItemList.add(
            HeaderNavItem(
                titleRes = R.string.moremenu_header_tools
            )
        )

        // A DEU user who is not a fix traveller gets: tools header, travel guide, reservations,
        // help centre, EU portal, disruptions, feedback header, feedback, about-us header, about,
        // legal, accessibility.
        if (isDEU) {
            //Travel guide (only for deu app)
            navItemList.add(
                RegularNavItem(
                    titleRes = R.string.moremenu_travel_title,
                    onClick = ::gotoTravelGuides,
                    navItemAttributes = NavItemAttributes(
                        icon = R.drawable.ic_travel_guied,
                        subtitleRes = R.string.moremenu_travel_subtitle
                    )
                )
            )
            // Compared with == false, so the reservations row is added only when the call gives an
            // explicit false.
            if (userLoginPreference.isFixTraveller() == false) {
                navItemList.add(
                    RegularNavItem(
                        titleRes = R.string.moremenu_reservations,
                        onClick = { viewModel.onReservationClicked()},
                        navItemAttributes = NavItemAttributes(
                            icon = R.drawable.ic_reservation_more_menu,
                            subtitleRes = R.string.moremenu_reservations_description
                        )
                    )
                )
            }
            navItemList.add(
                RegularNavItem(
                    titleRes = R.string.moremenu_discover_helpcenter_title,
                    onClick = ::gotoDeuHelp,
                    navItemAttributes = NavItemAttributes(
                        icon = R.drawable.ic_help_more_menu,
                        subtitleRes = R.string.moremenu_helpcenter_description,
                        iconRight = R.drawable.ic_launch_link
                    )
                )
            )
            navItemList.add(
                RegularNavItem(
                    titleRes = R.string.moremenu_discover_portal_title,
                    onClick = ::gotoEUportal,
                    navItemAttributes = NavItemAttributes(
                        icon = R.drawable.ic_eu_flag,
                        subtitleRes = R.string.moremenu_discover_portal_subtitle,
                        iconRight = R.drawable.ic_launch_link
                    )
                )
            )
        }

        // A non-DEU app gets: tools header, reservations, benefits, guides, disruptions, help
        // header, help centre, chat, community, feedback header, feedback, about-us header, about,
        // legal, accessibility.
        if (!isDEU) {
            navItemList.add(
                RegularNavItem(
                    titleRes = R.string.moremenu_reservations,
                    onClick = { viewModel.onReservationClicked() },
                    navItemAttributes = NavItemAttributes(
                        icon = R.drawable.ic_reservation_more_menu,
                        subtitleRes = R.string.moremenu_reservations_description
                    )
                )
            )
            navItemList.add(
                RegularNavItem(
                    titleRes = R.string.moremenu_benefits,
                    onClick = ::gotoBenefits,
                    navItemAttributes = NavItemAttributes(
                        icon = R.drawable.ic_benefits_more_menu,
                        subtitleRes = R.string.moremenu_benefits_description
                    )
                )
            )

            navItemList.add(
                RegularNavItem(
                    titleRes = R.string.moremenu_guides,
                    onClick = ::gotoGuides,
                    navItemAttributes = NavItemAttributes(
                        icon = R.drawable.ic_guides_more_menu,
                        subtitleRes = R.string.moremenu_guides_description
                    )
                )
            )
        }

        // Both brands share this row; only the click handler differs. The DEU handler opens a
        // fixed link, while the other handler picks a link by pass type.
        navItemList.add(
            RegularNavItem(
                titleRes = R.string.moremenu_disruptions,
                onClick = if (isDEU) ::gotoDisruptionsDeu else ::gotoDisruptions,
                navItemAttributes = NavItemAttributes(
                    icon = R.drawable.ic_disruptions_more_menu,
                    subtitleRes = R.string.moremenu_disruptions_description,
                    iconRight = R.drawable.ic_launch_link
                )
            )
        )

        if (!isDEU) {
            // Help section
            navItemList.add(
                HeaderNavItem(
                    titleRes = R.string.moremenu_header_help
                )
            )
            navItemList.add(
                RegularNavItem(
                    titleRes = R.string.moremenu_helpcenter,
                    onClick = ::gotoHelp,
                    navItemAttributes = NavItemAttributes(
                        icon = R.drawable.ic_help_more_menu,
                        subtitleRes = R.string.moremenu_helpcenter_description
                    )
                )
            )

            // Only this row is given the view lifecycle scope.
            navItemList.add(
                RegularNavItem(
                    titleRes = R.string.moremenu_chat,
                    onClick = ::gotoChatBot,
                    navItemAttributes = NavItemAttributes(
                        icon = R.drawable.ic_chat_more_menu,
                        subtitleRes = R.string.moremenu_chat_description,
                        isNewTitle = true
                    ),
                    lifecycleScope = viewLifecycleOwner.lifecycleScope
                )
            )
            navItemList.add(
                RegularNavItem(
                    titleRes = R.string.moremenu_community,
                    onClick = ::openCommunity,
                    navItemAttributes = NavItemAttributes(
                        icon = R.drawable.ic_community_more_menu,
                        subtitleRes = R.string.moremenu_community_description
                    )
                )
            )
        }

        // Feedback section
        navItemList.add(
            HeaderNavItem(
                titleRes = R.string.moremenu_header_feedback
            )
        )
        navItemList.add(
            RegularNavItem(
                titleRes = R.string.feedback_title,
                onClick = ::gotoFeedback,
                navItemAttributes = NavItemAttributes(
                    icon = R.drawable.ic_feedback_more_menu
                )
            )
        )

        navItemList.add(
            HeaderNavItem(
                titleRes = R.string.moremenu_about_us_header,
            )
        )

        navItemList.add(
            RegularNavItem(
                titleRes = R.string.moremenu_about,
                onClick = ::gotoAbout,
            )
        )
        navItemList.add(
            RegularNavItem(
                titleRes = R.string.moremenu_header_legal,
                onClick = ::gotoTermsAndConditions,
            )
        )
        navItemList.add(
            RegularNavItem(
                titleRes = R.string.moremenu_accessibility_statement,
                onClick = ::gotoAccessibilityStatement,
                navItemAttributes = NavItemAttributes(
                    iconRight = R.drawable.ic_launch_link,
                )
            )
        )

        // attachToView is called without an index, unlike addEycaCardMenuItem, for every collected
        // row.
        navItemList.forEach {
            it.attachToView(
                container = binding.navItemsContainer
            )
        }
    }

    private fun setupListeners() {
        // The login button is the only listener wired here; every menu row carries its own onClick
        // from setupUI.
        binding.login.setOnClickListener {
            goToLogin()
        }
    }

    private fun goToLogin() {
        analyticsService.sendNavigationEvent("Login_More_Menu_Press")
        // Goes through the launcher registered in onAttach, so a successful login result triggers
        // viewModel.updateValues.
        resultLoginLauncher?.launch(OnboardingActivity.startLoginOnly(requireContext()))
    }

    fun goToUserProfile() {
        analyticsService.sendNavigationEvent("More_MyAccount")
        MyProfileActivity.start(requireContext())
    }

    private fun gotoSettings() {
        analyticsService.sendNavigationEvent("More_Settings")
        SettingsActivity.start(requireContext())
    }

    fun gotoEycaCard() {
        analyticsService.sendNavigationEvent("More_EYCA_Go")
        EycaCardActivity.start(requireContext())
    }

    fun gotoBenefits() {
        analyticsService.sendNavigationEvent("More_PassBenefits")
        OvercastBenefitActivity.start(requireContext())
    }

    fun gotoGuides() {
        analyticsService.sendNavigationEvent("More_UserGuide")
        TravelInfoListActivity.start(requireContext())
    }
    fun gotoTravelGuides() {
        // Starts the travel guide without an analytics event, unlike most handlers here.
        startActivity(Intent(requireContext(), TravelGuideActivity::class.java))
    }
    fun gotoEUportal() {
        // The DEU portal link goes through LinkHelper and sends no analytics event.
        LinkHelper.DeuFaqPages.YOUTH_PORTAL.openPage(requireContext())
    }
    /**
     * Reached only through onRowButtonClick for the CommunityCard suggestion. It opens the DEU
     * community URL as an ACTION_VIEW intent.
     */
    private fun gotoDeuCommunity() {
        analyticsService.sendNavigationEvent("More_DiscoverEU_European_Youth_Card")
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                getString(R.string.discover_eu_community_platform).toUri()
            )
        )
    }
    fun gotoDisruptionsDeu() {
        analyticsService.sendNavigationEvent("More_Disruptions")
        // The DEU variant uses a single fixed link and does not check the pass type.
        LinkHelper.openGeneralLink(requireContext(), R.string.disruptions_link_deu)
    }

    fun gotoDisruptions() {
        analyticsService.sendNavigationEvent("More_Disruptions")
        // An Interrail pass gets the Interrail disruptions page; any other case gets the Lornezo
        // page.
        val res =
            if (passManager.isInterrail()) R.string.disruptions_link_interrail else R.string.disruptions_link_lornezo
        LinkHelper.openGeneralLink(requireContext(), res)
    }

    fun gotoAccessibilityStatement() {
        analyticsService.sendNavigationEvent("More_Accessibility")
        // DEU always uses its own statement. Other apps pick Interrail or Lornezo by pass type, as
        // in gotoDisruptions.
        val res = when {
            !variantConfigs.isDeuApp -> {
                if (passManager.isInterrail()) R.string.accessibility_link_interrail else R.string.accessibility_link_lornezo
            }
            else ->{
                 // Chosen whenever isDeuApp is true, whatever the pass type.
                 R.string.accessibility_link_deu
            }
        }
        LinkHelper.openGeneralLink(requireContext(), res)
    }

    fun openCommunity() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            getString(R.string.community_platform_link).toUri()
        )

        // startActivity throws ActivityNotFoundException when no app can handle the VIEW intent.
        // runCatching turns that into a log entry instead of a crash.
        runCatching {
            startActivity(intent)
        }.onFailure {
            Logger.e("No browser installed to open links externally", it)
        }
    }

    fun gotoHelp() {
        analyticsService.sendNavigationEvent("More_HelpCentre")
        HelpCenterActivity.start(requireContext())
    }

    private fun launchChatBot() {
        Logger.i("launch the chatbot screen", "ChatBot")
        analyticsService.sendNavigationEvent("More_Chat")
        // Called only once ChatBot reports a successful initialization, either at startup or after
        // initSynchronously in gotoChatBot.
        ChatBot.zendeskInstance.messaging.showMessaging(requireContext())
    }

    /**
     * If the SDK is already initialized it opens chat at once. If not, it retries initialization,
     * but only when the network is connected. For example, when offline the dialog's action calls
     * gotoChatBot again, which re-runs all these checks.
     */
    fun gotoChatBot() {
        when {
            ChatBot.initializationSuccessful -> {
                launchChatBot()
            }

            else -> {
                Logger.i("Chat button in more menu # ChatBot initialization was not successful so try to reinit then go to the chat screen", "ChatBot")
                when {
                    !networkUtils.isConnected() -> {
                        Logger.i("ChatBot reinitialization: No internet connection so skip reinitializing", "ChatBot")
                        // The lambda re-enters gotoChatBot, so a retry starts again from the
                        // initialization check.
                        showOfflineDialog2({
                            gotoChatBot()
                        })
                    }
                    else -> {
                        Logger.i("connection is available so start reinitializing chatbot SDK", "ChatBot")
                        // The coroutine belongs to the view lifecycle and is cancelled if the view
                        // is destroyed before initialization finishes.
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Suspends until the SDK reports success or failure as a Boolean.
                            val success = ChatBot.initSynchronously(requireContext())

                            when {
                                success -> launchChatBot()

                                // fail show a dialog to contact with the support
                                else -> {
                                    Logger.e("show general error dialog", null, "ChatBot")
                                    // The error dialog's positive action opens ContactOpener with
                                    // the DEU flag, so the user can reach support instead.
                                    requireActivity().runOnUiThread {
                                        showDialog {
                                        setTitleRes(R.string.chatbot_generalerror_title)
                                        setDescriptionRes(R.string.chatbot_generalerror_body)
                                        setPositiveTextRes(R.string.chatbot_generalerror_action)
                                        onPositiveListener = {
                                            ContactOpener.start(requireContext(), variantConfigs.isDeuApp)
                                        }
                                    }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun gotoDeuHelp() {
        // Opens the DEU help page and sends no analytics event.
        LinkHelper.openDeuHelpPage(requireContext())
    }

    fun gotoFeedback() {
        analyticsService.sendNavigationEvent("More_Feedback")
        GeneralFeedbackActivity.start(requireContext())
    }

    fun gotoAbout() {
        analyticsService.sendNavigationEvent("More_AboutApp")
        GeneralPageActivity.start(requireContext(), GeneralPageData.AboutApp)
    }

    fun gotoTermsAndConditions() {
        analyticsService.sendNavigationEvent("More_TermsConditions")
        startActivity(LegalDocumentsActivity.newIntent(requireContext()))
    }

    private fun gotoBookings() {
        // Passes a fixed source label to BookingActivity and sends no analytics event of its own.
        startActivity(BookingActivity.newIntent(requireContext(), "Reservation_Your_Bookings"))
    }

    private fun gotoReservationSelectionScreen() {
        analyticsService.sendNavigationEvent("More_SeatReservation")

        ReservationActivity.start(requireContext())
    }


    /**
     * The two builders differ in title and buttons. In the offline variant the description is
     * always the non-DEU text, whatever startOnboarding is. Both confirm actions call logoutUser
     * with the same startOnboarding flag.
     */
    private fun showLogoutDialog(isSynced: Boolean, startOnboarding: Boolean) {
        val dialog: ModalDialog.Builder.() -> Unit = {
            setTitleRes(R.string.dialog_logout_title)
            setDescriptionRes(if (startOnboarding) R.string.dialog_logout_description_deu else  R.string.dialog_logout_description)
            setPositiveTextRes(R.string.dialog_logout_yes)
            setNegativeTextRes(R.string.dialog_logout_cancel)
            positiveBackgroundColor = R.color.destructive_0
            onPositiveListener = { logoutUser(startOnboarding) }
            vertical = true
        }

        val dialogOffline: ModalDialog.Builder.() -> Unit = {
            setTitleRes(R.string.dialog_logout_offline_title)
            setDescriptionRes(R.string.dialog_logout_description)
            setPositiveTextRes(R.string.dialog_logout_offline_confirm)
            setNegativeTextRes(R.string.dialog_logout_offline_cancel)
            positiveBackgroundColor = R.color.destructive_0
            onPositiveListener = { logoutUser(startOnboarding) }
            vertical = true
        }

        // isSynced picks the normal dialog; when data is not synced the offline-wording dialog is
        // shown instead.
        if (isSynced) {
            showDialog { dialog() }
        } else {
            showDialog { dialogOffline() }
        }

    }
    fun reloginUser() {
        // Opens onboarding to log the same user in again, for the ReloginUser action.
        OnboardingActivity.startReLoginSameUser(requireContext())
    }
    fun logoutUser(startOnboarding: Boolean) {
        analyticsService.sendEvent("Logout_Press")

        // Logs out before either branch below. For example, with startOnboarding false the user
        // stays here and updateValues refreshes the screen to show the logged-out state.
        userSwitchingUseCase.logOut()

        if (startOnboarding) {
            // Onboarding is opened for the case where the app cannot continue without an account.
            OnboardingActivity.startWithOnboarding(requireContext())
        } else {
            GenericSnackbar.showSuccessSnackBar(binding.root, R.string.moremenu_toast_logout_text)
            viewModel.updateValues()
        }
    }

    private fun showNavLogo() {
        // DEU always shows the footer logo, made visible and left untinted. The early return skips
        // the tint below.
        if (variantConfigs.getAppBrand() == AppBrand.DEU) {
            binding.imgLogo.setImageResource(R.drawable.ic_footer_ec)
            binding.imgLogo.isVisible = true
            return
        }

        // Non-DEU picks the Interrail or Lornezo logo by pass type, the same rule gotoDisruptions
        // uses, and leaves visibility unchanged.
        binding.imgLogo.setImageResource(
            if (passManager.isInterrail()) R.drawable.ic_interrail_dark else R.drawable.ic_lornezo_dark
        )
        // The Lornezo and Interrail logos are tinted with label_tint to match the toolbar text
        // colour.
        binding.imgLogo.setColorFilter(ContextCompat.getColor(requireContext(), R.color.label_tint))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds one item with id 1 and the settings label to the toolbar set in onCreateView.
        val item = menu.add(Menu.NONE, 1, Menu.NONE, R.string.moremenu_settings)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // Returning true marks the click as handled, so it is not passed on to other menu
        // handlers.
        item.setOnMenuItemClickListener {
            gotoSettings()
            true
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Each suggestion card maps to one handler: EycaCard reuses the menu row's target, and
     * CommunityCard opens the DEU community link.
     */
    override fun onRowButtonClick(menuSuggestionItem: MenuSuggestionsAdapter.MenuSuggestionItem) {
        when (menuSuggestionItem) {
            MenuSuggestionsAdapter.MenuSuggestionItem.EycaCard -> gotoEycaCard()
            MenuSuggestionsAdapter.MenuSuggestionItem.CommunityCard -> gotoDeuCommunity()
        }
    }
}
