/*
 * Builds a SettingsFragment with its dependencies filled in. The constructor keeps five providers.
 * Each get call creates a new fragment through newInstance, pulls one value from every provider,
 * and assigns each value to the fragment. The Android injector is set through the DaggerFragment
 * base-class injector, and the other four through SettingsFragment_MembersInjector. The fragment
 * is returned only after all five fields are set. create is a static form of the constructor, and
 * newInstance returns a bare fragment with nothing injected.
 */
package nl.obrorex.lornezo.ui.settings;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class SettingsFragment_Factory implements Factory<SettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SettingsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<VariantConfigs> variantConfigsProvider;

  private final Provider<GeneralPreferencesManager> generalPreferencesManagerProvider;

  public SettingsFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SettingsViewModel.Factory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<VariantConfigs> variantConfigsProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.variantConfigsProvider = variantConfigsProvider;
    this.generalPreferencesManagerProvider = generalPreferencesManagerProvider;
  }

  @Override
  public SettingsFragment get() {
    // A fresh fragment is made on every call, and the factory keeps no reference to it.
    SettingsFragment instance = newInstance();
    // Each provider's get runs here, when the fragment is built, not later when the fragment uses
    // the value. If one provider throws, the fields after it stay unset and no fragment is
    // returned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SettingsFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    SettingsFragment_MembersInjector.injectVariantConfigs(instance, variantConfigsProvider.get());
    SettingsFragment_MembersInjector.injectGeneralPreferencesManager(instance, generalPreferencesManagerProvider.get());
    return instance;
  }

  public static SettingsFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SettingsViewModel.Factory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<VariantConfigs> variantConfigsProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider) {
    return new SettingsFragment_Factory(androidInjectorProvider, viewModelFactoryProvider, analyticsServiceProvider, variantConfigsProvider, generalPreferencesManagerProvider);
  }

  /**
   * Every injected field is still unset here; anyone calling this directly must inject the fields
   * as get does.
   */
  public static SettingsFragment newInstance() {
    return new SettingsFragment();
  }
}
