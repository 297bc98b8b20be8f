/*
 * Declares a Dagger subcomponent that injects members into SearchMultiDetailsActivity, created by
 * the nested AndroidInjector Factory from the activity instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity;

public interface ActivityBindModule_SearchMultiDetailsActivity$SearchMultiDetailsActivitySubcomponent extends AndroidInjector<SearchMultiDetailsActivity> {
    interface Factory extends AndroidInjector.Factory<SearchMultiDetailsActivity> { }
}
