/*
 * Declares a Dagger subcomponent that injects members into a WebViewFragment, and its nested
 * Factory creates that injector for a given fragment.
 */
package nl.obrorex.lornezo.ui.mytrip.edit;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.generic.WebViewFragment;

public interface EditTripModule_WebViewFragment$WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
  interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
}
