/*
 * Declares a Dagger subcomponent that injects a GeneralMapFragment. Its nested Factory creates an
 * injector for each fragment instance passed to it.
 */
package nl.obrorex.lornezo.ui.travelplanner.train;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.map.GeneralMapFragment;

@Subcomponent
public interface TrainDetailModule_SearchMapFragment$GeneralMapFragmentSubcomponent extends AndroidInjector<GeneralMapFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<GeneralMapFragment> {}
}
