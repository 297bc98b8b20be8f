/*
 * Supplies JourneyMissingNotificationWorker.Factory objects, the worker's nested Factory type,
 * built from a NotificationService and a PushNotificationService. The two providers are stored
 * unresolved. get() resolves them in that order and passes them to newInstance. create offers a
 * static path to the same constructor.
 */
package nl.obrorex.lornezo.service.scheduler.journeymissing;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.firebase.PushNotificationService;
import nl.obrorex.lornezo.notification.NotificationService;

public final class JourneyMissingNotificationWorker_Factory_Factory implements Factory<JourneyMissingNotificationWorker.Factory> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  public JourneyMissingNotificationWorker_Factory_Factory(
      Provider<NotificationService> notificationServiceProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
  }

  @Override
  public JourneyMissingNotificationWorker.Factory get() {
    // A new nested Factory is built on every call, and whether the two services are shared between
    // calls is decided by the providers, not here.
    return newInstance(notificationServiceProvider.get(), pushNotificationServiceProvider.get());
  }

  public static JourneyMissingNotificationWorker_Factory_Factory create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    return new JourneyMissingNotificationWorker_Factory_Factory(notificationServiceProvider, pushNotificationServiceProvider);
  }

  public static JourneyMissingNotificationWorker.Factory newInstance(NotificationService notificationService,
      PushNotificationService pushNotificationService) {
    // Usable without the providers when both services are already at hand.
    return new JourneyMissingNotificationWorker.Factory(notificationService, pushNotificationService);
  }
}
