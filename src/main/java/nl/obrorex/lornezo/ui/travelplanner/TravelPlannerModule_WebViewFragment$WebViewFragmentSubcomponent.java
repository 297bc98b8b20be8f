/*
 * Dagger Android injector type for WebViewFragment; its nested Factory builds one from a fragment
 * instance.
 */
package nl.obrorex.lornezo.ui.travelplanner;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.generic.WebViewFragment;

public interface TravelPlannerModule_WebViewFragment$WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {

  interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
}
