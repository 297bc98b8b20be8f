/*
 * Assembles the guest CognitoAuthenticator from the module plus eight dependencies: the context,
 * credentials, secure and login preferences, the AWS mobile client, credential saving, variant
 * settings and push notifications. The constructor only stores providers, and nothing is resolved
 * until get() pulls one instance from each provider in parameter order. get() then forwards them
 * all to CognitoModule.provideCognitoGuestAuthenticator. The static overload accepts objects that
 * are already resolved, and its result is checked for null before it is returned.
 */
package nl.obrorex.lornezo.aws.cognito;

import android.content.Context;

import com.amazonaws.mobile.client.AWSMobileClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.session.user.SecureCredentialSaverUsecase;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.firebase.PushNotificationService;
import nl.obrorex.lornezo.utils.preferences.SecurePreferencesManager;

/**
 * Implementing Factory<CognitoAuthenticator> lets Dagger use this class as a javax.inject Provider
 * of the authenticator.
 */
public final class CognitoModule_ProvideCognitoGuestAuthenticatorFactory implements Factory<CognitoAuthenticator> {
  private final CognitoModule module;

  private final Provider<Context> contextProvider;

  /**
   * Holds a Provider of CredentialProvider, not the credential provider itself. The actual
   * CredentialProvider is obtained only inside get().
   */
  private final Provider<CredentialProvider> credentialProvider;

  private final Provider<SecurePreferencesManager> securePreferencesManagerProvider;

  private final Provider<UserLoginPreference> userLoginPreferenceProvider;

  private final Provider<AWSMobileClient> awsMobileClientProvider;

  private final Provider<SecureCredentialSaverUsecase> secureCredentialSaverUsecaseProvider;

  private final Provider<VariantConfigs> variantConfigsProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  /**
   * Providers are stored without being called or null-checked, so creating the factory never
   * constructs any dependency. A null provider would surface only as a NullPointerException on the
   * first get().
   */
  public CognitoModule_ProvideCognitoGuestAuthenticatorFactory(CognitoModule module,
      Provider<Context> contextProvider,
      Provider<CredentialProvider> credentialProvider,
      Provider<SecurePreferencesManager> securePreferencesManagerProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider,
      Provider<AWSMobileClient> awsMobileClientProvider,
      Provider<SecureCredentialSaverUsecase> secureCredentialSaverUsecaseProvider,
      Provider<VariantConfigs> variantConfigsProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.credentialProvider = credentialProvider;
    this.securePreferencesManagerProvider = securePreferencesManagerProvider;
    this.userLoginPreferenceProvider = userLoginPreferenceProvider;
    this.awsMobileClientProvider = awsMobileClientProvider;
    this.secureCredentialSaverUsecaseProvider = secureCredentialSaverUsecaseProvider;
    this.variantConfigsProvider = variantConfigsProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
  }

  @Override
  public CognitoAuthenticator get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // Context first to PushNotificationService last. If any provider throws, the later ones are
    // not queried and the module method is never reached. All eight lookups repeat on every call.
    return provideCognitoGuestAuthenticator(module, contextProvider.get(), credentialProvider.get(), securePreferencesManagerProvider.get(), userLoginPreferenceProvider.get(), awsMobileClientProvider.get(), secureCredentialSaverUsecaseProvider.get(), variantConfigsProvider.get(), pushNotificationServiceProvider.get());
  }

  public static CognitoModule_ProvideCognitoGuestAuthenticatorFactory create(CognitoModule module,
      Provider<Context> contextProvider,
      Provider<CredentialProvider> credentialProvider,
      Provider<SecurePreferencesManager> securePreferencesManagerProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider,
      Provider<AWSMobileClient> awsMobileClientProvider,
      Provider<SecureCredentialSaverUsecase> secureCredentialSaverUsecaseProvider,
      Provider<VariantConfigs> variantConfigsProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    return new CognitoModule_ProvideCognitoGuestAuthenticatorFactory(module, contextProvider, credentialProvider, securePreferencesManagerProvider, userLoginPreferenceProvider, awsMobileClientProvider, secureCredentialSaverUsecaseProvider, variantConfigsProvider, pushNotificationServiceProvider);
  }

  public static CognitoAuthenticator provideCognitoGuestAuthenticator(CognitoModule instance,
      Context context, CredentialProvider credentialProvider,
      SecurePreferencesManager securePreferencesManager,
      UserLoginPreference userLoginPreference, AWSMobileClient awsMobileClient,
      SecureCredentialSaverUsecase secureCredentialSaverUsecase, VariantConfigs variantConfigs,
      PushNotificationService pushNotificationService) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers either receive an authenticator or get an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideCognitoGuestAuthenticator(context, credentialProvider, securePreferencesManager, userLoginPreference, awsMobileClient, secureCredentialSaverUsecase, variantConfigs, pushNotificationService));
  }
}
