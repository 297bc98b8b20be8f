/*
 * Supplies HasTravelsForDateUseCase objects built on a TravelRepository. On each get the stored
 * provider is read and its repository goes through newInstance into the constructor. The static
 * create wraps the provider, and newInstance works with a repository supplied directly.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.TravelRepository;

public final class HasTravelsForDateUseCase_Factory implements Factory<HasTravelsForDateUseCase> {
  private final Provider<TravelRepository> travelRepositoryProvider;

  public HasTravelsForDateUseCase_Factory(Provider<TravelRepository> travelRepositoryProvider) {
    this.travelRepositoryProvider = travelRepositoryProvider;
  }

  @Override
  public HasTravelsForDateUseCase get() {
    // Each call constructs a new use case, because the provider is consulted per call.
    return newInstance(travelRepositoryProvider.get());
  }

  public static HasTravelsForDateUseCase_Factory create(
      Provider<TravelRepository> travelRepositoryProvider) {
    return new HasTravelsForDateUseCase_Factory(travelRepositoryProvider);
  }

  public static HasTravelsForDateUseCase newInstance(TravelRepository travelRepository) {
    return new HasTravelsForDateUseCase(travelRepository);
  }
}
