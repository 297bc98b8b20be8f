/*
 * Supplies FaqRepository instances for dependency injection. get() resolves the FaqDataSource
 * provider and passes the result to newInstance, which builds the repository, and create() only
 * wraps the provider.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.FaqDataSource;

public final class FaqRepository_Factory implements Factory<FaqRepository> {
  private final Provider<FaqDataSource> awsDataSourceProvider;

  public FaqRepository_Factory(Provider<FaqDataSource> awsDataSourceProvider) {
    this.awsDataSourceProvider = awsDataSourceProvider;
  }

  @Override
  public FaqRepository get() {
    // A fresh repository is constructed on every call.
    return newInstance(awsDataSourceProvider.get());
  }

  public static FaqRepository_Factory create(
      Provider<FaqDataSource> awsDataSourceProvider) {
    return new FaqRepository_Factory(awsDataSourceProvider);
  }

  public static FaqRepository newInstance(FaqDataSource awsDataSource) {
    return new FaqRepository(awsDataSource);
  }
}
