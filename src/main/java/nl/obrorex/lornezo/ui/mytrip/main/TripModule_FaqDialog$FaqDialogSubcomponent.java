/*
 * Declares a Dagger subcomponent that injects a FaqDialog in the trip screen, created through its
 * nested Factory.
 */
package nl.obrorex.lornezo.ui.mytrip.main;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.faq.FaqDialog;

public interface TripModule_FaqDialog$FaqDialogSubcomponent extends AndroidInjector<FaqDialog> {
  interface Factory extends AndroidInjector.Factory<FaqDialog> {}
}
