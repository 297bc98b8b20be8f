/*
 * Loads the user's passes and the cached journeys for one of three screen types, and publishes
 * them through two LiveData fields that pairLiveData joins into searchResult. start runs the load
 * once at a time in viewModelScope: passes are fetched first, then the journeys from the cache
 * bucket that matches the type. One-shot UI events such as closing the bottom sheet or a check-in
 * attempt go out through a shared flow. A nested factory builds the view model from its four
 * dependencies.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.TimetableDataSource
import nl.obrorex.lornezo.data.source.repository.TimetableRepository
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.UserPassData
import nl.obrorex.lornezo.utils.extensions.PairLiveData
import nl.obrorex.lornezo.utils.extensions.pairLiveData
import org.lornezo.logger.Logger

class SearchDetailsViewModel(
        private val timetableRepository: TimetableRepository,
        private val analyticsService: AnalyticsService,
        private val getPassesUseCase: GetPassesUseCase,
        private val userLoginPreference: UserLoginPreference
) : ViewModel() {

    enum class Type {
        PLANNER,
        STATIONS,
        IMPORT_JOURNEY,
    }

    sealed class UIEvent {
        data class BottomSheetClosed(val tripId: String) : UIEvent()
        data class TryCheckIn(val tripId: String, val strTravel: String) : UIEvent()
    }

    /**
     * Set by start and cleared only when the launched load reaches its end, so a second start call
     * during a load is ignored.
     */
    private var isRunning = false

    /**
     * No replay or extra buffer is configured, so an event emitted while nothing collects is not
     * kept for a later collector.
     */
    private val _singleEvent = MutableSharedFlow<UIEvent>()
    val singleEvent: SharedFlow<UIEvent> = _singleEvent.asSharedFlow()

    // Holds all user passes.
    private val userPassData = MutableLiveData<List<UserPassData>>()

    val journeyDetailData = MutableLiveData<JourneyDetailData>()
    val searchResult: PairLiveData<JourneyDetailData, List<UserPassData>> = pairLiveData(journeyDetailData, userPassData)

    /**
     * The comparison with true turns a null answer into false.
     */
    fun isFixTraveller() = userLoginPreference.isFixTraveller() == true

    fun start(type: Type) {
        // Avoid double starting.
        if (isRunning) return

        isRunning = true

        viewModelScope.launch {
            try {

                // When no passes come back, the coroutine stops here, and neither journey data nor
                // a failure is published.
                val allUserPasses = getPassesUseCase.getUserPassTypes() ?: return@launch

                // postValue hands the value to the main thread later, while the journey result
                // below is set at once with setValue.
                userPassData.postValue(allUserPasses)

                val journeyList = timetableRepository.getCachedJourneys(type.getCacheType())

                journeyDetailData.setValue(JourneyDetailData.success(journeyList))
            } catch (e: Throwable) {
                Logger.e("Error occurred", e)

                // A failure from either the pass lookup or the cache read ends up here as a failed
                // journey result.
                journeyDetailData.setValue(JourneyDetailData.failure())
            }

            isRunning = false
        }
    }

    /**
     * The exhaustive when makes any new Type fail to compile until it is given a cache bucket, for
     * example STATIONS reads STATION_BOARD.
     */
    private fun Type.getCacheType(): TimetableDataSource.CachedDataType {
        return when (this) {
            Type.PLANNER -> TimetableDataSource.CachedDataType.TRAVEL_PLANNER
            Type.STATIONS -> TimetableDataSource.CachedDataType.STATION_BOARD
            Type.IMPORT_JOURNEY -> TimetableDataSource.CachedDataType.IMPORT_CACHE
        }
    }

    class SearchDetailViewModelFactory(
            private val timetableRepository: TimetableRepository,
            private val analyticsService: AnalyticsService,
            private val getPassesUseCase: GetPassesUseCase,
            private val userLoginPreference: UserLoginPreference
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any class that SearchDetailsViewModel can be assigned to passes this check, and the
            // cast is unchecked for that reason.
            if (modelClass.isAssignableFrom(SearchDetailsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SearchDetailsViewModel(
                        timetableRepository,
                        analyticsService,
                        getPassesUseCase,
                        userLoginPreference
                ) as T
            }

            throw RuntimeException("Cannot create an instance of $modelClass")
        }
    }

    fun sendEvent(eventName: String) {
        analyticsService.sendEvent(eventName)
    }

    fun bottomSheetClosed(tripId: String) {
        triggerSingleEvent(UIEvent.BottomSheetClosed(tripId))
    }

    fun tryCheckIn(tripId: String, strTravel: String) {
        triggerSingleEvent(UIEvent.TryCheckIn(tripId, strTravel))
    }

    /**
     * Each event gets its own coroutine, so the caller never waits for emit to finish.
     */
    fun triggerSingleEvent(singleEvent: UIEvent) {
        viewModelScope.launch {
            _singleEvent.emit(singleEvent)
        }
    }
}
