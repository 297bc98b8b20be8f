/*
 * Creates MyAccountUserUseCase objects for Dagger from seven Providers: Cognito authentication,
 * the account repository, user switching, temporary email saving, secure credential saving, the
 * login preference and network utilities. The constructor and create() only store the providers,
 * and nothing is resolved until get() fetches one value from each and passes them to
 * newInstance(). newInstance() also serves callers that already hold the seven values.
 * SaveTempEmailUsecase_Factory builds the SaveTempEmailUsecase type held by
 * tempEmailUsecaseProvider, so it can serve as that provider.
 */
package nl.obrorex.lornezo.ui.loginuser;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;
import nl.obrorex.lornezo.data.session.user.SecureCredentialSaverUsecase;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.session.user.UserSwitchingUseCase;
import nl.obrorex.lornezo.data.source.myaccount.remote.MyAccountRepository;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

public final class MyAccountUserUseCase_Factory implements Factory<MyAccountUserUseCase> {
  /**
   * Stored unresolved, like the six fields below, so building the factory itself creates none of
   * its dependencies.
   */
  private final Provider<CognitoAuthenticator> cognitoAuthenticatorProvider;

  private final Provider<MyAccountRepository> myAccountRepositoryProvider;

  private final Provider<UserSwitchingUseCase> userSwitchingUseCaseProvider;

  private final Provider<SaveTempEmailUsecase> tempEmailUsecaseProvider;

  private final Provider<SecureCredentialSaverUsecase> secureCredentialSaverUsecaseProvider;

  private final Provider<UserLoginPreference> userLoginPreferenceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public MyAccountUserUseCase_Factory(Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<MyAccountRepository> myAccountRepositoryProvider,
      Provider<UserSwitchingUseCase> userSwitchingUseCaseProvider,
      Provider<SaveTempEmailUsecase> tempEmailUsecaseProvider,
      Provider<SecureCredentialSaverUsecase> secureCredentialSaverUsecaseProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.cognitoAuthenticatorProvider = cognitoAuthenticatorProvider;
    this.myAccountRepositoryProvider = myAccountRepositoryProvider;
    this.userSwitchingUseCaseProvider = userSwitchingUseCaseProvider;
    this.tempEmailUsecaseProvider = tempEmailUsecaseProvider;
    this.secureCredentialSaverUsecaseProvider = secureCredentialSaverUsecaseProvider;
    this.userLoginPreferenceProvider = userLoginPreferenceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public MyAccountUserUseCase get() {
    // Each call resolves all seven providers in the order of the constructor parameters and builds
    // a fresh use case, so how many MyAccountUserUseCase objects exist rests on the scoping
    // applied around this factory.
    return newInstance(cognitoAuthenticatorProvider.get(), myAccountRepositoryProvider.get(), userSwitchingUseCaseProvider.get(), tempEmailUsecaseProvider.get(), secureCredentialSaverUsecaseProvider.get(), userLoginPreferenceProvider.get(), networkUtilsProvider.get());
  }

  public static MyAccountUserUseCase_Factory create(
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<MyAccountRepository> myAccountRepositoryProvider,
      Provider<UserSwitchingUseCase> userSwitchingUseCaseProvider,
      Provider<SaveTempEmailUsecase> tempEmailUsecaseProvider,
      Provider<SecureCredentialSaverUsecase> secureCredentialSaverUsecaseProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new MyAccountUserUseCase_Factory(cognitoAuthenticatorProvider, myAccountRepositoryProvider, userSwitchingUseCaseProvider, tempEmailUsecaseProvider, secureCredentialSaverUsecaseProvider, userLoginPreferenceProvider, networkUtilsProvider);
  }

  /**
   * The user-switching argument is named usuc here, while the field holding its provider is
   * userSwitchingUseCaseProvider; both carry the same UserSwitchingUseCase, which is passed third.
   */
  public static MyAccountUserUseCase newInstance(CognitoAuthenticator cognitoAuthenticator,
      MyAccountRepository myAccountRepository, UserSwitchingUseCase usuc,
      SaveTempEmailUsecase tempEmailUsecase,
      SecureCredentialSaverUsecase secureCredentialSaverUsecase,
      UserLoginPreference userLoginPreference, NetworkUtils networkUtils) {
    return new MyAccountUserUseCase(cognitoAuthenticator, myAccountRepository, usuc, tempEmailUsecase, secureCredentialSaverUsecase, userLoginPreference, networkUtils);
  }
}
