/*
 * Dagger factory that holds eleven providers and combines their values into a new
 * DeparturesResultViewModelFactory on each get. The providers cover the timetable and trip
 * repositories, analytics, the journey save, select and price use cases, the dispatcher provider,
 * a string broadcaster, pass lookup, a timetable-update check and search requests. create and the
 * constructor only store the providers; no dependency is resolved until get runs.
 * StationBoardFragment_MembersInjector then receives the built factory.
 */
package nl.obrorex.lornezo.ui.stationboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.TimetableRepository;
import nl.obrorex.lornezo.data.source.repository.TripRepository;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.blocking.update.domain.NeedsTimeTableUpdateUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequestProvider;
import nl.obrorex.lornezo.ui.travelplanner.usecases.SaveJourneyUseCase;
import nl.obrorex.lornezo.ui.travelplanner.usecases.SelectTripUseCase;
import nl.obrorex.lornezo.ui.travelplanner.usecases.UpdateJourneyPriceUseCase;
import nl.obrorex.lornezo.utils.LocalStringBroadcaster;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;

public final class DeparturesResultViewModelFactory_Factory implements Factory<DeparturesResultViewModelFactory> {
  /**
   * Held unresolved until get, so a repository is looked up each time a view-model factory is
   * built rather than once when this object is made.
   */
  private final Provider<TimetableRepository> timetableRepositoryProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<SaveJourneyUseCase> saveJourneyUseCaseProvider;

  private final Provider<SelectTripUseCase> selectTripUseCaseProvider;

  private final Provider<UpdateJourneyPriceUseCase> updateJourneyPriceUseCaseProvider;

  /**
   * Wraps a DispatcherProvider, not a dispatcher. get hands the DispatcherProvider object itself
   * to the view-model factory, which picks dispatchers from it.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LocalStringBroadcaster> localStringBroadcasterProvider;

  private final Provider<GetPassesUseCase> getPassesUseCaseProvider;

  private final Provider<NeedsTimeTableUpdateUseCase> needsTimeTableUpdateUseCaseProvider;

  /**
   * Like dispatcherProvider, this Provider yields a SearchRequestProvider object, which is passed
   * on unchanged as the last constructor argument.
   */
  private final Provider<SearchRequestProvider> searchRequestProvider;

  /**
   * Stores the providers exactly as given, calling none of them, so a failing or cyclic binding
   * only surfaces when get is first called. The parameter order must match newInstance and the
   * view-model factory constructor slot by slot.
   */
  public DeparturesResultViewModelFactory_Factory(Provider<TimetableRepository> timetableRepositoryProvider, Provider<TripRepository> tripRepositoryProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<SaveJourneyUseCase> saveJourneyUseCaseProvider, Provider<SelectTripUseCase> selectTripUseCaseProvider, Provider<UpdateJourneyPriceUseCase> updateJourneyPriceUseCaseProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<LocalStringBroadcaster> localStringBroadcasterProvider, Provider<GetPassesUseCase> getPassesUseCaseProvider, Provider<NeedsTimeTableUpdateUseCase> needsTimeTableUpdateUseCaseProvider, Provider<SearchRequestProvider> searchRequestProvider) {
    this.timetableRepositoryProvider = timetableRepositoryProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.saveJourneyUseCaseProvider = saveJourneyUseCaseProvider;
    this.selectTripUseCaseProvider = selectTripUseCaseProvider;
    this.updateJourneyPriceUseCaseProvider = updateJourneyPriceUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.localStringBroadcasterProvider = localStringBroadcasterProvider;
    this.getPassesUseCaseProvider = getPassesUseCaseProvider;
    this.needsTimeTableUpdateUseCaseProvider = needsTimeTableUpdateUseCaseProvider;
    this.searchRequestProvider = searchRequestProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in field order from
   * timetable to search request. If any of them throws, the later ones are never called and no
   * factory is returned. Each call yields a new DeparturesResultViewModelFactory.
   */
  @Override
  public DeparturesResultViewModelFactory get() {
    return newInstance(timetableRepositoryProvider.get(), tripRepositoryProvider.get(), analyticsServiceProvider.get(), saveJourneyUseCaseProvider.get(), selectTripUseCaseProvider.get(), updateJourneyPriceUseCaseProvider.get(), dispatcherProvider.get(), localStringBroadcasterProvider.get(), getPassesUseCaseProvider.get(), needsTimeTableUpdateUseCaseProvider.get(), searchRequestProvider.get());
  }

  /**
   * Static entry point used to wire this factory; it does the same as the constructor and also
   * resolves nothing yet.
   */
  public static DeparturesResultViewModelFactory_Factory create(Provider<TimetableRepository> timetableRepositoryProvider, Provider<TripRepository> tripRepositoryProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<SaveJourneyUseCase> saveJourneyUseCaseProvider, Provider<SelectTripUseCase> selectTripUseCaseProvider, Provider<UpdateJourneyPriceUseCase> updateJourneyPriceUseCaseProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<LocalStringBroadcaster> localStringBroadcasterProvider, Provider<GetPassesUseCase> getPassesUseCaseProvider, Provider<NeedsTimeTableUpdateUseCase> needsTimeTableUpdateUseCaseProvider, Provider<SearchRequestProvider> searchRequestProvider) {
    return new DeparturesResultViewModelFactory_Factory(timetableRepositoryProvider, tripRepositoryProvider, analyticsServiceProvider, saveJourneyUseCaseProvider, selectTripUseCaseProvider, updateJourneyPriceUseCaseProvider, dispatcherProvider, localStringBroadcasterProvider, getPassesUseCaseProvider, needsTimeTableUpdateUseCaseProvider, searchRequestProvider);
  }

  /**
   * Lets a caller build the view-model factory from ready values, bypassing providers. Arguments
   * go to the constructor in the same positions, and each one's type, not its short name, ties it
   * to its slot.
   */
  public static DeparturesResultViewModelFactory newInstance(TimetableRepository timetableRepository, TripRepository tripRepository, AnalyticsService analyticsService, SaveJourneyUseCase sjuc, SelectTripUseCase stuc, UpdateJourneyPriceUseCase ujpuc, DispatcherProvider dispatcherProvider, LocalStringBroadcaster localStringBroadcaster, GetPassesUseCase gpuc, NeedsTimeTableUpdateUseCase nttuuc, SearchRequestProvider searchRequestProvider) {
    return new DeparturesResultViewModelFactory(timetableRepository, tripRepository, analyticsService, sjuc, stuc, ujpuc, dispatcherProvider, localStringBroadcaster, gpuc, nttuuc, searchRequestProvider);
  }
}
