/*
 * Declares a Dagger subcomponent that injects a TrainDetailListFragment. Its nested Factory
 * creates an injector for each fragment passed to it.
 */
package nl.obrorex.lornezo.ui.travelplanner.train;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface TrainDetailModule_TrainDetaiListlFragment$TrainDetailListFragmentSubcomponent extends AndroidInjector<TrainDetailListFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<TrainDetailListFragment> {}
}
