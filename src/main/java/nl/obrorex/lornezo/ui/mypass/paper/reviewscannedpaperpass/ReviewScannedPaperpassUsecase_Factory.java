/*
 * Supplies ReviewScannedPaperpassUsecase objects to Dagger, pairing a CognitoAuthenticator with an
 * UploadApi. get() resolves both stored Providers and passes them through newInstance to the
 * constructor. create builds the factory statically.
 */
package nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;
import nl.obrorex.lornezo.data.source.remote.network.rest.UploadApi;

public final class ReviewScannedPaperpassUsecase_Factory implements Factory<ReviewScannedPaperpassUsecase> {
  private final Provider<CognitoAuthenticator> cognitoAuthenticatorProvider;

  private final Provider<UploadApi> uploadApiProvider;

  public ReviewScannedPaperpassUsecase_Factory(
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<UploadApi> uploadApiProvider) {
    this.cognitoAuthenticatorProvider = cognitoAuthenticatorProvider;
    this.uploadApiProvider = uploadApiProvider;
  }

  @Override
  public ReviewScannedPaperpassUsecase get() {
    // The authenticator Provider is resolved before the upload API one, so if it throws, the
    // upload API is never requested.
    return newInstance(cognitoAuthenticatorProvider.get(), uploadApiProvider.get());
  }

  public static ReviewScannedPaperpassUsecase_Factory create(
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<UploadApi> uploadApiProvider) {
    return new ReviewScannedPaperpassUsecase_Factory(cognitoAuthenticatorProvider, uploadApiProvider);
  }

  /**
   * Takes instances that are already resolved, so callers outside Dagger can build the use case
   * with their own authenticator and API.
   */
  public static ReviewScannedPaperpassUsecase newInstance(CognitoAuthenticator cognitoAuthenticator,
      UploadApi uploadApi) {
    return new ReviewScannedPaperpassUsecase(cognitoAuthenticator, uploadApi);
  }
}
