/*
 * Declares a Dagger Android injector for EnableErrorLoggingFragment; the nested Factory turns a
 * given fragment instance into an injector for it.
 */
package nl.obrorex.lornezo.ui.onboarding;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.loginuser.errorlogging.EnableErrorLoggingFragment;

public interface OnboardingModule_EnableErrorLoggingFragment$EnableErrorLoggingFragmentSubcomponent
        extends
        AndroidInjector<EnableErrorLoggingFragment> {
    interface Factory extends AndroidInjector.Factory<EnableErrorLoggingFragment> {
    }
}
