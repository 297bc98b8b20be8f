/*
 * Gives Dagger an UploadApi by forwarding a Retrofit from its provider to
 * NetworkModule.provideUploadApiService and rejecting a null result.
 */
package nl.obrorex.lornezo.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.remote.network.rest.UploadApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUploadApiServiceFactory implements Factory<UploadApi> {
  private final NetworkModule module;

  /**
   * Its type is plain Retrofit, so nothing here ties it to the upload Retrofit factory; the
   * component's binding decides which instance is passed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUploadApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadApi get() {
    return provideUploadApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUploadApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUploadApiServiceFactory(module, retrofitProvider);
  }

  public static UploadApi provideUploadApiService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException before any caller sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadApiService(retrofit));
  }
}
