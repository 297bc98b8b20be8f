/*
 * Supplies ForceUpdateRepository instances for dependency injection. get() resolves the
 * ForceUpdateDataSource provider and passes the result to newInstance, which calls the repository
 * constructor, and create() only wraps the provider without resolving it.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.ForceUpdateDataSource;

public final class ForceUpdateRepository_Factory implements Factory<ForceUpdateRepository> {
  private final Provider<ForceUpdateDataSource> awsDataSourceProvider;

  public ForceUpdateRepository_Factory(Provider<ForceUpdateDataSource> awsDataSourceProvider) {
    this.awsDataSourceProvider = awsDataSourceProvider;
  }

  @Override
  public ForceUpdateRepository get() {
    // Every call resolves the provider anew and builds a separate repository.
    return newInstance(awsDataSourceProvider.get());
  }

  public static ForceUpdateRepository_Factory create(
      Provider<ForceUpdateDataSource> awsDataSourceProvider) {
    return new ForceUpdateRepository_Factory(awsDataSourceProvider);
  }

  public static ForceUpdateRepository newInstance(ForceUpdateDataSource awsDataSource) {
    return new ForceUpdateRepository(awsDataSource);
  }
}
