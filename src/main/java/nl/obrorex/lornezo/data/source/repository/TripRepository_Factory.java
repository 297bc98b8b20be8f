/*
 * Supplies TripRepository instances to Dagger, each built around the TripAwsDataSource its
 * provider returns. get() resolves that dependency on each call and passes it to newInstance(),
 * which calls the constructor, so every call yields a new repository.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.aws.TripAwsDataSource;

public final class TripRepository_Factory implements Factory<TripRepository> {
  private final Provider<TripAwsDataSource> awsDataSourceProvider;

  public TripRepository_Factory(Provider<TripAwsDataSource> awsDataSourceProvider) {
    this.awsDataSourceProvider = awsDataSourceProvider;
  }

  @Override
  public TripRepository get() {
    return newInstance(awsDataSourceProvider.get());
  }

  public static TripRepository_Factory create(Provider<TripAwsDataSource> awsDataSourceProvider) {
    return new TripRepository_Factory(awsDataSourceProvider);
  }

  public static TripRepository newInstance(TripAwsDataSource awsDataSource) {
    return new TripRepository(awsDataSource);
  }
}
