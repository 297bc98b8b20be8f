/*
 * Creates GetTripUseCase objects on demand. Each get reads the TripRepository provider and passes
 * that repository to newInstance, which calls the constructor. The static create wraps the
 * provider, and newInstance lets a caller supply the repository itself.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.TripRepository;

public final class GetTripUseCase_Factory implements Factory<GetTripUseCase> {
  private final Provider<TripRepository> tripRepositoryProvider;

  public GetTripUseCase_Factory(Provider<TripRepository> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public GetTripUseCase get() {
    // The factory caches nothing, so every call returns a new use case object.
    return newInstance(tripRepositoryProvider.get());
  }

  public static GetTripUseCase_Factory create(Provider<TripRepository> tripRepositoryProvider) {
    return new GetTripUseCase_Factory(tripRepositoryProvider);
  }

  public static GetTripUseCase newInstance(TripRepository tripRepository) {
    return new GetTripUseCase(tripRepository);
  }
}
