/*
 * Builds the OkHttpClient that NetworkModule.provideGraphQlOkHttpClient configures from three
 * injected collaborators: a timezone checker, a Cognito authenticator and the user's login
 * preference. All three are held as providers and resolved only when get() runs. The module
 * instance is fixed at construction and shared across calls. The static method takes already
 * resolved values, so callers outside the graph can build the same client directly.
 */
package nl.obrorex.lornezo.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.ui.home.domain.AutomaticTimezoneChecker;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideGraphQlOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AutomaticTimezoneChecker> automaticTimezoneCheckerProvider;

  /**
   * Supplies the CognitoAuthenticator given to the module; it is looked up anew for every client
   * built.
   */
  private final Provider<CognitoAuthenticator> cognitoAuthenticatorProvider;

  /**
   * Supplies the UserLoginPreference given to the module, resolved per get() call like the other
   * two providers.
   */
  private final Provider<UserLoginPreference> userLoginPreferenceProvider;

  public NetworkModule_ProvideGraphQlOkHttpClientFactory(NetworkModule module,
      Provider<AutomaticTimezoneChecker> automaticTimezoneCheckerProvider,
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider) {
    this.module = module;
    this.automaticTimezoneCheckerProvider = automaticTimezoneCheckerProvider;
    this.cognitoAuthenticatorProvider = cognitoAuthenticatorProvider;
    this.userLoginPreferenceProvider = userLoginPreferenceProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the checker is resolved first, then the
    // authenticator, then the login preference; if an earlier provider throws, the later ones are
    // never called and no client is built.
    return provideGraphQlOkHttpClient(module, automaticTimezoneCheckerProvider.get(), cognitoAuthenticatorProvider.get(), userLoginPreferenceProvider.get());
  }

  public static NetworkModule_ProvideGraphQlOkHttpClientFactory create(NetworkModule module,
      Provider<AutomaticTimezoneChecker> automaticTimezoneCheckerProvider,
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider) {
    // All three providers must be given; each is stored as passed and only dereferenced inside
    // get().
    return new NetworkModule_ProvideGraphQlOkHttpClientFactory(module, automaticTimezoneCheckerProvider, cognitoAuthenticatorProvider, userLoginPreferenceProvider);
  }

  public static OkHttpClient provideGraphQlOkHttpClient(NetworkModule instance,
      AutomaticTimezoneChecker automaticTimezoneChecker, CognitoAuthenticator cognitoAuthenticator,
      UserLoginPreference userLoginPreference) {
    // The module method must not return null; if it does, checkNotNullFromProvides throws a
    // NullPointerException instead of handing out a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideGraphQlOkHttpClient(automaticTimezoneChecker, cognitoAuthenticator, userLoginPreference));
  }
}
