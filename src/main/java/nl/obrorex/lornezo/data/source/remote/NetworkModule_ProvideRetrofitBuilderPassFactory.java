/*
 * Wraps NetworkModule.provideRetrofitBuilderPass as a Dagger Factory: get() fetches an
 * OkHttpClient and forwards it, and the static method returns the module's Retrofit.Builder after
 * a null check.
 */
package nl.obrorex.lornezo.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderPassFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  /**
   * Read on each get(); the factory never stores the client it receives.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitBuilderPassFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilderPass(module, okHttpClientProvider.get());
  }

  /**
   * Returns a new factory on every call, so callers that want one shared factory have to keep the
   * returned object themselves.
   */
  public static NetworkModule_ProvideRetrofitBuilderPassFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitBuilderPassFactory(module, okHttpClientProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilderPass(NetworkModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilderPass(okHttpClient));
  }
}
