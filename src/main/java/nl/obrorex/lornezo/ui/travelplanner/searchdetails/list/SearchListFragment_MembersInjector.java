/*
 * Sets the fragment's short-change policy and analytics service by writing its fields directly, so
 * both fields must be reachable from this package.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails.list;

import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.policy.ShortChangePolicy;

public final class SearchListFragment_MembersInjector {
  /**
   * Each method assigns exactly one field, so the caller decides the order and timing.
   */
  public static void injectShortChangePolicy(
      SearchListFragment instance, ShortChangePolicy shortChangePolicy) {
    instance.shortChangePolicy = shortChangePolicy;
  }

  public static void injectAnalyticsService(
      SearchListFragment instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
