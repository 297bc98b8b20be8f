/*
 * Declares a subcomponent that injects a LanguageSelectorFragment's members, plus a nested Factory
 * that builds one for each fragment instance.
 */
package nl.obrorex.lornezo.ui.settings;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.language.LanguageSelectorFragment;

public interface SettingsModule_SetLanguageSelectorFragment$LanguageSelectorFragmentSubcomponent extends AndroidInjector<LanguageSelectorFragment> {
  interface Factory extends AndroidInjector.Factory<LanguageSelectorFragment> {}
}
