/*
 * Writes four dependencies into a HomeFragment's fields: the HomeViewModel.HomeViewModelFactory,
 * VariantConfigs, PassManager and AnalyticsService. Each method performs a single assignment with
 * no check, and the methods share no state, so they may run in any order.
 */
package nl.obrorex.lornezo.ui.home;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel;
import nl.obrorex.lornezo.utils.PassManager;

public final class HomeFragment_MembersInjector {
  public static void injectHomeViewModelFactory(HomeFragment instance,
      HomeViewModel.HomeViewModelFactory homeViewModelFactory) {
    instance.homeViewModelFactory = homeViewModelFactory;
  }

  public static void injectVariantConfigs(HomeFragment instance, VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }

  public static void injectPassManager(HomeFragment instance, PassManager passManager) {
    instance.passManager = passManager;
  }

  public static void injectAnalyticsService(HomeFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
