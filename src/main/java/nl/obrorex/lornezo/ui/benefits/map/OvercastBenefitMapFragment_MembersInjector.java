/*
 * Writes the map fragment's four collaborators into its fields: file manager, location service,
 * view model factory and analytics service. The view model factory has the same
 * LiveDataBenefitsViewModelFactory type that the benefit activity and list fragment receive, so
 * all three screens can share one factory when the graph scopes it that way.
 */
package nl.obrorex.lornezo.ui.benefits.map;

import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.service.FileManagerService;
import nl.obrorex.lornezo.ui.benefits.main.LiveDataBenefitsViewModelFactory;
import nl.obrorex.lornezo.ui.travelplanner.train.LocationService;

public final class OvercastBenefitMapFragment_MembersInjector {
  public static void injectFileManagerService(OvercastBenefitMapFragment instance,
      FileManagerService fileManagerService) {
    instance.fileManagerService = fileManagerService;
  }

  /**
   * LocationService comes from the travel planner package, so the map fragment relies on that
   * feature's location code.
   */
  public static void injectLocationService(OvercastBenefitMapFragment instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }

  public static void injectViewModelFactory(OvercastBenefitMapFragment instance,
      LiveDataBenefitsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsService(OvercastBenefitMapFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
