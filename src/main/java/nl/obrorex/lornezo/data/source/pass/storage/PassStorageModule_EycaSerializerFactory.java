/*
 * A Dagger factory for the EycaSerializer binding. Both get() and the static eycaSerializer call
 * PassStorageModule.eycaSerializer and reject a null result.
 */
package nl.obrorex.lornezo.data.source.pass.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.obrorex.lornezo.data.source.eyca.EycaSerializer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassStorageModule_EycaSerializerFactory implements Factory<EycaSerializer> {
  @Override
  public EycaSerializer get() {
    return eycaSerializer();
  }

  public static PassStorageModule_EycaSerializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EycaSerializer eycaSerializer() {
    return Preconditions.checkNotNullFromProvides(PassStorageModule.eycaSerializer());
  }

  // Holds the one stateless factory instance, created the first time create() touches this holder
  // class.
  private static final class InstanceHolder {
    private static final PassStorageModule_EycaSerializerFactory INSTANCE = new PassStorageModule_EycaSerializerFactory();
  }
}
