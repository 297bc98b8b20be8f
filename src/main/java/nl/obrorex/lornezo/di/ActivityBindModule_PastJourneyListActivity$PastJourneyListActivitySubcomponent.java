/*
 * Declares a Dagger subcomponent that injects PastJourneyListActivity members; the nested Factory
 * turns an activity instance into its injector.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.mytrip.main.PastJourneyListActivity;

public interface ActivityBindModule_PastJourneyListActivity$PastJourneyListActivitySubcomponent extends AndroidInjector<PastJourneyListActivity> {
    interface Factory extends AndroidInjector.Factory<PastJourneyListActivity> { }
}
