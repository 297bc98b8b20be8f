/*
 * Dagger injector that fills DuplicateTripActivity's members; its nested Factory creates one
 * injector for each activity instance given.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripActivity;

public interface ActivityBindModule_DuplicateTripActivity$DuplicateTripActivitySubcomponent
    extends AndroidInjector<DuplicateTripActivity> {
  interface Factory extends AndroidInjector.Factory<DuplicateTripActivity> {}
}
