/*
 * Dagger uses this to make a LocalStringBroadcaster: create wraps a Context provider, and every
 * get call asks that provider for a Context and hands it to newInstance, which calls the
 * constructor directly, so each get yields a new object.
 */
package nl.obrorex.lornezo.utils;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds LocalStringBroadcaster from its constructor with the application Context.
 */
public final class LocalStringBroadcaster_Factory implements Factory<LocalStringBroadcaster> {
  private final Provider<Context> contextProvider;

  public LocalStringBroadcaster_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalStringBroadcaster get() {
    return newInstance(contextProvider.get());
  }

  public static LocalStringBroadcaster_Factory create(Provider<Context> contextProvider) {
    return new LocalStringBroadcaster_Factory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context build one without going through a provider.
   */
  public static LocalStringBroadcaster newInstance(Context context) {
    return new LocalStringBroadcaster(context);
  }
}
