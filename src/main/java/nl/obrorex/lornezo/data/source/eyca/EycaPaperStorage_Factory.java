/*
 * Creates EycaPaperStorage objects for the dependency injection graph: each get call takes an
 * EycaSerializer from the stored provider and passes it to newInstance, which calls the
 * EycaPaperStorage constructor with it.
 */
package nl.obrorex.lornezo.data.source.eyca;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EycaPaperStorage_Factory implements Factory<EycaPaperStorage> {
  private final Provider<EycaSerializer> eycaSerializerProvider;

  public EycaPaperStorage_Factory(Provider<EycaSerializer> eycaSerializerProvider) {
    this.eycaSerializerProvider = eycaSerializerProvider;
  }

  @Override
  public EycaPaperStorage get() {
    return newInstance(eycaSerializerProvider.get());
  }

  public static EycaPaperStorage_Factory create(Provider<EycaSerializer> eycaSerializerProvider) {
    return new EycaPaperStorage_Factory(eycaSerializerProvider);
  }

  /**
   * Usable without a provider when a serializer is already at hand.
   */
  public static EycaPaperStorage newInstance(EycaSerializer eycaSerializer) {
    return new EycaPaperStorage(eycaSerializer);
  }
}
