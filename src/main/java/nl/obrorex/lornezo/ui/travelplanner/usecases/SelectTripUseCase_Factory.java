/*
 * Builds SelectTripUseCase objects for Dagger. Each get() call makes an empty object, then sets
 * its scheduler and trips use case fields through SelectTripUseCase_MembersInjector, using one
 * value from each provider. create wraps the two providers, and newInstance returns an object
 * whose fields are still unset.
 */
package nl.obrorex.lornezo.ui.travelplanner.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.mypass.shared.domain.GetAllTripsUseCase;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectTripUseCase_Factory implements Factory<SelectTripUseCase> {
  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<GetAllTripsUseCase> getAllTripsUseCaseProvider;

  public SelectTripUseCase_Factory(Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<GetAllTripsUseCase> getAllTripsUseCaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.getAllTripsUseCaseProvider = getAllTripsUseCaseProvider;
  }

  @Override
  public SelectTripUseCase get() {
    // Both fields must be set before execute runs, because execute uses the trips use case and the
    // scheduler provider at once.
    SelectTripUseCase instance = newInstance();
    SelectTripUseCase_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    SelectTripUseCase_MembersInjector.injectGetAllTripsUseCase(instance, getAllTripsUseCaseProvider.get());
    return instance;
  }

  public static SelectTripUseCase_Factory create(
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<GetAllTripsUseCase> getAllTripsUseCaseProvider) {
    return new SelectTripUseCase_Factory(schedulerProvider, getAllTripsUseCaseProvider);
  }

  public static SelectTripUseCase newInstance() {
    return new SelectTripUseCase();
  }
}
