/*
 * Produces a Retrofit.Builder by passing an OkHttpClient, obtained from its provider, to
 * NetworkModule.provideRetrofitBuilderAccount. Its output type matches the builder input of the
 * Retrofit factories in this package.
 */
package nl.obrorex.lornezo.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderAccountFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitBuilderAccountFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The client is resolved anew on every call, and the factory keeps no builder between calls.
    return provideRetrofitBuilderAccount(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderAccountFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitBuilderAccountFactory(module, okHttpClientProvider);
  }

  /**
   * Static so a component can call it with already resolved arguments without creating this
   * factory; a null from the module causes a NullPointerException.
   */
  public static Retrofit.Builder provideRetrofitBuilderAccount(NetworkModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilderAccount(okHttpClient));
  }
}
