/*
 * A Dagger factory for ConfigParamsSerializer that needs no dependencies. create() returns one
 * shared instance, and each get() calls PassStorageModule.provideConfigParamsSerializer.
 */
package nl.obrorex.lornezo.data.source.pass.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.obrorex.lornezo.data.source.pass.storage.serializer.ConfigParamsSerializer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassStorageModule_ProvideConfigParamsSerializerFactory implements Factory<ConfigParamsSerializer> {
  @Override
  public ConfigParamsSerializer get() {
    return provideConfigParamsSerializer();
  }

  public static PassStorageModule_ProvideConfigParamsSerializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigParamsSerializer provideConfigParamsSerializer() {
    // Rejects a null from the module with a NullPointerException; otherwise it returns a new
    // ConfigParamsJsonSerializer on each call.
    return Preconditions.checkNotNullFromProvides(PassStorageModule.provideConfigParamsSerializer());
  }

  private static final class InstanceHolder {
    private static final PassStorageModule_ProvideConfigParamsSerializerFactory INSTANCE = new PassStorageModule_ProvideConfigParamsSerializerFactory();
  }
}
