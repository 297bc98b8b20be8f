/*
 * Dagger factory that builds TravelGuidesAwsDataSource from a DispatcherProvider and an AppSync
 * client. get() takes a value from both providers on each call and hands them to newInstance,
 * which calls the constructor in that same order: dispatcher first, then client.
 */
package nl.obrorex.lornezo.data.source.aws;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TravelGuidesAwsDataSource_Factory implements Factory<TravelGuidesAwsDataSource> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  public TravelGuidesAwsDataSource_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
  }

  // A new data source is built on every call; any reuse comes only from how the two providers are
  // scoped.
  @Override
  public TravelGuidesAwsDataSource get() {
    return newInstance(dispatcherProvider.get(), awsAppSyncClientProvider.get());
  }

  public static TravelGuidesAwsDataSource_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider) {
    return new TravelGuidesAwsDataSource_Factory(dispatcherProvider, awsAppSyncClientProvider);
  }

  public static TravelGuidesAwsDataSource newInstance(DispatcherProvider dispatcherProvider,
      AWSAppSyncClient awsAppSyncClient) {
    return new TravelGuidesAwsDataSource(dispatcherProvider, awsAppSyncClient);
  }
}
