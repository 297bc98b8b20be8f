/*
 * Assigns the view model factory that a CreateTripActivity reads, writing straight into its field.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.create;

public final class CreateTripActivity_MembersInjector {
  public static void injectViewModelFactory(CreateTripActivity instance,
      CreateTripViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
