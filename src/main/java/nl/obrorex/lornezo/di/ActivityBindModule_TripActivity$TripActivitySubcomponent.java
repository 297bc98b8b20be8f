/*
 * Declares a Dagger subcomponent that injects TripActivity members, built by the nested Factory
 * per instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.mytrip.main.TripActivity;

public interface ActivityBindModule_TripActivity$TripActivitySubcomponent extends AndroidInjector<TripActivity> {
    interface Factory extends AndroidInjector.Factory<TripActivity> { }
}
