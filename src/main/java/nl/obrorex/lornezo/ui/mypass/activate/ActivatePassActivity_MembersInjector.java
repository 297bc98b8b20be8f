/*
 * Member injection for the pass activation activity. Dagger calls injectViewModelFactory to set
 * the activity's ActivatePassViewModelFactory and injectVariantConfigs to set its brand
 * configuration. Each setter writes one field directly.
 */
package nl.obrorex.lornezo.ui.mypass.activate;

import nl.obrorex.lornezo.brand.VariantConfigs;

public final class ActivatePassActivity_MembersInjector {
  public static void injectViewModelFactory(ActivatePassActivity instance,
      ActivatePassViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectVariantConfigs(ActivatePassActivity instance,
      VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
