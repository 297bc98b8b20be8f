/*
 * Declares a Dagger Android injector for DeuSocialLoginFragment; its nested Factory creates an
 * injector for the fragment instance it is given.
 */
package nl.obrorex.lornezo.ui.onboarding;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.loginuser.social.DeuSocialLoginFragment;

public interface OnboardingModule_DeuSocialLoginFragment$DeuSocialLoginFragmentSubcomponent
        extends
        AndroidInjector<DeuSocialLoginFragment> {
    interface Factory extends AndroidInjector.Factory<DeuSocialLoginFragment> {
    }
}
