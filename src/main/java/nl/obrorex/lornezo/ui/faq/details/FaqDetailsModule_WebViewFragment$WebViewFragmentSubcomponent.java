/*
 * Declares the Dagger Android injector for WebViewFragment on the FAQ details screen, along with a
 * Factory that creates it for each fragment.
 */
package nl.obrorex.lornezo.ui.faq.details;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.generic.WebViewFragment;

public interface FaqDetailsModule_WebViewFragment$WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
  interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
}
