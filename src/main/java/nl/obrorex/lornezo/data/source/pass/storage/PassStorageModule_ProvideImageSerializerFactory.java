/*
 * Provides an ImageSerializer through the no-argument static
 * PassStorageModule.provideImageSerializer. The factory keeps no state, so create() always returns
 * the same lazily built instance.
 */
package nl.obrorex.lornezo.data.source.pass.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.obrorex.lornezo.data.source.pass.storage.serializer.ImageSerializer;

public final class PassStorageModule_ProvideImageSerializerFactory implements Factory<ImageSerializer> {
  @Override
  public ImageSerializer get() {
    return provideImageSerializer();
  }

  public static PassStorageModule_ProvideImageSerializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageSerializer provideImageSerializer() {
    // Called afresh on each get(); a null from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(PassStorageModule.provideImageSerializer());
  }

  private static final class InstanceHolder {
    private static final PassStorageModule_ProvideImageSerializerFactory INSTANCE = new PassStorageModule_ProvideImageSerializerFactory();
  }
}
