/*
 * Builds JourneyMissingTravelDayUseCase instances from a GetFullTripUseCase and a
 * GetPassByTripUseCase. Providers for both are stored at construction and resolved only inside
 * get(), which forwards the two values to newInstance. newInstance can also be called directly
 * with ready-made use cases.
 */
package nl.obrorex.lornezo.service.scheduler.journeymissing;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetPassByTripUseCase;

public final class JourneyMissingTravelDayUseCase_Factory implements Factory<JourneyMissingTravelDayUseCase> {
  private final Provider<GetFullTripUseCase> getFullTripUseCaseProvider;

  private final Provider<GetPassByTripUseCase> getPassByTripUseCaseProvider;

  public JourneyMissingTravelDayUseCase_Factory(
      Provider<GetFullTripUseCase> getFullTripUseCaseProvider,
      Provider<GetPassByTripUseCase> getPassByTripUseCaseProvider) {
    this.getFullTripUseCaseProvider = getFullTripUseCaseProvider;
    this.getPassByTripUseCaseProvider = getPassByTripUseCaseProvider;
  }

  @Override
  public JourneyMissingTravelDayUseCase get() {
    // The full-trip provider is queried before the pass-by-trip provider, and every call returns a
    // distinct use case object.
    return newInstance(getFullTripUseCaseProvider.get(), getPassByTripUseCaseProvider.get());
  }

  public static JourneyMissingTravelDayUseCase_Factory create(
      Provider<GetFullTripUseCase> getFullTripUseCaseProvider,
      Provider<GetPassByTripUseCase> getPassByTripUseCaseProvider) {
    return new JourneyMissingTravelDayUseCase_Factory(getFullTripUseCaseProvider, getPassByTripUseCaseProvider);
  }

  public static JourneyMissingTravelDayUseCase newInstance(GetFullTripUseCase getFullTripUseCase,
      GetPassByTripUseCase getPassByTripUseCase) {
    // No checks are made on the arguments, so whatever the providers returned, including null,
    // goes straight into the constructor.
    return new JourneyMissingTravelDayUseCase(getFullTripUseCase, getPassByTripUseCase);
  }
}
