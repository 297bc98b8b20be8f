/*
 * Supplies PassRefRepository instances for dependency injection. get() resolves the
 * PassRefDataSource provider and passes the data source to newInstance, which calls the repository
 * constructor, and create() only wraps the provider.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.PassRefDataSource;

public final class PassRefRepository_Factory implements Factory<PassRefRepository> {
  private final Provider<PassRefDataSource> awsDataSourceProvider;

  public PassRefRepository_Factory(Provider<PassRefDataSource> awsDataSourceProvider) {
    this.awsDataSourceProvider = awsDataSourceProvider;
  }

  @Override
  public PassRefRepository get() {
    // Each call asks the provider again and returns a newly built repository.
    return newInstance(awsDataSourceProvider.get());
  }

  public static PassRefRepository_Factory create(
      Provider<PassRefDataSource> awsDataSourceProvider) {
    return new PassRefRepository_Factory(awsDataSourceProvider);
  }

  public static PassRefRepository newInstance(PassRefDataSource awsDataSource) {
    return new PassRefRepository(awsDataSource);
  }
}
