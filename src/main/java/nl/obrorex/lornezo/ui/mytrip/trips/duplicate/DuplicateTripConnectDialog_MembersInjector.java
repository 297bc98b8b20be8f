/*
 * Assigns the view model factory that a DuplicateTripConnectDialog reads, writing straight into
 * its field without checks.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.duplicate;

public final class DuplicateTripConnectDialog_MembersInjector {
  public static void injectViewModelFactory(DuplicateTripConnectDialog instance,
      DuplicateTripConnectViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
