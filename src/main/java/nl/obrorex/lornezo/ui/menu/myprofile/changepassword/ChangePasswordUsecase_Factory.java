/*
 * Supplies ChangePasswordUsecase objects to Dagger from three providers: network utilities, the
 * account user use case and the secure credential saver. create wraps the providers in a factory,
 * get resolves all three and passes them to newInstance, and newInstance calls the use case
 * constructor. Nothing is cached, so every get call yields a new use case. The providers are only
 * read at get time, not in the constructor, so a binding that is not yet ready at creation is not
 * touched until then.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.changepassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.session.user.SecureCredentialSaverUsecase;
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

public final class ChangePasswordUsecase_Factory implements Factory<ChangePasswordUsecase> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider;

  /**
   * Third dependency, which the change-name factory does not have.
   */
  private final Provider<SecureCredentialSaverUsecase> secureCredentialSaverUsecaseProvider;

  public ChangePasswordUsecase_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider,
      Provider<SecureCredentialSaverUsecase> secureCredentialSaverUsecaseProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.myAccountUserUseCaseProvider = myAccountUserUseCaseProvider;
    this.secureCredentialSaverUsecaseProvider = secureCredentialSaverUsecaseProvider;
  }

  @Override
  public ChangePasswordUsecase get() {
    // Arguments are resolved left to right, matching the constructor's parameter order of network,
    // account user, then credential saver.
    return newInstance(networkUtilsProvider.get(), myAccountUserUseCaseProvider.get(), secureCredentialSaverUsecaseProvider.get());
  }

  public static ChangePasswordUsecase_Factory create(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider,
      Provider<SecureCredentialSaverUsecase> secureCredentialSaverUsecaseProvider) {
    return new ChangePasswordUsecase_Factory(networkUtilsProvider, myAccountUserUseCaseProvider, secureCredentialSaverUsecaseProvider);
  }

  /**
   * Static entry point that skips the providers when the three dependencies are already at hand.
   */
  public static ChangePasswordUsecase newInstance(NetworkUtils networkUtils,
      MyAccountUserUseCase myAccountUserUseCase, SecureCredentialSaverUsecase secureCredentialSaverUsecase) {
    return new ChangePasswordUsecase(networkUtils, myAccountUserUseCase, secureCredentialSaverUsecase);
  }
}
