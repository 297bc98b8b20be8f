/*
 * Supplies GdprLogRepository instances for dependency injection from a GdprAwsDataSource provider.
 * get() resolves the provider and hands the result to newInstance, which calls the constructor,
 * and create() only stores the provider.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.aws.GdprAwsDataSource;

public final class GdprLogRepository_Factory implements Factory<GdprLogRepository> {
  private final Provider<GdprAwsDataSource> awsDataSourceProvider;

  public GdprLogRepository_Factory(Provider<GdprAwsDataSource> awsDataSourceProvider) {
    this.awsDataSourceProvider = awsDataSourceProvider;
  }

  @Override
  public GdprLogRepository get() {
    // The provider is queried on each call, and a new repository is constructed every time.
    return newInstance(awsDataSourceProvider.get());
  }

  public static GdprLogRepository_Factory create(
      Provider<GdprAwsDataSource> awsDataSourceProvider) {
    return new GdprLogRepository_Factory(awsDataSourceProvider);
  }

  public static GdprLogRepository newInstance(GdprAwsDataSource awsDataSource) {
    return new GdprLogRepository(awsDataSource);
  }
}
