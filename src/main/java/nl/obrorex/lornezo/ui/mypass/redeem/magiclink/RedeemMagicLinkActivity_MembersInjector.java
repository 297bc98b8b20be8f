/*
 * Assigns the four injected collaborators of RedeemMagicLinkActivity by writing each value
 * straight into the activity's field, so those fields must be visible from this package. The
 * factory for the single-pass redeem view model is taken from the single package and reused here.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.magiclink;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassViewModel;

public final class RedeemMagicLinkActivity_MembersInjector {
  public static void injectViewModelFactory(RedeemMagicLinkActivity instance,
      MagicLinkViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRedeemViewModelFactory(RedeemMagicLinkActivity instance,
      RedeemPassViewModel.RedeemPassViewModelFactory redeemViewModelFactory) {
    instance.redeemViewModelFactory = redeemViewModelFactory;
  }

  public static void injectAnalyticsService(RedeemMagicLinkActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectVariantConfig(RedeemMagicLinkActivity instance,
      VariantConfigs variantConfig) {
    instance.variantConfig = variantConfig;
  }
}
