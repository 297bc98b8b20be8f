/*
 * Declares a Dagger subcomponent that injects CreateTripActivity; the nested Factory takes the
 * activity instance and returns its injector.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.mytrip.trips.create.CreateTripActivity;

public interface ActivityBindModule_NewCreateTripActivity$CreateTripActivitySubcomponent extends AndroidInjector<CreateTripActivity> {
    interface Factory extends AndroidInjector.Factory<CreateTripActivity> { }
}
