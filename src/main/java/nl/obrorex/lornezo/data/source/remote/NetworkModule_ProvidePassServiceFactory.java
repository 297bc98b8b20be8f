/*
 * Supplies PassApi by fetching Retrofit from its provider and delegating to
 * NetworkModule.providePassService. The module is fixed at construction and shared across calls.
 */
package nl.obrorex.lornezo.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.remote.network.rest.PassApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePassServiceFactory implements Factory<PassApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePassServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PassApi get() {
    // Retrofit is fetched only when a PassApi is requested, never during factory construction.
    return providePassService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePassServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePassServiceFactory(module, retrofitProvider);
  }

  public static PassApi providePassService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides makes a null PassApi fail immediately with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePassService(retrofit));
  }
}
