/*
 * Supplies INetworkUtils built by NetworkModule.provideNetworkUtils from an Android
 * ConnectivityManager. The ConnectivityManager comes from a provider and is resolved only inside
 * get(), while the module instance is fixed at construction.
 */
package nl.obrorex.lornezo.data.source.remote;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.utils.network.INetworkUtils;

public final class NetworkModule_ProvideNetworkUtilsFactory implements Factory<INetworkUtils> {
  private final NetworkModule module;

  /**
   * Where the ConnectivityManager comes from is left to the component's wiring; this class only
   * calls get() on it.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkModule_ProvideNetworkUtilsFactory(NetworkModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public INetworkUtils get() {
    // Resolves the ConnectivityManager first; if that throws, the module method is not called.
    return provideNetworkUtils(module, connectivityManagerProvider.get());
  }

  public static NetworkModule_ProvideNetworkUtilsFactory create(NetworkModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkModule_ProvideNetworkUtilsFactory(module, connectivityManagerProvider);
  }

  public static INetworkUtils provideNetworkUtils(NetworkModule instance,
      ConnectivityManager connectivityManager) {
    // The module must return a non-null INetworkUtils, otherwise a NullPointerException is thrown
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils(connectivityManager));
  }
}
