/*
 * Declares a Dagger subcomponent that injects SearchOvercastBenefitActivity fields; its nested
 * Factory builds that injector for each activity instance given.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.benefits.search.SearchOvercastBenefitActivity;

public interface ActivityBindModule_SearchOvercastBenefitActivity$SearchOvercastBenefitActivitySubcomponent extends AndroidInjector<SearchOvercastBenefitActivity> {
    interface Factory extends AndroidInjector.Factory<SearchOvercastBenefitActivity> { }
}
