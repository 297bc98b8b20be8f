/*
 * Dagger factory that builds SearchListFragment through its no-argument constructor; field
 * injection happens separately.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails.list;

import dagger.internal.Factory;

public final class SearchListFragment_Factory implements Factory<SearchListFragment> {
  @Override
  public SearchListFragment get() {
    return newInstance();
  }

  public static SearchListFragment newInstance() {
    return new SearchListFragment();
  }
}
