/*
 * Declares a Dagger subcomponent that injects a WebViewFragment in the trip screen, and its nested
 * Factory builds the injector.
 */
package nl.obrorex.lornezo.ui.mytrip.main;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.generic.WebViewFragment;

public interface TripModule_WebViewFragment$WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
  interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
}
