/*
 * Creates an EycaStorage by passing an EycaSerializer, obtained from its provider at each get()
 * call, to PassStorageModule.provideEycaStorage. Because the factory holds a provider, create()
 * builds a new factory on every call rather than returning a shared one.
 */
package nl.obrorex.lornezo.data.source.pass.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.eyca.EycaSerializer;
import nl.obrorex.lornezo.data.source.eyca.EycaStorage;

public final class PassStorageModule_ProvideEycaStorageFactory implements Factory<EycaStorage> {
  private final Provider<EycaSerializer> eycaSerializerProvider;

  public PassStorageModule_ProvideEycaStorageFactory(
      Provider<EycaSerializer> eycaSerializerProvider) {
    this.eycaSerializerProvider = eycaSerializerProvider;
  }

  @Override
  public EycaStorage get() {
    return provideEycaStorage(eycaSerializerProvider.get());
  }

  public static PassStorageModule_ProvideEycaStorageFactory create(
      Provider<EycaSerializer> eycaSerializerProvider) {
    return new PassStorageModule_ProvideEycaStorageFactory(eycaSerializerProvider);
  }

  public static EycaStorage provideEycaStorage(EycaSerializer serializer) {
    // Any null returned by the module method is rejected with a NullPointerException before it
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(PassStorageModule.provideEycaStorage(serializer));
  }
}
