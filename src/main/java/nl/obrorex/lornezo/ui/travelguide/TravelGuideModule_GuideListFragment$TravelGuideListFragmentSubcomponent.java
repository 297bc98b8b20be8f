/*
 * Dagger subcomponent whose factory is used to create an injector for each TravelGuideListFragment
 * instance.
 */
package nl.obrorex.lornezo.ui.travelguide;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface TravelGuideModule_GuideListFragment$TravelGuideListFragmentSubcomponent
    extends AndroidInjector<TravelGuideListFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<TravelGuideListFragment> {}
}
