/*
 * Runs the help center screen, which lists navigation items, searches them and routes the user to
 * FAQs, documents, external links, contact screens and the chat bot. onCreate inflates a
 * data-bound layout, obtains the view model through the injected factory and subscribes to it, and
 * onStart asks the view model to start each time the screen becomes visible. The view model drives
 * the screen through one-shot UI actions, which the activity turns into list updates or
 * navigation, and through two LiveData flags that control the action bar and the search field
 * focus. Opening the chat bot may need the SDK to be initialized again, so that path checks
 * connectivity, retries initialization in a coroutine and falls back to error dialogs.
 */
package nl.obrorex.lornezo.ui.menu.helpcenter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.chatbot.ChatBot
import nl.obrorex.lornezo.databinding.ActivityHelpcenterBinding
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.helpers.BasicRecyclerAdapter
import nl.obrorex.lornezo.ui.faq.details.FaqDetailsActivity
import nl.obrorex.lornezo.ui.faq.main.FaqListActivity
import nl.obrorex.lornezo.ui.faq.models.Faq
import nl.obrorex.lornezo.ui.faq.models.FaqCategory
import nl.obrorex.lornezo.ui.faq.question.FaqQuestionActivity
import nl.obrorex.lornezo.ui.menu.contactus.ContactOpener
import nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterViewModel.UiAction.*
import nl.obrorex.lornezo.ui.menu.model.NavItem
import nl.obrorex.lornezo.ui.pages.GeneralPageActivity
import nl.obrorex.lornezo.ui.pages.GeneralPageData
import nl.obrorex.lornezo.utils.extensions.HyperLinkData
import nl.obrorex.lornezo.utils.extensions.forcedFocus
import nl.obrorex.lornezo.utils.extensions.getSpannableBoldText
import nl.obrorex.lornezo.utils.extensions.spannableWithHyperlink
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.url.LinkHelper
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

class HelpCenterActivity : BaseActivity() {

    override val toolbarTitle = R.string.moremenu_helpcenter

    @Inject
    lateinit var viewModelFactory: HelpCenterViewModelFactory

    @Inject
    lateinit var variantConfig: VariantConfigs

    @Inject
    lateinit var networkUtils: NetworkUtils

    @Inject
    lateinit var analyticsService: AnalyticsService

