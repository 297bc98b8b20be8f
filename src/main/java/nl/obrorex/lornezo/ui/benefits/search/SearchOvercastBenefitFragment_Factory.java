/*
 * Creates SearchOvercastBenefitFragment through its no-argument constructor; get() and newInstance
 * return a new fragment on every call.
 */
package nl.obrorex.lornezo.ui.benefits.search;

import dagger.internal.Factory;

public final class SearchOvercastBenefitFragment_Factory implements Factory<SearchOvercastBenefitFragment> {
  @Override
  public SearchOvercastBenefitFragment get() {
    return newInstance();
  }

  public static SearchOvercastBenefitFragment newInstance() {
    return new SearchOvercastBenefitFragment();
  }
}
