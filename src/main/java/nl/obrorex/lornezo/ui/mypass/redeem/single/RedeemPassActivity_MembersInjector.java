/*
 * Writes RedeemPassActivity's four dependencies into its fields through static setters, one per
 * field. The setters do no null checks, so a null argument is stored as is. They are independent
 * of each other and can run in any order. Because each assigns directly, the fields must be
 * accessible from this package.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.single;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.firebase.AnalyticsService;

public final class RedeemPassActivity_MembersInjector {
  public static void injectViewModelFactory(RedeemPassActivity instance,
      RedeemPassViewModel.RedeemPassViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectVariantConfig(RedeemPassActivity instance,
      VariantConfigs variantConfig) {
    instance.variantConfig = variantConfig;
  }

  public static void injectUserLoginPreference(RedeemPassActivity instance,
      UserLoginPreference userLoginPreference) {
    instance.userLoginPreference = userLoginPreference;
  }

  public static void injectAnalyticsService(RedeemPassActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
