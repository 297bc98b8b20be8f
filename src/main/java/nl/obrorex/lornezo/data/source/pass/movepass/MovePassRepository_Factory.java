/*
 * Builds MovePassRepository objects for Dagger from a CredentialProvider, a TripAwsDataSource,
 * NetworkUtils, an AWS AppSync client and a DispatcherProvider. The constructor stores a Provider
 * for each. get() resolves all five in order and passes them to newInstance, which calls the
 * repository constructor. create mirrors the constructor as a static method.
 */
package nl.obrorex.lornezo.data.source.pass.movepass;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.CredentialProvider;
import nl.obrorex.lornezo.data.source.aws.TripAwsDataSource;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MovePassRepository_Factory implements Factory<MovePassRepository> {
  // Holds a Provider of CredentialProvider, not a CredentialProvider itself, and get() unwraps it
  // once per call. The dispatcherProvider field below follows the same pattern for
  // DispatcherProvider.
  private final Provider<CredentialProvider> credentialProvider;

  private final Provider<TripAwsDataSource> tripAwsDataSourceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public MovePassRepository_Factory(Provider<CredentialProvider> credentialProvider,
      Provider<TripAwsDataSource> tripAwsDataSourceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.credentialProvider = credentialProvider;
    this.tripAwsDataSourceProvider = tripAwsDataSourceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MovePassRepository get() {
    // The providers run left to right on every call, and a new MovePassRepository is returned each
    // time. An exception from any provider stops construction.
    return newInstance(credentialProvider.get(), tripAwsDataSourceProvider.get(), networkUtilsProvider.get(), awsAppSyncClientProvider.get(), dispatcherProvider.get());
  }

  public static MovePassRepository_Factory create(
      Provider<CredentialProvider> credentialProvider,
      Provider<TripAwsDataSource> tripAwsDataSourceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MovePassRepository_Factory(credentialProvider, tripAwsDataSourceProvider, networkUtilsProvider, awsAppSyncClientProvider, dispatcherProvider);
  }

  // The parameter order matches the MovePassRepository constructor and the order used in get().
  public static MovePassRepository newInstance(CredentialProvider credentialProvider,
      TripAwsDataSource tripAwsDataSource, NetworkUtils networkUtils,
      AWSAppSyncClient awsAppSyncClient, DispatcherProvider dispatcherProvider) {
    return new MovePassRepository(credentialProvider, tripAwsDataSource, networkUtils, awsAppSyncClient, dispatcherProvider);
  }
}
