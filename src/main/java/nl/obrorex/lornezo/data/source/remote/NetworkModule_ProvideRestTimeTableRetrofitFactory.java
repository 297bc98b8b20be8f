/*
 * Builds the Retrofit used for timetable REST calls by giving a Gson instance and an OkHttpClient
 * to NetworkModule.provideRestTimeTableRetrofit. Several factories in this package produce
 * OkHttpClient, so which client reaches this one depends on the component's binding. Both
 * dependencies are resolved at get() time.
 */
package nl.obrorex.lornezo.data.source.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRestTimeTableRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Dereferenced only in get(); changing the OkHttpClient binding the component passes here
   * changes the client behind this Retrofit.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRestTimeTableRetrofitFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is resolved before the OkHttpClient because Java evaluates arguments left to right; a
    // failure in the first provider skips the second.
    return provideRestTimeTableRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRestTimeTableRetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRestTimeTableRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRestTimeTableRetrofit(NetworkModule instance, Gson gson,
      OkHttpClient client) {
    // A null Retrofit from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRestTimeTableRetrofit(gson, client));
  }
}
