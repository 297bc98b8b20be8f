/*
 * Produces a DeviceStorage from two inputs, a DeviceSerializer and a PassCipher. Each is pulled
 * from its own provider when get() runs and handed in that order to
 * PassStorageModule.provideDeviceStorage. The static provideDeviceStorage method performs the same
 * null-checked delegation for callers that already hold both objects.
 */
package nl.obrorex.lornezo.data.source.pass.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.storage.security.PassCipher;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.DeviceSerializer;

public final class PassStorageModule_ProvideDeviceStorageFactory implements Factory<DeviceStorage> {
  private final Provider<DeviceSerializer> deviceSerializerProvider;

  private final Provider<PassCipher> passCipherProvider;

  public PassStorageModule_ProvideDeviceStorageFactory(
      Provider<DeviceSerializer> deviceSerializerProvider, Provider<PassCipher> passCipherProvider) {
    this.deviceSerializerProvider = deviceSerializerProvider;
    this.passCipherProvider = passCipherProvider;
  }

  @Override
  public DeviceStorage get() {
    // Java evaluates arguments left to right, so the serializer provider is asked before the
    // cipher provider; nothing is reused between calls.
    return provideDeviceStorage(deviceSerializerProvider.get(), passCipherProvider.get());
  }

  public static PassStorageModule_ProvideDeviceStorageFactory create(
      Provider<DeviceSerializer> deviceSerializerProvider, Provider<PassCipher> passCipherProvider) {
    return new PassStorageModule_ProvideDeviceStorageFactory(deviceSerializerProvider, passCipherProvider);
  }

  public static DeviceStorage provideDeviceStorage(DeviceSerializer deviceSerializer,
      PassCipher cipher) {
    return Preconditions.checkNotNullFromProvides(PassStorageModule.provideDeviceStorage(deviceSerializer, cipher));
  }
}
