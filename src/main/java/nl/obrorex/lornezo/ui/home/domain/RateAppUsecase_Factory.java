/*
 * Builds RateAppUsecase objects for Dagger, taking a GeneralPreferencesManager from the stored
 * Provider each time get() runs and passing it to the use case constructor.
 */
package nl.obrorex.lornezo.ui.home.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class RateAppUsecase_Factory implements Factory<RateAppUsecase> {
  private final Provider<GeneralPreferencesManager> generalPreferencesProvider;

  public RateAppUsecase_Factory(Provider<GeneralPreferencesManager> generalPreferencesProvider) {
    this.generalPreferencesProvider = generalPreferencesProvider;
  }

  @Override
  public RateAppUsecase get() {
    // The provider is asked again on every call, so whether separate use cases share one
    // preferences manager depends on how that provider is scoped.
    return newInstance(generalPreferencesProvider.get());
  }

  public static RateAppUsecase_Factory create(
      Provider<GeneralPreferencesManager> generalPreferencesProvider) {
    return new RateAppUsecase_Factory(generalPreferencesProvider);
  }

  public static RateAppUsecase newInstance(GeneralPreferencesManager generalPreferences) {
    return new RateAppUsecase(generalPreferences);
  }
}
