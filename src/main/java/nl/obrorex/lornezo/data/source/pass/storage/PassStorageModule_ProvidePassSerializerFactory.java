/*
 * Supplies a PassSerializer by calling the static, argument-free
 * PassStorageModule.providePassSerializer. The factory holds nothing, so one instance from
 * InstanceHolder serves all requests.
 */
package nl.obrorex.lornezo.data.source.pass.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.obrorex.lornezo.data.source.pass.storage.serializer.PassSerializer;

public final class PassStorageModule_ProvidePassSerializerFactory implements Factory<PassSerializer> {
  @Override
  public PassSerializer get() {
    return providePassSerializer();
  }

  public static PassStorageModule_ProvidePassSerializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassSerializer providePassSerializer() {
    // The result is null-checked; a null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(PassStorageModule.providePassSerializer());
  }

  private static final class InstanceHolder {
    private static final PassStorageModule_ProvidePassSerializerFactory INSTANCE = new PassStorageModule_ProvidePassSerializerFactory();
  }
}
