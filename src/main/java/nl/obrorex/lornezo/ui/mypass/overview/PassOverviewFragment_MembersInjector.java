/*
 * Writes Dagger-supplied dependencies into PassOverviewFragment: one static method sets the
 * view-model factory and the other sets the analytics service, each by direct field assignment.
 */
package nl.obrorex.lornezo.ui.mypass.overview;

import nl.obrorex.lornezo.firebase.AnalyticsService;

public final class PassOverviewFragment_MembersInjector {
  public static void injectViewModelFactory(PassOverviewFragment instance,
      PassOverviewViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsService(PassOverviewFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
