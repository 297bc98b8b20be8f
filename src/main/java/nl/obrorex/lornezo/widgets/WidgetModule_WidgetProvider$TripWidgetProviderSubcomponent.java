/*
 * Dagger Android subcomponent contract whose factory builds an injector for TripWidgetProvider
 * instances.
 */
package nl.obrorex.lornezo.widgets;

import dagger.android.AndroidInjector;

public interface WidgetModule_WidgetProvider$TripWidgetProviderSubcomponent extends AndroidInjector<TripWidgetProvider> {
  interface Factory extends AndroidInjector.Factory<TripWidgetProvider> {
  }
}
