/*
 * Subcomponent that injects a SettingRegionFragment's members; its nested Factory creates one for
 * a given fragment instance.
 */
package nl.obrorex.lornezo.ui.settings;

import dagger.android.AndroidInjector;

public interface SettingsModule_SetRegionSelectionFragment$SettingRegionFragmentSubcomponent extends AndroidInjector<SettingRegionFragment> {
  interface Factory extends AndroidInjector.Factory<SettingRegionFragment> {}
}
