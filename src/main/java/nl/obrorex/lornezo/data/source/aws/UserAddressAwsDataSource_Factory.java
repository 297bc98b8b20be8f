/*
 * Dagger factory that builds UserAddressAwsDataSource from three providers: a DispatcherProvider,
 * a CognitoAuthenticator and the AppSync client.
 */
package nl.obrorex.lornezo.data.source.aws;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;

public final class UserAddressAwsDataSource_Factory implements Factory<UserAddressAwsDataSource> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CognitoAuthenticator> cognitoAuthenticatorProvider;

  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  public UserAddressAwsDataSource_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.cognitoAuthenticatorProvider = cognitoAuthenticatorProvider;
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
  }

  @Override
  public UserAddressAwsDataSource get() {
    // Resolves the providers in the order dispatcher, authenticator, client, and builds a new
    // instance on every call.
    return newInstance(dispatcherProvider.get(), cognitoAuthenticatorProvider.get(), awsAppSyncClientProvider.get());
  }

  public static UserAddressAwsDataSource_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider) {
    // Only stores the three providers; none is resolved until get is called.
    return new UserAddressAwsDataSource_Factory(dispatcherProvider, cognitoAuthenticatorProvider, awsAppSyncClientProvider);
  }

  public static UserAddressAwsDataSource newInstance(DispatcherProvider dispatcherProvider,
      CognitoAuthenticator cognitoAuthenticator, AWSAppSyncClient awsAppSyncClient) {
    // Passes the already-resolved dependencies to the constructor in the same order as get:
    // dispatcher provider, authenticator, then the AppSync client.
    return new UserAddressAwsDataSource(dispatcherProvider, cognitoAuthenticator, awsAppSyncClient);
  }
}
