/*
 * Builds SaveTripUseCase objects for Dagger. Each get() call creates an empty object and then sets
 * its trip repository, journey use case and scheduler fields through
 * SaveTripUseCase_MembersInjector. create wraps the three providers, and newInstance returns the
 * object before any field is set.
 */
package nl.obrorex.lornezo.ui.travelplanner.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.TripRepository;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveTripUseCase_Factory implements Factory<SaveTripUseCase> {
  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<SaveJourneyUseCase> saveJourneyUseCaseProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public SaveTripUseCase_Factory(Provider<TripRepository> tripRepositoryProvider,
      Provider<SaveJourneyUseCase> saveJourneyUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.saveJourneyUseCaseProvider = saveJourneyUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SaveTripUseCase get() {
    SaveTripUseCase instance = newInstance();
    SaveTripUseCase_MembersInjector.injectTripRepository(instance, tripRepositoryProvider.get());
    // The trip use case keeps whatever SaveJourneyUseCase this provider returns and uses it for
    // every journey save it starts.
    SaveTripUseCase_MembersInjector.injectSaveJourneyUseCase(instance, saveJourneyUseCaseProvider.get());
    SaveTripUseCase_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static SaveTripUseCase_Factory create(Provider<TripRepository> tripRepositoryProvider,
      Provider<SaveJourneyUseCase> saveJourneyUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SaveTripUseCase_Factory(tripRepositoryProvider, saveJourneyUseCaseProvider, schedulerProvider);
  }

  public static SaveTripUseCase newInstance() {
    return new SaveTripUseCase();
  }
}
