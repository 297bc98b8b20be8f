/*
 * Creates SaveTempEmailUsecase objects for Dagger, each built around a GeneralPreferencesManager
 * taken from the stored Provider. get() resolves the provider and calls newInstance(), and
 * create() is a static way to build the factory.
 */
package nl.obrorex.lornezo.ui.loginuser;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class SaveTempEmailUsecase_Factory implements Factory<SaveTempEmailUsecase> {
  private final Provider<GeneralPreferencesManager> generalPreferencesManagerProvider;

  public SaveTempEmailUsecase_Factory(
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider) {
    this.generalPreferencesManagerProvider = generalPreferencesManagerProvider;
  }

  @Override
  public SaveTempEmailUsecase get() {
    // A fresh SaveTempEmailUsecase is built on every call, and the provider is queried each time
    // rather than its result being cached here.
    return newInstance(generalPreferencesManagerProvider.get());
  }

  public static SaveTempEmailUsecase_Factory create(
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider) {
    return new SaveTempEmailUsecase_Factory(generalPreferencesManagerProvider);
  }

  public static SaveTempEmailUsecase newInstance(
      GeneralPreferencesManager generalPreferencesManager) {
    return new SaveTempEmailUsecase(generalPreferencesManager);
  }
}
