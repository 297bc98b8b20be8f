/*
 * Supplies EycaApi by fetching a Retrofit instance from its provider and passing it to
 * NetworkModule.provideEycaService. The module instance is captured at construction and reused on
 * every call.
 */
package nl.obrorex.lornezo.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.remote.network.rest.EycaApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideEycaServiceFactory implements Factory<EycaApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEycaServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EycaApi get() {
    // Retrofit is resolved only when an EycaApi is requested, not when the factory is created.
    return provideEycaService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideEycaServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEycaServiceFactory(module, retrofitProvider);
  }

  public static EycaApi provideEycaService(NetworkModule instance, Retrofit retrofit) {
    // A null return from the module method surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEycaService(retrofit));
  }
}
