/*
 * Declares the Dagger Android injector for SearchListFragment. The nested Factory produces an
 * injector for each fragment instance it is given.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.travelplanner.searchdetails.list.SearchListFragment;

public interface SearchMultiDetailsModule_SearchListFragment$SearchListFragmentSubcomponent extends AndroidInjector<SearchListFragment> {
  interface Factory extends AndroidInjector.Factory<SearchListFragment> {}
}
