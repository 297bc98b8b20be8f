/*
 * Declares the Dagger Android injector for FaqDialog in the trip-creation scope, plus a nested
 * factory that builds it.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.create;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.faq.FaqDialog;

public interface CreateTripModule_FaqDialog$FaqDialogSubcomponent extends AndroidInjector<FaqDialog> {
  interface Factory extends AndroidInjector.Factory<FaqDialog> {}
}
