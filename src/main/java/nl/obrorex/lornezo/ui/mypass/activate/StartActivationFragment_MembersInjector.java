/*
 * Member injection for the start-activation fragment: Dagger calls injectAnalyticsService to set
 * the fragment's analytics service field.
 */
package nl.obrorex.lornezo.ui.mypass.activate;

import nl.obrorex.lornezo.firebase.AnalyticsService;

public final class StartActivationFragment_MembersInjector {
  public static void injectAnalyticsService(StartActivationFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
