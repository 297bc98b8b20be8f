/*
 * Static helpers that each assign one dependency directly to a field of a HelpCenterActivity
 * instance. They share no state and check nothing, so call order does not matter and a null
 * argument is simply stored, leaving that field null.
 */
package nl.obrorex.lornezo.ui.menu.helpcenter;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

public final class HelpCenterActivity_MembersInjector {
  public static void injectViewModelFactory(HelpCenterActivity instance,
      HelpCenterViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectVariantConfig(HelpCenterActivity instance,
      VariantConfigs variantConfig) {
    instance.variantConfig = variantConfig;
  }

  public static void injectAnalyticsService(HelpCenterActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectNetworkUtils(HelpCenterActivity instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
