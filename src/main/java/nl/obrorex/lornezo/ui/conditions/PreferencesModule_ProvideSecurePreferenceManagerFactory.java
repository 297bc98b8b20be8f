/*
 * Dagger factory for SecurePreferencesManager whose only state is the Context provider. get routes
 * through the static provideSecurePreferenceManager, which calls PreferencesModule and null-checks
 * the result.
 */
package nl.obrorex.lornezo.ui.conditions;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.utils.preferences.SecurePreferencesManager;

public final class PreferencesModule_ProvideSecurePreferenceManagerFactory implements Factory<SecurePreferencesManager> {
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideSecurePreferenceManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurePreferencesManager get() {
    // A new SecurePreferencesManager is built on every get, so callers that need one shared
    // instance must rely on scoping outside this class.
    return provideSecurePreferenceManager(contextProvider.get());
  }

  public static PreferencesModule_ProvideSecurePreferenceManagerFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideSecurePreferenceManagerFactory(contextProvider);
  }

  public static SecurePreferencesManager provideSecurePreferenceManager(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferencesModule.provideSecurePreferenceManager(context));
  }
}
