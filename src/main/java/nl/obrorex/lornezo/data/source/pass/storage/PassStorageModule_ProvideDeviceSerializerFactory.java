/*
 * Supplies a DeviceSerializer by calling the no-argument static
 * PassStorageModule.provideDeviceSerializer. With no dependencies the factory is stateless, and
 * create() returns a single shared instance.
 */
package nl.obrorex.lornezo.data.source.pass.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.obrorex.lornezo.data.source.pass.storage.serializer.DeviceSerializer;

public final class PassStorageModule_ProvideDeviceSerializerFactory implements
        Factory<DeviceSerializer> {
  @Override
  public DeviceSerializer get() {
    return provideDeviceSerializer();
  }

  public static PassStorageModule_ProvideDeviceSerializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceSerializer provideDeviceSerializer() {
    return Preconditions.checkNotNullFromProvides(PassStorageModule.provideDeviceSerializer());
  }

  private static final class InstanceHolder {
    /**
     * Built lazily the first time create() touches InstanceHolder; the JVM's class initialization
     * makes this thread-safe without locks.
     */
    private static final PassStorageModule_ProvideDeviceSerializerFactory INSTANCE = new PassStorageModule_ProvideDeviceSerializerFactory();
  }
}
