/*
 * Dagger subcomponent that injects a GreenRouteDetailFragment.
 */
package nl.obrorex.lornezo.ui.travelguide;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.travelguide.route.GreenRouteDetailFragment;

@Subcomponent
public interface TravelGuideModule_GreenRouteMapFragment$GreenRouteDetailFragmentSubcomponent
    extends AndroidInjector<GreenRouteDetailFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance it injects.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<GreenRouteDetailFragment> {}
}
