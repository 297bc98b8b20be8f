/*
 * A Dagger factory for the BarcodeImageStorage binding. It stores providers for the
 * ImageSerializer and the PassCipher. get() resolves both and passes them to
 * PassStorageModule.provideBarcodeImageStorage through the static method of the same name. The
 * @Singleton scope is not applied here, so get() builds a new storage each time.
 */
package nl.obrorex.lornezo.data.source.pass.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.storage.security.PassCipher;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.ImageSerializer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassStorageModule_ProvideBarcodeImageStorageFactory implements Factory<BarcodeImageStorage> {
  private final Provider<ImageSerializer> imageSerializerProvider;

  private final Provider<PassCipher> passCipherProvider;

  public PassStorageModule_ProvideBarcodeImageStorageFactory(
      Provider<ImageSerializer> imageSerializerProvider, Provider<PassCipher> passCipherProvider) {
    this.imageSerializerProvider = imageSerializerProvider;
    this.passCipherProvider = passCipherProvider;
  }

  @Override
  public BarcodeImageStorage get() {
    // The serializer is fetched before the cipher, matching the module method's parameter order.
    return provideBarcodeImageStorage(imageSerializerProvider.get(), passCipherProvider.get());
  }

  public static PassStorageModule_ProvideBarcodeImageStorageFactory create(
      Provider<ImageSerializer> imageSerializerProvider, Provider<PassCipher> passCipherProvider) {
    return new PassStorageModule_ProvideBarcodeImageStorageFactory(imageSerializerProvider, passCipherProvider);
  }

  public static BarcodeImageStorage provideBarcodeImageStorage(ImageSerializer imageSerializer,
      PassCipher passCipher) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // storage's users.
    return Preconditions.checkNotNullFromProvides(PassStorageModule.provideBarcodeImageStorage(imageSerializer, passCipher));
  }
}
