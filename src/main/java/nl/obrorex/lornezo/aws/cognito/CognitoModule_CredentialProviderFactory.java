/*
 * Builds a CredentialProvider for Dagger injection: get() resolves a UserNameIdClientBase from its
 * provider and hands it to CognitoModule.credentialProvider. The static create() wraps the module
 * and provider for wiring into a graph, while the static credentialProvider method serves callers
 * that already hold both objects.
 */
package nl.obrorex.lornezo.aws.cognito;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CognitoModule_CredentialProviderFactory implements Factory<CredentialProvider> {
  private final CognitoModule module;

  private final Provider<UserNameIdClientBase> userNameIdClientProvider;

  public CognitoModule_CredentialProviderFactory(CognitoModule module,
      Provider<UserNameIdClientBase> userNameIdClientProvider) {
    this.module = module;
    this.userNameIdClientProvider = userNameIdClientProvider;
  }

  @Override
  public CredentialProvider get() {
    return credentialProvider(module, userNameIdClientProvider.get());
  }

  public static CognitoModule_CredentialProviderFactory create(CognitoModule module,
      Provider<UserNameIdClientBase> userNameIdClientProvider) {
    return new CognitoModule_CredentialProviderFactory(module, userNameIdClientProvider);
  }

  public static CredentialProvider credentialProvider(CognitoModule instance,
      UserNameIdClientBase userNameIdClient) {
    // A null return from the module method becomes a NullPointerException here, so injected code
    // never receives null.
    return Preconditions.checkNotNullFromProvides(instance.credentialProvider(userNameIdClient));
  }
}
