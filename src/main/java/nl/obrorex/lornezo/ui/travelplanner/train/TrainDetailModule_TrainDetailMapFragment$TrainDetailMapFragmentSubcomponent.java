/*
 * Declares a Dagger subcomponent that injects a TrainDetailMapFragment. Its nested Factory creates
 * an injector for each fragment passed to it.
 */
package nl.obrorex.lornezo.ui.travelplanner.train;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface TrainDetailModule_TrainDetailMapFragment$TrainDetailMapFragmentSubcomponent extends AndroidInjector<TrainDetailMapFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<TrainDetailMapFragment> {}
}
