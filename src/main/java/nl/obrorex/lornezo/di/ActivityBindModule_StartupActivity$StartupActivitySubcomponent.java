/*
 * Declares a Dagger subcomponent that injects StartupActivity fields; the nested Factory creates
 * the injector from each instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.startup.StartupActivity;

public interface ActivityBindModule_StartupActivity$StartupActivitySubcomponent extends AndroidInjector<StartupActivity> {
    interface Factory extends AndroidInjector.Factory<StartupActivity> { }
}
