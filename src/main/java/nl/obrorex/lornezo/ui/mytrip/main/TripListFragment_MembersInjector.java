/*
 * Fills four fields of a TripListFragment through separate static setters: its view model factory,
 * general preferences manager, analytics service and travel-day logging prompt use case.
 */
package nl.obrorex.lornezo.ui.mytrip.main;

import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.mytrip.usecase.LoggingPromptForUpcomingTravelDayUseCase;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

/**
 * Each method writes exactly one field and reads nothing, so the calls can run in any order. A
 * field keeps whatever value it had until its own setter runs, and passing null stores null.
 */
public final class TripListFragment_MembersInjector {
  public static void injectViewModelFactory(TripListFragment instance,
      TripViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGeneralPreferencesManager(TripListFragment instance,
      GeneralPreferencesManager generalPreferencesManager) {
    instance.generalPreferencesManager = generalPreferencesManager;
  }

  public static void injectAnalyticsService(TripListFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectLoggingPromptForUpcomingTravelDayUseCase(TripListFragment instance,
      LoggingPromptForUpcomingTravelDayUseCase loggingPromptForUpcomingTravelDayUseCase) {
    instance.loggingPromptForUpcomingTravelDayUseCase = loggingPromptForUpcomingTravelDayUseCase;
  }
}
