/*
 * Builds a PassStorage from a PassSerializer and a PassCipher, both obtained from providers at the
 * moment get() runs. They are passed to PassStorageModule.providePassStorage in that order. The
 * static providePassStorage applies the same null check for callers holding both objects.
 */
package nl.obrorex.lornezo.data.source.pass.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.storage.security.PassCipher;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.PassSerializer;

public final class PassStorageModule_ProvidePassStorageFactory implements Factory<PassStorage> {
  private final Provider<PassSerializer> passSerializerProvider;

  private final Provider<PassCipher> passCipherProvider;

  public PassStorageModule_ProvidePassStorageFactory(
      Provider<PassSerializer> passSerializerProvider, Provider<PassCipher> passCipherProvider) {
    this.passSerializerProvider = passSerializerProvider;
    this.passCipherProvider = passCipherProvider;
  }

  @Override
  public PassStorage get() {
    // The serializer is requested before the cipher because Java evaluates arguments left to
    // right. Every call repeats both lookups and the module call, caching nothing.
    return providePassStorage(passSerializerProvider.get(), passCipherProvider.get());
  }

  public static PassStorageModule_ProvidePassStorageFactory create(
      Provider<PassSerializer> passSerializerProvider, Provider<PassCipher> passCipherProvider) {
    return new PassStorageModule_ProvidePassStorageFactory(passSerializerProvider, passCipherProvider);
  }

  public static PassStorage providePassStorage(PassSerializer serializer, PassCipher cipher) {
    return Preconditions.checkNotNullFromProvides(PassStorageModule.providePassStorage(serializer, cipher));
  }
}
