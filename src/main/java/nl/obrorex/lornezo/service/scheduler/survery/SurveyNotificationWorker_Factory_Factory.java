/*
 * Produces SurveyNotificationWorker.Factory objects, the worker's nested Factory type, from a
 * notification service, a SettingsPreferencesUsecase and an AnalyticsService. The constructor and
 * create keep the three providers unresolved. get() resolves them and passes the results to
 * newInstance, which invokes the nested type's constructor.
 */
package nl.obrorex.lornezo.service.scheduler.survery;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.notification.NotificationService;
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase;

public final class SurveyNotificationWorker_Factory_Factory implements Factory<SurveyNotificationWorker.Factory> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<SettingsPreferencesUsecase> settingsPreferencesUsecaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Only the providers are kept here, and the order notification, settings, analytics is the same
   * order that get() and newInstance use.
   */
  public SurveyNotificationWorker_Factory_Factory(
      Provider<NotificationService> notificationServiceProvider,
      Provider<SettingsPreferencesUsecase> settingsPreferencesUsecaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.settingsPreferencesUsecaseProvider = settingsPreferencesUsecaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public SurveyNotificationWorker.Factory get() {
    // Each call resolves all three providers afresh, left to right, and returns a new nested
    // Factory without caching it.
    return newInstance(notificationServiceProvider.get(), settingsPreferencesUsecaseProvider.get(), analyticsServiceProvider.get());
  }

  public static SurveyNotificationWorker_Factory_Factory create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<SettingsPreferencesUsecase> settingsPreferencesUsecaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new SurveyNotificationWorker_Factory_Factory(notificationServiceProvider, settingsPreferencesUsecaseProvider, analyticsServiceProvider);
  }

  public static SurveyNotificationWorker.Factory newInstance(NotificationService notificationService,
      SettingsPreferencesUsecase settingsPreferencesUsecase,
      AnalyticsService analyticsService) {
    // A static route for callers that already hold the three services, and it performs no
    // validation before calling the constructor.
    return new SurveyNotificationWorker.Factory(notificationService, settingsPreferencesUsecase, analyticsService);
  }
}
