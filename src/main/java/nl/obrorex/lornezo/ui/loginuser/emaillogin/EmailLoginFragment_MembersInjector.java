/*
 * Assigns the given AnalyticsService to the analyticsService field of an EmailLoginFragment
 * instance.
 */
package nl.obrorex.lornezo.ui.loginuser.emaillogin;

import nl.obrorex.lornezo.firebase.AnalyticsService;

public final class EmailLoginFragment_MembersInjector {
  public static void injectAnalyticsService(EmailLoginFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
