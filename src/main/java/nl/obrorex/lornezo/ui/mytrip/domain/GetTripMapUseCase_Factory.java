/*
 * Produces GetTripMapUseCase objects: get asks the stored TravelRepository provider for a
 * repository and forwards it to newInstance, which runs the constructor. The static create builds
 * the factory around a provider, and newInstance works on its own when a repository is already at
 * hand.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.TravelRepository;

public final class GetTripMapUseCase_Factory implements Factory<GetTripMapUseCase> {
  private final Provider<TravelRepository> travelRepositoryProvider;

  public GetTripMapUseCase_Factory(Provider<TravelRepository> travelRepositoryProvider) {
    this.travelRepositoryProvider = travelRepositoryProvider;
  }

  @Override
  public GetTripMapUseCase get() {
    // Each call constructs a fresh GetTripMapUseCase, because the factory keeps no instance.
    return newInstance(travelRepositoryProvider.get());
  }

  public static GetTripMapUseCase_Factory create(
      Provider<TravelRepository> travelRepositoryProvider) {
    return new GetTripMapUseCase_Factory(travelRepositoryProvider);
  }

  public static GetTripMapUseCase newInstance(TravelRepository travelRepository) {
    return new GetTripMapUseCase(travelRepository);
  }
}
