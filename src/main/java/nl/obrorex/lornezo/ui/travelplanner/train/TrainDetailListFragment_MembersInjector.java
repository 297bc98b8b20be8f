/*
 * Writes the ViewModelFactory and the AnalyticsService into a TrainDetailListFragment's fields.
 * The two setters do not depend on each other, so they can be called in either order.
 */
package nl.obrorex.lornezo.ui.travelplanner.train;

import nl.obrorex.lornezo.firebase.AnalyticsService;

public final class TrainDetailListFragment_MembersInjector {
  public static void injectViewModelFactory(TrainDetailListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsService(TrainDetailListFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
