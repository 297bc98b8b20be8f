/*
 * A Dagger factory for the ConfigParamsStorage binding. It keeps a provider of
 * ConfigParamsSerializer, and get() resolves it and calls
 * PassStorageModule.provideConfigParamsStorage through the static method below, which checks that
 * the result is not null.
 */
package nl.obrorex.lornezo.data.source.pass.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.storage.serializer.ConfigParamsSerializer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassStorageModule_ProvideConfigParamsStorageFactory implements Factory<ConfigParamsStorage> {
  private final Provider<ConfigParamsSerializer> configParamsSerializerProvider;

  public PassStorageModule_ProvideConfigParamsStorageFactory(
      Provider<ConfigParamsSerializer> configParamsSerializerProvider) {
    this.configParamsSerializerProvider = configParamsSerializerProvider;
  }

  @Override
  public ConfigParamsStorage get() {
    // Each call asks the provider for a serializer and builds a new storage; any reuse under
    // @Singleton has to come from outside this class.
    return provideConfigParamsStorage(configParamsSerializerProvider.get());
  }

  public static PassStorageModule_ProvideConfigParamsStorageFactory create(
      Provider<ConfigParamsSerializer> configParamsSerializerProvider) {
    return new PassStorageModule_ProvideConfigParamsStorageFactory(configParamsSerializerProvider);
  }

  public static ConfigParamsStorage provideConfigParamsStorage(
      ConfigParamsSerializer configParamsSerializer) {
    return Preconditions.checkNotNullFromProvides(PassStorageModule.provideConfigParamsStorage(configParamsSerializer));
  }
}
