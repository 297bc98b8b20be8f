/*
 * Declares a Dagger AndroidInjector for TripOverviewFragment, together with the factory interface
 * that creates it.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.overview;

import dagger.android.AndroidInjector;

public interface TripOverviewModule_TripOverviewFragment$TripOverviewFragmentSubcomponent
    extends AndroidInjector<TripOverviewFragment> {
  interface Factory extends AndroidInjector.Factory<TripOverviewFragment> {
  }
}
