package nl.obrorex.lornezo.di;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.source.TimetableDataSource;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.data.source.repository.TripRealtimeDataRepository;
import nl.obrorex.lornezo.data.source.sharing.SharingService;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.service.FileManagerService;
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase;
import nl.obrorex.lornezo.ui.mypass.details.GetTravelDaysUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.DeleteTripUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.policy.DeletePassPolicy;
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateInOutUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateTicketUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.AreAllTravelsUncheckedForDayUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.DeleteTravelUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetCheckedInLegsAfterCheckOut;
import nl.obrorex.lornezo.ui.mytrip.domain.GetDayTicketsUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetPassByTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetTravelUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetTripMapUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.HasConnectedPassUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.HasTravelsForDateUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.LoadTripStatsUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.WidgetUpdater;
import nl.obrorex.lornezo.ui.mytrip.main.TripViewModelFactory;
import nl.obrorex.lornezo.ui.mytrip.usecase.CanCheckInUseCase;
import nl.obrorex.lornezo.ui.mytrip.usecase.TripBenefitUsecase;
import nl.obrorex.lornezo.ui.travelplanner.usecases.UpdateJourneyPriceUseCase;
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.coroutines.DispatchersModule_ProvideDispatcherProviderFactory;
import nl.obrorex.lornezo.utils.date.DateProviderModule_ProvideScheduleProviderFactory;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.utils.preferences.PopupPreferencesManager;

import org.lornezo.logger.CrashlyticsService;

public final class DaggerAppComponent {
  /**
   * Static nested, so it keeps no implicit reference to the outer class. App-wide bindings are
   * reached only through appComponentImpl.
   */
  private static final class TripActivitySubcomponentImpl implements ActivityBindModule_TripActivity$TripActivitySubcomponent {

    /**
     * Parent component that supplies every shared binding used below. It is final, so one
     * subcomponent never switches parents.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Every call builds a new factory and calls get() on each provider again. Whether those calls
     * return shared instances depends on each binding's scope, not on this method. Four
     * dependencies come from this subcomponent's own methods rather than from the parent:
     * checkInLegsUseCase, checkOutLegsForNotActiveDateUseCase, inOutRequireForLegUseCase and
     * deactivateInOutUseCase. The schedule and dispatcher providers come from static module
     * methods. DeletePassPolicy is constructed inline, so each factory gets its own policy
     * instance. All 43 arguments are positional, so their order must match TripViewModelFactory's
     * constructor parameter list exactly.
     */
    private TripViewModelFactory tripViewModelFactory() {
      return new TripViewModelFactory(appComponentImpl.getDayTicketsUseCaseProvider.get(), appComponentImpl.getPassByTripUseCaseProvider.get(), appComponentImpl.getTripUseCase(), checkInLegsUseCase(), appComponentImpl.deleteTravelUseCaseProvider.get(), appComponentImpl.analyticsServiceProvider.get(), appComponentImpl.tripBenefitUsecaseProvider.get(), appComponentImpl.passRefRepositoryProvider.get(), appComponentImpl.fileManagerServiceProvider.get(), appComponentImpl.sharingServiceProvider.get(), appComponentImpl.providePassManagerProvider.get(), DateProviderModule_ProvideScheduleProviderFactory.provideScheduleProvider(), appComponentImpl.getTripMapUseCaseProvider.get(), appComponentImpl.canCheckInUseCaseProvider.get(), appComponentImpl.loadTripStatsUseCaseProvider.get(), appComponentImpl.activateTicketUseCaseProvider.get(), appComponentImpl.areAllTravelsUncheckedForDayUseCaseProvider.get(), appComponentImpl.hasTravelsForDateUseCaseProvider.get(), appComponentImpl.getTravelUseCaseProvider.get(), appComponentImpl.provideGeneralPreferencesManagerProvider.get(), appComponentImpl.providePopupPreferencesManagerProvider.get(), appComponentImpl.networkUtilsProvider.get(), appComponentImpl.getFaqUseCaseProvider.get(), checkOutLegsForNotActiveDateUseCase(), inOutRequireForLegUseCase(), appComponentImpl.activateInOutUseCaseProvider.get(), deactivateInOutUseCase(), appComponentImpl.getCheckedInLegsAfterCheckOutProvider.get(), appComponentImpl.getFullTripUseCaseProvider.get(), appComponentImpl.updateJourneyPriceUseCaseProvider.get(), appComponentImpl.provideCrashlyticsServiceProvider.get(), appComponentImpl.variantConfigsProvider.get(), appComponentImpl.userLoginPreferenceProvider.get(), appComponentImpl.getTravelDaysUseCaseProvider.get(), DispatchersModule_ProvideDispatcherProviderFactory.provideDispatcherProvider(), appComponentImpl.settingsPreferencesUsecase(), appComponentImpl.getPassesUseCaseProvider.get(), appComponentImpl.deleteTripUseCaseProvider.get(), appComponentImpl.widgetUpdaterProvider.get(), new DeletePassPolicy(), appComponentImpl.hasConnectedPassUseCaseProvider.get(), appComponentImpl.provideTimetableDataSourceProvider.get(), appComponentImpl.bindTripRealtimeDataRepositoryProvider.get());
    }

  }
}
