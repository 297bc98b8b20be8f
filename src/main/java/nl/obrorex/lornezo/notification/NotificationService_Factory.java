/*
 * Builds a NotificationService for injection by calling its constructor with a Context taken from
 * contextProvider at the moment get is called.
 */
package nl.obrorex.lornezo.notification;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds NotificationService from its constructor with the application Context.
 */
public final class NotificationService_Factory implements Factory<NotificationService> {
  private final Provider<Context> contextProvider;

  public NotificationService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationService get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationService_Factory create(Provider<Context> contextProvider) {
    return new NotificationService_Factory(contextProvider);
  }

  /**
   * Takes the Context directly instead of through a provider, and each call constructs a new
   * service.
   */
  public static NotificationService newInstance(Context context) {
    return new NotificationService(context);
  }
}
