/*
 * Drives the help-center screen: it loads FAQs into a sectioned list of nav items, runs searches
 * as the user types, and tells the view what to show or open through one stream of UiAction
 * values. start() must be called first; it posts the full list from showAllFaqs and connects
 * _searchTerm to uiAction. After that, each term of three or more characters launches a search
 * under searchFaqJob, and shorter terms show recent searches. Click lambdas built into the nav
 * items post further actions and send analytics events, while UiState derives its search flags
 * from the same action stream.
 */
package nl.obrorex.lornezo.ui.menu.helpcenter

import android.text.Editable
import android.view.inputmethod.EditorInfo

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.data.source.repository.FaqRepository
import nl.obrorex.lornezo.exceptions.NoDataException
import nl.obrorex.lornezo.firebase.Analytics
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.faq.models.Faq
import nl.obrorex.lornezo.ui.faq.models.FaqCategory
import nl.obrorex.lornezo.ui.faq.models.FaqGroup
import nl.obrorex.lornezo.ui.menu.HelpCenterSearchUseCase
import nl.obrorex.lornezo.ui.menu.model.ExtendedHeaderNavItem
import nl.obrorex.lornezo.ui.menu.model.HeaderNavItem
import nl.obrorex.lornezo.ui.menu.model.HeaderNavItemAttributes
import nl.obrorex.lornezo.ui.menu.model.NavItem
import nl.obrorex.lornezo.ui.menu.model.NavItemAttributes
import nl.obrorex.lornezo.ui.menu.model.RegularNavItem
import nl.obrorex.lornezo.ui.pages.GeneralPageData
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.ui.utils.unaryPlus
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.extensions.notifyDataChanged
import nl.obrorex.lornezo.utils.network.NetworkUtils

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

