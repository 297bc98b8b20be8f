/*
 * Declares a Dagger Android injector for FaqDialog; the nested Factory builds one per dialog
 * instance.
 */
package nl.obrorex.lornezo.ui.onboarding;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.faq.FaqDialog;

public interface OnboardingModule_FaqDialog$FaqDialogSubcomponent
        extends AndroidInjector<FaqDialog> {
    interface Factory extends AndroidInjector.Factory<FaqDialog> {
    }
}
