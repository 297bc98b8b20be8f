/*
 * Supplies GetTravelUseCase objects by reading the TravelRepository provider on each get and
 * passing that repository to the constructor through newInstance. The static create wraps a
 * provider into a factory, and newInstance serves callers that already have a repository.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.TravelRepository;

public final class GetTravelUseCase_Factory implements Factory<GetTravelUseCase> {
  private final Provider<TravelRepository> travelRepositoryProvider;

  public GetTravelUseCase_Factory(Provider<TravelRepository> travelRepositoryProvider) {
    this.travelRepositoryProvider = travelRepositoryProvider;
  }

  @Override
  public GetTravelUseCase get() {
    // The provider is only consulted here, so two calls give two distinct use case objects.
    return newInstance(travelRepositoryProvider.get());
  }

  public static GetTravelUseCase_Factory create(
      Provider<TravelRepository> travelRepositoryProvider) {
    return new GetTravelUseCase_Factory(travelRepositoryProvider);
  }

  public static GetTravelUseCase newInstance(TravelRepository travelRepository) {
    return new GetTravelUseCase(travelRepository);
  }
}
