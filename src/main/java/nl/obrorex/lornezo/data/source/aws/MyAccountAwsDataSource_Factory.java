/*
 * Builds MyAccountAwsDataSource objects for Dagger from an AWSAppSyncClient, a
 * CognitoAuthenticator and a DispatcherProvider. The constructor or create() stores the three
 * providers once. Each get() call resolves them and passes them to newInstance in the order
 * client, authenticator, dispatcher, which differs from the booking data source factory's order.
 */
package nl.obrorex.lornezo.data.source.aws;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;

public final class MyAccountAwsDataSource_Factory implements Factory<MyAccountAwsDataSource> {
  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  /**
   * This field holds the CognitoAuthenticator provider despite the cognitoWrapper name, and the
   * parameters of the constructor, create() and newInstance follow the same name.
   */
  private final Provider<CognitoAuthenticator> cognitoWrapperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public MyAccountAwsDataSource_Factory(Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<CognitoAuthenticator> cognitoWrapperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
    this.cognitoWrapperProvider = cognitoWrapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MyAccountAwsDataSource get() {
    // Every call resolves all three providers afresh and constructs a new data source; any sharing
    // of the client, authenticator or dispatcher comes from the providers' bindings.
    return newInstance(awsAppSyncClientProvider.get(), cognitoWrapperProvider.get(), dispatcherProvider.get());
  }

  public static MyAccountAwsDataSource_Factory create(
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<CognitoAuthenticator> cognitoWrapperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MyAccountAwsDataSource_Factory(awsAppSyncClientProvider, cognitoWrapperProvider, dispatcherProvider);
  }

  /**
   * Callers with already resolved dependencies can use this to skip the providers, passing
   * arguments in the same client, authenticator, dispatcher order.
   */
  public static MyAccountAwsDataSource newInstance(AWSAppSyncClient awsAppSyncClient,
      CognitoAuthenticator cognitoWrapper, DispatcherProvider dispatcherProvider) {
    return new MyAccountAwsDataSource(awsAppSyncClient, cognitoWrapper, dispatcherProvider);
  }
}
