/*
 * Produces a Retrofit through NetworkModule.provideUploadRetrofit from a Retrofit.Builder and a
 * Gson that get() fetches from providers. It has the same shape as the other builder-plus-Gson
 * Retrofit factories in this package and differs only in the module method it calls.
 */
package nl.obrorex.lornezo.data.source.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUploadRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Which builder arrives is set by the component; the upload-file builder factory produces the
   * same type, but this class does not link the two.
   */
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideUploadRetrofitFactory(
      NetworkModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideUploadRetrofit(module, builderProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideUploadRetrofitFactory create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideUploadRetrofitFactory(module, builderProvider, gsonProvider);
  }

  public static Retrofit provideUploadRetrofit(NetworkModule instance, Retrofit.Builder builder,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadRetrofit(builder, gson));
  }
}
