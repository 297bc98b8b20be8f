/*
 * Dagger injector that fills the members of DuplicateTripConnectingActivity; its nested Factory
 * creates one injector for each activity instance passed in.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.DuplicateTripConnectingActivity;

public interface ActivityBindModule_DuplicateTripDialogActivity$DuplicateTripConnectingActivitySubcomponent
    extends AndroidInjector<DuplicateTripConnectingActivity> {
  interface Factory extends AndroidInjector.Factory<DuplicateTripConnectingActivity> {}
}
