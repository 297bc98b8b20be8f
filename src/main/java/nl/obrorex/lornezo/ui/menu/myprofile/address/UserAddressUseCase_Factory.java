/*
 * Builds UserAddressUseCase objects from a UserAddressRepository and NetworkUtils reached through
 * two Providers stored at construction. Each get() call asks both providers for their current
 * values and passes them to newInstance, which calls the use-case constructor, so every call
 * returns a new UserAddressUseCase. create is a static shortcut for making the factory itself.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.address;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.address.UserAddressRepository;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

public final class UserAddressUseCase_Factory implements Factory<UserAddressUseCase> {
  private final Provider<UserAddressRepository> userAddressRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public UserAddressUseCase_Factory(Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.userAddressRepositoryProvider = userAddressRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public UserAddressUseCase get() {
    // The repository is fetched before the network utilities, matching the constructor's parameter
    // order.
    return newInstance(userAddressRepositoryProvider.get(), networkUtilsProvider.get());
  }

  public static UserAddressUseCase_Factory create(
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new UserAddressUseCase_Factory(userAddressRepositoryProvider, networkUtilsProvider);
  }

  public static UserAddressUseCase newInstance(UserAddressRepository userAddressRepository,
      NetworkUtils networkUtils) {
    return new UserAddressUseCase(userAddressRepository, networkUtils);
  }
}
