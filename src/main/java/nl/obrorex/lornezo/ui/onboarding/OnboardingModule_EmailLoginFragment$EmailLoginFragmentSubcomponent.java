/*
 * Declares a Dagger Android injector for EmailLoginFragment; its nested Factory creates an
 * injector for each fragment instance it receives.
 */
package nl.obrorex.lornezo.ui.onboarding;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginFragment;

public interface OnboardingModule_EmailLoginFragment$EmailLoginFragmentSubcomponent
        extends AndroidInjector<EmailLoginFragment> {
    interface Factory extends AndroidInjector.Factory<EmailLoginFragment> {
    }
}
