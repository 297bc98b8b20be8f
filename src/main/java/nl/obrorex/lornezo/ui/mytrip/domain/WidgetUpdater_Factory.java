/*
 * Dagger factory whose get() asks the Context provider on each call and builds a new
 * WidgetUpdater, with no caching of its own. create wraps a provider, and newInstance builds
 * directly from a Context that is already at hand.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds WidgetUpdater from its constructor with the application Context.
 */
public final class WidgetUpdater_Factory implements Factory<WidgetUpdater> {
  private final Provider<Context> contextProvider;

  public WidgetUpdater_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetUpdater get() {
    return newInstance(contextProvider.get());
  }

  public static WidgetUpdater_Factory create(Provider<Context> contextProvider) {
    return new WidgetUpdater_Factory(contextProvider);
  }

  public static WidgetUpdater newInstance(Context context) {
    return new WidgetUpdater(context);
  }
}
