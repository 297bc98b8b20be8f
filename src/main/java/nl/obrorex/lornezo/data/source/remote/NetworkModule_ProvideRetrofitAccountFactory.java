/*
 * Supplies a Retrofit for Dagger by handing a Retrofit.Builder and a Gson, each pulled from its
 * provider, to NetworkModule.provideRetrofitAccount. Control runs from get() through the static
 * provideRetrofitAccount to the module, and a null result is rejected before it is returned.
 */
package nl.obrorex.lornezo.data.source.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitAccountFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitAccountFactory(
      NetworkModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked on every call, so this factory caches nothing; any reuse comes from
    // the providers or an enclosing scope.
    return provideRetrofitAccount(module, builderProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitAccountFactory create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitAccountFactory(module, builderProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitAccount(NetworkModule instance, Retrofit.Builder builder,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitAccount(builder, gson));
  }
}
