/*
 * Builds the grouped trip list for a bottom sheet where the user picks a trip. loadTrips reads all
 * trips from the local cache and attaches a pass to each one: a mobile pass if one can be found,
 * otherwise a paper pass, otherwise none. It then sorts the trips into four headed sections and
 * publishes them through uiState. loadingState stays true while this runs. A failure turns it off
 * and sends a single ShowFailedToadTrips event instead of changing the list.
 */
package nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.withContext
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriodUnit
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetAllTripsUseCase
import nl.obrorex.lornezo.ui.mypass.utils.isExpired
import nl.obrorex.lornezo.ui.mytrip.domain.GetPaperPassByTripUseCase
import nl.obrorex.lornezo.ui.mytrip.model.PaperPass
import nl.obrorex.lornezo.ui.mytrip.trips.PassHolder
import nl.obrorex.lornezo.ui.mytrip.trips.TripOverviewModel
import nl.obrorex.lornezo.utils.date.decodeOffsetDateTime
import nl.obrorex.lornezo.utils.date.isAfterInclusive
import org.lornezo.logger.Logger
import org.threeten.bp.LocalDate

/**
 * Holds three flows for the UI: the list state, one-off events and a loading flag. Each call to
 * loadTrips rewrites all three.
 */
class ChooseTripBottomSheetViewModel(
    application: Application,
    val getAllTripsUseCase: GetAllTripsUseCase,
    private val passRefRepository: PassRefRepository,
    private val passRepository: PassRepository,
    private val getPaperPassByTripUseCase: GetPaperPassByTripUseCase,
) :
    AndroidViewModel(application) {

    /**
     * Starts with an empty item list, so the sheet shows nothing until loadTrips succeeds once. A
     * failed load keeps the previous items.
     */
    private val _uiState = MutableStateFlow(UIState())

    /**
     * Stateflow UI state exposed to the UI
     */
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while no collector is subscribed is lost rather
     * than delivered later.
     */
    private val _singleEvent = MutableSharedFlow<UIEvent>()

    /**
     * sharedflow for single events exposed to the UI
     */
    val singleEvent: SharedFlow<UIEvent> = _singleEvent.asSharedFlow()

    /**
     * Set to true at the start of loadTrips and back to false on both the success path and the
     * failure path.
     */
    private val _loadingState = MutableStateFlow(false)

    /**
     * stateflow for loading state exposed to the UI
     */
    val loadingState = _loadingState.asStateFlow()


    /**
     * Every call launches a new coroutine in viewModelScope. Calls are not deduplicated, so
     * overlapping loads can finish in any order, and the last one to finish decides the items.
     */
    fun loadTrips() {
        viewModelScope.launch {
            _loadingState.update { true }
            runCatching {
                // The lookup and grouping run on the IO dispatcher. The state updates at the end
                // also run there, which StateFlow.update permits from any thread.
                withContext(Dispatchers.IO) {
                    val tripOverviewModels =
                        getAllTripsUseCase.execute(AppSyncResponseFetchers.CACHE_ONLY).await().map {
                            // A failed or empty mobile-pass lookup becomes null, and the trip then
                            // falls back to a paper-pass lookup. A failure for one trip therefore
                            // does not abort the whole load.
                            val passRef = kotlin.runCatching { getPass(it.id) }.getOrNull()
                            // A mobile pass takes priority: the paper pass is fetched only when no
                            // mobile pass was found.
                            val passHolder = if (passRef == null) {
                                val paperPass = kotlin.runCatching { getPaperPass(it.id) }.getOrNull()
                                if (paperPass == null)
                                    PassHolder.NoPass
                                else
                                    PassHolder.PPass(paperPass)
                            } else
                                PassHolder.MPass(passRef)

                            TripOverviewModel(
                                tripId = it.id,
                                tripName = it.name,
                                tripModificationDateTime = it.modificationDateTime,
                                passHolder = passHolder
                            )
                        }
                    // A mobile pass counts as now travelling unless its state is EXPIRED or
                    // BLOCKED. A paper pass counts by its computed end date. Trips without a pass
                    // never count.
                    val nowTravellingFilteredList = tripOverviewModels.filter {
                        when (it.passHolder) {
                            is PassHolder.MPass -> it.passHolder.pass.state != PassState.EXPIRED && it.passHolder.pass.state != PassState.BLOCKED
                            is PassHolder.PPass -> {
                                // Units other than day are multiplied by 30. For example, amount 2
                                // in a non-day unit adds 60 days to startDate, while amount 3 in
                                // days adds 3. The trip is kept when isAfterInclusive holds for
                                // that end date against LocalDate.now().
                                val validityPeriod = it.passHolder.paperPass.validityPeriod
                                // Month-based validity is approximated as 30 days per month
                                val endDate = it.passHolder.paperPass.startDate.plusDays(
                                    (if (validityPeriod.unit == ValidityPeriodUnit.day)
                                        validityPeriod.amount
                                    else
                                        validityPeriod.amount * 30).toLong()
                                )
                                endDate.isAfterInclusive(LocalDate.now())
                            }
                            PassHolder.NoPass -> false
                        }
                    }
                    // Only trips where neither lookup returned a pass land here.
                    val notConnectedFilteredList = tripOverviewModels.filter {
                        it.passHolder is PassHolder.NoPass
                    }
                    // Paper passes use their own isExpired check here, not the end date computed
                    // above.
                    val expiredFilteredList = tripOverviewModels.filter {
                        when (it.passHolder) {
                            is PassHolder.MPass -> it.passHolder.pass.state == PassState.EXPIRED
                            is PassHolder.PPass -> it.passHolder.paperPass.isExpired()
                            PassHolder.NoPass -> false
                        }
                    }
                    // Only mobile passes can be blocked; paper passes and trips without a pass
                    // never appear here.
                    val blockedFilteredList = tripOverviewModels.filter {
                        when (it.passHolder) {
                            is PassHolder.MPass -> it.passHolder.pass.state == PassState.BLOCKED
                            else -> false
                        }
                    }
                    // Sections are appended in a fixed order: now travelling, not connected,
                    // expired, blocked. A header is added only when its section has at least one
                    // trip, so empty sections leave no header behind.
                    val items = mutableListOf<ChooseTripAdapterItem>().apply {
                        // The sort is newest modification first. A null timestamp yields a null
                        // key, and Kotlin's descending sort places null keys after all non-null
                        // ones, so trips without a timestamp sink to the end of their section.
                        val nowTravelling=nowTravellingFilteredList.map {
                            ChooseTripAdapterItem.TripItem(
                                item = it,
                            )
                        }.sortedByDescending{it.item.tripModificationDateTime?.let(::decodeOffsetDateTime)}
                        if (nowTravelling.isNotEmpty()) {
                            add(
                                ChooseTripAdapterItem.HeaderItem(
                                    itemType = ChooseTripAdapterItemType.HEADER_NOW_TRAVELLING
                                )
                            )
                            addAll(nowTravelling)
                        }
                        val notConnected = notConnectedFilteredList.map {
                            ChooseTripAdapterItem.TripItem(
                                item = it,
                            )
                        }.sortedByDescending{it.item.tripModificationDateTime?.let(::decodeOffsetDateTime)}
                        if (notConnected.isNotEmpty()) {
                            add(
                                ChooseTripAdapterItem.HeaderItem(
                                    itemType = ChooseTripAdapterItemType.HEADER_NOT_CONNECTED
                                )
                            )
                            addAll(notConnected)
                        }
                        val expired = expiredFilteredList.map {
                            ChooseTripAdapterItem.TripItem(
                                item = it,
                            )
                        }.sortedByDescending{it.item.tripModificationDateTime?.let(::decodeOffsetDateTime)}
                        if (expired.isNotEmpty()) {
                            add(
                                ChooseTripAdapterItem.HeaderItem(
                                    itemType = ChooseTripAdapterItemType.HEADER_EXPIRED_PASSES
                                )
                            )
                            addAll(expired)
                        }
                        val blocked = blockedFilteredList.map {
                            ChooseTripAdapterItem.TripItem(
                                item = it,
                            )
                        }.sortedByDescending{it.item.tripModificationDateTime?.let(::decodeOffsetDateTime)}
                        if (blocked.isNotEmpty()) {
                            add(
                                ChooseTripAdapterItem.HeaderItem(
                                    itemType = ChooseTripAdapterItemType.HEADER_BLOCKED_PASSES
                                )
                            )
                            addAll(blocked)
                        }
                    }
                    // The loading flag is cleared just before the new items are published, on the
                    // same IO coroutine.
                    _loadingState.update { false }
                    _uiState.update {
                        it.copy(
                            items = items
                        )
                    }
                }
            }.onFailure {
                // This runs for any exception thrown inside the block, such as the trip fetch
                // failing. Per-trip pass lookups cannot reach it because their errors are already
                // swallowed above.
                Logger.w("error loading trips , reason: $it")
                _loadingState.update { false }
                _singleEvent.emit(UIEvent.ShowFailedToadTrips)
            }
        }
    }

    /**
     * The pass reference for the trip is read from the cache only. If none exists the result is
     * null without touching passRepository; otherwise the pass is loaded by passId with
     * CACHE_FIRST. Errors propagate to the caller, which discards them.
     */
    private suspend fun getPass(tripId: String): Pass? {
        val passRef = passRefRepository.getPassRef(
            responseFetcher = AppSyncResponseFetchers.CACHE_ONLY,
            tripId = tripId,
        ).awaitSingleOrNull()
        return if (passRef == null)
            null
        else
            passRepository.getPass(
                passId = passRef.passId,
                dataFetcher = DataFetcher.CACHE_FIRST,
            ).await()
    }

    /**
     * Returns null when the use case completes without a value.
     */
    private suspend fun getPaperPass(tripId: String): PaperPass? {
        return getPaperPassByTripUseCase.execute(tripId).awaitSingleOrNull()
    }

    /**
     * Immutable snapshot; loadTrips replaces items through copy so that collectors see a new
     * value.
     */
    data class UIState(
        val items: List<ChooseTripAdapterItem> = emptyList(),
    )

    /**
     * One-off signals that should not survive in state. ShowFailedToadTrips is emitted only from
     * the failure path of loadTrips.
     */
    sealed interface UIEvent {
        data object ShowFailedToadTrips : UIEvent
    }


    /**
     * Keeps the dependencies so that ViewModelProvider can construct the view model with them.
     */
    class Factory(
        private val application: Application,
        private val getAllTripsUseCase: GetAllTripsUseCase,
        private val passRefRepository: PassRefRepository,
        private val passRepository: PassRepository,
        private val getPaperPassByTripUseCase: GetPaperPassByTripUseCase,
    ) : ViewModelProvider.Factory {

        /**
         * Builds a new ChooseTripBottomSheetViewModel from the stored dependencies on each call
         * and casts it to T, whatever modelClass is passed.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ChooseTripBottomSheetViewModel(
                application = application,
                getAllTripsUseCase = getAllTripsUseCase,
                passRefRepository = passRefRepository,
                passRepository = passRepository,
                getPaperPassByTripUseCase = getPaperPassByTripUseCase,
            ) as T
        }
    }
}
