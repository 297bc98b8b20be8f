/*
 * Same injector shape for SettingsFragment: a subcomponent plus a nested Factory that takes the
 * fragment instance.
 */
package nl.obrorex.lornezo.ui.settings;

import dagger.android.AndroidInjector;

public interface SettingsModule_SettingsFragment$SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
  interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
}
