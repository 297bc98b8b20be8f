/*
 * Supplies TimetableRepository instances to Dagger by resolving a TimetableDataSource from its
 * provider on each get() and passing it to the repository constructor. The static create() and
 * newInstance() split the work, so a caller can either build the factory from a provider or
 * construct a repository directly from a data source.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.TimetableDataSource;

public final class TimetableRepository_Factory implements Factory<TimetableRepository> {
  private final Provider<TimetableDataSource> timetableDataSourceProvider;

  public TimetableRepository_Factory(Provider<TimetableDataSource> timetableDataSourceProvider) {
    this.timetableDataSourceProvider = timetableDataSourceProvider;
  }

  @Override
  public TimetableRepository get() {
    return newInstance(timetableDataSourceProvider.get());
  }

  public static TimetableRepository_Factory create(
      Provider<TimetableDataSource> timetableDataSourceProvider) {
    return new TimetableRepository_Factory(timetableDataSourceProvider);
  }

  public static TimetableRepository newInstance(TimetableDataSource timetableDataSource) {
    return new TimetableRepository(timetableDataSource);
  }
}
