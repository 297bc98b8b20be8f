/*
 * Declares a Dagger subcomponent that injects a PassVerificationDialog from the benefits package,
 * with its nested Factory creating the injector per dialog.
 */
package nl.obrorex.lornezo.ui.mytrip.main;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.benefits.main.PassVerificationDialog;

public interface TripModule_PassVerificationDialog$PassVerificationDialogSubcomponent extends AndroidInjector<PassVerificationDialog> {
  interface Factory extends AndroidInjector.Factory<PassVerificationDialog> {}
}
