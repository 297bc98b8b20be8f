/*
 * Declares a Dagger Android injector for CreateAccountSelectFragment; the nested Factory creates
 * one injector per fragment instance it receives.
 */
package nl.obrorex.lornezo.ui.onboarding;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.loginuser.welcome.CreateAccountSelectFragment;

public interface OnboardingModule_CreateAccountSelectFragment$CreateAccountSelectFragmentSubcomponent
        extends
        AndroidInjector<CreateAccountSelectFragment> {
    interface Factory extends AndroidInjector.Factory<CreateAccountSelectFragment> {
    }
}
