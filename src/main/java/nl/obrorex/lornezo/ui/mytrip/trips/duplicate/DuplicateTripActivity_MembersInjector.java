/*
 * Assigns the view model factory that a DuplicateTripActivity reads, writing straight into its
 * field without any checks.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.duplicate;

public final class DuplicateTripActivity_MembersInjector {
  public static void injectViewModelFactory(DuplicateTripActivity instance,
      DuplicateTripViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
