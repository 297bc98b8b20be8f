/*
 * Declares a Dagger subcomponent that injects SearchFilterOptionsActivity, even though the outer
 * binding name says PlannerOptions; its nested Factory builds the injector.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsActivity;

public interface ActivityBindModule_PlannerOptionsActivity$SearchFilterOptionsActivitySubcomponent extends AndroidInjector<SearchFilterOptionsActivity> {
    interface Factory extends AndroidInjector.Factory<SearchFilterOptionsActivity> { }
}
