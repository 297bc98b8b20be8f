/*
 * Loads the content of one general information page into LiveData for the UI. After setPageType
 * picks the page and start is called, loadPage either fetches the page from PagesRepository with
 * cache-first fetching, awaiting the Rx Single inside viewModelScope, or goes straight to a
 * bundled resource chosen by variant and pass type. A failed fetch falls back to that resource,
 * and each outcome is emitted as a UiState. Factory builds the view model from its three
 * dependencies.
 */
package nl.obrorex.lornezo.ui.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers.CACHE_FIRST

import io.reactivex.internal.operators.single.SingleJust

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.models.Page
import nl.obrorex.lornezo.data.source.repository.PagesRepository
import nl.obrorex.lornezo.utils.PassManager

import org.lornezo.logger.Logger

class GeneralPageViewModel constructor(
        private val pagesRepository: PagesRepository,
        private val variantConfig: VariantConfigs,
        private val passManager: PassManager
) : ViewModel() {

    /**
     * Posted to with postValue, so values set from coroutines reach observers on the main thread;
     * exposed read-only through uiState.
     */
    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    private val tag = "PagesLoader"

    /**
     * Must be set through setPageType before start, since reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var generalPageData: GeneralPageData

    /**
     * Becomes true only in showOfflinePage, so start skips loading once the offline fallback has
     * run.
     */
    private var pageLoaded = false

    fun setPageType(generalPageData: GeneralPageData) {
        this.generalPageData = generalPageData
    }

    /**
     * Call after setPageType; repeated calls load again unless pageLoaded has been set.
     */
    fun start() {
        if (!pageLoaded) {
            loadPage()
        }
    }

    private fun loadPage() {
        if (generalPageData.hasOnlineVersion) {
            viewModelScope.launch {
                // runCatching turns any fetch error into a failure result, so the offline fallback
                // runs instead of the exception leaving the coroutine.
                val onlineResult = runCatching {
                    getPageObservable().await()
                }
                onlineResult
                        .onFailure {
                            Logger.w("Couldn't find Page : $generalPageData" +
                                    " , using default page, error:", it, tag)
                            showOfflinePage()
                        }
                        .onSuccess { page ->
                            if (page != null) {
                                // A null page, as for CompanyRegistration, posts no state.
                                _uiState.postValue(UiState.ShowPage(page.body))
                            }
                        }
            }
        } else {
            showOfflinePage()
        }
    }

    private fun showOfflinePage() {
        pageLoaded = true
        // The resource depends on variantConfig.isDeuApp and passManager.isInterrail(); a null
        // result posts nothing.
        val fileRes = generalPageData.getContentRes(variantConfig.isDeuApp, passManager.isInterrail())
        fileRes?.let {
            _uiState.postValue(UiState.ShowOfflinePage(it))
        }
    }

    /**
     * Maps each page type to its repository query, all cache-first; the negated isInterrail flag
     * goes to the three queries that take one. CompanyRegistration has no online query and yields
     * a Single holding null.
     */
    private fun getPageObservable() = when (generalPageData) {
        GeneralPageData.AboutApp -> pagesRepository.getAboutPage(CACHE_FIRST, !passManager.isInterrail())
        GeneralPageData.AboutTimeTable -> pagesRepository.getAboutTimetable(CACHE_FIRST, !passManager.isInterrail())
        GeneralPageData.TermsConditionsApp -> pagesRepository.getTermsAndConditionPage(CACHE_FIRST)
        GeneralPageData.PrivacyPolicyApp -> pagesRepository.getPrivacyPolicyPage(CACHE_FIRST)
        GeneralPageData.TermsConditionsPass -> pagesRepository.getTermsAndConditionPassPage(CACHE_FIRST)
        GeneralPageData.PrivacyPolicyPass -> pagesRepository.getPrivacyPolicyPassPage(CACHE_FIRST)
        GeneralPageData.MobilePassGuide -> pagesRepository.getTravelGuidelinesMobilePage(CACHE_FIRST)
        GeneralPageData.QuickStartGuide -> pagesRepository.getQuickStartPage(CACHE_FIRST, !passManager.isInterrail())
        GeneralPageData.CompanyRegistration -> SingleJust<Page?>(null)
    }

    sealed class UiState {
        data class ShowPage(val body: String) : UiState()
        data class ShowOfflinePage(val fileRes: Int) : UiState()
    }

    class Factory(
            private val pagesRepository: PagesRepository,
            private val variantConfig: VariantConfigs,
            private val passManager: PassManager
    ) : ViewModelProvider.Factory {

        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts requests for supertypes such as ViewModel itself.
            if (modelClass.isAssignableFrom(GeneralPageViewModel::class.java))
                return GeneralPageViewModel(pagesRepository, variantConfig, passManager) as T
            throw IllegalArgumentException("Unknown ViewModel class")
        }

    }
}
