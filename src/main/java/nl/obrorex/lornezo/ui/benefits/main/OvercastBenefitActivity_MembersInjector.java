/*
 * Writes the activity's injected members straight into its fields, one static method per field:
 * the view model factory, the list and map fragments, and the analytics service. No argument is
 * checked, so a null passed in is stored as is.
 */
package nl.obrorex.lornezo.ui.benefits.main;

import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.benefits.map.OvercastBenefitMapFragment;

public final class OvercastBenefitActivity_MembersInjector {
  public static void injectViewModelFactory(OvercastBenefitActivity instance,
      LiveDataBenefitsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The list fragment is handed to the activity from outside rather than built by it, so the
   * activity shows whichever instance the graph supplies.
   */
  public static void injectListFragment(OvercastBenefitActivity instance,
      OvercastBenefitListFragment listFragment) {
    instance.listFragment = listFragment;
  }

  public static void injectMapFragment(OvercastBenefitActivity instance,
      OvercastBenefitMapFragment mapFragment) {
    instance.mapFragment = mapFragment;
  }

  public static void injectAnalyticsService(OvercastBenefitActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
