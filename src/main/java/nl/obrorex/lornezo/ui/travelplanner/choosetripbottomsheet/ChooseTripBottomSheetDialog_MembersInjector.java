/*
 * Sets a ChooseTripBottomSheetDialog's view model factory by assigning the given object straight
 * to its viewModelFactory field.
 */
package nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet;

public final class ChooseTripBottomSheetDialog_MembersInjector {
  public static void injectViewModelFactory(ChooseTripBottomSheetDialog instance,
      ChooseTripBottomSheetViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
