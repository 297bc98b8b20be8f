/*
 * Yields a Retrofit.Builder from NetworkModule.provideRetrofitBuilder, given an OkHttpClient
 * resolved through okHttpClientProvider on each get() call.
 */
package nl.obrorex.lornezo.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The provider is called on every invocation, so if its binding is unscoped, each builder may
    // receive a different client instance.
    return provideRetrofitBuilder(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(module, okHttpClientProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // Rejects a null builder with a NullPointerException rather than letting it reach the
    // factories that take a Retrofit.Builder.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(okHttpClient));
  }
}
