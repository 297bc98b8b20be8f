/*
 * Obtains an OkHttpClient from its provider and passes it to
 * NetworkModule.provideRetrofitBuilderUploadFile, returning the Retrofit.Builder it produces. That
 * type matches the builder input of the upload Retrofit factory in this package.
 */
package nl.obrorex.lornezo.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderUploadFileFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitBuilderUploadFileFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Both the client lookup and the module call run again on each get().
    return provideRetrofitBuilderUploadFile(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderUploadFileFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitBuilderUploadFileFactory(module, okHttpClientProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilderUploadFile(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // A null return from the module method throws a NullPointerException here, so a missing
    // builder fails at the point of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilderUploadFile(okHttpClient));
  }
}
