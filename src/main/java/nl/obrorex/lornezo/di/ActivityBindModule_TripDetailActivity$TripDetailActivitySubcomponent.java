/*
 * Declares a Dagger subcomponent that injects TripDetailActivity fields; the nested Factory
 * creates the injector for each activity.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailActivity;

public interface ActivityBindModule_TripDetailActivity$TripDetailActivitySubcomponent extends AndroidInjector<TripDetailActivity> {
    interface Factory extends AndroidInjector.Factory<TripDetailActivity> { }
}
