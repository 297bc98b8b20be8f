/*
 * Sets the injected fields of a SearchDetailsFragment: the list and map child fragments, two
 * different view model factories, the pass manager and the login preference. Each static method
 * makes one direct field write with no checks, so a later call replaces an earlier value.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails.details;

import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.ui.map.SimpleTravelMapFragment;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchDetailsViewModel;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.list.SearchListFragment;
import nl.obrorex.lornezo.utils.PassManager;

/**
 * Holds no state. The assignments need the target fields to be non-private, because they are
 * written from this separate class in the same package.
 */
public final class SearchDetailsFragment_MembersInjector {
  public static void injectSearchListFragment(SearchDetailsFragment instance,
      SearchListFragment searchListFragment) {
    instance.searchListFragment = searchListFragment;
  }

  public static void injectSearchMapFragment(SearchDetailsFragment instance,
      SimpleTravelMapFragment searchMapFragment) {
    instance.searchMapFragment = searchMapFragment;
  }

  public static void injectViewModelFactory(SearchDetailsFragment instance,
      SearchDetailsViewModel.SearchDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPassManager(SearchDetailsFragment instance, PassManager passManager) {
    instance.passManager = passManager;
  }

  public static void injectUserLoginPreference(SearchDetailsFragment instance,
      UserLoginPreference userLoginPreference) {
    instance.userLoginPreference = userLoginPreference;
  }

  public static void injectFactory(SearchDetailsFragment instance,
      SearchDetailsFragmentViewModel.Factory factory) {
    instance.factory = factory;
  }
}
