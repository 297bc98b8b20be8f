/*
 * Declares the Dagger Android subcomponent and its factory, which inject members into a FaqDialog.
 */
package nl.obrorex.lornezo.ui.mypass.details;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.faq.FaqDialog;

public interface PassDetailsModule_FaqDialog$FaqDialogSubcomponent extends AndroidInjector<FaqDialog> {
    interface Factory extends AndroidInjector.Factory<FaqDialog> {
    }
}
