/*
 * Builds the station board's view model for a ViewModelProvider. The eleven repositories, use
 * cases and helpers given to the constructor are kept as they are and passed, in the same order,
 * to the StationBoardViewModel constructor. Each call to create makes a new instance. Any caching
 * of that instance is left to the provider that calls create. No class other than
 * StationBoardViewModel, or a type it can be assigned to, is supported.
 */
package nl.obrorex.lornezo.ui.stationboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.obrorex.lornezo.data.source.repository.TimetableRepository
import nl.obrorex.lornezo.data.source.repository.TripRepository
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.blocking.update.domain.NeedsTimeTableUpdateUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequestProvider
import nl.obrorex.lornezo.ui.travelplanner.usecases.SaveJourneyUseCase
import nl.obrorex.lornezo.ui.travelplanner.usecases.SelectTripUseCase
import nl.obrorex.lornezo.ui.travelplanner.usecases.UpdateJourneyPriceUseCase
import nl.obrorex.lornezo.utils.LocalStringBroadcaster
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider

/**
 * The suppression covers the unchecked cast of the built view model to T in create.
 */
@Suppress("UNCHECKED_CAST")
class DeparturesResultViewModelFactory(
    private val timetableRepository: TimetableRepository,
    private val tripRepository: TripRepository,
    private val analyticsService: AnalyticsService,
    private val saveJourneyUseCase: SaveJourneyUseCase,
    private val selectTripUseCase: SelectTripUseCase,
    private val updateJourneyPriceUseCase: UpdateJourneyPriceUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val localStringBroadcaster: LocalStringBroadcaster,
    private val getPassesUseCase: GetPassesUseCase,
    private val needsTimeTableUpdateUseCase: NeedsTimeTableUpdateUseCase,
    private val searchRequestProvider: SearchRequestProvider,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom accepts StationBoardViewModel itself or any supertype of it asked for
        // as modelClass, for example ViewModel.
        if (modelClass.isAssignableFrom(StationBoardViewModel::class.java)) {
            return StationBoardViewModel(
                timetableRepository,
                tripRepository,
                analyticsService,
                saveJourneyUseCase,
                selectTripUseCase,
                updateJourneyPriceUseCase,
                dispatcherProvider,
                localStringBroadcaster,
                getPassesUseCase,
                needsTimeTableUpdateUseCase,
                searchRequestProvider,
            ) as T
        }

        // Any other requested class falls through to this exception, so no other view model can be
        // built here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
