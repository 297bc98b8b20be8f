/*
 * Assigns the view model factory straight into the list fragment's field, which therefore cannot
 * be private.
 */
package nl.obrorex.lornezo.ui.travelinfo.main;

public final class TravelInfoListFragment_MembersInjector {
  public static void injectViewModelFactory(TravelInfoListFragment instance,
      TravelInfoListViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
