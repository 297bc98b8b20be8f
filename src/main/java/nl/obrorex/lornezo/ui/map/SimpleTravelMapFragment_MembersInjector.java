/*
 * Writes the given view-model factory into the viewModelFactory field of a
 * SimpleTravelMapFragment.
 */
package nl.obrorex.lornezo.ui.map;

public final class SimpleTravelMapFragment_MembersInjector {
  public static void injectViewModelFactory(SimpleTravelMapFragment instance,
      SimpleTravelMapViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
