/*
 * Declares the Dagger Android subcomponent and its matching factory, used to inject members into a
 * WebViewFragment.
 */
package nl.obrorex.lornezo.ui.mypass.details;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.generic.WebViewFragment;

public interface PassDetailsModule_WebViewFragment$WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {
    }
}
