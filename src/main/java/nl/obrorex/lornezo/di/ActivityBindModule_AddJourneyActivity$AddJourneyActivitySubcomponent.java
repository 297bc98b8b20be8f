/*
 * Dagger injector for AddJourneyActivity; its nested Factory creates one such injector for each
 * activity instance passed in.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.travelplanner.manuatravel.AddJourneyActivity;

public interface ActivityBindModule_AddJourneyActivity$AddJourneyActivitySubcomponent
    extends AndroidInjector<AddJourneyActivity> {
  interface Factory extends AndroidInjector.Factory<AddJourneyActivity> {}
}
