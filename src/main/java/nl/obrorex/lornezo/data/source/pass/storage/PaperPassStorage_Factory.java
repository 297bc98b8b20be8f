/*
 * Creates PaperPassStorage for Dagger from a PassSerializer and a PassCipher. Each is read from
 * its stored provider when get() runs and passed to newInstance in that order.
 */
package nl.obrorex.lornezo.data.source.pass.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.storage.security.PassCipher;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.PassSerializer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaperPassStorage_Factory implements Factory<PaperPassStorage> {
  private final Provider<PassSerializer> passSerializerProvider;

  private final Provider<PassCipher> passCipherProvider;

  public PaperPassStorage_Factory(Provider<PassSerializer> passSerializerProvider,
      Provider<PassCipher> passCipherProvider) {
    this.passSerializerProvider = passSerializerProvider;
    this.passCipherProvider = passCipherProvider;
  }

  @Override
  public PaperPassStorage get() {
    // The serializer provider is called before the cipher provider. The cipher comes from whatever
    // PassCipher binding the component has, such as the one chosen in
    // PassStorageModule.providePassCipher.
    return newInstance(passSerializerProvider.get(), passCipherProvider.get());
  }

  public static PaperPassStorage_Factory create(Provider<PassSerializer> passSerializerProvider,
      Provider<PassCipher> passCipherProvider) {
    return new PaperPassStorage_Factory(passSerializerProvider, passCipherProvider);
  }

  public static PaperPassStorage newInstance(PassSerializer passSerializer, PassCipher passCipher) {
    return new PaperPassStorage(passSerializer, passCipher);
  }
}
