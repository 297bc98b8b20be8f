/*
 * Creates the DeviceApi service: get() obtains Retrofit from retrofitProvider and delegates
 * construction to NetworkModule.provideDeviceService. The module instance is captured once and
 * shared across calls.
 */
package nl.obrorex.lornezo.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.remote.network.rest.DeviceApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDeviceServiceFactory implements Factory<DeviceApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDeviceServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceApi get() {
    // A new lookup of Retrofit happens on each call; any reuse of the Retrofit or the API depends
    // on the provider and component, not this class.
    return provideDeviceService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDeviceServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDeviceServiceFactory(module, retrofitProvider);
  }

  public static DeviceApi provideDeviceService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceService(retrofit));
  }
}
