/*
 * Provides the AWSMobileClient by resolving an Android Context and passing it to
 * CognitoModule.provideAwsMobileClient, failing with a NullPointerException if the module returns
 * null. create() is the graph-wiring entry point; provideAwsMobileClient is the static path for
 * callers that already have a Context.
 */
package nl.obrorex.lornezo.aws.cognito;

import android.content.Context;

import com.amazonaws.mobile.client.AWSMobileClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CognitoModule_ProvideAwsMobileClientFactory implements Factory<AWSMobileClient> {
  private final CognitoModule module;

  private final Provider<Context> contextProvider;

  public CognitoModule_ProvideAwsMobileClientFactory(CognitoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AWSMobileClient get() {
    // No client is cached in this class, so every get() resolves the Context again and calls the
    // module method anew.
    return provideAwsMobileClient(module, contextProvider.get());
  }

  public static CognitoModule_ProvideAwsMobileClientFactory create(CognitoModule module,
      Provider<Context> contextProvider) {
    return new CognitoModule_ProvideAwsMobileClientFactory(module, contextProvider);
  }

  public static AWSMobileClient provideAwsMobileClient(CognitoModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAwsMobileClient(context));
  }
}
