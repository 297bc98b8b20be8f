/*
 * Builds DeleteTripUseCase from five providers: pass references, paper passes, traveller paper
 * passes, trips and a widget updater. The providers are captured at construction. get() resolves
 * all five, in that order, and hands them to newInstance. Each get() call therefore creates a new
 * DeleteTripUseCase with whatever instances the providers return at that moment.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.PaperPassRepository;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.data.source.repository.TravellerPaperPassRepository;
import nl.obrorex.lornezo.data.source.repository.TripRepository;
import nl.obrorex.lornezo.ui.mytrip.domain.WidgetUpdater;

public final class DeleteTripUseCase_Factory implements Factory<DeleteTripUseCase> {
  private final Provider<PassRefRepository> passRefRepositoryProvider;

  private final Provider<PaperPassRepository> paperPassRepositoryProvider;

  private final Provider<TravellerPaperPassRepository> travellerPaperPassRepositoryProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  /**
   * The widget updater comes from the mytrip domain package and is the only dependency here from
   * outside the repository package.
   */
  private final Provider<WidgetUpdater> widgetUpdaterProvider;

  public DeleteTripUseCase_Factory(Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<PaperPassRepository> paperPassRepositoryProvider,
      Provider<TravellerPaperPassRepository> travellerPaperPassRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider) {
    this.passRefRepositoryProvider = passRefRepositoryProvider;
    this.paperPassRepositoryProvider = paperPassRepositoryProvider;
    this.travellerPaperPassRepositoryProvider = travellerPaperPassRepositoryProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.widgetUpdaterProvider = widgetUpdaterProvider;
  }

  @Override
  public DeleteTripUseCase get() {
    // All five providers are queried on every call, left to right. A provider that throws prevents
    // construction and skips the providers after it.
    return newInstance(passRefRepositoryProvider.get(), paperPassRepositoryProvider.get(), travellerPaperPassRepositoryProvider.get(), tripRepositoryProvider.get(), widgetUpdaterProvider.get());
  }

  public static DeleteTripUseCase_Factory create(
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<PaperPassRepository> paperPassRepositoryProvider,
      Provider<TravellerPaperPassRepository> travellerPaperPassRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider) {
    return new DeleteTripUseCase_Factory(passRefRepositoryProvider, paperPassRepositoryProvider, travellerPaperPassRepositoryProvider, tripRepositoryProvider, widgetUpdaterProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies. get() relies on it, so both paths
   * construct the object identically.
   */
  public static DeleteTripUseCase newInstance(PassRefRepository passRefRepository,
      PaperPassRepository paperPassRepository,
      TravellerPaperPassRepository travellerPaperPassRepository, TripRepository tripRepository,
      WidgetUpdater widgetUpdater) {
    return new DeleteTripUseCase(passRefRepository, paperPassRepository, travellerPaperPassRepository, tripRepository, widgetUpdater);
  }
}
