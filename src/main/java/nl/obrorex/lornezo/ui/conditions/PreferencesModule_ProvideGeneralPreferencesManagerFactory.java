/*
 * Dagger factory that exposes PreferencesModule.provideGeneralPreferencesManager as a
 * Factory<GeneralPreferencesManager>. create stores the Context provider, and each get resolves it
 * and builds another manager, with no reuse between calls.
 */
package nl.obrorex.lornezo.ui.conditions;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class PreferencesModule_ProvideGeneralPreferencesManagerFactory implements Factory<GeneralPreferencesManager> {
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideGeneralPreferencesManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeneralPreferencesManager get() {
    return provideGeneralPreferencesManager(contextProvider.get());
  }

  public static PreferencesModule_ProvideGeneralPreferencesManagerFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideGeneralPreferencesManagerFactory(contextProvider);
  }

  /**
   * This static entry lets other generated code build the manager from a ready Context without
   * going through a provider. A null return from the module fails here with a
   * NullPointerException.
   */
  public static GeneralPreferencesManager provideGeneralPreferencesManager(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferencesModule.provideGeneralPreferencesManager(context));
  }
}
