/*
 * Assigns the view model factory straight onto a StationsListFragment field, which must therefore
 * be visible within the package.
 */
package nl.obrorex.lornezo.ui.travelplanner.station;

public final class StationsListFragment_MembersInjector {
  public static void injectViewModelFactory(StationsListFragment instance,
      StationsPickerViewModel.StationsPickerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
