/*
 * Hands the search activity its fragment through a single field assignment, so the activity
 * receives the instance rather than building one.
 */
package nl.obrorex.lornezo.ui.benefits.search;

public final class SearchOvercastBenefitActivity_MembersInjector {
  public static void injectFragment(SearchOvercastBenefitActivity instance,
      SearchOvercastBenefitFragment fragment) {
    instance.fragment = fragment;
  }
}
