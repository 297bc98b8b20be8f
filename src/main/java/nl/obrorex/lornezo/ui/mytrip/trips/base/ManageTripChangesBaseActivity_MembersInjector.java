/*
 * Stores the FAQ dialog handle in a ManageTripChangesBaseActivity as a dagger Lazy, so the dialog
 * is only built on first get().
 */
package nl.obrorex.lornezo.ui.mytrip.trips.base;

import dagger.Lazy;

import nl.obrorex.lornezo.ui.faq.FaqDialog;

public final class ManageTripChangesBaseActivity_MembersInjector {
  public static void injectDialogFaqLazy(ManageTripChangesBaseActivity instance,
      Lazy<FaqDialog> dialogFaqLazy) {
    instance.dialogFaqLazy = dialogFaqLazy;
  }
}
