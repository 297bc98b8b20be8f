/*
 * A Dagger factory for the PassChangeSerializer binding that delegates to
 * PassStorageModule.passChangesDefaultSerializer; the class name follows that method's name.
 */
package nl.obrorex.lornezo.data.source.pass.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.obrorex.lornezo.data.source.pass.storage.serializer.PassChangeSerializer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassStorageModule_PassChangesDefaultSerializerFactory implements Factory<PassChangeSerializer> {
  @Override
  public PassChangeSerializer get() {
    return passChangesDefaultSerializer();
  }

  public static PassStorageModule_PassChangesDefaultSerializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassChangeSerializer passChangesDefaultSerializer() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. No
    // caching happens here, so each call gets a new serializer.
    return Preconditions.checkNotNullFromProvides(PassStorageModule.passChangesDefaultSerializer());
  }

  private static final class InstanceHolder {
    private static final PassStorageModule_PassChangesDefaultSerializerFactory INSTANCE = new PassStorageModule_PassChangesDefaultSerializerFactory();
  }
}
