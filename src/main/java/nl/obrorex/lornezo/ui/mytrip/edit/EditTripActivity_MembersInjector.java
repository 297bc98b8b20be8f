/*
 * Assigns an EditTripViewModelFactory straight into the given activity's viewModelFactory field.
 */
package nl.obrorex.lornezo.ui.mytrip.edit;

public final class EditTripActivity_MembersInjector {
  public static void injectViewModelFactory(EditTripActivity instance,
      EditTripViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
