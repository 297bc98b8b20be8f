/*
 * Supplies the time zone activity with the AutomaticTimezoneChecker from the home domain package
 * by writing the field directly.
 */
package nl.obrorex.lornezo.ui.blocking.timesettings;

import nl.obrorex.lornezo.ui.home.domain.AutomaticTimezoneChecker;

public final class TimeZoneIssueActivity_MembersInjector {
  public static void injectAutomaticTimezoneChecker(TimeZoneIssueActivity instance,
      AutomaticTimezoneChecker automaticTimezoneChecker) {
    instance.automaticTimezoneChecker = automaticTimezoneChecker;
  }
}
