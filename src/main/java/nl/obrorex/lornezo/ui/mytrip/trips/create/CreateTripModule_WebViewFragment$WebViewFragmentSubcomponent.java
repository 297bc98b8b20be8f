/*
 * Declares the Dagger Android injector for WebViewFragment in the trip-creation scope, plus a
 * nested factory that builds such injectors.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.create;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.generic.WebViewFragment;

public interface CreateTripModule_WebViewFragment$WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
  interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
}
