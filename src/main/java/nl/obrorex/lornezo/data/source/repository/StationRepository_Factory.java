/*
 * Supplies StationRepository instances to Dagger, each built around the StationDataSource its
 * provider returns at that moment. create() wraps the provider in a factory, and newInstance()
 * lets callers build a repository from a data source they already hold, without going through a
 * provider.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.StationDataSource;

public final class StationRepository_Factory implements Factory<StationRepository> {
  private final Provider<StationDataSource> stationLocalDataSourceProvider;

  public StationRepository_Factory(Provider<StationDataSource> stationLocalDataSourceProvider) {
    this.stationLocalDataSourceProvider = stationLocalDataSourceProvider;
  }

  @Override
  public StationRepository get() {
    return newInstance(stationLocalDataSourceProvider.get());
  }

  public static StationRepository_Factory create(
      Provider<StationDataSource> stationLocalDataSourceProvider) {
    return new StationRepository_Factory(stationLocalDataSourceProvider);
  }

  public static StationRepository newInstance(StationDataSource stationLocalDataSource) {
    return new StationRepository(stationLocalDataSource);
  }
}
