/*
 * Creates PaperDeviceInfoStorage for Dagger: get() pulls a DeviceInfoSerializer from the stored
 * provider, and newInstance hands it to the storage constructor.
 */
package nl.obrorex.lornezo.data.source.pass.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.storage.serializer.DeviceInfoSerializer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaperDeviceInfoStorage_Factory implements Factory<PaperDeviceInfoStorage> {
  private final Provider<DeviceInfoSerializer> deviceInfoSerializerProvider;

  public PaperDeviceInfoStorage_Factory(Provider<DeviceInfoSerializer> deviceInfoSerializerProvider) {
    this.deviceInfoSerializerProvider = deviceInfoSerializerProvider;
  }

  @Override
  public PaperDeviceInfoStorage get() {
    // No instance is kept here, so each call returns a new storage. PassStorageModule's
    // DeviceInfoStorage binding builds its own instance without going through this factory.
    return newInstance(deviceInfoSerializerProvider.get());
  }

  public static PaperDeviceInfoStorage_Factory create(
      Provider<DeviceInfoSerializer> deviceInfoSerializerProvider) {
    return new PaperDeviceInfoStorage_Factory(deviceInfoSerializerProvider);
  }

  public static PaperDeviceInfoStorage newInstance(DeviceInfoSerializer deviceInfoSerializer) {
    return new PaperDeviceInfoStorage(deviceInfoSerializer);
  }
}
