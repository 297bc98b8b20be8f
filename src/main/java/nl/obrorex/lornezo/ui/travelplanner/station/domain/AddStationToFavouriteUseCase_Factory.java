/*
 * Supplies AddStationToFavouriteUseCase objects to Dagger. It keeps a provider of
 * StationRepository and passes what that provider returns to the use case constructor.
 */
package nl.obrorex.lornezo.ui.travelplanner.station.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.StationRepository;

public final class AddStationToFavouriteUseCase_Factory implements Factory<AddStationToFavouriteUseCase> {
  private final Provider<StationRepository> stationRepositoryProvider;

  public AddStationToFavouriteUseCase_Factory(
      Provider<StationRepository> stationRepositoryProvider) {
    this.stationRepositoryProvider = stationRepositoryProvider;
  }

  @Override
  public AddStationToFavouriteUseCase get() {
    // Asks the provider for a repository on each call and wraps it in a new use case, so every
    // get() returns a fresh object.
    return newInstance(stationRepositoryProvider.get());
  }

  public static AddStationToFavouriteUseCase_Factory create(
      Provider<StationRepository> stationRepositoryProvider) {
    return new AddStationToFavouriteUseCase_Factory(stationRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without going through the
   * provider.
   */
  public static AddStationToFavouriteUseCase newInstance(StationRepository stationRepository) {
    return new AddStationToFavouriteUseCase(stationRepository);
  }
}
