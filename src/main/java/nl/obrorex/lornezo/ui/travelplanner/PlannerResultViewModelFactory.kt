/*
 * Builds PlannerResultViewModel instances for the lifecycle ViewModelProvider, passing each one
 * the eleven collaborators this factory was constructed with. The provider calls create with the
 * requested class. Only a class assignable from PlannerResultViewModel is served, and any other
 * request throws IllegalArgumentException. Every view model this factory creates gets the same
 * repository, use case and provider objects, because they are passed through as given and not
 * built per call.
 */
package nl.obrorex.lornezo.ui.travelplanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.obrorex.lornezo.data.source.repository.TimetableRepository
import nl.obrorex.lornezo.data.source.repository.TripRepository
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.blocking.update.domain.NeedsTimeTableUpdateUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequestProvider
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsUsecase
import nl.obrorex.lornezo.ui.travelplanner.usecases.SaveJourneyUseCase
import nl.obrorex.lornezo.ui.travelplanner.usecases.SelectTripUseCase
import nl.obrorex.lornezo.ui.travelplanner.usecases.UpdateJourneyPriceUseCase
import nl.obrorex.lornezo.utils.LocalStringBroadcaster

class PlannerResultViewModelFactory(
    private val timetableRepository: TimetableRepository,
    private val tripRepository: TripRepository,
    private val analyticsService: AnalyticsService,
    private val saveJourneyUseCase: SaveJourneyUseCase,
    private val selectTripUseCase: SelectTripUseCase,
    private val updateJourneyPriceUseCase: UpdateJourneyPriceUseCase,
    private val searchFilterOptionsUsecase: SearchFilterOptionsUsecase,
    private val localStringBroadcaster: LocalStringBroadcaster,
    private val getPassesUseCase: GetPassesUseCase,
    private val needsTimeTableUpdateUseCase: NeedsTimeTableUpdateUseCase,
    private val searchRequestUProvider: SearchRequestProvider,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any ViewModel supertype of PlannerResultViewModel, so
        // asking for ViewModel::class still yields a PlannerResultViewModel.
        if (modelClass.isAssignableFrom(PlannerResultViewModel::class.java)) {
            // The cast is unchecked because of type erasure, but the check above ensures the new
            // instance is a T.
            @Suppress("UNCHECKED_CAST")
            return PlannerResultViewModel(
                timetableRepository,
                tripRepository,
                analyticsService,
                saveJourneyUseCase,
                selectTripUseCase,
                updateJourneyPriceUseCase,
                searchFilterOptionsUsecase,
                localStringBroadcaster,
                getPassesUseCase,
                needsTimeTableUpdateUseCase,
                searchRequestUProvider,
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
