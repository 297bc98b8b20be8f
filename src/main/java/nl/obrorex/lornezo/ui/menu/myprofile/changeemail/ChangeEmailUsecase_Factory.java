/*
 * Builds ChangeEmailUsecase objects from three dependencies, a DispatcherProvider, network
 * utilities and a MyAccountUserUseCase, each reached through a Provider stored at construction.
 * Every get() call queries all three providers and hands their values to newInstance, which calls
 * the use-case constructor, so each call returns a new ChangeEmailUsecase. create is a static
 * entry point for making the factory.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.changeemail;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

public final class ChangeEmailUsecase_Factory implements Factory<ChangeEmailUsecase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider;

  public ChangeEmailUsecase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.myAccountUserUseCaseProvider = myAccountUserUseCaseProvider;
  }

  @Override
  public ChangeEmailUsecase get() {
    // Providers are queried in the constructor's parameter order: dispatcher, network utilities,
    // then the account user use case.
    return newInstance(dispatcherProvider.get(), networkUtilsProvider.get(), myAccountUserUseCaseProvider.get());
  }

  public static ChangeEmailUsecase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider) {
    return new ChangeEmailUsecase_Factory(dispatcherProvider, networkUtilsProvider, myAccountUserUseCaseProvider);
  }

  /**
   * Usable without a factory instance when the three dependencies are already at hand.
   */
  public static ChangeEmailUsecase newInstance(DispatcherProvider dispatcherProvider,
      NetworkUtils networkUtils, MyAccountUserUseCase myAccountUserUseCase) {
    return new ChangeEmailUsecase(dispatcherProvider, networkUtils, myAccountUserUseCase);
  }
}
