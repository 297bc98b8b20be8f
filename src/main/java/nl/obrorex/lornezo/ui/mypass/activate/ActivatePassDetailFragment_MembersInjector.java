/*
 * Member injection for the pass activation detail fragment: Dagger calls injectAnalyticsService to
 * store the analytics service on the fragment.
 */
package nl.obrorex.lornezo.ui.mypass.activate;

import nl.obrorex.lornezo.firebase.AnalyticsService;

public final class ActivatePassDetailFragment_MembersInjector {
  public static void injectAnalyticsService(ActivatePassDetailFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
