/*
 * Hands Dagger a DeviceInfoSerializer by calling the static
 * PassStorageModule.provideDeviceInfoSerializer method. That method takes no inputs, so the
 * factory holds no state and one shared instance serves every request.
 */
package nl.obrorex.lornezo.data.source.pass.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.obrorex.lornezo.data.source.pass.storage.serializer.DeviceInfoSerializer;

public final class PassStorageModule_ProvideDeviceInfoSerializerFactory implements
        Factory<DeviceInfoSerializer> {
  @Override
  public DeviceInfoSerializer get() {
    return provideDeviceInfoSerializer();
  }

  public static PassStorageModule_ProvideDeviceInfoSerializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceInfoSerializer provideDeviceInfoSerializer() {
    // A null from the module method fails here with a NullPointerException rather than reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(PassStorageModule.provideDeviceInfoSerializer());
  }

  private static final class InstanceHolder {
    private static final PassStorageModule_ProvideDeviceInfoSerializerFactory INSTANCE = new PassStorageModule_ProvideDeviceInfoSerializerFactory();
  }
}
