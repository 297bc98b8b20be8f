/*
 * Dagger subcomponent whose factory creates an injector for each TravelInfoDetailsFragment
 * instance that Dagger injects.
 */
package nl.obrorex.lornezo.ui.travelinfo.details;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface TravelInfoDetailsModule_TravelInfoDetailsFragment$TravelInfoDetailsFragmentSubcomponent
    extends AndroidInjector<TravelInfoDetailsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<TravelInfoDetailsFragment> {}
}
