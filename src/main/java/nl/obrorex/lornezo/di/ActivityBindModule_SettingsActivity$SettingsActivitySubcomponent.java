/*
 * Declares a Dagger subcomponent that injects SettingsActivity members, with a nested Factory
 * building one per instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.settings.SettingsActivity;

public interface ActivityBindModule_SettingsActivity$SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    interface Factory extends AndroidInjector.Factory<SettingsActivity> { }
}
