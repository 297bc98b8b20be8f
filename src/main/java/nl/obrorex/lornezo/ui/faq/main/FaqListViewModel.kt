/*
 * Loads FAQ groups from the repository, sorts them, and publishes them through uiState as one
 * navigation row per category followed by a community link. One-off signals such as loading,
 * errors, the empty state and the mobile-data prompt go through uiAction instead. A load normally
 * starts cache-only. If that fails with NoDataException, handleNoData uses the connection type to
 * choose between a network reload, asking the user about mobile data, or an error.
 * acceptMobileData and denyMobileData answer that prompt.
 */
package nl.obrorex.lornezo.ui.faq.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import io.reactivex.disposables.CompositeDisposable

import java.util.Collections

import nl.obrorex.lornezo.data.source.repository.FaqRepository
import nl.obrorex.lornezo.exceptions.NoDataException
import nl.obrorex.lornezo.helpers.ViewItem
import nl.obrorex.lornezo.ui.faq.models.Faq
import nl.obrorex.lornezo.ui.faq.models.FaqCategory
import nl.obrorex.lornezo.ui.faq.models.FaqGroup
import nl.obrorex.lornezo.ui.faq.views.FaqLinkToCommunity
import nl.obrorex.lornezo.ui.menu.model.RegularNavItem
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

class FaqListViewModel(
    private val faqRepository: FaqRepository,
    private val schedulerProvider: BaseSchedulerProvider,
    private val networkUtils: NetworkUtils,
    private val preferencesManager: GeneralPreferencesManager
) : ViewModel() {

    private val _uiState: MutableLiveData<UiState> = MutableLiveData()
    val uiState = _uiState as LiveData<UiState>

    /**
     * Event stream for one-shot actions, kept apart from uiState so that actions are not stored as
     * screen state.
     */
    val uiAction = EventLiveData<UiActions>()

    private val compositeDisposable = CompositeDisposable()

    fun loadFaqs(
        cacheOnly: Boolean
    ) {
        uiAction.postValue(UiActions.ShowLoading)
        // Disposing any load still in flight means only the newest request can post results, so an
        // older cache answer cannot overwrite a newer one.
        compositeDisposable.clear()

        // Mapping and sorting run on the io scheduler. Results are delivered on the ui scheduler.
        val singleResult = faqRepository.getAllFaqs(if(cacheOnly) AppSyncResponseFetchers.CACHE_ONLY else AppSyncResponseFetchers.NETWORK_FIRST)
            .map { Faq.mapFaqList(it)}
            .map { orderCategoriesByPriority(it)}
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

        val disposable = singleResult.subscribe(
            { faqGroups -> onSuccess(faqGroups) },
            { throwable -> onFailure(throwable, cacheOnly) }
        )
        compositeDisposable.add(disposable)
    }

    fun acceptMobileData(
        dontAskAgain: Boolean
    ) {
        // Saving the flag makes later cache misses on mobile data reload straight away instead of
        // posting AskUserMobileUsagePermission again.
        if (dontAskAgain) {
            preferencesManager.isDontAskAgainMobileData = true
        }
        loadFaqs(cacheOnly = false)
    }

    fun denyMobileData() {
        uiAction.postValue(UiActions.ShowNoFaq)
    }

    /**
     * Sorts the FAQs inside each group, then sorts the given list itself in place and returns it.
     * For example, category orders 3, 1, 2 become 1, 2, 3.
     */
    private fun orderCategoriesByPriority(
        faqGroups: List<FaqGroup>
    ) : List<FaqGroup> {
        faqGroups.forEach {
            it.orderFaq()
        }

        Collections.sort(faqGroups) { left, right ->
            // ascending order (smaller priority values are higher in the list)
            left.category.order - right.category.order
        }
        return faqGroups
    }

    private fun onSuccess(
        faqGroups: List<FaqGroup>
    ) {
        uiAction.postValue(UiActions.HideLoading)
        showFaqs(faqGroups)
    }

    private fun onFailure(
        failure: Throwable,
        cacheOnly: Boolean
    ) {
        uiAction.postValue(UiActions.HideLoading)
        // A cache-only miss may still be filled from the network, so it goes to handleNoData. A
        // miss after a network load means there are no FAQs. Any other error is shown as a
        // connection error.
        if (failure is NoDataException) {
            if (cacheOnly) {
                handleNoData()
            }
            else {
                uiAction.postValue(UiActions.ShowNoFaq)
            }
        }
        else {
            uiAction.postValue(UiActions.ConnectionError)
        }
    }

    private fun handleNoData() {
        // Branches are checked in order, so Wi-Fi wins over mobile. A device that is connected but
        // neither on Wi-Fi nor on mobile reaches else and sees the empty state without a network
        // load.
        when {
            networkUtils.isConnectedWifi() -> {
                loadFaqs(cacheOnly = false)
            }
            networkUtils.isConnectedMobile() -> {
                when (preferencesManager.isDontAskAgainMobileData) {
                    true -> loadFaqs(cacheOnly = false)
                    false -> uiAction.postValue(UiActions.AskUserMobileUsagePermission)
                }
            }
            !networkUtils.isConnected() -> {
                uiAction.postValue(UiActions.ConnectionError)
            }
            else -> {
                uiAction.postValue(UiActions.ShowNoFaq)
            }
        }
    }

    private fun showFaqs(
        faqs: List<FaqGroup>
    ) {
        // With no groups, uiState keeps its previous value and only the empty state is signalled.
        if (faqs.isEmpty()) {
            uiAction.postValue(UiActions.ShowNoFaq)
            return
        }

        val viewItems: MutableList<ViewItem> = mutableListOf()

        // Rows follow the sorted group order. Each click lambda captures its own group, so it
        // posts that group's category.
        faqs.forEach { faqGroup -> viewItems.add(
            RegularNavItem(
                faqGroup.category.name,
                { uiAction.postValue(UiActions.OnFaqClick(faqGroup.category)) },
                null
            )
        )}
        // The community link is added after all category rows.
        viewItems.add(
            FaqLinkToCommunity(
                action = { uiAction.postValue(UiActions.OpenCommunityMoreTopicLink) }
            )
        )

        _uiState.postValue(UiState.Success(viewItems))
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing here stops pending loads from posting to a ViewModel that is gone.
        compositeDisposable.clear()
    }

    class Factory(
        private val faqRepository: FaqRepository,
        private val schedulerProvider: BaseSchedulerProvider,
        private val networkUtils: NetworkUtils,
        private val preferencesManager: GeneralPreferencesManager
    ) : ViewModelProvider.Factory {

        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class falls through to the exception below.
            if (modelClass.isAssignableFrom(FaqListViewModel::class.java)) {
                return FaqListViewModel(
                    faqRepository = faqRepository,
                    schedulerProvider = schedulerProvider,
                    networkUtils = networkUtils,
                    preferencesManager = preferencesManager
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    sealed class UiState {
        data class Success(val data: List<ViewItem>) : UiState()
    }

    /**
     * These are one-shot events delivered through uiAction, separate from the persistent uiState.
     */
    sealed class UiActions {
        object ShowLoading : UiActions()

        object HideLoading : UiActions()

        object ShowNoFaq : UiActions()

        object ConnectionError : UiActions()

        data class OnFaqClick(val category: FaqCategory) : UiActions()

        object AskUserMobileUsagePermission : UiActions()

        object OpenCommunityMoreTopicLink : UiActions()
    }
}
