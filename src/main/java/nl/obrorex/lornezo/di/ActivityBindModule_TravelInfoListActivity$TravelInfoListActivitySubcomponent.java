/*
 * Declares a Dagger subcomponent that injects TravelInfoListActivity fields; its nested Factory
 * builds the injector from the activity instance passed in.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListActivity;

public interface ActivityBindModule_TravelInfoListActivity$TravelInfoListActivitySubcomponent extends AndroidInjector<TravelInfoListActivity> {
    interface Factory extends AndroidInjector.Factory<TravelInfoListActivity> { }
}
