/*
 * Builds ValidatePaperPassUseCase objects for Dagger from two providers, a CognitoAuthenticator
 * and a PaperpassApi. The create method wraps the providers in a factory. Each call to get asks
 * both providers for a value and passes the results to newInstance, which calls the constructor.
 * Code that already has both instances can call newInstance directly.
 */
package nl.obrorex.lornezo.ui.mytrip.trips;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;

public final class ValidatePaperPassUseCase_Factory implements Factory<ValidatePaperPassUseCase> {
  private final Provider<CognitoAuthenticator> cognitoAuthenticatorProvider;

  private final Provider<PaperpassApi> validateApiProvider;

  public ValidatePaperPassUseCase_Factory(
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<PaperpassApi> validateApiProvider) {
    this.cognitoAuthenticatorProvider = cognitoAuthenticatorProvider;
    this.validateApiProvider = validateApiProvider;
  }

  /**
   * Returns a new use case on every call. Whether the dependencies are shared between calls
   * depends on how the providers are scoped.
   */
  @Override
  public ValidatePaperPassUseCase get() {
    return newInstance(cognitoAuthenticatorProvider.get(), validateApiProvider.get());
  }

  public static ValidatePaperPassUseCase_Factory create(
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<PaperpassApi> validateApiProvider) {
    return new ValidatePaperPassUseCase_Factory(cognitoAuthenticatorProvider, validateApiProvider);
  }

  public static ValidatePaperPassUseCase newInstance(CognitoAuthenticator cognitoAuthenticator,
      PaperpassApi validateApi) {
    return new ValidatePaperPassUseCase(cognitoAuthenticator, validateApi);
  }
}
