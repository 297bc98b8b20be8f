/*
 * Dagger factory for MigrationPreferenceManager that delegates to
 * PreferencesModule.migrationPreferenceManager. get reads the Context from its provider, and the
 * static method then builds and null-checks a new manager on every call.
 */
package nl.obrorex.lornezo.ui.conditions;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.utils.preferences.MigrationPreferenceManager;

public final class PreferencesModule_MigrationPreferenceManagerFactory implements Factory<MigrationPreferenceManager> {
  private final Provider<Context> contextProvider;

  public PreferencesModule_MigrationPreferenceManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MigrationPreferenceManager get() {
    return migrationPreferenceManager(contextProvider.get());
  }

  public static PreferencesModule_MigrationPreferenceManagerFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesModule_MigrationPreferenceManagerFactory(contextProvider);
  }

  public static MigrationPreferenceManager migrationPreferenceManager(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // manager never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.migrationPreferenceManager(context));
  }
}
