/*
 * Declares a Dagger Android injector for WebViewFragment; the nested Factory builds one for a
 * given fragment instance.
 */
package nl.obrorex.lornezo.ui.onboarding;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.generic.WebViewFragment;

public interface OnboardingModule_WebViewFragment$WebViewFragmentSubcomponent
        extends AndroidInjector<WebViewFragment> {
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {
    }
}
