/*
 * Supplies a MovePassDataSource by calling bindMovePassDataSource on a RepositoriesModule with
 * five dependencies: a CredentialProvider, a TripAwsDataSource, NetworkUtils, an AWSAppSyncClient
 * and a DispatcherProvider. get() resolves all five providers in that order and passes them to the
 * static bindMovePassDataSource, which invokes the module method and rejects a null result through
 * Dagger's non-null check. create() only stores the module and the providers, and nothing is
 * resolved until get() runs.
 */
package nl.obrorex.lornezo.data.source.repository;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.CredentialProvider;
import nl.obrorex.lornezo.data.source.MovePassDataSource;
import nl.obrorex.lornezo.data.source.aws.TripAwsDataSource;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

public final class RepositoriesModule_BindMovePassDataSourceFactory implements Factory<MovePassDataSource> {
  /**
   * The module instance whose binding method builds the data source; it is held for the life of
   * this factory.
   */
  private final RepositoriesModule module;

  private final Provider<CredentialProvider> credentialProvider;

  private final Provider<TripAwsDataSource> tripAwsDataSourceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RepositoriesModule_BindMovePassDataSourceFactory(RepositoriesModule module,
      Provider<CredentialProvider> credentialProvider,
      Provider<TripAwsDataSource> tripAwsDataSourceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.credentialProvider = credentialProvider;
    this.tripAwsDataSourceProvider = tripAwsDataSourceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MovePassDataSource get() {
    // Every provider is asked anew on each call, and the module method runs again, so two calls
    // can return different data sources unless the module or providers share instances.
    return bindMovePassDataSource(module, credentialProvider.get(), tripAwsDataSourceProvider.get(), networkUtilsProvider.get(), awsAppSyncClientProvider.get(), dispatcherProvider.get());
  }

  public static RepositoriesModule_BindMovePassDataSourceFactory create(RepositoriesModule module,
      Provider<CredentialProvider> credentialProvider,
      Provider<TripAwsDataSource> tripAwsDataSourceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RepositoriesModule_BindMovePassDataSourceFactory(module, credentialProvider, tripAwsDataSourceProvider, networkUtilsProvider, awsAppSyncClientProvider, dispatcherProvider);
  }

  public static MovePassDataSource bindMovePassDataSource(RepositoriesModule instance,
      CredentialProvider credentialProvider, TripAwsDataSource tripAwsDataSource,
      NetworkUtils networkUtils, AWSAppSyncClient awsAppSyncClient,
      DispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null data source.
    return Preconditions.checkNotNullFromProvides(instance.bindMovePassDataSource(credentialProvider, tripAwsDataSource, networkUtils, awsAppSyncClient, dispatcherProvider));
  }
}
