/*
 * Declares a Dagger Android injector for YouAreSetFragment; the nested Factory creates an injector
 * from a given fragment instance.
 */
package nl.obrorex.lornezo.ui.onboarding;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.onboarding.fragments.YouAreSetFragment;

public interface OnboardingModule_OnboardingFinalFragment$YouAreSetFragmentSubcomponent
        extends AndroidInjector<YouAreSetFragment> {
    interface Factory extends AndroidInjector.Factory<YouAreSetFragment> {
    }
}
