/*
 * Hands an OkHttpClient from its provider to NetworkModule.provideRetrofitBuilderAWSConfiguration
 * and returns what that method yields, typed as a finished Retrofit rather than a
 * Retrofit.Builder.
 */
package nl.obrorex.lornezo.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderAWSConfigurationFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitBuilderAWSConfigurationFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A client is requested from the provider on each get(), and nothing is stored between calls.
    return provideRetrofitBuilderAWSConfiguration(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderAWSConfigurationFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitBuilderAWSConfigurationFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitBuilderAWSConfiguration(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // failing module method shows up at injection time instead of at later use.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilderAWSConfiguration(okHttpClient));
  }
}
