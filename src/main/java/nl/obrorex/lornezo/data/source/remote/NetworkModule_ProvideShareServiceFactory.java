/*
 * Produces a SharingApi by handing a Retrofit from its provider to
 * NetworkModule.provideShareService, then null-checking the result.
 */
package nl.obrorex.lornezo.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.remote.network.rest.SharingApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideShareServiceFactory implements Factory<SharingApi> {
  private final NetworkModule module;

  /**
   * The Retrofit it yields is picked by the component that calls create(); this class does not
   * know which of the package's Retrofit factories stands behind it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideShareServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SharingApi get() {
    // Resolves the Retrofit anew on each call and caches no SharingApi.
    return provideShareService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideShareServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideShareServiceFactory(module, retrofitProvider);
  }

  public static SharingApi provideShareService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareService(retrofit));
  }
}
