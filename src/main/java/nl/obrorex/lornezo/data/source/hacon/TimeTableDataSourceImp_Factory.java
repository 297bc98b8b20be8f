/*
 * Assembles TimeTableDataSourceImp objects for the dependency injection graph from a
 * GeneralPreferencesManager, a RestTimeTableDataSource, a TimetableHaconDataSource and
 * NetworkUtils. create or the constructor stores one provider per collaborator. get draws a value
 * from all four and passes them to newInstance, which calls the TimeTableDataSourceImp constructor
 * with them in that same order. Nothing is cached here, so every get yields a new
 * TimeTableDataSourceImp.
 */
package nl.obrorex.lornezo.data.source.hacon;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.hacon.rest.RestTimeTableDataSource;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class TimeTableDataSourceImp_Factory implements Factory<TimeTableDataSourceImp> {
  private final Provider<GeneralPreferencesManager> generalPreferencesManagerProvider;

  private final Provider<RestTimeTableDataSource> restDataSourceProvider;

  /**
   * Supplies the TimetableHaconDataSource that reaches the constructor under the parameter name
   * offlineDataSource.
   */
  private final Provider<TimetableHaconDataSource> offlineDataSourceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public TimeTableDataSourceImp_Factory(
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
      Provider<RestTimeTableDataSource> restDataSourceProvider,
      Provider<TimetableHaconDataSource> offlineDataSourceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.generalPreferencesManagerProvider = generalPreferencesManagerProvider;
    this.restDataSourceProvider = restDataSourceProvider;
    this.offlineDataSourceProvider = offlineDataSourceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public TimeTableDataSourceImp get() {
    // All four providers are asked on every call, so building this object also builds both data
    // sources whenever their bindings are unscoped.
    return newInstance(generalPreferencesManagerProvider.get(), restDataSourceProvider.get(), offlineDataSourceProvider.get(), networkUtilsProvider.get());
  }

  public static TimeTableDataSourceImp_Factory create(
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
      Provider<RestTimeTableDataSource> restDataSourceProvider,
      Provider<TimetableHaconDataSource> offlineDataSourceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new TimeTableDataSourceImp_Factory(generalPreferencesManagerProvider, restDataSourceProvider, offlineDataSourceProvider, networkUtilsProvider);
  }

  public static TimeTableDataSourceImp newInstance(
      GeneralPreferencesManager generalPreferencesManager,
      RestTimeTableDataSource restDataSource, TimetableHaconDataSource offlineDataSource,
      NetworkUtils networkUtils) {
    return new TimeTableDataSourceImp(generalPreferencesManager, restDataSource, offlineDataSource, networkUtils);
  }
}
