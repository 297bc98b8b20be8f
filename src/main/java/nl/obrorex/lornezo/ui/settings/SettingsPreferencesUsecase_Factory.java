/*
 * Supplies SettingsPreferencesUsecase objects built from an Android Context and a
 * GeneralPreferencesManager. get resolves the context provider first and the preferences provider
 * second, then passes both values to newInstance, which calls the constructor. Each call builds a
 * new use case, and create just wraps the two providers in a new factory.
 */
package nl.obrorex.lornezo.ui.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class SettingsPreferencesUsecase_Factory implements Factory<SettingsPreferencesUsecase> {
  private final Provider<Context> contextProvider;

  private final Provider<GeneralPreferencesManager> preferencesManagerProvider;

  public SettingsPreferencesUsecase_Factory(Provider<Context> contextProvider,
      Provider<GeneralPreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public SettingsPreferencesUsecase get() {
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static SettingsPreferencesUsecase_Factory create(Provider<Context> contextProvider,
      Provider<GeneralPreferencesManager> preferencesManagerProvider) {
    return new SettingsPreferencesUsecase_Factory(contextProvider, preferencesManagerProvider);
  }

  /**
   * Takes values that are already resolved instead of providers, so get and any direct caller go
   * through the same constructor call.
   */
  public static SettingsPreferencesUsecase newInstance(Context context,
      GeneralPreferencesManager preferencesManager) {
    return new SettingsPreferencesUsecase(context, preferencesManager);
  }
}
