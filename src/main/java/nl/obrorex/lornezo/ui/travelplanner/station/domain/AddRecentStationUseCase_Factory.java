/*
 * Supplies AddRecentStationUseCase objects to Dagger. It keeps a provider of StationRepository and
 * passes what that provider returns to the use case constructor.
 */
package nl.obrorex.lornezo.ui.travelplanner.station.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.StationRepository;

public final class AddRecentStationUseCase_Factory implements Factory<AddRecentStationUseCase> {
  private final Provider<StationRepository> stationRepositoryProvider;

  public AddRecentStationUseCase_Factory(Provider<StationRepository> stationRepositoryProvider) {
    this.stationRepositoryProvider = stationRepositoryProvider;
  }

  @Override
  public AddRecentStationUseCase get() {
    // Asks the provider for a repository on each call and wraps it in a new use case, so every
    // get() returns a fresh object.
    return newInstance(stationRepositoryProvider.get());
  }

  public static AddRecentStationUseCase_Factory create(Provider<StationRepository> stationRepositoryProvider) {
    return new AddRecentStationUseCase_Factory(stationRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without going through the
   * provider.
   */
  public static AddRecentStationUseCase newInstance(StationRepository stationRepository) {
    return new AddRecentStationUseCase(stationRepository);
  }
}
