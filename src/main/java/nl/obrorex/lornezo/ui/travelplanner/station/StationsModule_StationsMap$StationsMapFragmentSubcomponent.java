/*
 * Injector interface for StationsMapFragment whose nested Factory lets dagger.android build an
 * injector for each fragment instance.
 */
package nl.obrorex.lornezo.ui.travelplanner.station;

import dagger.android.AndroidInjector;

public interface StationsModule_StationsMap$StationsMapFragmentSubcomponent
    extends AndroidInjector<StationsMapFragment> {
  interface Factory extends AndroidInjector.Factory<StationsMapFragment> {}
}
