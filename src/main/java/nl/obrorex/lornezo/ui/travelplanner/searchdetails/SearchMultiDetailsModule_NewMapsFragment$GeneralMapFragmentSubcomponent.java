/*
 * Declares the Dagger Android injector that supplies a GeneralMapFragment's dependencies, created
 * through the nested Factory for each fragment instance.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.map.GeneralMapFragment;

public interface SearchMultiDetailsModule_NewMapsFragment$GeneralMapFragmentSubcomponent extends AndroidInjector<GeneralMapFragment> {
  interface Factory extends AndroidInjector.Factory<GeneralMapFragment> {}
}
