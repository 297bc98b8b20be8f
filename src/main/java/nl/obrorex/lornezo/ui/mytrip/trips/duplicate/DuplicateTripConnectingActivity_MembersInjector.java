/*
 * Writes the two injected dependencies of a DuplicateTripConnectingActivity: the view model
 * factory as a plain object, and the connect dialog wrapped in a dagger Lazy.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.duplicate;

import dagger.Lazy;

public final class DuplicateTripConnectingActivity_MembersInjector {
  public static void injectViewModelFactory(DuplicateTripConnectingActivity instance,
      DuplicateTripConnectViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The Lazy defers building the dialog until its first get(), then returns that same instance
   * afterwards.
   */
  public static void injectDuplicateTripConnectDialog(DuplicateTripConnectingActivity instance,
      Lazy<DuplicateTripConnectDialog> duplicateTripConnectDialog) {
    instance.duplicateTripConnectDialog = duplicateTripConnectDialog;
  }
}
