/*
 * Declares a Dagger subcomponent that injects TravelGuideActivity members; the nested Factory
 * turns each activity instance into an injector.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.travelguide.TravelGuideActivity;

public interface ActivityBindModule_TravelGuideActivity$TravelGuideActivitySubcomponent extends AndroidInjector<TravelGuideActivity> {
    interface Factory extends AndroidInjector.Factory<TravelGuideActivity> { }
}
