/*
 * Declares a Dagger subcomponent that injects a GeneralMapFragment, and its nested Factory builds
 * the injector for each fragment.
 */
package nl.obrorex.lornezo.ui.mytrip.main;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.map.GeneralMapFragment;

public interface TripModule_NewTripMapFragment$GeneralMapFragmentSubcomponent extends AndroidInjector<GeneralMapFragment> {
  interface Factory extends AndroidInjector.Factory<GeneralMapFragment> {}
}
