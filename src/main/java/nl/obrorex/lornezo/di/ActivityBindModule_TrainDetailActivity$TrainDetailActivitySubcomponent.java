/*
 * Declares a Dagger subcomponent for member injection into TrainDetailActivity, with a nested
 * Factory building it per instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.travelplanner.train.TrainDetailActivity;

public interface ActivityBindModule_TrainDetailActivity$TrainDetailActivitySubcomponent extends AndroidInjector<TrainDetailActivity> {
    interface Factory extends AndroidInjector.Factory<TrainDetailActivity> { }
}
