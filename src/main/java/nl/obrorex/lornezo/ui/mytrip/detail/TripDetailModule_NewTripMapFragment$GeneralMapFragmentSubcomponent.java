/*
 * Dagger Android injector for GeneralMapFragment in the trip detail scope. Factory's inherited
 * create takes the fragment instance and returns an injector for it.
 */
package nl.obrorex.lornezo.ui.mytrip.detail;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.map.GeneralMapFragment;

public interface TripDetailModule_NewTripMapFragment$GeneralMapFragmentSubcomponent
    extends AndroidInjector<GeneralMapFragment> {
    interface Factory extends AndroidInjector.Factory<GeneralMapFragment> {}
}
