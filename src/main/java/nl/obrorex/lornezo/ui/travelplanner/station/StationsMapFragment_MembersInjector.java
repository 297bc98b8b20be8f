/*
 * Assigns the view model factory straight onto a StationsMapFragment field, which must therefore
 * be visible within the package.
 */
package nl.obrorex.lornezo.ui.travelplanner.station;

public final class StationsMapFragment_MembersInjector {
  public static void injectViewModelFactory(StationsMapFragment instance,
      StationsPickerViewModel.StationsPickerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
