package nl.obrorex.lornezo.ui.mytrip.trips.duplicate;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.generic.WebViewFragment;

/**
 * Declares the Dagger Android injector for WebViewFragment in the duplicate-trip scope, with a
 * nested factory that builds such injectors.
 */
public interface DuplicateTripModule_WebViewFragment$WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
  interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
}
