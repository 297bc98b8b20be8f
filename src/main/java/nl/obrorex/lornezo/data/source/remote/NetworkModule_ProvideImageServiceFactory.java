/*
 * Creates the ImageService by resolving a Retrofit instance from its provider and passing it to
 * NetworkModule.provideImageService. The module object is captured once in the constructor and
 * reused by every call.
 */
package nl.obrorex.lornezo.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.remote.network.ImageService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideImageServiceFactory implements Factory<ImageService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideImageServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImageService get() {
    // Each call fetches Retrofit again, so this factory holds no Retrofit or ImageService between
    // calls.
    return provideImageService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideImageServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideImageServiceFactory(module, retrofitProvider);
  }

  public static ImageService provideImageService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides makes a null ImageService fail here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideImageService(retrofit));
  }
}
