/*
 * Writes dependencies straight into a SettingsFragment's fields, with one static method per field.
 * The methods are independent of each other and can run in any order; SettingsFragment_Factory.get
 * calls all four after building the fragment. Each one overwrites its field with the argument as
 * given, null included.
 */
package nl.obrorex.lornezo.ui.settings;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class SettingsFragment_MembersInjector {
  public static void injectViewModelFactory(SettingsFragment instance,
      SettingsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsService(SettingsFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectVariantConfigs(SettingsFragment instance, VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }

  public static void injectGeneralPreferencesManager(SettingsFragment instance,
      GeneralPreferencesManager generalPreferencesManager) {
    instance.generalPreferencesManager = generalPreferencesManager;
  }
}
