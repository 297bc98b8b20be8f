/*
 * Assigns the given view-model factory to a SettingRegionFragment's field, overwriting any earlier
 * value, null included.
 */
package nl.obrorex.lornezo.ui.settings;

public final class SettingRegionFragment_MembersInjector {
  public static void injectViewModelFactory(SettingRegionFragment instance,
      SettingRegionViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
