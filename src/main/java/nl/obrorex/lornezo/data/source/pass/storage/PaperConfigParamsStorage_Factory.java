/*
 * Creates PaperConfigParamsStorage through its constructor for Dagger. On each get() call it takes
 * a ConfigParamsSerializer from the stored provider and passes it to newInstance.
 */
package nl.obrorex.lornezo.data.source.pass.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.storage.serializer.ConfigParamsSerializer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaperConfigParamsStorage_Factory implements Factory<PaperConfigParamsStorage> {
  private final Provider<ConfigParamsSerializer> configParamsSerializerProvider;

  public PaperConfigParamsStorage_Factory(
      Provider<ConfigParamsSerializer> configParamsSerializerProvider) {
    this.configParamsSerializerProvider = configParamsSerializerProvider;
  }

  @Override
  public PaperConfigParamsStorage get() {
    // A fresh storage is built on every call. This path uses the concrete PaperConfigParamsStorage
    // type and is separate from the ConfigParamsStorage binding that PassStorageModule builds with
    // its own constructor call.
    return newInstance(configParamsSerializerProvider.get());
  }

  public static PaperConfigParamsStorage_Factory create(
      Provider<ConfigParamsSerializer> configParamsSerializerProvider) {
    return new PaperConfigParamsStorage_Factory(configParamsSerializerProvider);
  }

  public static PaperConfigParamsStorage newInstance(
      ConfigParamsSerializer configParamsSerializer) {
    return new PaperConfigParamsStorage(configParamsSerializer);
  }
}
