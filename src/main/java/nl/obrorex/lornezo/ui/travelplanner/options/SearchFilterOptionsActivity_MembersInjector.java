/*
 * Assigns the given SearchFilterOptionsViewModelFactory directly to a
 * SearchFilterOptionsActivity's viewModelFactory field.
 */
package nl.obrorex.lornezo.ui.travelplanner.options;

public final class SearchFilterOptionsActivity_MembersInjector {
  public static void injectViewModelFactory(SearchFilterOptionsActivity instance,
      SearchFilterOptionsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
