/*
 * Supplies PagesRepository instances for dependency injection. get() resolves the PagesDataSource
 * provider and passes the result to newInstance, which calls the repository constructor, and
 * create() only wraps the provider.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.PagesDataSource;

public final class PagesRepository_Factory implements Factory<PagesRepository> {
  private final Provider<PagesDataSource> awsDataSourceProvider;

  public PagesRepository_Factory(Provider<PagesDataSource> awsDataSourceProvider) {
    this.awsDataSourceProvider = awsDataSourceProvider;
  }

  @Override
  public PagesRepository get() {
    // Every call resolves the provider anew and builds a separate repository.
    return newInstance(awsDataSourceProvider.get());
  }

  public static PagesRepository_Factory create(Provider<PagesDataSource> awsDataSourceProvider) {
    return new PagesRepository_Factory(awsDataSourceProvider);
  }

  public static PagesRepository newInstance(PagesDataSource awsDataSource) {
    return new PagesRepository(awsDataSource);
  }
}
