/*
 * Declares a Dagger Android injector for OnboardingPassActivationFragment; its nested Factory
 * builds an injector for the fragment instance passed to it.
 */
package nl.obrorex.lornezo.ui.onboarding;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.onboarding.fragments.deu.activation.OnboardingPassActivationFragment;

public interface OnboardingModule_PassActivationFragment$OnboardingPassActivationFragmentSubcomponent
        extends
        AndroidInjector<OnboardingPassActivationFragment> {
    interface Factory extends AndroidInjector.Factory<OnboardingPassActivationFragment> {
    }
}
