/*
 * A Dagger factory that produces an AWSAppSyncClient by passing a Context, a CognitoAuthenticator
 * and an OkHttpClient from their providers to AppSyncModule.INSTANCE.provideAWSAppSyncClient. This
 * class keeps no client of its own, so each get call resolves all three providers again and calls
 * the module again.
 */
package nl.obrorex.lornezo.aws.appsync;

import android.content.Context;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;

import okhttp3.OkHttpClient;

public final class AppSyncModule_ProvideAWSAppSyncClientFactory implements Factory<AWSAppSyncClient> {
  private final Provider<Context> contextProvider;

  private final Provider<CognitoAuthenticator> cognitoAuthenticatorProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppSyncModule_ProvideAWSAppSyncClientFactory(Provider<Context> contextProvider,
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.cognitoAuthenticatorProvider = cognitoAuthenticatorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AWSAppSyncClient get() {
    // The providers are resolved in the same order as the module parameters (context,
    // authenticator, HTTP client), and any failure while resolving one stops the whole call.
    return provideAWSAppSyncClient(contextProvider.get(), cognitoAuthenticatorProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Static creation hook that builds a factory from the three providers without resolving any of
   * them yet.
   */
  public static AppSyncModule_ProvideAWSAppSyncClientFactory create(
      Provider<Context> contextProvider, Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppSyncModule_ProvideAWSAppSyncClientFactory(contextProvider, cognitoAuthenticatorProvider, okHttpClientProvider);
  }

  public static AWSAppSyncClient provideAWSAppSyncClient(Context context,
      CognitoAuthenticator cognitoAuthenticator, OkHttpClient okHttpClient) {
    // The module's result goes through checkNotNullFromProvides, which throws instead of passing a
    // null client on to the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(AppSyncModule.INSTANCE.provideAWSAppSyncClient(context, cognitoAuthenticator, okHttpClient));
  }
}