    private lateinit var viewModel: HelpCenterViewModel
    private lateinit var binding: ActivityHelpcenterBinding
    /**
     * One adapter serves both the full item list and search results, and each render replaces all
     * of its items instead of merging.
     */
    private val adapter = BasicRecyclerAdapter<NavItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attaching to contentFrame (attachToParent true) places this layout inside the base
        // activity's frame instead of replacing the whole content view.
        binding =
            ActivityHelpcenterBinding.inflate(
                layoutInflater,
                contentFrame,
                true
            )
        // The provider is scoped to this activity, so the same view model is returned after a
        // configuration change, and the factory is needed because the view model's constructor
        // takes dependencies.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(HelpCenterViewModel::class.java)
        binding.viewModel = viewModel
        // Without a lifecycle owner the LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this)
        setupUI()
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, not only on first creation, so the view model's start logic
        // repeats whenever the user returns to this screen.
        viewModel.start()
    }

    private fun setupUI() {
        binding.recyclerNavItemsHelpCenter.adapter = adapter
        // The view model's boolean result is returned as the listener's result, which tells the
        // TextView whether the editor action was consumed.
        binding.textSearchHelpCenter.setOnEditorActionListener { _, actionId, _ ->
            viewModel.onSearchTextAction(actionId)
        }
    }

    private fun observeViewModel() {
        // Each action maps to exactly one render or navigation call, and the empty else branch
        // ignores any action type not listed here.
        viewModel.uiAction.observeEvent(this) {
            when (it) {
                is ShowAllHelpCenterItems -> renderShowAllFaqs(it.data)
                is ShowEmptySearchResult -> renderShowEmptySearchResult(it.searchString)
                is ShowFaq -> renderShowFaq(it.faq)
                is ShowSearchResult -> renderShowSearchResult(it.results)
                is OpenMessenger -> openMessenger(it.pageResId)
                is OpenDocument -> openDocument(it.generalPageData)
                is OpenFaqCategory -> openFaqCategory(it.faqCategory)
                OpenAllFaqs -> openAllFaqs()
                OpenQuickStartGuide -> renderShowQuickstartGuide()
                is ShowNetworkIssue -> showNetworkError(it.retryAction)
                OpenContactUs -> openContactUs()
                OpenCommunity -> openCommunityPage()
                OpenChatBot -> gotoChatBot()
                is OpenRefundLink -> LinkHelper.openRefundLink(this, it.isInterrail)
                is OpenDelayCompensationLink -> LinkHelper.openDelayCompensationLink(this, it.isInterrail)
                else -> {}
            }
        }

        // The action bar is hidden while searching and shown again when search state ends.
        viewModel.uiState.inSearchState.observe(this) {
            if (it) {
                supportActionBar?.hide()
            } else {
                supportActionBar?.show()
            }
        }

        // The search field keeps forced focus while a search is still in progress and releases it
        // once the search is done.
        viewModel.uiState.searchIsDone.observe(this) { searchDone ->
            binding.textSearchHelpCenter.forcedFocus(!searchDone)
        }
    }

    /**
     * The argument is a string resource id holding the page name, which is formatted into an m.me
     * link. Any exception, such as no app able to handle the intent, is logged instead of crashing
     * the screen.
     */
    private fun openMessenger(messenger: Int) {
        val pageName = getString(messenger)
        try {
            val fbIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(String.format("https://m.me/%s", pageName))
            )
            startActivity(fbIntent)
        } catch (e: Exception) {
            Logger.e(
                "Problem opening FB messenger ", e
            )
        }
    }

    private fun openAllFaqs() {
        FaqListActivity.start(this)
    }

    private fun openFaqCategory(faqCategory: FaqCategory) {
        FaqQuestionActivity.start(this, faqCategory.id, faqCategory.name)
    }

    private fun openDocument(generalPageData: GeneralPageData) {
        GeneralPageActivity.start(this, generalPageData)
    }

    /**
     * The full format string receives the search term first and the FAQ link text second. For a
     * search for "refund", the term "refund" is shown in bold and the FAQ text becomes a light
     * blue link that opens the full FAQ list.
     */
    private fun renderShowEmptySearchResult(searchString: String) {
        val noResultFaqTitlePrefix =
            getString(R.string.moremenu_helpcenter_search_noresults_android_faq)
        val noResultFaqTitleFullString =
            getString(R.string.moremenu_helpcenter_search_noresults_android)
        val noResultMessage =
            String.format(noResultFaqTitleFullString, searchString, noResultFaqTitlePrefix)
        val boldPart = getSpannableBoldText(
            noResultMessage, searchString
        )
        val linkSpannableText = spannableWithHyperlink(
            this, boldPart,
            HyperLinkData(
                noResultFaqTitlePrefix, R.color.light_blue, { openAllFaqs() }, false
            )
        )
        with(binding.txtNoResultHelpCenter) {
            setText(linkSpannableText)
            // LinkMovementMethod lets the clickable span receive taps, and the transparent
            // highlight stops a coloured box from appearing on the tapped text.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    private fun renderShowFaq(faq: Faq) {
        FaqDetailsActivity.start(this, faq)
    }

    private fun renderShowQuickstartGuide() {
        GeneralPageActivity.start(this, GeneralPageData.QuickStartGuide)
    }

    private fun renderShowSearchResult(results: List<NavItem>) {
        adapter.replaceItems(results)
    }

    private fun renderShowAllFaqs(data: List<NavItem>) {
        adapter.replaceItems(data)
    }

    private fun openCommunityPage() {
        val intent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.community_platform_link))
            )
        startActivity(intent)
    }

    private fun openContactUs() {
        ContactOpener.start(this, false)
    }

    /**
     * Only the positive button is wired, and it runs the caller's retry lambda, so the caller
     * decides what retrying means.
     */
    private fun showNetworkError(retryAction: () -> Unit) {
        showDialog {
            setTitleRes(R.string.moremenu_contactus_offlinepopup_title_text)
            setDescriptionRes(R.string.moremenu_contactus_offlinepopup_message_text)
            setPositiveTextRes(R.string.moremenu_contactus_offlinepopup_retrybutton_text)
            setNegativeTextRes(R.string.moremenu_contactus_offlinepopup_closebutton_text)
            vertical = true
            onPositiveListener = retryAction
        }
    }

    /**
     * Logs the launch, records the analytics navigation event and then opens the Zendesk messaging
     * UI on the given activity.
     */
    private fun launchChatBot(activity: HelpCenterActivity) {
        Logger.i(message = "launch the chatbot screen", tag = "ChatBot")
        activity.analyticsService.sendNavigationEvent("HelpCentre_StartChat")
        ChatBot.zendeskInstance.messaging.showMessaging(activity)
    }

    private fun gotoChatBot() {
        if (ChatBot.initializationSuccessful) {
            launchChatBot(this)
        } else {
            Logger.i(
                message = "Chat button in more menu # " +
                        "ChatBot initialization was not successful so try to reinit then go to the chat screen",
                tag = "ChatBot"
            )
            // When offline, the retry button calls gotoChatBot again, so each retry re-checks both
            // initialization and connectivity from the top.
            if (!networkUtils.isConnected()) {
                Logger.i(
                    "ChatBot reinitialization: No internet connection so skip reinitializing",
                    tag = "ChatBot"
                )
                showNetworkError {
                    gotoChatBot()
                }
            } else {
                Logger.i("connection is available so start reinitializing chatbot SDK", tag = "ChatBot")
                // The coroutine is tied to the activity's lifecycle and is cancelled if the
                // activity is destroyed while initialization is still running.
                lifecycleScope.launch {
                    val initializationResult = ChatBot.initSynchronously(this@HelpCenterActivity)
                    if (initializationResult) {
                        launchChatBot(this@HelpCenterActivity)
                    } else {
                        Logger.e("show general error dialog", tag = "ChatBot")
                        // Posting to the UI thread ensures the failure dialog is shown on the main
                        // thread whatever context initialization finished on.
                        runOnUiThread {
                            showDialog {
                                setTitleRes(R.string.chatbot_generalerror_title)
                                setDescriptionRes(R.string.chatbot_generalerror_body)
                                setPositiveTextRes(R.string.chatbot_generalerror_action)
                                // When initialization fails, the dialog's action sends the user to
                                // the contact screen, passing the variant's isDeuApp flag.
                                onPositiveListener = {
                                    ContactOpener.start(this@HelpCenterActivity, variantConfig.isDeuApp)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            with(Intent(context, HelpCenterActivity::class.java))
            {
                // REORDER_TO_FRONT brings an existing help center instance in the task to the
                // front instead of stacking a second one.
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                context.startActivity(this)
            }
        }
    }
}
