/*
 * Builds ResetPasswordUseCase objects from three providers: a dispatcher source, network utilities
 * and the account use case. create() stores the providers in a new factory, and get() reads one
 * value from each and hands them to newInstance, which calls the use case constructor. Nothing is
 * cached here, so each get() yields a separate use case.
 */
package nl.obrorex.lornezo.ui.loginuser.resetpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider;

  public ResetPasswordUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.myAccountUserUseCaseProvider = myAccountUserUseCaseProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Each provider is asked again on every call. The argument order of dispatcher, network
    // utilities, then account use case must match newInstance.
    return newInstance(dispatcherProvider.get(), networkUtilsProvider.get(), myAccountUserUseCaseProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider) {
    return new ResetPasswordUseCase_Factory(dispatcherProvider, networkUtilsProvider, myAccountUserUseCaseProvider);
  }

  /**
   * Used by get() and by callers that already hold the three values. It adds no checks of its own.
   */
  public static ResetPasswordUseCase newInstance(DispatcherProvider dispatcherProvider,
      NetworkUtils networkUtils, MyAccountUserUseCase myAccountUserUseCase) {
    return new ResetPasswordUseCase(dispatcherProvider, networkUtils, myAccountUserUseCase);
  }
}
