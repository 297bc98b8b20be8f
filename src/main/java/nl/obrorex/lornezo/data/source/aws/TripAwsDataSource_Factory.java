/*
 * Dagger factory that creates a TripAwsDataSource from providers of the AppSync client and the
 * scheduler provider.
 */
package nl.obrorex.lornezo.data.source.aws;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class TripAwsDataSource_Factory implements Factory<TripAwsDataSource> {
  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public TripAwsDataSource_Factory(Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TripAwsDataSource get() {
    // Resolves both providers on each call and builds a new instance through newInstance.
    return newInstance(awsAppSyncClientProvider.get(), schedulerProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved until get is called.
   */
  public static TripAwsDataSource_Factory create(
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new TripAwsDataSource_Factory(awsAppSyncClientProvider, schedulerProvider);
  }

  /**
   * Builds an instance directly from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static TripAwsDataSource newInstance(AWSAppSyncClient awsAppSyncClient,
      BaseSchedulerProvider schedulerProvider) {
    return new TripAwsDataSource(awsAppSyncClient, schedulerProvider);
  }
}
