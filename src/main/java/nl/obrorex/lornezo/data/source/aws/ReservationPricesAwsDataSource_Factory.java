/*
 * Dagger factory that builds ReservationPricesAwsDataSource from an AppSync client, NetworkUtils
 * and a DispatcherProvider. The providers are stored by the constructor, and get() pulls one value
 * from each provider on every call and passes them to newInstance. The static create and
 * newInstance let callers build the factory or the data source directly without going through an
 * instance.
 */
package nl.obrorex.lornezo.data.source.aws;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationPricesAwsDataSource_Factory implements Factory<ReservationPricesAwsDataSource> {
  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ReservationPricesAwsDataSource_Factory(
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Nothing is cached here: every call asks each provider again and builds a new data source, so
  // any sharing depends on how those providers are scoped.
  @Override
  public ReservationPricesAwsDataSource get() {
    return newInstance(awsAppSyncClientProvider.get(), networkUtilsProvider.get(), dispatcherProvider.get());
  }

  public static ReservationPricesAwsDataSource_Factory create(
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new ReservationPricesAwsDataSource_Factory(awsAppSyncClientProvider, networkUtilsProvider, dispatcherProvider);
  }

  // The argument order here is client, network utilities, dispatcher, and it must match the data
  // source constructor.
  public static ReservationPricesAwsDataSource newInstance(AWSAppSyncClient awsAppSyncClient,
      NetworkUtils networkUtils, DispatcherProvider dispatcherProvider) {
    return new ReservationPricesAwsDataSource(awsAppSyncClient, networkUtils, dispatcherProvider);
  }
}
