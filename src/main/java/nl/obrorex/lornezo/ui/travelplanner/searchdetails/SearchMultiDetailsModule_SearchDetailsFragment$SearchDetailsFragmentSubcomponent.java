/*
 * Declares the Dagger Android injector for SearchDetailsFragment, with a nested Factory that
 * builds one injector bound to a given fragment instance.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.travelplanner.searchdetails.details.SearchDetailsFragment;

public interface SearchMultiDetailsModule_SearchDetailsFragment$SearchDetailsFragmentSubcomponent extends AndroidInjector<SearchDetailsFragment> {
  interface Factory extends AndroidInjector.Factory<SearchDetailsFragment> {}
}
