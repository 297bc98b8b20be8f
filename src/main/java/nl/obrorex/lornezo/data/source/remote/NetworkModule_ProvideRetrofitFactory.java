/*
 * Creates a Retrofit by giving NetworkModule.provideRetrofit a Retrofit.Builder and a Gson, both
 * fetched from providers when get() runs. The factory holds only the module and the two providers,
 * so it keeps no state between calls.
 */
package nl.obrorex.lornezo.data.source.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are resolved in order, builder first and then Gson; a provider that throws stops
    // the call before the module is reached.
    return provideRetrofit(module, builderProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, builderProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Retrofit.Builder builder,
      Gson gson) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(builder, gson));
  }
}
