/*
 * Loads travel info through the repository on the io scheduler, keeps only items that match the
 * selected pass, orders them by localized country name and publishes the result on the ui
 * scheduler. What the list shows goes through uiState. Loading, error and permission prompts go
 * through uiAction. A cache-only load that finds no data can fall back to a network load,
 * depending on the connection type and the stored mobile-data preference. Each load clears the
 * previous subscription, and onCleared clears the current one.
 */
package nl.obrorex.lornezo.ui.travelinfo.main

import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import io.reactivex.disposables.CompositeDisposable

import java.util.Collections
import java.util.Comparator

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.repository.TravelInfoRepository
import nl.obrorex.lornezo.exceptions.NoDataException
import nl.obrorex.lornezo.ui.travelinfo.models.TravelInfo
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.language.LanguageProvider
import nl.obrorex.lornezo.utils.language.LanguageUtils
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger

/**
 * Built through the nested Factory, which passes the same seven dependencies in the same order.
 */
class TravelInfoListViewModel(
    private val schedulerProvider: BaseSchedulerProvider,
    private val travelInfoRepository: TravelInfoRepository,
    private val networkUtils: NetworkUtils,
    private val passManager: PassManager,
    private val generalPreferencesManager: GeneralPreferencesManager,
    private val languageProvider: LanguageProvider,
    private val variantConfigs: VariantConfigs
) : ViewModel() {

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    /**
     * Carries transient actions (loading indicator, connection error, mobile-data prompt), while
     * uiState carries what the list shows.
     */
    val uiAction = EventLiveData<UiActions>()

    /**
     * Holds the subscription of the current load; loadTravelInfo and onCleared both clear it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * With fromCache true, only the cache is read and a NoDataException can start a network load
     * through handleNoData; with false, the load goes network first and ends in ShowNoTravelData
     * when there is still no data.
     */
    fun loadTravelInfo(fromCache: Boolean) {
        Logger.i("Loading TravelInfo from : " + if (fromCache) "CACHE" else "NETWORK")
        uiAction.postValue(UiActions.ShowLoading)

        // Disposes any earlier load that is still running, so an older result cannot arrive after
        // this one and overwrite its state.
        compositeDisposable.clear()
        val fetcher = if (fromCache) {
            AppSyncResponseFetchers.CACHE_ONLY
        } else {
            AppSyncResponseFetchers.NETWORK_FIRST
        }

        // Filtering and sorting run on the io scheduler together with the fetch; only onSuccess
        // and onFailure run on the ui scheduler.
        val disposable = travelInfoRepository.getAllTravelInfo(fetcher)
            .map { filterByPass(it, passManager.currentSelectedProvider) }
            .map { sortByCountry(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { onSuccess(it) },
                { onFailure(it, fromCache) }
            )

        compositeDisposable.add(disposable)
    }

    private fun filterByPass(rawList: List<TravelInfo>, selectedProvider: Int): List<TravelInfo> {
        // For the isDeuApp variant every item is kept, whatever provider is selected.
        if (variantConfigs.isDeuApp) {
            return rawList
        }

        val filteredList = mutableListOf<TravelInfo>()
        for (item in rawList) {
            // Only provider values 1 and 2 keep items; any other value yields an empty list, which
            // ends in ShowNoTravelData.
            when (selectedProvider) {
                // Lornezo pass
                1 -> if (item.lornezo) {
                    filteredList.add(item)
                }

                // Interrail pass
                2 -> if (item.interrail) {
                    filteredList.add(item)
                }
            }

        }

        return filteredList
    }

    /**
     * Called when the user says yes to the mobile-data prompt; the preference is stored only when
     * dontAskAgain is true, so a plain yes asks again next time.
     */
    fun acceptMobileData(dontAskAgain: Boolean) {
        if (dontAskAgain) {
            generalPreferencesManager.isDontAskAgainMobileData = true
        }

        loadTravelInfo(false)
    }

    /**
     * A refusal starts no load and shows the empty state directly.
     */
    fun denyMobileData() {
        _uiState.postValue(UiState.ShowNoTravelData)
    }

    // Sorts the given list in place by the localized country name
    private fun sortByCountry(list: List<TravelInfo>): List<TravelInfo> {
        // Both branches order by the same display name; Comparator.comparing is a Java 8 API
        // available only from API 24 (N), so older devices use an explicit comparator lambda. The
        // display name is worked out again on each comparison.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Collections.sort(list, Comparator.comparing<TravelInfo, String> {
                LanguageUtils.getCountryDisplayName(it.country, languageProvider.resource)
            })
        } else {
            Collections.sort(list, Comparator { travelInfo1, travelInfo2 ->
                LanguageUtils.getCountryDisplayName(
                    travelInfo1.country,
                    languageProvider.resource
                )
                    .compareTo(
                        LanguageUtils.getCountryDisplayName(
                            travelInfo2.country,
                            languageProvider.resource
                        )
                    )
            })
        }
        return list
    }

    private fun onSuccess(list: List<TravelInfo>) {
        uiAction.postValue(UiActions.HideLoading)
        showTravelInfo(list)
    }

    /**
     * HideLoading is posted before any branch, so the indicator is hidden even when a network load
     * follows and posts ShowLoading again.
     */
    private fun onFailure(throwable: Throwable, fromCache: Boolean) {
        uiAction.postValue(UiActions.HideLoading)

        // Example: a cache-only load with an empty cache while on WiFi calls handleNoData, which
        // loads from the network; if that also throws NoDataException, fromCache is false and
        // ShowNoTravelData ends the chain instead of looping.
        if (throwable is NoDataException) {
            if (fromCache) {
                handleNoData()
            } else {
                _uiState.postValue(UiState.ShowNoTravelData)
            }
        } else {
            // Any other error, from cache or network, is shown as a connection error.
            uiAction.postValue(UiActions.ShowConnectionError)
        }
    }

    /**
     * Checks WiFi first, then mobile, then general connectivity; a connection that is neither WiFi
     * nor mobile shows the empty state rather than an error.
     */
    private fun handleNoData() {
        if (networkUtils.isConnectedWifi()) {
            // User has WiFi, fetch the data from server
            loadTravelInfo(false)
        } else {
            if (networkUtils.isConnectedMobile()) {
                // User has a MOBILE CONNECTION, check if is ok to fetch the data

                if (generalPreferencesManager.isDontAskAgainMobileData) {
                    // Fetch the data
                    loadTravelInfo(false)
                } else {
                    // The user's answer comes back through acceptMobileData or denyMobileData.
                    uiAction.postValue(UiActions.AskUserMobileUsagePermission)
                }
            } else {
                if (!networkUtils.isConnected()) {
                    // Show connection error dialog
                    uiAction.postValue(UiActions.ShowConnectionError)
                } else {
                    _uiState.postValue(UiState.ShowNoTravelData)
                }
            }
        }
    }

    /**
     * An empty list, for example after filterByPass with a provider other than 1 or 2, shows
     * ShowNoTravelData instead of an empty list.
     */
    private fun showTravelInfo(list: List<TravelInfo>) {
        if (list.isNotEmpty()) {
            _uiState.postValue(UiState.ShowTravelInfo(list))
        } else {
            _uiState.postValue(UiState.ShowNoTravelData)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the running subscription so no callback posts to this ViewModel after it is
        // cleared.
        compositeDisposable.clear()
    }

    sealed class UiState {
        data class ShowTravelInfo(val data: List<TravelInfo>) : UiState()
        object ShowNoTravelData : UiState()
    }

    sealed class UiActions {
        object ShowLoading : UiActions()
        object HideLoading : UiActions()
        object ShowConnectionError : UiActions()
        object AskUserMobileUsagePermission : UiActions()
    }

    class Factory(
        private val schedulerProvider: BaseSchedulerProvider,
        private val travelInfoRepository: TravelInfoRepository,
        private val networkUtils: NetworkUtils,
        private val passManager: PassManager,
        private val generalPreferencesManager: GeneralPreferencesManager,
        private val languageProvider: LanguageProvider,
        private val variantConfigs: VariantConfigs
    ) : ViewModelProvider.Factory {
        /**
         * Accepts only TravelInfoListViewModel or a supertype of it, so the unchecked cast holds;
         * any other requested class throws IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(TravelInfoListViewModel::class.java)) {
                return TravelInfoListViewModel(
                    schedulerProvider,
                    travelInfoRepository,
                    networkUtils,
                    passManager,
                    generalPreferencesManager,
                    languageProvider,
                    variantConfigs
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
