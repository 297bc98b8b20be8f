/*
 * Writes the view model factory straight into the activity's package-visible field.
 */
package nl.obrorex.lornezo.ui.travelguide;

public final class TravelGuideActivity_MembersInjector {
  public static void injectViewModelFactory(TravelGuideActivity instance,
      TravelGuideViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
