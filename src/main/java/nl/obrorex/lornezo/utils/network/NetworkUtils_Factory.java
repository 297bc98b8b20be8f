/*
 * Dagger uses this to make NetworkUtils: create keeps a ConnectivityManager provider, and each get
 * asks it for the manager and passes it to newInstance, which calls the constructor, so every get
 * yields a new NetworkUtils.
 */
package nl.obrorex.lornezo.utils.network;

import android.net.ConnectivityManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds NetworkUtils from its constructor with the system ConnectivityManager.
 */
public final class NetworkUtils_Factory implements Factory<NetworkUtils> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkUtils_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkUtils get() {
    return newInstance(connectivityManagerProvider.get());
  }

  public static NetworkUtils_Factory create(Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkUtils_Factory(connectivityManagerProvider);
  }

  /**
   * Lets a caller that holds a ConnectivityManager build one without a provider.
   */
  public static NetworkUtils newInstance(ConnectivityManager connectivityManager) {
    return new NetworkUtils(connectivityManager);
  }
}
