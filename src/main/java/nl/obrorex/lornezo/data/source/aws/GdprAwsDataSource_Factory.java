/*
 * Builds GdprAwsDataSource objects for Dagger from an AWSAppSyncClient and a
 * BaseSchedulerProvider. The constructor or create() keeps both providers in final fields. Each
 * get() call resolves them in that order and passes them to newInstance, which invokes the data
 * source constructor, so each call returns a distinct data source.
 */
package nl.obrorex.lornezo.data.source.aws;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class GdprAwsDataSource_Factory implements Factory<GdprAwsDataSource> {
  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public GdprAwsDataSource_Factory(Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GdprAwsDataSource get() {
    // The client is resolved before the scheduler provider, and newInstance takes its arguments in
    // this same order.
    return newInstance(awsAppSyncClientProvider.get(), schedulerProvider.get());
  }

  public static GdprAwsDataSource_Factory create(
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new GdprAwsDataSource_Factory(awsAppSyncClientProvider, schedulerProvider);
  }

  /**
   * This lets callers that already hold both values build the data source without supplying
   * Provider wrappers.
   */
  public static GdprAwsDataSource newInstance(AWSAppSyncClient awsAppSyncClient,
      BaseSchedulerProvider schedulerProvider) {
    return new GdprAwsDataSource(awsAppSyncClient, schedulerProvider);
  }
}
