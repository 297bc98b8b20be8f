/*
 * Builds a DeviceInfoStorage from a DeviceInfoSerializer. get() pulls the serializer from its
 * provider at call time and passes it to PassStorageModule.provideDeviceInfoStorage. The static
 * provideDeviceInfoStorage lets callers that already hold a serializer skip the provider.
 */
package nl.obrorex.lornezo.data.source.pass.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.storage.serializer.DeviceInfoSerializer;

public final class PassStorageModule_ProvideDeviceInfoStorageFactory implements Factory<DeviceInfoStorage> {
  private final Provider<DeviceInfoSerializer> deviceInfoSerializerProvider;

  public PassStorageModule_ProvideDeviceInfoStorageFactory(
      Provider<DeviceInfoSerializer> deviceInfoSerializerProvider) {
    this.deviceInfoSerializerProvider = deviceInfoSerializerProvider;
  }

  @Override
  public DeviceInfoStorage get() {
    // The serializer is fetched on every call, not at construction, so each storage gets whatever
    // the provider returns at that moment.
    return provideDeviceInfoStorage(deviceInfoSerializerProvider.get());
  }

  public static PassStorageModule_ProvideDeviceInfoStorageFactory create(
      Provider<DeviceInfoSerializer> deviceInfoSerializerProvider) {
    return new PassStorageModule_ProvideDeviceInfoStorageFactory(deviceInfoSerializerProvider);
  }

  public static DeviceInfoStorage provideDeviceInfoStorage(
      DeviceInfoSerializer deviceInfoSerializer) {
    return Preconditions.checkNotNullFromProvides(PassStorageModule.provideDeviceInfoStorage(deviceInfoSerializer));
  }
}
