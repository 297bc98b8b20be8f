/*
 * Writes the TripViewModelFactory directly into a PastJourneyListActivity's viewModelFactory
 * field.
 */
package nl.obrorex.lornezo.ui.mytrip.main;

public final class PastJourneyListActivity_MembersInjector {
  public static void injectViewModelFactory(PastJourneyListActivity instance,
      TripViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
