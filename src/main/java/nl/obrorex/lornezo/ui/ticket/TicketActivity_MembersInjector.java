/*
 * Static setters that place a TicketViewModelFactory and an AnalyticsService into their
 * TicketActivity fields, assigning only, with no null check.
 */
package nl.obrorex.lornezo.ui.ticket;

import nl.obrorex.lornezo.firebase.AnalyticsService;

public final class TicketActivity_MembersInjector {
  public static void injectViewModelFactory(TicketActivity instance, TicketViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsService(TicketActivity instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
