/*
 * Declares a Dagger Android injector for ResetPasswordFragment; the nested Factory turns each
 * given fragment instance into an injector for it.
 */
package nl.obrorex.lornezo.ui.onboarding;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordFragment;

public interface OnboardingModule_ResetPasswordFragment$ResetPasswordFragmentSubcomponent
        extends
        AndroidInjector<ResetPasswordFragment> {
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {
    }
}
