/*
 * Supplies LocationRepository instances for dependency injection, backed by the concrete
 * SharedPreferencesLocationDataSource rather than an interface. get() resolves that provider and
 * passes the result to newInstance, which calls the constructor, and create() only stores the
 * provider.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.storage.SharedPreferencesLocationDataSource;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<SharedPreferencesLocationDataSource> locationDataSourceProvider;

  public LocationRepository_Factory(
      Provider<SharedPreferencesLocationDataSource> locationDataSourceProvider) {
    this.locationDataSourceProvider = locationDataSourceProvider;
  }

  @Override
  public LocationRepository get() {
    // The provider is asked again on every call, and each call yields a separate repository, so
    // whether repositories share one data source depends on the provider's scope.
    return newInstance(locationDataSourceProvider.get());
  }

  public static LocationRepository_Factory create(
      Provider<SharedPreferencesLocationDataSource> locationDataSourceProvider) {
    return new LocationRepository_Factory(locationDataSourceProvider);
  }

  public static LocationRepository newInstance(
      SharedPreferencesLocationDataSource locationDataSource) {
    return new LocationRepository(locationDataSource);
  }
}
