/*
 * Declares a Dagger Android injector for ContactUsSelectionFragment; its nested Factory builds
 * such an injector for a given fragment instance.
 */
package nl.obrorex.lornezo.ui.onboarding;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.contactus.selection.ContactUsSelectionFragment;

public interface OnboardingModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent
        extends
        AndroidInjector<ContactUsSelectionFragment> {
    interface Factory extends AndroidInjector.Factory<ContactUsSelectionFragment> {
    }
}
