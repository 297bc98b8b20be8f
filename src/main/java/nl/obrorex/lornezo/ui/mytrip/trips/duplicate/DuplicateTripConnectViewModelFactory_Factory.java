/*
 * Supplies DuplicateTripConnectViewModelFactory objects built from an Application, a
 * GetTripUseCase and a DuplicateTripUseCase. Each get() call pulls one value from every stored
 * provider and passes them to newInstance(), which calls the constructor in that same argument
 * order. No instance is kept here, so every get() yields a separate factory, while the three
 * dependencies inside may or may not be shared depending on their bindings. create() is the static
 * way to pair the three providers with this class.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.duplicate;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.mytrip.domain.GetTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.domain.DuplicateTripUseCase;

public final class DuplicateTripConnectViewModelFactory_Factory implements Factory<DuplicateTripConnectViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetTripUseCase> getTripUseCaseProvider;

  private final Provider<DuplicateTripUseCase> duplicateTripUseCaseProvider;

  public DuplicateTripConnectViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<GetTripUseCase> getTripUseCaseProvider,
      Provider<DuplicateTripUseCase> duplicateTripUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getTripUseCaseProvider = getTripUseCaseProvider;
    this.duplicateTripUseCaseProvider = duplicateTripUseCaseProvider;
  }

  @Override
  public DuplicateTripConnectViewModelFactory get() {
    // Providers are read in constructor order: application first, then trip lookup, then the
    // duplication use case.
    return newInstance(applicationProvider.get(), getTripUseCaseProvider.get(), duplicateTripUseCaseProvider.get());
  }

  public static DuplicateTripConnectViewModelFactory_Factory create(
      Provider<Application> applicationProvider, Provider<GetTripUseCase> getTripUseCaseProvider,
      Provider<DuplicateTripUseCase> duplicateTripUseCaseProvider) {
    return new DuplicateTripConnectViewModelFactory_Factory(applicationProvider, getTripUseCaseProvider, duplicateTripUseCaseProvider);
  }

  public static DuplicateTripConnectViewModelFactory newInstance(Application application,
      GetTripUseCase getTripUseCase, DuplicateTripUseCase duplicateTripUseCase) {
    return new DuplicateTripConnectViewModelFactory(application, getTripUseCase, duplicateTripUseCase);
  }
}
