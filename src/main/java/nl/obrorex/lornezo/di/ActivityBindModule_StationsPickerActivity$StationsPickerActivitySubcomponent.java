/*
 * Declares a Dagger subcomponent that injects members into StationsPickerActivity; the nested
 * Factory builds the injector from the activity instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerActivity;

public interface ActivityBindModule_StationsPickerActivity$StationsPickerActivitySubcomponent extends AndroidInjector<StationsPickerActivity> {
    interface Factory extends AndroidInjector.Factory<StationsPickerActivity> { }
}
