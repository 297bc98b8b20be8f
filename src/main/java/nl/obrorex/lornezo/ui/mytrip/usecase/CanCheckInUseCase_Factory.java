/*
 * Dagger factory for CanCheckInUseCase that stores four providers. get pulls one value from each
 * provider and passes them to newInstance, which calls the constructor. create does the same
 * wiring as the constructor, and newInstance serves callers that already hold the values.
 */
package nl.obrorex.lornezo.ui.mytrip.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.TravelRepository;
import nl.obrorex.lornezo.ui.mytrip.domain.GetPassByTripUseCase;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class CanCheckInUseCase_Factory implements Factory<CanCheckInUseCase> {
  private final Provider<GetPassByTripUseCase> getPassByTripUseCaseProvider;

  private final Provider<TravelRepository> travelRepositoryProvider;

  /**
   * LegValidationUseCase has its own factory in this package. Its instance is obtained through
   * this provider each time get runs, not kept here.
   */
  private final Provider<LegValidationUseCase> legValidationUseCaseProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public CanCheckInUseCase_Factory(Provider<GetPassByTripUseCase> getPassByTripUseCaseProvider,
      Provider<TravelRepository> travelRepositoryProvider,
      Provider<LegValidationUseCase> legValidationUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.getPassByTripUseCaseProvider = getPassByTripUseCaseProvider;
    this.travelRepositoryProvider = travelRepositoryProvider;
    this.legValidationUseCaseProvider = legValidationUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CanCheckInUseCase get() {
    // Resolves the providers in the order the CanCheckInUseCase constructor takes them. Because
    // newInstance always uses new, every call yields a separate CanCheckInUseCase.
    return newInstance(getPassByTripUseCaseProvider.get(), travelRepositoryProvider.get(), legValidationUseCaseProvider.get(), schedulerProvider.get());
  }

  public static CanCheckInUseCase_Factory create(
      Provider<GetPassByTripUseCase> getPassByTripUseCaseProvider,
      Provider<TravelRepository> travelRepositoryProvider,
      Provider<LegValidationUseCase> legValidationUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new CanCheckInUseCase_Factory(getPassByTripUseCaseProvider, travelRepositoryProvider, legValidationUseCaseProvider, schedulerProvider);
  }

  public static CanCheckInUseCase newInstance(GetPassByTripUseCase getPassByTripUseCase,
      TravelRepository travelRepository, LegValidationUseCase legValidationUseCase,
      BaseSchedulerProvider schedulerProvider) {
    return new CanCheckInUseCase(getPassByTripUseCase, travelRepository, legValidationUseCase, schedulerProvider);
  }
}
