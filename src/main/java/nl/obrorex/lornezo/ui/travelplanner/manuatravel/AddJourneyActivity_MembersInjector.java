/*
 * Sets an AddJourneyActivity's viewModelFactory field directly from the supplied
 * AddJourneyViewModelFactory.
 */
package nl.obrorex.lornezo.ui.travelplanner.manuatravel;

public final class AddJourneyActivity_MembersInjector {
  public static void injectViewModelFactory(AddJourneyActivity instance,
      AddJourneyViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
