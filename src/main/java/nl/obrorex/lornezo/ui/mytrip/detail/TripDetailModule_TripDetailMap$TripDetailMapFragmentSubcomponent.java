/*
 * Dagger Android injector for TripDetailMapFragment: Factory creates an injector for one fragment,
 * and its inherited inject method then fills that fragment's fields.
 */
package nl.obrorex.lornezo.ui.mytrip.detail;

import dagger.android.AndroidInjector;

public interface TripDetailModule_TripDetailMap$TripDetailMapFragmentSubcomponent
    extends AndroidInjector<TripDetailMapFragment> {
    interface Factory extends AndroidInjector.Factory<TripDetailMapFragment> {}
}
