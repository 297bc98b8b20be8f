/*
 * Declares a Dagger subcomponent that injects a FaqDialog, built through its nested Factory.
 */
package nl.obrorex.lornezo.ui.mytrip.edit;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.faq.FaqDialog;

public interface EditTripModule_FaqDialog$FaqDialogSubcomponent extends AndroidInjector<FaqDialog> {
  interface Factory extends AndroidInjector.Factory<FaqDialog> {}
}
