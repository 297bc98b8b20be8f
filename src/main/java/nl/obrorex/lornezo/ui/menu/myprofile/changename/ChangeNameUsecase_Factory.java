/*
 * Supplies ChangeNameUsecase objects to Dagger. get pulls a NetworkUtils and a
 * MyAccountUserUseCase from the two held providers and hands them to newInstance, which calls the
 * use case constructor. No result is kept here, so each get call builds a fresh use case. Whether
 * its dependencies are shared depends on how their providers are bound elsewhere.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.changename;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

public final class ChangeNameUsecase_Factory implements Factory<ChangeNameUsecase> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider;

  public ChangeNameUsecase_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.myAccountUserUseCaseProvider = myAccountUserUseCaseProvider;
  }

  @Override
  public ChangeNameUsecase get() {
    // Each provider is queried once per call, in the order the constructor takes its arguments.
    return newInstance(networkUtilsProvider.get(), myAccountUserUseCaseProvider.get());
  }

  public static ChangeNameUsecase_Factory create(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider) {
    return new ChangeNameUsecase_Factory(networkUtilsProvider, myAccountUserUseCaseProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the use case without going
   * through providers.
   */
  public static ChangeNameUsecase newInstance(NetworkUtils networkUtils,
      MyAccountUserUseCase myAccountUserUseCase) {
    return new ChangeNameUsecase(networkUtils, myAccountUserUseCase);
  }
}
