/*
 * Injector interface for StationsListFragment whose nested Factory lets dagger.android build an
 * injector for each fragment instance.
 */
package nl.obrorex.lornezo.ui.travelplanner.station;

import dagger.android.AndroidInjector;

public interface StationsModule_StationsList$StationsListFragmentSubcomponent
    extends AndroidInjector<StationsListFragment> {
  interface Factory extends AndroidInjector.Factory<StationsListFragment> {}
}
