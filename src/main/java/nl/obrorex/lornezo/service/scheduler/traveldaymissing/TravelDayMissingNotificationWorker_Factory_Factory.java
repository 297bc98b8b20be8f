/*
 * Supplies TravelDayMissingNotificationWorker.Factory instances to Dagger by combining six
 * Providers: the notification service, the settings preferences use case, the analytics service,
 * the push notification service, the general preferences manager and the variant configs. The
 * providers are held in final fields that are set once by the constructor or by the static create
 * method. get resolves all six and passes them to newInstance, which calls the nested Factory
 * constructor. No state is kept besides the providers, so each get yields a new Factory object.
 */
package nl.obrorex.lornezo.service.scheduler.traveldaymissing;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.firebase.PushNotificationService;
import nl.obrorex.lornezo.notification.NotificationService;
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TravelDayMissingNotificationWorker_Factory_Factory implements Factory<TravelDayMissingNotificationWorker.Factory> {
  // Each provider is read only when get runs, not at construction, so the values are resolved at
  // the moment the worker factory is requested.
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<SettingsPreferencesUsecase> settingsPreferencesUsecaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  private final Provider<GeneralPreferencesManager> generalPreferencesManagerProvider;

  private final Provider<VariantConfigs> variantConfigsProvider;

  public TravelDayMissingNotificationWorker_Factory_Factory(
      Provider<NotificationService> notificationServiceProvider,
      Provider<SettingsPreferencesUsecase> settingsPreferencesUsecaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.settingsPreferencesUsecaseProvider = settingsPreferencesUsecaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.generalPreferencesManagerProvider = generalPreferencesManagerProvider;
    this.variantConfigsProvider = variantConfigsProvider;
  }

  @Override
  public TravelDayMissingNotificationWorker.Factory get() {
    // The providers are queried left to right in argument order. A provider that throws stops the
    // build before newInstance runs and before any later provider is asked.
    return newInstance(notificationServiceProvider.get(), settingsPreferencesUsecaseProvider.get(), analyticsServiceProvider.get(), pushNotificationServiceProvider.get(), generalPreferencesManagerProvider.get(), variantConfigsProvider.get());
  }

  // Has the same effect as calling the public constructor and adds no checks.
  public static TravelDayMissingNotificationWorker_Factory_Factory create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<SettingsPreferencesUsecase> settingsPreferencesUsecaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    return new TravelDayMissingNotificationWorker_Factory_Factory(notificationServiceProvider, settingsPreferencesUsecaseProvider, analyticsServiceProvider, pushNotificationServiceProvider, generalPreferencesManagerProvider, variantConfigsProvider);
  }

  // Skips the providers entirely, so a caller that already holds the six objects can build a
  // Factory without Provider wrappers.
  public static TravelDayMissingNotificationWorker.Factory newInstance(
      NotificationService notificationService, SettingsPreferencesUsecase settingsPreferencesUsecase,
      AnalyticsService analyticsService, PushNotificationService pushNotificationService,
      GeneralPreferencesManager generalPreferencesManager, VariantConfigs variantConfigs) {
    return new TravelDayMissingNotificationWorker.Factory(notificationService, settingsPreferencesUsecase, analyticsService, pushNotificationService, generalPreferencesManager, variantConfigs);
  }
}
