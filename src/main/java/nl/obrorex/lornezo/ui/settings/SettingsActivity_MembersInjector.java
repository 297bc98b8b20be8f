/*
 * Stores a dagger Lazy handle on a SettingsActivity, so the SettingsFragment is built only when
 * first requested through get.
 */
package nl.obrorex.lornezo.ui.settings;

import dagger.Lazy;

public final class SettingsActivity_MembersInjector {
  public static void injectSettingsFragmentProvider(SettingsActivity instance,
      Lazy<SettingsFragment> settingsFragmentProvider) {
    instance.settingsFragmentProvider = settingsFragmentProvider;
  }
}
