/*
 * Turns a Retrofit.Builder and a Gson, both drawn from providers, into a Retrofit via
 * NetworkModule.provideRetrofitPass, with get(), create() and the static method forming a Dagger
 * Factory.
 */
package nl.obrorex.lornezo.data.source.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitPassFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Which builder arrives here is set by the component that calls create(); the factory does not
   * choose between the builder bindings in this package.
   */
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitPassFactory(
      NetworkModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves both dependencies again and invokes the module method again.
    return provideRetrofitPass(module, builderProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitPassFactory create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitPassFactory(module, builderProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitPass(NetworkModule instance, Retrofit.Builder builder,
      Gson gson) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitPass(builder, gson));
  }
}
