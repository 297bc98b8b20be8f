/*
 * Declares a Dagger Android injector for CreateAccountWithEmailFragment; its nested Factory turns
 * a given fragment instance into an injector for that instance.
 */
package nl.obrorex.lornezo.ui.onboarding;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.loginuser.createuser.CreateAccountWithEmailFragment;

public interface OnboardingModule_CreateAccountWithEmailFragment$CreateAccountWithEmailFragmentSubcomponent
        extends
        AndroidInjector<CreateAccountWithEmailFragment> {
    interface Factory extends AndroidInjector.Factory<CreateAccountWithEmailFragment> {
    }
}
