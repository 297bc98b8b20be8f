/*
 * Dagger injector for GetStartedActivity; its nested Factory creates one injector for each
 * activity instance passed in.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.onboarding.getstarted.GetStartedActivity;

public interface ActivityBindModule_GetStartedActivity$GetStartedActivitySubcomponent
    extends AndroidInjector<GetStartedActivity> {
  interface Factory extends AndroidInjector.Factory<GetStartedActivity> {}
}
