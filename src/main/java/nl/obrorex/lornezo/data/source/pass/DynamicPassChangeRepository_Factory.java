/*
 * Supplies DynamicPassChangeRepository objects to Dagger. The constructor keeps a provider of
 * DynamicPassChangeStorage. get() asks that provider for a storage and passes it to newInstance,
 * which runs the repository constructor. The static create builds the factory itself from the same
 * provider.
 */
package nl.obrorex.lornezo.data.source.pass;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.storage.dynamicpasschange.DynamicPassChangeStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicPassChangeRepository_Factory implements Factory<DynamicPassChangeRepository> {
  private final Provider<DynamicPassChangeStorage> dynamicPassChangeStorageProvider;

  public DynamicPassChangeRepository_Factory(
      Provider<DynamicPassChangeStorage> dynamicPassChangeStorageProvider) {
    this.dynamicPassChangeStorageProvider = dynamicPassChangeStorageProvider;
  }

  @Override
  public DynamicPassChangeRepository get() {
    // Nothing is cached here, so every call yields a new repository around whatever storage the
    // provider returns.
    return newInstance(dynamicPassChangeStorageProvider.get());
  }

  public static DynamicPassChangeRepository_Factory create(
      Provider<DynamicPassChangeStorage> dynamicPassChangeStorageProvider) {
    return new DynamicPassChangeRepository_Factory(dynamicPassChangeStorageProvider);
  }

  public static DynamicPassChangeRepository newInstance(
      DynamicPassChangeStorage dynamicPassChangeStorage) {
    return new DynamicPassChangeRepository(dynamicPassChangeStorage);
  }
}
