/*
 * Provides ScheduleNotificationWorker.Factory objects, the worker's nested Factory type, wired
 * with a notification service and a date provider. The providers are held unresolved until get()
 * asks each one for a value. get() then hands both values to newInstance, which calls the nested
 * type's constructor.
 */
package nl.obrorex.lornezo.service.scheduler.getonline;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.notification.NotificationService;
import nl.obrorex.lornezo.utils.date.DateProvider;

public final class ScheduleNotificationWorker_Factory_Factory implements Factory<ScheduleNotificationWorker.Factory> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<DateProvider> dateProvider;

  public ScheduleNotificationWorker_Factory_Factory(
      Provider<NotificationService> notificationServiceProvider,
      Provider<DateProvider> dateProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public ScheduleNotificationWorker.Factory get() {
    // Resolves the notification service before the date provider and builds a new Factory on each
    // call, so any sharing of the services depends on the providers themselves.
    return newInstance(notificationServiceProvider.get(), dateProvider.get());
  }

  public static ScheduleNotificationWorker_Factory_Factory create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<DateProvider> dateProvider) {
    return new ScheduleNotificationWorker_Factory_Factory(notificationServiceProvider, dateProvider);
  }

  public static ScheduleNotificationWorker.Factory newInstance(NotificationService notificationService,
      DateProvider dateProvider) {
    return new ScheduleNotificationWorker.Factory(notificationService, dateProvider);
  }
}
