/*
 * Supplies ConnectTripViewModel.ConnectTripViewModelFactory, the nested factory type that
 * ConnectTripActivity holds in its viewModelFactory field. It is built from five dependencies: the
 * get-pass, trips-with-connected-state, create-trip and connect-trip-to-pass use cases, plus the
 * analytics service. Each dependency comes through a javax.inject Provider held in a final field.
 * get pulls one value from each provider in field order and hands them to newInstance, which calls
 * the nested class constructor, so every get produces a separate view model factory.
 */
package nl.obrorex.lornezo.ui.mypass.connect;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.mypass.connect.domain.ConnectTripToPassUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.CreateTripUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetTripsWithConnectedStateUseCase;

public final class ConnectTripViewModel_ConnectTripViewModelFactory_Factory
    implements Factory<ConnectTripViewModel.ConnectTripViewModelFactory> {
  private final Provider<GetPassUseCase> getPassUseCaseProvider;

  private final Provider<GetTripsWithConnectedStateUseCase>
      getTripsWithConnectedStateUseCaseProvider;

  private final Provider<CreateTripUseCase> createTripUseCaseProvider;

  private final Provider<ConnectTripToPassUseCase> connectTripToPassUseCaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Only stores the providers; none of them is called until get.
   */
  public ConnectTripViewModel_ConnectTripViewModelFactory_Factory(
      Provider<GetPassUseCase> getPassUseCaseProvider,
      Provider<GetTripsWithConnectedStateUseCase> getTripsWithConnectedStateUseCaseProvider,
      Provider<CreateTripUseCase> createTripUseCaseProvider,
      Provider<ConnectTripToPassUseCase> connectTripToPassUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.getPassUseCaseProvider = getPassUseCaseProvider;
    this.getTripsWithConnectedStateUseCaseProvider = getTripsWithConnectedStateUseCaseProvider;
    this.createTripUseCaseProvider = createTripUseCaseProvider;
    this.connectTripToPassUseCaseProvider = connectTripToPassUseCaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Providers are queried left to right, getPassUseCaseProvider first and analyticsServiceProvider
   * last. An exception from any of them stops the build before the later ones run.
   */
  @Override
  public ConnectTripViewModel.ConnectTripViewModelFactory get() {
    return newInstance(
        getPassUseCaseProvider.get(),
        getTripsWithConnectedStateUseCaseProvider.get(),
        createTripUseCaseProvider.get(),
        connectTripToPassUseCaseProvider.get(),
        analyticsServiceProvider.get());
  }

  public static ConnectTripViewModel_ConnectTripViewModelFactory_Factory create(
      Provider<GetPassUseCase> getPassUseCaseProvider,
      Provider<GetTripsWithConnectedStateUseCase> getTripsWithConnectedStateUseCaseProvider,
      Provider<CreateTripUseCase> createTripUseCaseProvider,
      Provider<ConnectTripToPassUseCase> connectTripToPassUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new ConnectTripViewModel_ConnectTripViewModelFactory_Factory(
        getPassUseCaseProvider,
        getTripsWithConnectedStateUseCaseProvider,
        createTripUseCaseProvider,
        connectTripToPassUseCaseProvider,
        analyticsServiceProvider);
  }

  /**
   * Also usable without providers, for example when the caller already holds the four use cases
   * and the analytics service. The arguments reach the constructor in exactly this order.
   */
  public static ConnectTripViewModel.ConnectTripViewModelFactory newInstance(
      GetPassUseCase getPassUseCase,
      GetTripsWithConnectedStateUseCase getTripsWithConnectedStateUseCase,
      CreateTripUseCase createTripUseCase,
      ConnectTripToPassUseCase connectTripToPassUseCase,
      AnalyticsService analyticsService) {
    return new ConnectTripViewModel.ConnectTripViewModelFactory(
        getPassUseCase,
        getTripsWithConnectedStateUseCase,
        createTripUseCase,
        connectTripToPassUseCase,
        analyticsService);
  }
}
