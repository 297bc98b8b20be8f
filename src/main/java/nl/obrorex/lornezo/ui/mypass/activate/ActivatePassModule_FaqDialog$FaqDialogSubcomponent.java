/*
 * Dagger subcomponent that injects a FaqDialog opened from the pass activation flow, built through
 * its nested Factory.
 */
package nl.obrorex.lornezo.ui.mypass.activate;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.faq.FaqDialog;

public interface ActivatePassModule_FaqDialog$FaqDialogSubcomponent extends AndroidInjector<FaqDialog> {
  interface Factory extends AndroidInjector.Factory<FaqDialog> {
  }
}
