/*
 * Writes the given factory straight into the activity's viewModelFactory field, overwriting any
 * earlier value.
 */
package nl.obrorex.lornezo.ui.mypass.connect;

public final class ConnectTripActivity_MembersInjector {
  public static void injectViewModelFactory(
      ConnectTripActivity instance,
      ConnectTripViewModel.ConnectTripViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
