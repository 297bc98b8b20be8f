/*
 * Supplies a SecurityImageStorage by combining an ImageSerializer and a PassCipher through
 * PassStorageModule.provideSecurityImageStorage. Each input is fetched from its provider when
 * get() is called. The static provideSecurityImageStorage gives a direct, null-checked route for
 * callers that already have both objects.
 */
package nl.obrorex.lornezo.data.source.pass.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.storage.security.PassCipher;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.ImageSerializer;

public final class PassStorageModule_ProvideSecurityImageStorageFactory implements Factory<SecurityImageStorage> {
  private final Provider<ImageSerializer> imageSerializerProvider;

  private final Provider<PassCipher> passCipherProvider;

  public PassStorageModule_ProvideSecurityImageStorageFactory(
      Provider<ImageSerializer> imageSerializerProvider, Provider<PassCipher> passCipherProvider) {
    this.imageSerializerProvider = imageSerializerProvider;
    this.passCipherProvider = passCipherProvider;
  }

  @Override
  public SecurityImageStorage get() {
    // Both providers are queried on every call, serializer first, and a new module call happens
    // each time. Any sharing of instances has to come from the module or a scope.
    return provideSecurityImageStorage(imageSerializerProvider.get(), passCipherProvider.get());
  }

  public static PassStorageModule_ProvideSecurityImageStorageFactory create(
      Provider<ImageSerializer> imageSerializerProvider, Provider<PassCipher> passCipherProvider) {
    return new PassStorageModule_ProvideSecurityImageStorageFactory(imageSerializerProvider, passCipherProvider);
  }

  public static SecurityImageStorage provideSecurityImageStorage(ImageSerializer serializer,
      PassCipher cipher) {
    return Preconditions.checkNotNullFromProvides(PassStorageModule.provideSecurityImageStorage(serializer, cipher));
  }
}
