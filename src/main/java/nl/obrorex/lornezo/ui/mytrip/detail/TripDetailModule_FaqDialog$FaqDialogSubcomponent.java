/*
 * Dagger Android injector for FaqDialog: the inherited inject method fills a dialog's fields, and
 * Factory builds an injector for one dialog instance.
 */
package nl.obrorex.lornezo.ui.mytrip.detail;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.faq.FaqDialog;

public interface TripDetailModule_FaqDialog$FaqDialogSubcomponent extends AndroidInjector<FaqDialog> {
    interface Factory extends AndroidInjector.Factory<FaqDialog> {}
}
