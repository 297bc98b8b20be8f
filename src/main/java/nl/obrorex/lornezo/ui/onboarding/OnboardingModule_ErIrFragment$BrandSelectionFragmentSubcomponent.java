/*
 * Declares a Dagger Android injector for BrandSelectionFragment; its nested Factory creates an
 * injector bound to the fragment instance passed in.
 */
package nl.obrorex.lornezo.ui.onboarding;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.onboarding.fragments.BrandSelectionFragment;

public interface OnboardingModule_ErIrFragment$BrandSelectionFragmentSubcomponent
        extends AndroidInjector<BrandSelectionFragment> {
    interface Factory extends AndroidInjector.Factory<BrandSelectionFragment> {
    }
}
