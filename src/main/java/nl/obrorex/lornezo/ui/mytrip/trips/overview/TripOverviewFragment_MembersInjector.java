/*
 * Static setters that each assign one dependency straight into the matching field of a
 * TripOverviewFragment. Each method only assigns the value. It does no null check and keeps no
 * state, so calling one twice simply overwrites the earlier value. A field left unset stays unset
 * until its setter runs.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.overview;

import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.mytrip.usecase.LoggingPromptForUpcomingTravelDayUseCase;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class TripOverviewFragment_MembersInjector {
  public static void injectViewModelFactory(TripOverviewFragment instance,
      TripOverviewViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsService(TripOverviewFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectGeneralPreferencesManager(TripOverviewFragment instance,
      GeneralPreferencesManager generalPreferencesManager) {
    instance.generalPreferencesManager = generalPreferencesManager;
  }

  /**
   * Stores the use case that TripOverviewFragment reads for its upcoming travel day prompt. The
   * target field must stay non-private in TripOverviewFragment, because this class assigns it from
   * outside that class within the same package.
   */
  public static void injectLoggingPromptForUpcomingTravelDayUseCase(
      TripOverviewFragment instance,
      LoggingPromptForUpcomingTravelDayUseCase loggingPromptForUpcomingTravelDayUseCase) {
    instance.loggingPromptForUpcomingTravelDayUseCase = loggingPromptForUpcomingTravelDayUseCase;
  }
}
