/*
 * Dagger factory that turns PreferencesModule.provideTermsAndConditionPreferenceManager into a
 * Factory<TermsAndConditionsManager>. The manager type needs no import because it is in this same
 * package.
 */
package nl.obrorex.lornezo.ui.conditions;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideTermsAndConditionPreferenceManagerFactory implements Factory<TermsAndConditionsManager> {
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideTermsAndConditionPreferenceManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TermsAndConditionsManager get() {
    return provideTermsAndConditionPreferenceManager(contextProvider.get());
  }

  public static PreferencesModule_ProvideTermsAndConditionPreferenceManagerFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideTermsAndConditionPreferenceManagerFactory(contextProvider);
  }

  public static TermsAndConditionsManager provideTermsAndConditionPreferenceManager(
      Context context) {
    // A null return from the module method is rejected with a NullPointerException; otherwise the
    // newly built manager is returned unchanged.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.provideTermsAndConditionPreferenceManager(context));
  }
}
