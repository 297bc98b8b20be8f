/*
 * Declares a Dagger Android injector for NotificationFragment; its nested Factory produces an
 * injector for the fragment instance it is handed.
 */
package nl.obrorex.lornezo.ui.onboarding;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.onboarding.fragments.NotificationFragment;

public interface OnboardingModule_NotficationFragment$NotificationFragmentSubcomponent
        extends
        AndroidInjector<NotificationFragment> {
    interface Factory extends AndroidInjector.Factory<NotificationFragment> {
    }
}
