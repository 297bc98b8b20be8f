/*
 * Declares a Dagger Android injector for CountrySelectionFragment; its nested Factory produces an
 * injector from the fragment instance passed in.
 */
package nl.obrorex.lornezo.ui.onboarding;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.onboarding.fragments.CountrySelectionFragment;

public interface OnboardingModule_WhereYouLiveFragment$CountrySelectionFragmentSubcomponent
        extends
        AndroidInjector<CountrySelectionFragment> {
    interface Factory extends AndroidInjector.Factory<CountrySelectionFragment> {
    }
}
