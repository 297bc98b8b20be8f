/*
 * Supplies a DynamicPassChangeStorage built from a PassChangeSerializer. get() fetches the
 * serializer from the injected provider and hands it to
 * PassStorageModule.provideDynamicPassChangeStorage. The static overload does the same for a
 * serializer supplied directly.
 */
package nl.obrorex.lornezo.data.source.pass.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.storage.dynamicpasschange.DynamicPassChangeStorage;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.PassChangeSerializer;

public final class PassStorageModule_ProvideDynamicPassChangeStorageFactory implements Factory<DynamicPassChangeStorage> {
  /**
   * Held as a Provider rather than a serializer so the value is resolved lazily, once per get()
   * call.
   */
  private final Provider<PassChangeSerializer> passChangesDefaultSerializerProvider;

  public PassStorageModule_ProvideDynamicPassChangeStorageFactory(
      Provider<PassChangeSerializer> passChangesDefaultSerializerProvider) {
    this.passChangesDefaultSerializerProvider = passChangesDefaultSerializerProvider;
  }

  @Override
  public DynamicPassChangeStorage get() {
    return provideDynamicPassChangeStorage(passChangesDefaultSerializerProvider.get());
  }

  public static PassStorageModule_ProvideDynamicPassChangeStorageFactory create(
      Provider<PassChangeSerializer> passChangesDefaultSerializerProvider) {
    return new PassStorageModule_ProvideDynamicPassChangeStorageFactory(passChangesDefaultSerializerProvider);
  }

  public static DynamicPassChangeStorage provideDynamicPassChangeStorage(
      PassChangeSerializer passChangeDefaultSerializer) {
    // A null result from the module method raises NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(PassStorageModule.provideDynamicPassChangeStorage(passChangeDefaultSerializer));
  }
}
