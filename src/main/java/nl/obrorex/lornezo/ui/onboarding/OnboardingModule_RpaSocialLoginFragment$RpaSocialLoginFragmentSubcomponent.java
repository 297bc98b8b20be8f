/*
 * Declares a Dagger Android injector for RpaSocialLoginFragment; its nested Factory creates an
 * injector bound to the fragment instance it receives.
 */
package nl.obrorex.lornezo.ui.onboarding;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.loginuser.social.RpaSocialLoginFragment;

public interface OnboardingModule_RpaSocialLoginFragment$RpaSocialLoginFragmentSubcomponent
        extends
        AndroidInjector<RpaSocialLoginFragment> {
    interface Factory extends AndroidInjector.Factory<RpaSocialLoginFragment> {
    }
}
