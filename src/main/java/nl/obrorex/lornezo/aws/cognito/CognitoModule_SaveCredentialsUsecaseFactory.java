/*
 * Creates the SecureCredentialSaverUsecase by resolving a Context and a SecurePreferencesManager
 * and passing both to CognitoModule.saveCredentialsUsecase. The factory holds only the module and
 * two providers. create() builds it for graph wiring, and the static saveCredentialsUsecase lets
 * code that already holds the two objects skip the providers.
 */
package nl.obrorex.lornezo.aws.cognito;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.session.user.SecureCredentialSaverUsecase;
import nl.obrorex.lornezo.utils.preferences.SecurePreferencesManager;

public final class CognitoModule_SaveCredentialsUsecaseFactory implements Factory<SecureCredentialSaverUsecase> {
  private final CognitoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SecurePreferencesManager> securePreferencesManagerProvider;

  public CognitoModule_SaveCredentialsUsecaseFactory(CognitoModule module,
      Provider<Context> contextProvider,
      Provider<SecurePreferencesManager> securePreferencesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.securePreferencesManagerProvider = securePreferencesManagerProvider;
  }

  @Override
  public SecureCredentialSaverUsecase get() {
    // Both providers are queried on every call in argument order, Context before
    // SecurePreferencesManager, and nothing is cached here.
    return saveCredentialsUsecase(module, contextProvider.get(), securePreferencesManagerProvider.get());
  }

  public static CognitoModule_SaveCredentialsUsecaseFactory create(CognitoModule module,
      Provider<Context> contextProvider,
      Provider<SecurePreferencesManager> securePreferencesManagerProvider) {
    return new CognitoModule_SaveCredentialsUsecaseFactory(module, contextProvider, securePreferencesManagerProvider);
  }

  public static SecureCredentialSaverUsecase saveCredentialsUsecase(CognitoModule instance,
      Context context, SecurePreferencesManager securePreferencesManager) {
    // A null from the module method is turned into a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.saveCredentialsUsecase(context, securePreferencesManager));
  }
}
