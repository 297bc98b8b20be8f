/*
 * Creates LoginUsecase objects for Dagger from four Providers: dispatchers, network utilities, the
 * account use case and the login preference. The constructor and create() only store the
 * providers, which are resolved inside get(). get() hands the four resolved values to
 * newInstance(), and newInstance() also lets callers build the use case from values they already
 * hold.
 */
package nl.obrorex.lornezo.ui.loginuser;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

public final class LoginUsecase_Factory implements Factory<LoginUsecase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider;

  private final Provider<UserLoginPreference> userLoginPreferenceProvider;

  public LoginUsecase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.myAccountUserUseCaseProvider = myAccountUserUseCaseProvider;
    this.userLoginPreferenceProvider = userLoginPreferenceProvider;
  }

  @Override
  public LoginUsecase get() {
    // Providers are resolved left to right in constructor-parameter order, and every call asks
    // each of them again; if one provider throws, the exception propagates and the LoginUsecase
    // constructor never runs.
    return newInstance(dispatcherProvider.get(), networkUtilsProvider.get(), myAccountUserUseCaseProvider.get(), userLoginPreferenceProvider.get());
  }

  public static LoginUsecase_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider) {
    return new LoginUsecase_Factory(dispatcherProvider, networkUtilsProvider, myAccountUserUseCaseProvider, userLoginPreferenceProvider);
  }

  public static LoginUsecase newInstance(DispatcherProvider dispatcherProvider,
      NetworkUtils networkUtils, MyAccountUserUseCase myAccountUserUseCase,
      UserLoginPreference userLoginPreference) {
    return new LoginUsecase(dispatcherProvider, networkUtils, myAccountUserUseCase, userLoginPreference);
  }
}
