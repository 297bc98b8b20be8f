/*
 * Loads the FAQs of one category and turns them into list rows for a screen. The caller stores a
 * category id and/or name with setCategory, then calls loadFaqs. loadFaqs picks a repository
 * query, sorts the result by order and builds the rows off the UI thread. Success posts a header,
 * one row per FAQ and a community link as UiState.Success. An empty or failed load posts ShowNoFaq
 * instead. Loading is signalled through uiAction events, and the single live subscription sits in
 * compositeDisposable.
 */
package nl.obrorex.lornezo.ui.faq.question

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.Collections

import nl.obrorex.lornezo.data.source.repository.FaqRepository
import nl.obrorex.lornezo.helpers.ViewItem
import nl.obrorex.lornezo.ui.faq.main.LinkResolver
import nl.obrorex.lornezo.ui.faq.models.Faq
import nl.obrorex.lornezo.ui.faq.views.FaqLinkToCommunity
import nl.obrorex.lornezo.ui.menu.model.ExtendedHeaderNavItem
import nl.obrorex.lornezo.ui.menu.model.RegularNavItem
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

class FaqQuestionViewModel(
    private val faqRepository: FaqRepository,
    private val schedulerProvider: BaseSchedulerProvider
) : ViewModel() {

    private var categoryName: String? = null
    private var categoryId: String? = null

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    val uiAction = EventLiveData<UiActions>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Call before loadFaqs, since both values are read when the query is chosen and again when the
     * rows are built.
     */
    fun setCategory(categoryName: String?, categoryId: String?) {
        this.categoryName = categoryName
        this.categoryId = categoryId
    }

    fun loadFaqs() {
        // Drops any earlier subscription, so a repeated call cannot post results from an older
        // query.
        compositeDisposable.clear()
        uiAction.postValue(UiActions.ShowLoading)
        run {
            // The id wins over the name. With neither set, an empty list flows through and ends in
            // ShowNoFaq.
            if (categoryId.isNotNullNorEmpty()) {
                faqRepository.getAllFaqsWithCategoryId(requireNotNull(categoryId), AppSyncResponseFetchers.CACHE_FIRST)
            } else if (categoryName.isNotNullNorEmpty()) {
                faqRepository.getAllFaqsWithGroupName(requireNotNull(categoryName), AppSyncResponseFetchers.CACHE_FIRST)
            } else {
                Single.just(arrayListOf<Faq>())
            }
        }.map { orderByPriority(it.toMutableList()) }.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(::showFaqs, ::showNoFaqs)
            .let(compositeDisposable::add)
    }

    private fun orderByPriority(list: MutableList<Faq>): MutableList<Faq> {
        // Sorts the list in place by ascending order, e.g. orders 3, 1, 2 become 1, 2, 3.
        Collections.sort(list) { o, o1 -> o.order - o1.order }
        return list
    }

    private fun showFaqs(list: MutableList<Faq>) {
        // HideLoading is posted on both the success and error paths, so every ShowLoading is
        // matched.
        uiAction.postValue(UiActions.HideLoading)
        if (list.isEmpty()) {
            uiAction.postValue(UiActions.ShowNoFaq)
            return
        }

        val data = mutableListOf<ViewItem>()

        // The header title is the stored category name when it is non-empty, otherwise the first
        // FAQ's category name.
        data.add(
            ExtendedHeaderNavItem(
                categoryName?.takeIf(String::isNotNullNorEmpty) ?: if (list.isNotEmpty()) list[0].category.name else "",
                null,
                null
            )
        )

        list.forEach {
            // Each click lambda captures its own Faq, which is passed along in OnFaqClick.
            data.add(RegularNavItem(title = it.title, onClick = { uiAction.postValue(UiActions.OnFaqClick(it)) }))
        }

        // The community link is always the last row, and its link is resolved from categoryId only
        // when tapped.
        data.add(FaqLinkToCommunity { uiAction.postValue(UiActions.OpenCommunityMoreTopicLink(LinkResolver.getLink(categoryId!!))) })

        _uiState.postValue(UiState.Success(data.toList()))
    }

    /**
     * Errors end with the same two events as an empty result.
     */
    private fun showNoFaqs(throwable: Throwable) {
        uiAction.postValue(UiActions.HideLoading)
        uiAction.postValue(UiActions.ShowNoFaq)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any pending load when the ViewModel is destroyed.
        compositeDisposable.clear()
    }

    sealed class UiState {
        data class Success(val data: List<ViewItem>) : UiState()
    }

    sealed class UiActions {
        data class OnFaqClick(val faq: Faq) : UiActions()
        object ShowLoading : UiActions()
        object HideLoading : UiActions()
        object ShowNoFaq : UiActions()
        data class OpenCommunityMoreTopicLink(val linkResId: Int) : UiActions()
    }

    class Factory(
        private val faqRepository: FaqRepository,
        private val schedulerProvider: BaseSchedulerProvider
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds only FaqQuestionViewModel. Any other requested class throws.
            if (modelClass.isAssignableFrom(FaqQuestionViewModel::class.java)) {
                return FaqQuestionViewModel(faqRepository, schedulerProvider) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }

    }
}