class HelpCenterViewModel(
    internal val helpCenterSearchUseCase: HelpCenterSearchUseCase,
    private val faqRepository: FaqRepository,
    private val passManager: PassManager,
    private val networkUtil: NetworkUtils,
    private val analyticsService: AnalyticsService
) : ViewModel() {

    /**
     * Null means no search is active: it starts null, onClickCancel sets it back to null, and
     * onSearchTextChanged leaves it null while the text is empty. Its value is also the term saved
     * to recent searches.
     */
    internal val _searchTerm = MutableLiveData<String>()
    /**
     * Set by showAllFaqs to true when the FAQ list came back empty or failed to load.
     */
    internal val _searchIsDisabled = MutableLiveData(false)
    /**
     * Set to true when the user confirms a search (IME done, or a result or recent item is
     * clicked) and to false again by onClickSearch.
     */
    internal val _searchIsDone = MutableLiveData<Boolean>()

    /**
     * All screen output goes through this. observeUiInputs later adds _searchTerm as a source, so
     * search results are posted here too.
     */
    val uiAction = EventLiveData<UiAction>()
    /**
     * Must stay below uiAction: properties initialize in declaration order, and this initializer
     * reads uiAction immediately.
     */
    val uiState: UiState = setupUiStateBasedOnAction(uiAction.allValues())

    /**
     * A child of the viewModelScope job, so it is cancelled with the ViewModel. Being a
     * SupervisorJob, one failed search does not cancel the others or the scope. onClickCancel
     * cancels only its children, so later searches can still launch under it.
     */
    private val searchFaqJob = SupervisorJob(viewModelScope.coroutineContext[Job])

    private var isStarted = false

    fun start() {
        // Runs only on the first start(), so a repeated start() does not reload the
        // list or add _searchTerm as a source a second time.
        if (!isStarted) {
            isStarted = true
            showAllFaqs()
            observeUiInputs()
        }
    }

    /**
     * Builds the result list for a finished search. Each result's click saves the current term and
     * marks the search done before opening the FAQ, so only terms that led to a chosen result get
     * saved this way.
     */
    internal fun handleSearchResult(searchResults: List<Faq>) {
        val results = mutableListOf<NavItem>()
        if (searchResults.isEmpty()) {
            analyticsService.sendEvent("HelpCentre_NoResult")
            uiAction.value = UiAction.ShowEmptySearchResult(+_searchTerm.value)
        } else {
            results.add(
                HeaderNavItem(titleRes = R.string.moremenu_helpcenter_search_header_result)
            )

            val searchResultsModels = searchResults.map { faq ->
                RegularNavItem(
                    title = faq.title,
                    onClick = {
                        _searchIsDone.value = true
                        helpCenterSearchUseCase.saveSearchItem(+_searchTerm.value)
                        onFaqItemClick(faq)
                    }
                )
            }

            results.addAll(searchResultsModels)
            uiAction.value = UiAction.ShowSearchResult(results)
        }
    }

    /**
     * Shows recent search terms under a header. With no recent terms it still posts
     * ShowSearchResult with an empty list, which keeps inSearchState true and clears any previous
     * results.
     */
    private fun loadRecentSearch() {
        val recentItems = helpCenterSearchUseCase.getRecentItems()
        val results = mutableListOf<NavItem>()

        if (recentItems.isNotEmpty()) {
            results.add(
                HeaderNavItem(titleRes = R.string.moremenu_helpcenter_search_header_recent)
            )

            val recentList = recentItems.map { recentTerm ->
                RegularNavItem(
                    title = recentTerm,
                    onClick = {
                        _searchTerm.value = recentTerm
                        _searchIsDone.value = true
                    },
                    navItemAttributes = NavItemAttributes(showArrow = false)
                )
            }

            results.addAll(recentList)
        }

        uiAction.value = UiAction.ShowSearchResult(results)
    }

    /**
     * Only logs. When a search throws NoDataException, no action is posted, so the screen keeps
     * whatever it showed before.
     */
    internal fun handleNoData(reason: Exception? = null) {
        Logger.e("No Faqs Found, reason: $reason")
    }

    /**
     * Rebuilds the whole help-center list in a coroutine and posts it as one
     * ShowAllHelpCenterItems. The FAQ-dependent sections appear only when FAQs load; the refund,
     * user guide and support sections are always added.
     */
    private fun showAllFaqs() {
        viewModelScope.launch {
            val results = mutableListOf<NavItem>()

            // A failed load becomes an empty list, which disables search and skips the FAQ
            // sections.
            val faqList = try {
                // Reads the cache first and suspends on the Rx result. The list is sorted by order
                // so the category and "more topics" picks follow that order.
                faqRepository.getAllFaqs(AppSyncResponseFetchers.CACHE_FIRST)
                    .await()
                    .sortedBy { it.order }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of treating a cancelled
                // load as no data.
                if (e is CancellationException) throw e
                handleNoData(e as? Exception)
                listOf<Faq>()
            }

            _searchIsDisabled.value = faqList.isEmpty()

            if (faqList.isNotEmpty()) {
                val faqsGroupedByCategory = Faq.mapFaqList(faqList)

                results.add(
                    RegularNavItem(
                        titleRes = R.string.moremenu_helpcenter_quickstart,
                        onClick = ::onQuickStartClick,
                        navItemAttributes = NavItemAttributes(
                            icon = R.drawable.ic_help_more_menu,
                            subtitleRes = R.string.moremenu_helpcenter_quickstart_description
                        )
                    )
                )

                // Collects the ids of FAQs already listed under a category, filled in by
                // getFaqCategoryTopThree.
                val shownFaqIds = mutableListOf<String>()

                // Matches the first group whose category id contains the type's id, which is a
                // substring test, not equality. No matching group adds nothing.
                val mpsFaqs = faqsGroupedByCategory.firstOrNull { faqGroup ->
                    faqGroup.category.id.contains(GetFaqUseCase.FaqCategoryType.MOBILE_PASS.id)
                }
                results.addAll(getFaqCategoryTopThree(mpsFaqs, shownFaqIds))

                val planningTrip = faqsGroupedByCategory.firstOrNull { faqGroup ->
                    faqGroup.category.id.contains(GetFaqUseCase.FaqCategoryType.PLANNING_TRIP.id)
                }
                results.addAll(getFaqCategoryTopThree(planningTrip, shownFaqIds))

                val reservationsFaqs = faqsGroupedByCategory.firstOrNull { faqGroup ->
                    faqGroup.category.id.contains(GetFaqUseCase.FaqCategoryType.RESERVATIONS.id)
                }
                results.addAll(getFaqCategoryTopThree(reservationsFaqs, shownFaqIds))

                // shownFaqIds must already be filled by the three category calls above. Of the
                // FAQs not shown there, the first two by order are listed, e.g. 9 shown in
                // categories leaves the next 2 remaining ones.
                val faqResults = faqList
                    .filter { !shownFaqIds.contains(it.id) }
                    .take(2)

                // With every FAQ already shown in a category, the "more topics" header is left out
                // as well.
                if (faqResults.isNotEmpty()) {
                    results.add(
                        ExtendedHeaderNavItem(
                            titleRes = R.string.moremenu_helpcenter_moretopics,
                            attrs = HeaderNavItemAttributes(
                                actionTextResId = R.string.moremenu_helpcenter_action_viewallfaqs,
                            ),
                            onClickAction = { uiAction.value = UiAction.OpenAllFaqs }

                        )
                    )

                    results.addAll(
                        faqResults.map { faq ->
                            RegularNavItem(
                                title = faq.title,
                                navItemAttributes = NavItemAttributes(
                                    nameTextAppearance = R.style.TextAppearance_Typography_Base2_Emphasis
                                ),
                                onClick = { uiAction.value = UiAction.ShowFaq(faq) },
                            )
                        }
                    )
                }
            }

            results.add(
                ExtendedHeaderNavItem(titleRes = R.string.moremenu_helpcenter_refundandexchange)
            )

            results.add(
                RegularNavItem(
                    titleRes = R.string.moremenu_helpcenter_contactus_delaycompensation,
                    navItemAttributes = NavItemAttributes(
                        iconRight = R.drawable.ic_launch_link,
                    ),
                    onClick = {
                        analyticsService.sendNavigationEvent("HelpCentre_Delay_Compensation")
                        uiAction.value = UiAction.OpenDelayCompensationLink(passManager.isInterrail())
                    }
                )
            )

            results.add(
                RegularNavItem(
                    titleRes = R.string.moremenu_helpcenter_refund,
                    navItemAttributes = NavItemAttributes(
                        iconRight = R.drawable.ic_launch_link
                    ),
                    onClick = {
                        analyticsService.sendNavigationEvent("HelpCentre_Refunds")
                        uiAction.value = UiAction.OpenRefundLink(passManager.isInterrail())
                    }
                )
            )

            results.add(
                ExtendedHeaderNavItem(
                    titleRes = R.string.moremenu_helpcenter_userguides
                )
            )

            results.add(
                RegularNavItem(
                    titleRes = R.string.moremenu_helpcenter_userguides_mobilepasses,
                    onClick = { onUserGuideClick() }
                )
            )

            // Chosen once when the list is built. The refund and delay links below read
            // isInterrail() only at click time.
            val facebookContactRes = if (passManager.isInterrail())
                R.string.ir_facebook_contact
            else
                R.string.er_facebook_contact

            results.add(
                ExtendedHeaderNavItem(titleRes = R.string.moremenu_helpcenter_support)
            )
            results.add(
                RegularNavItem(
                    titleRes = R.string.moremenu_helpcenter_support_start_chat,
                    onClick = { uiAction.value = UiAction.OpenChatBot }
                )
            )

            results.add(
                RegularNavItem(
                    titleRes = R.string.moremenu_helpcenter_support_contactus,
                    navItemAttributes = NavItemAttributes(
                        iconRight = R.drawable.ic_launch_link
                    ),
                    onClick = { onContactUs() }
                )
            )
            results.add(
                RegularNavItem(
                    titleRes = R.string.moremenu_helpcenter_contactus_askcommunity,
                    navItemAttributes = NavItemAttributes(
                        iconRight = R.drawable.ic_launch_link
                    ),
                    onClick = { uiAction.value = UiAction.OpenCommunity }
                )
            )
            results.add(
                RegularNavItem(
                    titleRes = R.string.moremenu_helpcenter_contactus_fbmessenger,
                    navItemAttributes = NavItemAttributes(
                        iconRight = R.drawable.ic_launch_link
                    ),
                    onClick = { onContactFacebookMessengerClick(facebookContactRes) }
                )
            )
            // A single post, so the view gets the full list at once after the load finishes.
            uiAction.value = UiAction.ShowAllHelpCenterItems(results)
        }
    }


    /**
     * For a group with five FAQs this returns a header plus the first three, and records those
     * three ids in shownFaqIds as a side effect. A null group returns an empty list and records
     * nothing.
     */
    private fun getFaqCategoryTopThree(
        faqsGroup: FaqGroup?,
        shownFaqIds: MutableList<String>
    ): Collection<NavItem> {
        return mutableListOf<NavItem>().apply {
            faqsGroup?.let { faqGroup ->
                val topFaqs = faqGroup.faqs.take(3)

                // The header's action opens the whole category, not just the three listed items.
                add(
                    ExtendedHeaderNavItem(
                        title = faqGroup.category.name,
                        attrs = HeaderNavItemAttributes(
                            actionTextResId = R.string.moremenu_helpcenter_action_viewall
                        ),
                        onClickAction = { uiAction.value = UiAction.OpenFaqCategory(faqGroup.category) }
                    )
                )

                addAll(
                    topFaqs.map { faq ->
                        shownFaqIds.add(faq.id)

                        RegularNavItem(
                            title = faq.title,
                            navItemAttributes = NavItemAttributes(
                                nameTextAppearance = R.style.TextAppearance_Typography_Base2_Emphasis
                            ),
                            onClick = { onFaqItemClick(faq) },
                        )
                    }
                )
            }

        }
    }

    internal fun onQuickStartClick() {
        analyticsService.sendNavigationEvent("HelpCentre_Quickstart")
        uiAction.value = UiAction.OpenQuickStartGuide
    }

    private fun onContactFacebookMessengerClick(
        @StringRes pageResId: Int
    ) {
        analyticsService.sendNavigationEvent("More_Facebook")
        uiAction.value = UiAction.OpenMessenger(pageResId)
    }

    /**
     * Sends the FAQ's index with the event, then opens it. This is used both for search results
     * and for the category top three.
     */
    private fun onFaqItemClick(faq: Faq) {
        analyticsService.sendEvent(
            "HelpCentre_SearchResultSelected",
            Analytics.buildParamsFaq(faq.index)
        )
        uiAction.value = UiAction.ShowFaq(faq)
    }

    private fun onUserGuideClick() {
        analyticsService.sendEvent("More_User_Guide_Mobile_Press")
        uiAction.value = UiAction.OpenDocument(GeneralPageData.MobilePassGuide)
    }

    /**
     * Cancels any running search, then clears the term. A null term is ignored by the _searchTerm
     * source, so only the reloaded full list is posted.
     */
    fun onClickCancel() {
        searchFaqJob.cancelChildren()
        _searchTerm.value = null
        showAllFaqs()
    }

    fun onSearchFocus(hasFocus: Boolean) {
        if (hasFocus) {
            analyticsService.sendEvent("HelpCentre_Search")
        }
    }

    /**
     * With no term yet, recent searches are shown. Otherwise notifyDataChanged is called on
     * _searchTerm instead.
     */
    fun onClickSearch() {
        _searchIsDone.value = false
        if (_searchTerm.value != null) {
            _searchTerm.notifyDataChanged()
        } else {
            loadRecentSearch()
        }
    }

    /**
     * Text is trimmed before comparing, so "abc " after "abc" sets nothing. While the term is
     * still null, empty text keeps it null. Once a term exists, clearing the text sets it to "",
     * which is shorter than three characters and so shows recent searches.
     */
    fun onSearchTextChanged(
        editable: Editable?
    ) {
        val currentValue: String? = _searchTerm.value
        val newValue: String = editable.toString().trim()
        when {
            currentValue == null -> {
                if (newValue.isNotEmpty()) {
                    _searchTerm.value = newValue
                } else {
                    /* do nothing */
                }
            }

            newValue != currentValue -> {
                _searchTerm.value = newValue
            }

            else -> {
                /* do nothing */
            }
        }
    }

    /**
     * Returns true only for IME_ACTION_DONE. The term is saved only if the latest action was not
     * an empty result, so a search with no matches is never stored; a null emptyResults counts as
     * not empty.
     */
    fun onSearchTextAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            _searchIsDone.value = true

            if (uiState.emptyResults.value != true) {
                helpCenterSearchUseCase.saveSearchItem(+_searchTerm.value)
            }
            return true
        }

        return false
    }

    /**
     * The retry action calls this method again, so connectivity is checked again on each retry.
     */
    private fun onContactUs() {
        uiAction.value = if (networkUtil.isConnected()) {
            UiAction.OpenContactUs
        } else {
            UiAction.ShowNetworkIssue(retryAction = { onContactUs() })
        }
    }

    /**
     * Terms of three or more characters each launch their own search under searchFaqJob.
     * Cancellation is caught and only logged, and NoDataException goes to handleNoData. Any other
     * exception is not caught here.
     */
    private fun observeUiInputs() {
        uiAction.addSource(_searchTerm) { searchTerm ->
            if (searchTerm == null) {
                return@addSource
            }

            if (searchTerm.length >= 3) {
                viewModelScope.launch(viewModelScope.coroutineContext + searchFaqJob) {
                    try {
                        val searchResults = helpCenterSearchUseCase.searchFaq(true, searchTerm)
                        handleSearchResult(searchResults)
                    } catch (e: NoDataException) {
                        handleNoData(e)
                    } catch (ce: CancellationException) {
                        Logger.i("Search job cancelled")
                    }
                }
            } else {
                // Search term has less than 3 characters input
                loadRecentSearch()
            }
        }
    }

    /**
     * Builds the view-facing state. The three search fields return the internal mutable LiveData
     * through getters, while inSearchState and emptyResults are derived from the action stream.
     */
    private fun setupUiStateBasedOnAction(uiAction: LiveData<UiAction>) = object : UiState() {
        // Only search or empty-search actions set this to true, and only the full-list action sets
        // it to false. Any other action, such as ShowFaq, leaves the previous value.
        override val inSearchState = MediatorLiveData<Boolean>().apply {
            addSource(uiAction) { action ->
                when (action) {
                    is UiAction.ShowSearchResult,
                    is UiAction.ShowEmptySearchResult -> value = true
                    is UiAction.ShowAllHelpCenterItems -> value = false

                    else -> {
                        /* do nothing */
                    }
                }
            }
        }

        // True only while the latest action is ShowEmptySearchResult; any other action, including
        // navigation ones, makes it false.
        override val emptyResults = uiAction.map { action ->
            action is UiAction.ShowEmptySearchResult
        }

        override val searchTerm: MutableLiveData<String>
            get() = _searchTerm
        override val searchIsDisabled: MutableLiveData<Boolean>
            get() = _searchIsDisabled
        override val searchIsDone: MutableLiveData<Boolean>
            get() = _searchIsDone
    }

    /**
     * Everything the view can be told to do. The objects carry no data, and the data classes carry
     * what the view needs to show or open.
     */
    sealed class UiAction {
        object OpenAllFaqs : UiAction()
        object OpenQuickStartGuide : UiAction()
        object OpenChatBot : UiAction()
        object OpenContactUs : UiAction()
        object OpenCommunity : UiAction()

        data class OpenMessenger(@StringRes val pageResId: Int) : UiAction()
        data class OpenFaqCategory(val faqCategory: FaqCategory) : UiAction()

        data class ShowSearchResult(val results: List<NavItem>) : UiAction()
        data class ShowAllHelpCenterItems(val data: List<NavItem>) : UiAction()
        data class ShowEmptySearchResult(val searchString: String) : UiAction()

        data class ShowFaq(val faq: Faq) : UiAction()

        /**
         * Carries the callback to run when the user retries; onContactUs passes itself.
         */
        data class ShowNetworkIssue(val retryAction: () -> Unit) : UiAction()

        data class OpenDocument(val generalPageData: GeneralPageData) : UiAction()

        data class OpenDelayCompensationLink(val isInterrail: Boolean) : UiAction()
        data class OpenRefundLink(val isInterrail: Boolean) : UiAction()
    }

    /**
     * Declares read-only LiveData types, so the mutable fields returned in
     * setupUiStateBasedOnAction are seen by the view only as LiveData.
     */
    abstract class UiState {
        abstract val searchTerm: LiveData<String>
        abstract val searchIsDisabled: LiveData<Boolean>

        abstract val inSearchState: LiveData<Boolean>
        abstract val searchIsDone: LiveData<Boolean>
        abstract val emptyResults: LiveData<Boolean>
    }
}
