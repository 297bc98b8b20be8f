/*
 * Adapts PreferencesModule's Context-only provideHaconPreferenceManager method to Dagger's Factory
 * interface for TalnolorPreferenceManager. It holds the Context provider passed to create or the
 * constructor.
 */
package nl.obrorex.lornezo.ui.conditions;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.hacon.TalnolorPreferenceManager;

/**
 * Supplies TalnolorPreferenceManager through PreferencesModule. Every get call builds a separate
 * manager from the current Context.
 */
public final class PreferencesModule_ProvideHaconPreferenceManagerFactory implements Factory<TalnolorPreferenceManager> {
  private final Provider<Context> contextProvider;

  /**
   * The provider is stored, not resolved, so building the factory does no work until get is
   * called.
   */
  public PreferencesModule_ProvideHaconPreferenceManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TalnolorPreferenceManager get() {
    return provideHaconPreferenceManager(contextProvider.get());
  }

  public static PreferencesModule_ProvideHaconPreferenceManagerFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideHaconPreferenceManagerFactory(contextProvider);
  }

  public static TalnolorPreferenceManager provideHaconPreferenceManager(Context context) {
    // A null from PreferencesModule becomes a NullPointerException here, rather than surfacing
    // later at the injection site.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.provideHaconPreferenceManager(context));
  }
}
