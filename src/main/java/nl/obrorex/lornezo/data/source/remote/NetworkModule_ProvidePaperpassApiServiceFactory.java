/*
 * Creates the PaperpassApi service from a Retrofit instance: get() asks retrofitProvider for
 * Retrofit and passes it to NetworkModule.providePaperpassApiService. The module instance is
 * captured once and reused on every call.
 */
package nl.obrorex.lornezo.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.mytrip.trips.PaperpassApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePaperpassApiServiceFactory implements Factory<PaperpassApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePaperpassApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaperpassApi get() {
    // Retrofit is resolved per call; whether that Retrofit is shared is up to the provider.
    return providePaperpassApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePaperpassApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePaperpassApiServiceFactory(module, retrofitProvider);
  }

  public static PaperpassApi providePaperpassApiService(NetworkModule instance, Retrofit retrofit) {
    // The static form lets code holding a module and a Retrofit build the API without a provider;
    // a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaperpassApiService(retrofit));
  }
}
