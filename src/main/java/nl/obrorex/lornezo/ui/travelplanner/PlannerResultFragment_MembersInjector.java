/*
 * Assigns three injected dependencies of the planner result fragment, two view model factories and
 * the variant configuration, each by a direct field write. Those fields therefore cannot be
 * private, and the three methods can run in any order.
 */
package nl.obrorex.lornezo.ui.travelplanner;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel;

public final class PlannerResultFragment_MembersInjector {
  public static void injectPlannerResultViewModelFactory(PlannerResultFragment instance,
      PlannerResultViewModelFactory plannerResultViewModelFactory) {
    instance.plannerResultViewModelFactory = plannerResultViewModelFactory;
  }

  public static void injectHomeViewModelFactory(PlannerResultFragment instance,
      HomeViewModel.HomeViewModelFactory homeViewModelFactory) {
    instance.homeViewModelFactory = homeViewModelFactory;
  }

  public static void injectVariantConfigs(PlannerResultFragment instance,
      VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
