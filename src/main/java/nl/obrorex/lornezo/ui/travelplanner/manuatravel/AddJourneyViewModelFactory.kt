/*
 * Builds AddJourneyViewModel instances for ViewModelProvider, holding the use cases, providers and
 * preferences manager the view model needs and passing them on at creation time. The scheduler
 * provider is not a factory argument but comes from a shared instance when the factory is built.
 */
package nl.obrorex.lornezo.ui.travelplanner.manuatravel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.mytrip.domain.GetTripUseCase
import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider
import nl.obrorex.lornezo.ui.travelplanner.usecases.SaveJourneyUseCase
import nl.obrorex.lornezo.ui.travelplanner.usecases.SelectTripUseCase
import nl.obrorex.lornezo.utils.date.DateProvider
import nl.obrorex.lornezo.utils.language.LanguageProvider
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.SchedulerProvider

/**
 * ViewModel factory for creating AddJourneyViewModel.
 */
class AddJourneyViewModelFactory(
    private val getTripUseCase: GetTripUseCase,
    private val saveJourneyUseCase: SaveJourneyUseCase,
    private val selectTripUseCase: SelectTripUseCase,
    private val analyticsService: AnalyticsService,
    private val countryProvider: CountryProvider,
    private val dateProvider: DateProvider,
    private val languageProvider: LanguageProvider,
    private val generalPreferencesManager: GeneralPreferencesManager
) : ViewModelProvider.Factory {

    /**
     * Fetched once per factory, so every view model this factory creates shares the same scheduler
     * provider.
     */
    private val schedulerProvider: SchedulerProvider = SchedulerProvider.getInstance()

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for AddJourneyViewModel or any supertype of it; the cast is unchecked, hence the
        // suppression. Arguments are positional, and here dateProvider comes before
        // countryProvider, the reverse of this factory's own parameter order.
        if (modelClass.isAssignableFrom(AddJourneyViewModel::class.java)) {
            return AddJourneyViewModel(
                getTripUseCase,
                saveJourneyUseCase,
                selectTripUseCase,
                analyticsService,
                dateProvider,
                countryProvider,
                languageProvider,
                generalPreferencesManager,
                schedulerProvider
            ) as T
        }
        // Any other requested class ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
