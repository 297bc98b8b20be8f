/*
 * Declares a Dagger Android injector for DeuAddPassFragment; the nested Factory produces an
 * injector bound to a given fragment instance.
 */
package nl.obrorex.lornezo.ui.onboarding;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.onboarding.fragments.deu.addpass.DeuAddPassFragment;

public interface OnboardingModule_DeuAddPassFragment$DeuAddPassFragmentSubcomponent
        extends
        AndroidInjector<DeuAddPassFragment> {
    interface Factory extends AndroidInjector.Factory<DeuAddPassFragment> {
    }
}
