/*
 * Dagger subcomponent whose factory is used to create an injector for each WebViewFragment shown
 * in the travel guide area.
 */
package nl.obrorex.lornezo.ui.travelguide;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.generic.WebViewFragment;

@Subcomponent
public interface TravelGuideModule_WebViewFragment$WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
}
