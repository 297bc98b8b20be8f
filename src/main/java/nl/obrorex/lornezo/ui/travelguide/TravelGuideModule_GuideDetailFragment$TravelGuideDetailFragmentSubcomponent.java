/*
 * Dagger subcomponent whose factory is used to create an injector for each
 * TravelGuideDetailFragment instance.
 */
package nl.obrorex.lornezo.ui.travelguide;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface TravelGuideModule_GuideDetailFragment$TravelGuideDetailFragmentSubcomponent
    extends AndroidInjector<TravelGuideDetailFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<TravelGuideDetailFragment> {}
}
