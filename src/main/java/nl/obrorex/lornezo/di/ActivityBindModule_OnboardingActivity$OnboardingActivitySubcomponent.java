/*
 * Declares a Dagger subcomponent that injects OnboardingActivity fields, with a nested Factory
 * that builds the injector from the instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity;

public interface ActivityBindModule_OnboardingActivity$OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    interface Factory extends AndroidInjector.Factory<OnboardingActivity> { }
}
