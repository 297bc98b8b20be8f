/*
 * Builds TripViewModel instances for Android's ViewModelProvider by passing a fixed set of use
 * cases, repositories, services and preference managers into its constructor. These dependencies
 * arrive through the factory's constructor and are held as private fields, and a scheduler
 * provider is fetched once when the factory is built. When the provider asks for a ViewModel,
 * create checks the requested class against TripViewModel and passes every stored dependency
 * positionally. It rejects any other class with an exception. The factory keeps no other state, so
 * the same dependency objects go to every TripViewModel it creates.
 */
package nl.obrorex.lornezo.ui.mytrip.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.TimetableDataSource
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.data.source.repository.TripRealtimeDataRepository
import nl.obrorex.lornezo.data.source.sharing.SharingService
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.service.FileManagerService
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.mypass.details.GetTravelDaysUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.DeleteTripUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.policy.DeletePassPolicy
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateInOutUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateTicketUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.AreAllTravelsUncheckedForDayUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.CheckInLegsUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.CheckOutLegsForNotActiveDateUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.DeleteTravelUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetCheckedInLegsAfterCheckOut
import nl.obrorex.lornezo.ui.mytrip.domain.GetDayTicketsUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetPassByTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetTravelUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetTripMapUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.HasConnectedPassUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.HasTravelsForDateUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.LoadTripStatsUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.WidgetUpdater
import nl.obrorex.lornezo.ui.mytrip.usecase.CanCheckInUseCase
import nl.obrorex.lornezo.ui.mytrip.usecase.InOutRequireForLegUseCase
import nl.obrorex.lornezo.ui.mytrip.usecase.TripBenefitUsecase
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase
import nl.obrorex.lornezo.ui.travelplanner.usecases.UpdateJourneyPriceUseCase
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.date.DateProvider
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.preferences.PopupPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.SchedulerProvider

import org.lornezo.logger.CrashlyticsService

/**
 * Every constructor parameter is stored only to be forwarded unchanged to TripViewModel, and the
 * factory itself uses none of them. Adding a dependency to TripViewModel therefore means adding a
 * parameter here, adding a matching argument in create, and supplying it wherever this factory is
 * constructed.
 */
class TripViewModelFactory(private val getDayTicketsUseCase: GetDayTicketsUseCase,
                           private val getPassByTripUseCase: GetPassByTripUseCase,
                           private val getTripUseCase: GetTripUseCase,
                           private val checkInLegsUseCase: CheckInLegsUseCase,
                           private val deleteTravelUseCase: DeleteTravelUseCase,
                           private val analyticsService: AnalyticsService,
                           private val tripBenefitUsecase: TripBenefitUsecase,
                           private val passRefRepository: PassRefRepository,
                           private val fileManagerService: FileManagerService,
                           private val sharingService: SharingService,
                           private val passManager: PassManager,
                           private val dateProvider: DateProvider,
                           private val getTripMapUseCase: GetTripMapUseCase,
                           private val canCheckInUseCase: CanCheckInUseCase,
                           private val loadTripStatsUseCase: LoadTripStatsUseCase,
                           private val activateTicketUseCase: ActivateTicketUseCase,
                           private val areAllTravelsUncheckedForDayUseCase: AreAllTravelsUncheckedForDayUseCase,
                           private val hasTravelsForDateUseCase: HasTravelsForDateUseCase,
                           private val getTravelUseCase: GetTravelUseCase,
                           private val preferencesManager: GeneralPreferencesManager,
                           private val popupPreferencesManager: PopupPreferencesManager,
                           private val networkUtils: NetworkUtils,
                           private val getFaqUseCase: GetFaqUseCase,
                           private val checkOutLegsForNotActiveDateUseCase: CheckOutLegsForNotActiveDateUseCase,
                           private val inOutRequireForLegUseCase: InOutRequireForLegUseCase,
                           private val activateInOutUseCase: ActivateInOutUseCase,
                           private val deactivateInOutUseCase: DeactivateInOutUseCase,
                           private val getCheckedInLegsAfterCheckOut: GetCheckedInLegsAfterCheckOut,
                           private val getFullTripUseCase: GetFullTripUseCase,
                           private val updateJourneyPriceUseCase: UpdateJourneyPriceUseCase,
                           private val crashlyticsService: CrashlyticsService,
                           private val variantConfigs: VariantConfigs,
                           private val userLoginPreference: UserLoginPreference,
                           private val getTravelDaysUseCase: GetTravelDaysUseCase,
                           private val dispatcherProvider: DispatcherProvider,
                           private val settingsPreferencesUsecase: SettingsPreferencesUsecase,
                           private val getPassesUseCase: GetPassesUseCase,
                           private val deleteTripUseCase: DeleteTripUseCase,
                           private val widgetUpdater: WidgetUpdater,
                           private val deletePassPolicy: DeletePassPolicy,
                           private val hasConnectedPassUseCase: HasConnectedPassUseCase,
                           private val tableDataSource: TimetableDataSource,
                           private val tripRealtimeDataRepository: TripRealtimeDataRepository
                           ) : ViewModelProvider.Factory
{

    // This field is not a constructor parameter. It is resolved once per factory instance at
    // construction, so all TripViewModels from this factory receive this one reference instead of
    // calling getInstance on each create.
    private val schedulerProvider = SchedulerProvider.getInstance()

    // The cast to T cannot be checked at runtime because generic types are erased. The warning is
    // suppressed because the isAssignableFrom test below is what ensures that a TripViewModel fits
    // the requested class.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T
    {
        // isAssignableFrom is true when modelClass is TripViewModel or one of its supertypes. For
        // example, asking for TripViewModel, or for ViewModel itself, passes and returns a new
        // TripViewModel. Asking for a subclass of TripViewModel fails the test and falls through
        // to the exception.
        if (modelClass.isAssignableFrom(TripViewModel::class.java))
        {
            // Arguments are positional and must follow TripViewModel's constructor order, which
            // differs from this factory's own parameter order: schedulerProvider sits between
            // getFullTripUseCase and updateJourneyPriceUseCase. Copying the factory's parameter
            // order here would not compile wherever neighbouring types differ. A fresh instance is
            // built on every call, and reuse across configuration changes comes from the
            // ViewModelStore, not from this factory.
            return TripViewModel(getDayTicketsUseCase, getPassByTripUseCase, getTripUseCase, checkInLegsUseCase, deleteTravelUseCase,
                analyticsService, tripBenefitUsecase, passRefRepository, fileManagerService, sharingService, passManager, dateProvider,
                getTripMapUseCase, canCheckInUseCase, loadTripStatsUseCase, activateTicketUseCase, areAllTravelsUncheckedForDayUseCase,
                hasTravelsForDateUseCase, getTravelUseCase, preferencesManager, popupPreferencesManager, networkUtils, getFaqUseCase,
                checkOutLegsForNotActiveDateUseCase, inOutRequireForLegUseCase, activateInOutUseCase, deactivateInOutUseCase,
                getCheckedInLegsAfterCheckOut, getFullTripUseCase, schedulerProvider, updateJourneyPriceUseCase, crashlyticsService,
                variantConfigs, userLoginPreference, getTravelDaysUseCase, dispatcherProvider, settingsPreferencesUsecase, getPassesUseCase,
                deleteTripUseCase, widgetUpdater, deletePassPolicy, hasConnectedPassUseCase, tableDataSource, tripRealtimeDataRepository) as T
        }
        // Any class that fails the test ends here, such as a different ViewModel requested through
        // this factory. The exception is not caught in create, so it propagates to whoever asked
        // the ViewModelProvider for the instance.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
