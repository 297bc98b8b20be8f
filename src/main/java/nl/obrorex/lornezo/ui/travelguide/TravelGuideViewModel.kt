/*
 * Backs a travel guide screen by fetching green routes and then travel tips from
 * TravelGuideUseCase and publishing each list, plus a loading flag per section, through uiState.
 * Failures of type GuideExceptions become ServiceError events on uiEvents. The show and open
 * methods post navigation events on the same stream. The nested Factory hands the use case to new
 * instances for ViewModelProvider.
 */
package nl.obrorex.lornezo.ui.travelguide

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.data.source.greenroute.GuideCity
import nl.obrorex.lornezo.data.source.greenroute.GuideListModel
import nl.obrorex.lornezo.data.source.greenroute.GuideRoute
import nl.obrorex.lornezo.data.source.greenroute.GuideTip
import nl.obrorex.lornezo.ui.utils.EventLiveData

class TravelGuideViewModel(private val travelGuideUseCase: TravelGuideUseCase) : ViewModel() {

    interface UiState {
        val routesLoading: MutableLiveData<Boolean>
        val tipsLoading: MutableLiveData<Boolean>
        val greenRouteList: MutableLiveData<List<GuideRoute>>
        val travelTipsList: MutableLiveData<List<GuideTip>>
    }

    /**
     * Both loading flags start true, so the screen shows loading before loadData runs.
     */
    val uiState: UiState = object : UiState {
        override val routesLoading = MutableLiveData(true)
        override val tipsLoading = MutableLiveData(true)
        override val greenRouteList = MutableLiveData<List<GuideRoute>>()
        override val travelTipsList = MutableLiveData<List<GuideTip>>()
    }

    val uiEvents = EventLiveData<UiEvents>()

    fun loadData() {
        // Both loads run in one coroutine in sequence, so tips are not requested until the route
        // load has finished, whether it succeeded or failed.
        viewModelScope.launch {
            loadGreenRoutes()
            loadTravelTips()
        }
    }

    private suspend fun loadGreenRoutes() {
        try {
            uiState.routesLoading.postValue(true)
            val routes = travelGuideUseCase.loadGreenRoutes()
            uiState.greenRouteList.postValue(routes)
        } catch (exception: TravelGuideUseCase.GuideExceptions) {
            uiEvents.postValue(UiEvents.ServiceError(exception))
        } finally {
            // The finally block clears the flag on success and on failure alike, so a failed load
            // does not leave the section loading.
            uiState.routesLoading.postValue(false)
        }
    }

    private suspend fun loadTravelTips() {
        uiState.tipsLoading.postValue(true)
        try {
            val tips = travelGuideUseCase.loadTravelTips()
            uiState.travelTipsList.postValue(tips)
        } catch (exception: TravelGuideUseCase.GuideExceptions) {
            uiEvents.postValue(UiEvents.ServiceError(exception))
        } finally {
            uiState.tipsLoading.postValue(false)
        }
    }

    fun showAllGreenRoutes() {
        uiEvents.setValue(UiEvents.ShowAllGreenRouteList)
    }

    fun showAllTravelTips() {
        uiEvents.setValue(UiEvents.ShowAllTravelTipsList)
    }

    fun showGuideDetail(guideListModel: GuideListModel) {
        uiEvents.setValue(UiEvents.ShowGuideDetail(guideListModel))
    }

    fun onGuideActionClick(guideCity: GuideCity) {
        uiEvents.setValue(UiEvents.ShowPlannerForCity(guideCity))
    }

    fun openTravelGuides() {
        uiEvents.setValue(UiEvents.OpenTravelGuides)
    }

    fun openNotLornezoSupportLink() {
        uiEvents.setValue(UiEvents.OpenNotLornezoSupportLink)
    }

    class Factory(private val travelGuideUseCase: TravelGuideUseCase) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The unchecked cast below happens only after this check, so any other requested class
            // throws instead.
            if (modelClass.isAssignableFrom(TravelGuideViewModel::class.java)) {
                return TravelGuideViewModel(travelGuideUseCase) as T
            }

            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    sealed class UiEvents {
        object ShowAllGreenRouteList : UiEvents()
        object ShowAllTravelTipsList : UiEvents()
        /**
         * The exception is private, so observers can tell only that a service error happened, not
         * its details.
         */
        class ServiceError(private val exception: TravelGuideUseCase.GuideExceptions) : UiEvents()
        class ShowGuideDetail(val guideListModel: GuideListModel) : UiEvents()
        class ShowPlannerForCity(val guideCity: GuideCity) : UiEvents()
        object OpenTravelGuides : UiEvents()
        object OpenNotLornezoSupportLink : UiEvents()
    }
}
