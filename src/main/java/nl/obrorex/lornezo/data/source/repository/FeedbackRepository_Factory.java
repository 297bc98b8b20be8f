/*
 * Supplies FeedbackRepository instances for dependency injection from a FeedbackDataSource
 * provider. get() resolves the provider and hands the result to newInstance, which calls the
 * constructor, and create() only stores the provider.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.FeedbackDataSource;

public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  private final Provider<FeedbackDataSource> awsDataSourceProvider;

  public FeedbackRepository_Factory(Provider<FeedbackDataSource> awsDataSourceProvider) {
    this.awsDataSourceProvider = awsDataSourceProvider;
  }

  @Override
  public FeedbackRepository get() {
    // The provider is asked again on every call, and each call returns a new repository.
    return newInstance(awsDataSourceProvider.get());
  }

  public static FeedbackRepository_Factory create(
      Provider<FeedbackDataSource> awsDataSourceProvider) {
    return new FeedbackRepository_Factory(awsDataSourceProvider);
  }

  public static FeedbackRepository newInstance(FeedbackDataSource awsDataSource) {
    return new FeedbackRepository(awsDataSource);
  }
}
