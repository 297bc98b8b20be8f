/*
 * Stores the given analytics service in the menu reservation fragment's field, overwriting any
 * earlier value.
 */
package nl.obrorex.lornezo.ui.menu.booking.fragment;

import nl.obrorex.lornezo.firebase.AnalyticsService;

public final class MenuReservationFragment_MembersInjector {
  public static void injectAnalyticsService(MenuReservationFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
