/*
 * Builds PaperDynamicPassChangesStorage objects for the Dagger object graph: get() pulls a
 * PassChangeSerializer from the stored provider and passes it to newInstance, which calls the
 * storage constructor directly.
 */
package nl.obrorex.lornezo.data.source.pass.storage.dynamicpasschange;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.storage.serializer.PassChangeSerializer;

public final class PaperDynamicPassChangesStorage_Factory implements Factory<PaperDynamicPassChangesStorage> {
  /**
   * The serializer is not resolved when the factory is built; it is fetched again on every get()
   * call.
   */
  private final Provider<PassChangeSerializer> passChangeSerializerProvider;

  public PaperDynamicPassChangesStorage_Factory(
      Provider<PassChangeSerializer> passChangeSerializerProvider) {
    this.passChangeSerializerProvider = passChangeSerializerProvider;
  }

  @Override
  public PaperDynamicPassChangesStorage get() {
    // Each call constructs a new storage object; nothing in this factory caches the result.
    return newInstance(passChangeSerializerProvider.get());
  }

  public static PaperDynamicPassChangesStorage_Factory create(
      Provider<PassChangeSerializer> passChangeSerializerProvider) {
    return new PaperDynamicPassChangesStorage_Factory(passChangeSerializerProvider);
  }

  /**
   * Lets callers that already hold a serializer build the storage without going through a
   * provider.
   */
  public static PaperDynamicPassChangesStorage newInstance(
      PassChangeSerializer passChangeSerializer) {
    return new PaperDynamicPassChangesStorage(passChangeSerializer);
  }
}
