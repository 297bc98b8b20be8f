/*
 * Writes dependencies straight into AnalyticsService fields, one static method per field, after
 * the service has been constructed. These assignments require the fields to be visible from this
 * package, so they cannot be private. Each method overwrites any earlier value and does not check
 * for null.
 */
package nl.obrorex.lornezo.firebase;

import android.content.Context;

import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class AnalyticsService_MembersInjector {
  public static void injectContext(AnalyticsService instance, Context context) {
    instance.context = context;
  }

  public static void injectNetworkUtils(AnalyticsService instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  /**
   * The push notification service passed in here is itself built by field injection, as
   * PushNotificationService_Factory shows.
   */
  public static void injectPushNotificationService(AnalyticsService instance,
      PushNotificationService pushNotificationService) {
    instance.pushNotificationService = pushNotificationService;
  }

  public static void injectSettingsPreferencesUsecase(AnalyticsService instance,
      SettingsPreferencesUsecase settingsPreferencesUsecase) {
    instance.settingsPreferencesUsecase = settingsPreferencesUsecase;
  }

  public static void injectGeneralPreferencesManager(AnalyticsService instance,
      GeneralPreferencesManager generalPreferencesManager) {
    instance.generalPreferencesManager = generalPreferencesManager;
  }
}
