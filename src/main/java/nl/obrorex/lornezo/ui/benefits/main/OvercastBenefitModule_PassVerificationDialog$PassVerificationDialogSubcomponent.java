/*
 * Declares the Dagger Android injector for PassVerificationDialog, whose nested Factory builds an
 * injector for each dialog instance.
 */
package nl.obrorex.lornezo.ui.benefits.main;

import dagger.android.AndroidInjector;

public interface OvercastBenefitModule_PassVerificationDialog$PassVerificationDialogSubcomponent extends AndroidInjector<PassVerificationDialog> {
  interface Factory extends AndroidInjector.Factory<PassVerificationDialog> {}
}
