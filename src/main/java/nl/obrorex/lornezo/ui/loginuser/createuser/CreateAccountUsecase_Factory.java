/*
 * Creates CreateAccountUsecase objects for Dagger from Providers of the dispatcher source, network
 * utilities and MyAccountUserUseCase. The three providers are held from construction and resolved
 * only in get(), which passes the results in that order to newInstance(). newInstance() also suits
 * callers that already hold the values. When MyAccountUserUseCase is bound through
 * MyAccountUserUseCase_Factory, resolving that provider triggers its seven further lookups.
 */
package nl.obrorex.lornezo.ui.loginuser.createuser;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

public final class CreateAccountUsecase_Factory implements Factory<CreateAccountUsecase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider;

  public CreateAccountUsecase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.myAccountUserUseCaseProvider = myAccountUserUseCaseProvider;
  }

  @Override
  public CreateAccountUsecase get() {
    // Resolution happens on every call, so each CreateAccountUsecase receives whatever the
    // providers return at that moment.
    return newInstance(dispatcherProvider.get(), networkUtilsProvider.get(), myAccountUserUseCaseProvider.get());
  }

  public static CreateAccountUsecase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider) {
    return new CreateAccountUsecase_Factory(dispatcherProvider, networkUtilsProvider, myAccountUserUseCaseProvider);
  }

  public static CreateAccountUsecase newInstance(DispatcherProvider dispatcherProvider,
      NetworkUtils networkUtils, MyAccountUserUseCase myAccountUserUseCase) {
    return new CreateAccountUsecase(dispatcherProvider, networkUtils, myAccountUserUseCase);
  }
}
