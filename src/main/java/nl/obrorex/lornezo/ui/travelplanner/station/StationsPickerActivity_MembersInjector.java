/*
 * Sets the activity's view model factory and current-location use case by writing its fields
 * directly; neither method depends on the other, so they can run in either order.
 */
package nl.obrorex.lornezo.ui.travelplanner.station;

import nl.obrorex.lornezo.ui.travelplanner.station.domain.GetCurrentLocationUseCase;

public final class StationsPickerActivity_MembersInjector {
  public static void injectViewModelFactory(StationsPickerActivity instance,
      StationsPickerViewModel.StationsPickerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGetCurrentLocationUseCase(StationsPickerActivity instance,
      GetCurrentLocationUseCase getCurrentLocationUseCase) {
    instance.getCurrentLocationUseCase = getCurrentLocationUseCase;
  }
}
