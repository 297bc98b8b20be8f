/*
 * Member injection for the activation success fragment: Dagger calls injectAnalyticsService to
 * store the analytics service on the fragment.
 */
package nl.obrorex.lornezo.ui.mypass.activate;

import nl.obrorex.lornezo.firebase.AnalyticsService;

public final class ActivatePassSuccessFragment_MembersInjector {
  public static void injectAnalyticsService(ActivatePassSuccessFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
