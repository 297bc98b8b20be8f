/*
 * Declares a Dagger Android injector for DeuSocialReLoginFragment; the nested Factory builds an
 * injector from a given fragment instance.
 */
package nl.obrorex.lornezo.ui.onboarding;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.loginuser.social.DeuSocialReLoginFragment;

public interface OnboardingModule_DeuSocialReLoginFragment$DeuSocialReLoginFragmentSubcomponent
        extends
        AndroidInjector<DeuSocialReLoginFragment> {
    interface Factory extends AndroidInjector.Factory<DeuSocialReLoginFragment> {
    }
}
