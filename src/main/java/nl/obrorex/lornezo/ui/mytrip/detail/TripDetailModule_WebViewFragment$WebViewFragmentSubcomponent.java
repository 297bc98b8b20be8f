/*
 * Dagger Android injector for WebViewFragment, reached from the trip detail module. Factory's
 * inherited create takes the fragment and returns an injector whose inject fills its fields.
 */
package nl.obrorex.lornezo.ui.mytrip.detail;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.generic.WebViewFragment;

public interface TripDetailModule_WebViewFragment$WebViewFragmentSubcomponent
    extends AndroidInjector<WebViewFragment> {
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
}
