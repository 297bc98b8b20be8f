/*
 * Supplies the planner result view model factory, which needs eleven dependencies: the timetable
 * and trip repositories, an analytics service, several journey and filter use cases, a string
 * broadcaster, a pass lookup, a timetable update check and a search request provider. The
 * constructor and create only hold the providers, and get resolves all of them at call time. It
 * then hands the objects to newInstance, which passes them unchanged and in a fixed order to the
 * PlannerResultViewModelFactory constructor. A new dependency has to be added to the fields, the
 * parameter lists of the constructor, create and newInstance, and get, keeping the same position
 * in each.
 */
package nl.obrorex.lornezo.ui.travelplanner;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.TimetableRepository;
import nl.obrorex.lornezo.data.source.repository.TripRepository;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.blocking.update.domain.NeedsTimeTableUpdateUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequestProvider;
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsUsecase;
import nl.obrorex.lornezo.ui.travelplanner.usecases.SaveJourneyUseCase;
import nl.obrorex.lornezo.ui.travelplanner.usecases.SelectTripUseCase;
import nl.obrorex.lornezo.ui.travelplanner.usecases.UpdateJourneyPriceUseCase;
import nl.obrorex.lornezo.utils.LocalStringBroadcaster;

public final class PlannerResultViewModelFactory_Factory implements Factory<PlannerResultViewModelFactory> {
  /**
   * The eleven provider fields are read only in get, so holding them costs no lookups until a view
   * model factory is requested.
   */
  private final Provider<TimetableRepository> timetableRepositoryProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<SaveJourneyUseCase> saveJourneyUseCaseProvider;

  private final Provider<SelectTripUseCase> selectTripUseCaseProvider;

  private final Provider<UpdateJourneyPriceUseCase> updateJourneyPriceUseCaseProvider;

  private final Provider<SearchFilterOptionsUsecase> searchFilterOptionsUsecaseProvider;

  private final Provider<LocalStringBroadcaster> localStringBroadcasterProvider;

  private final Provider<GetPassesUseCase> getPassesUseCaseProvider;

  private final Provider<NeedsTimeTableUpdateUseCase> needsTimeTableUpdateUseCaseProvider;

  /**
   * Named searchRequestUProvider here but passed on as the searchRequestProvider argument of
   * newInstance; it is the last of the eleven in every list.
   */
  private final Provider<SearchRequestProvider> searchRequestUProvider;

  /**
   * Stores the providers without calling any of them, so constructing this object resolves no
   * dependency.
   */
  public PlannerResultViewModelFactory_Factory(
      Provider<TimetableRepository> timetableRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SaveJourneyUseCase> saveJourneyUseCaseProvider,
      Provider<SelectTripUseCase> selectTripUseCaseProvider,
      Provider<UpdateJourneyPriceUseCase> updateJourneyPriceUseCaseProvider,
      Provider<SearchFilterOptionsUsecase> searchFilterOptionsUsecaseProvider,
      Provider<LocalStringBroadcaster> localStringBroadcasterProvider,
      Provider<GetPassesUseCase> getPassesUseCaseProvider,
      Provider<NeedsTimeTableUpdateUseCase> needsTimeTableUpdateUseCaseProvider,
      Provider<SearchRequestProvider> searchRequestUProvider) {
    this.timetableRepositoryProvider = timetableRepositoryProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.saveJourneyUseCaseProvider = saveJourneyUseCaseProvider;
    this.selectTripUseCaseProvider = selectTripUseCaseProvider;
    this.updateJourneyPriceUseCaseProvider = updateJourneyPriceUseCaseProvider;
    this.searchFilterOptionsUsecaseProvider = searchFilterOptionsUsecaseProvider;
    this.localStringBroadcasterProvider = localStringBroadcasterProvider;
    this.getPassesUseCaseProvider = getPassesUseCaseProvider;
    this.needsTimeTableUpdateUseCaseProvider = needsTimeTableUpdateUseCaseProvider;
    this.searchRequestUProvider = searchRequestUProvider;
  }

  @Override
  public PlannerResultViewModelFactory get() {
    // Each call builds a fresh PlannerResultViewModelFactory and asks every provider for its
    // object, from the timetable repository through to the search request provider, in field
    // order.
    return newInstance(timetableRepositoryProvider.get(), tripRepositoryProvider.get(), analyticsServiceProvider.get(), saveJourneyUseCaseProvider.get(), selectTripUseCaseProvider.get(), updateJourneyPriceUseCaseProvider.get(), searchFilterOptionsUsecaseProvider.get(), localStringBroadcasterProvider.get(), getPassesUseCaseProvider.get(), needsTimeTableUpdateUseCaseProvider.get(), searchRequestUProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eleven providers in the same order.
   */
  public static PlannerResultViewModelFactory_Factory create(
      Provider<TimetableRepository> timetableRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SaveJourneyUseCase> saveJourneyUseCaseProvider,
      Provider<SelectTripUseCase> selectTripUseCaseProvider,
      Provider<UpdateJourneyPriceUseCase> updateJourneyPriceUseCaseProvider,
      Provider<SearchFilterOptionsUsecase> searchFilterOptionsUsecaseProvider,
      Provider<LocalStringBroadcaster> localStringBroadcasterProvider,
      Provider<GetPassesUseCase> getPassesUseCaseProvider,
      Provider<NeedsTimeTableUpdateUseCase> needsTimeTableUpdateUseCaseProvider,
      Provider<SearchRequestProvider> searchRequestUProvider) {
    return new PlannerResultViewModelFactory_Factory(timetableRepositoryProvider, tripRepositoryProvider, analyticsServiceProvider, saveJourneyUseCaseProvider, selectTripUseCaseProvider, updateJourneyPriceUseCaseProvider, searchFilterOptionsUsecaseProvider, localStringBroadcasterProvider, getPassesUseCaseProvider, needsTimeTableUpdateUseCaseProvider, searchRequestUProvider);
  }

  /**
   * Builds the view model factory straight from resolved objects and skips the providers, for
   * callers that already hold the dependencies; the argument order must match the
   * PlannerResultViewModelFactory constructor.
   */
  public static PlannerResultViewModelFactory newInstance(
      TimetableRepository timetableRepository, TripRepository tripRepository,
      AnalyticsService analyticsService, SaveJourneyUseCase saveJourneyUseCase,
      SelectTripUseCase selectTripUseCase, UpdateJourneyPriceUseCase updateJourneyPriceUseCase,
      SearchFilterOptionsUsecase searchFilterOptionsUsecase,
      LocalStringBroadcaster localStringBroadcaster, GetPassesUseCase getPassesUseCase,
      NeedsTimeTableUpdateUseCase needsTimeTableUpdateUseCase,
      SearchRequestProvider searchRequestProvider) {
    // No argument is checked or transformed before it reaches the constructor.
    return new PlannerResultViewModelFactory(timetableRepository, tripRepository, analyticsService, saveJourneyUseCase, selectTripUseCase, updateJourneyPriceUseCase, searchFilterOptionsUsecase, localStringBroadcaster, getPassesUseCase, needsTimeTableUpdateUseCase, searchRequestProvider);
  }
}
