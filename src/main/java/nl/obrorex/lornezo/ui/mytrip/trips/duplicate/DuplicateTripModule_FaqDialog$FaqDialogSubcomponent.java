package nl.obrorex.lornezo.ui.mytrip.trips.duplicate;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.faq.FaqDialog;

/**
 * Declares the Dagger Android injector for FaqDialog in the duplicate-trip scope, plus a nested
 * injector factory.
 */
public interface DuplicateTripModule_FaqDialog$FaqDialogSubcomponent extends AndroidInjector<FaqDialog> {
  interface Factory extends AndroidInjector.Factory<FaqDialog> {}
}
