/*
 * Declares a Dagger subcomponent that injects members into TravelInfoDetailsActivity, with the
 * nested Factory creating the injector from each given activity instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.travelinfo.details.TravelInfoDetailsActivity;

public interface ActivityBindModule_TravelInfoDetailsActivity$TravelInfoDetailsActivitySubcomponent extends AndroidInjector<TravelInfoDetailsActivity> {
    interface Factory extends AndroidInjector.Factory<TravelInfoDetailsActivity> { }
}
