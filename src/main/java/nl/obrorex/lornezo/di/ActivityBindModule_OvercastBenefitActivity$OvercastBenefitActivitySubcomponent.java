/*
 * Declares a Dagger subcomponent that injects members into OvercastBenefitActivity; the nested
 * Factory creates that injector from the given activity.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitActivity;

public interface ActivityBindModule_OvercastBenefitActivity$OvercastBenefitActivitySubcomponent extends AndroidInjector<OvercastBenefitActivity> {
    interface Factory extends AndroidInjector.Factory<OvercastBenefitActivity> { }
}
