/*
 * Supplies PaperPassRepository instances for dependency injection from a PaperPassDataSource
 * provider. get() resolves the provider and hands the result to newInstance, which calls the
 * constructor, and create() only stores the provider without resolving it.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.PaperPassDataSource;

public final class PaperPassRepository_Factory implements Factory<PaperPassRepository> {
  private final Provider<PaperPassDataSource> awsDataSourceProvider;

  public PaperPassRepository_Factory(Provider<PaperPassDataSource> awsDataSourceProvider) {
    this.awsDataSourceProvider = awsDataSourceProvider;
  }

  @Override
  public PaperPassRepository get() {
    // The provider is queried on each call, and a new repository is constructed every time.
    return newInstance(awsDataSourceProvider.get());
  }

  public static PaperPassRepository_Factory create(
      Provider<PaperPassDataSource> awsDataSourceProvider) {
    return new PaperPassRepository_Factory(awsDataSourceProvider);
  }

  public static PaperPassRepository newInstance(PaperPassDataSource awsDataSource) {
    return new PaperPassRepository(awsDataSource);
  }
}
