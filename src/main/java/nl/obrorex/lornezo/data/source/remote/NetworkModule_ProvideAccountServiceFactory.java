/*
 * Supplies AccountApi by resolving a Retrofit from its provider and handing it to
 * NetworkModule.provideAccountService on every get() call. The module object is captured once in
 * the constructor and reused for every call.
 */
package nl.obrorex.lornezo.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.remote.network.rest.AccountApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAccountServiceFactory implements Factory<AccountApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAccountServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    // The Retrofit is fetched per call rather than stored, so this factory keeps no Retrofit of
    // its own.
    return provideAccountService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAccountServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAccountServiceFactory(module, retrofitProvider);
  }

  public static AccountApi provideAccountService(NetworkModule instance, Retrofit retrofit) {
    // Throws a NullPointerException when the module returns null, so callers can rely on a
    // non-null AccountApi.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountService(retrofit));
  }
}
