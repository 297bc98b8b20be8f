/*
 * Declares the Dagger Android injector for SimpleTravelMapFragment, with a nested Factory that
 * creates an injector for one given fragment.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.map.SimpleTravelMapFragment;

public interface SearchMultiDetailsModule_SearchMapFragment$SimpleTravelMapFragmentSubcomponent extends AndroidInjector<SimpleTravelMapFragment> {
  interface Factory extends AndroidInjector.Factory<SimpleTravelMapFragment> {}
}
