/*
 * Declares a Dagger subcomponent that injects members into UpdateConditionsActivity; its nested
 * Factory builds the injector from each activity instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity;

public interface ActivityBindModule_UpdateConditionsActivity$UpdateConditionsActivitySubcomponent extends AndroidInjector<UpdateConditionsActivity> {
    interface Factory extends AndroidInjector.Factory<UpdateConditionsActivity> { }
}
