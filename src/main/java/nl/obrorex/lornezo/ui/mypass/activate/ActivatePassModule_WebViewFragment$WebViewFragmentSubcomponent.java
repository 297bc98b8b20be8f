/*
 * Dagger subcomponent that injects a WebViewFragment shown within the pass activation flow, built
 * through its nested Factory.
 */
package nl.obrorex.lornezo.ui.mypass.activate;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.generic.WebViewFragment;

public interface ActivatePassModule_WebViewFragment$WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
  interface Factory extends AndroidInjector.Factory<WebViewFragment> {
  }
}
