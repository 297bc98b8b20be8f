/*
 * Static setters that put already-built dependencies into the non-private fields of a given
 * TripWidgetProvider, one field per method and with no checks, so each field keeps its earlier
 * value until its setter runs.
 */
package nl.obrorex.lornezo.widgets;

import nl.obrorex.lornezo.ui.mytrip.domain.GetJourneyMapUseCase;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class TripWidgetProvider_MembersInjector {
  public static void injectWidgetUsecase(TripWidgetProvider instance,
      WidgetUsecase widgetUsecase) {
    instance.widgetUsecase = widgetUsecase;
  }

  public static void injectGetJourneyMapUseCase(TripWidgetProvider instance,
      GetJourneyMapUseCase getJourneyMapUseCase) {
    instance.getJourneyMapUseCase = getJourneyMapUseCase;
  }

  public static void injectPreferencesManager(TripWidgetProvider instance,
      GeneralPreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
