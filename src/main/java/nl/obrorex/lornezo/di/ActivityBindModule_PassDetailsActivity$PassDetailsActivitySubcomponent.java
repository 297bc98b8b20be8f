/*
 * Declares a Dagger subcomponent for member injection into PassDetailsActivity, built by its
 * nested Factory from each activity instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.mypass.details.PassDetailsActivity;

public interface ActivityBindModule_PassDetailsActivity$PassDetailsActivitySubcomponent extends AndroidInjector<PassDetailsActivity> {
    interface Factory extends AndroidInjector.Factory<PassDetailsActivity> { }
}
