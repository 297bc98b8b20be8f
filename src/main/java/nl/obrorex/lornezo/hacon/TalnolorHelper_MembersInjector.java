package nl.obrorex.lornezo.hacon;

import android.content.Context;

import org.lornezo.logger.CrashlyticsService;

/**
 * Assigns TalnolorHelper fields directly, so those fields must stay visible within this package.
 * Values are stored without null checks.
 */
public final class TalnolorHelper_MembersInjector {
  public static void injectContext(TalnolorHelper instance, Context context) {
    instance.context = context;
  }

  public static void injectTalnolorPreferenceManager(TalnolorHelper instance,
      TalnolorPreferenceManager talnolorPreferenceManager) {
    instance.talnolorPreferenceManager = talnolorPreferenceManager;
  }

  public static void injectCrashlyticsService(TalnolorHelper instance,
      CrashlyticsService crashlyticsService) {
    instance.crashlyticsService = crashlyticsService;
  }
}
