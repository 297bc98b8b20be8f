/*
 * Dagger subcomponent whose factory is used to create an injector for each
 * TravelGuideOverviewFragment instance.
 */
package nl.obrorex.lornezo.ui.travelguide;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface TravelGuideModule_OverviewFragment$TravelGuideOverviewFragmentSubcomponent
    extends AndroidInjector<TravelGuideOverviewFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<TravelGuideOverviewFragment> {}
}
