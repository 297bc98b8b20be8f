/*
 * Declares a Dagger subcomponent that injects a TripMultiTravelMapFragment, and its nested Factory
 * creates the injector.
 */
package nl.obrorex.lornezo.ui.mytrip.main;

import dagger.android.AndroidInjector;

public interface TripModule_TripMapFragment$TripMultiTravelMapFragmentSubcomponent extends AndroidInjector<TripMultiTravelMapFragment> {
  interface Factory extends AndroidInjector.Factory<TripMultiTravelMapFragment> {}
}
