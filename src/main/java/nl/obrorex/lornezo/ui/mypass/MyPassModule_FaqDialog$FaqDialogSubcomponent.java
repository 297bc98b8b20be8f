/*
 * Dagger subcomponent that injects a FaqDialog created within the my-pass module, built through
 * its nested Factory.
 */
package nl.obrorex.lornezo.ui.mypass;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.faq.FaqDialog;

public interface MyPassModule_FaqDialog$FaqDialogSubcomponent extends AndroidInjector<FaqDialog> {
  interface Factory extends AndroidInjector.Factory<FaqDialog> {
  }
}
