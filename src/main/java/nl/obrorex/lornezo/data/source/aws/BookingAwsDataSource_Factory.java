/*
 * Supplies BookingAwsDataSource objects to Dagger from three dependencies: a DispatcherProvider, a
 * CognitoAuthenticator and an AWSAppSyncClient. Each arrives as a Provider stored in a final field
 * by the constructor or create(). When get() runs, it resolves all three and hands them to
 * newInstance, which calls the data source constructor with them in that same order.
 */
package nl.obrorex.lornezo.data.source.aws;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;

public final class BookingAwsDataSource_Factory implements Factory<BookingAwsDataSource> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CognitoAuthenticator> cognitoAuthenticatorProvider;

  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  public BookingAwsDataSource_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.cognitoAuthenticatorProvider = cognitoAuthenticatorProvider;
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
  }

  @Override
  public BookingAwsDataSource get() {
    // Every call asks all three providers again and builds a fresh data source, so two results
    // share a dispatcher, authenticator or client only if those providers hand back the same
    // object.
    return newInstance(dispatcherProvider.get(), cognitoAuthenticatorProvider.get(), awsAppSyncClientProvider.get());
  }

  public static BookingAwsDataSource_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider) {
    return new BookingAwsDataSource_Factory(dispatcherProvider, cognitoAuthenticatorProvider, awsAppSyncClientProvider);
  }

  /**
   * Given dependencies that are already resolved, this calls the constructor directly, so a data
   * source can be built without wrapping each value in a Provider.
   */
  public static BookingAwsDataSource newInstance(DispatcherProvider dispatcherProvider,
      CognitoAuthenticator cognitoAuthenticator, AWSAppSyncClient awsAppSyncClient) {
    return new BookingAwsDataSource(dispatcherProvider, cognitoAuthenticator, awsAppSyncClient);
  }
}
