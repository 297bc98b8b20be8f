/*
 * Dagger members injector for GetStartedActivity, with one static method per injected field that
 * writes its argument straight into that field; the two methods touch different fields, so they
 * can be called in any order.
 */
package nl.obrorex.lornezo.ui.onboarding.getstarted;

import nl.obrorex.lornezo.brand.VariantConfigs;

public final class GetStartedActivity_MembersInjector {
  public static void injectViewModelFactory(GetStartedActivity instance,
      GetStartedViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectVariantConfigs(GetStartedActivity instance,
      VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
