/*
 * Sets an UpdateConditionsActivity's view-model factory and VariantConfigs by assigning each one
 * directly to its field, one field per method, so both fields must be visible to this package.
 */
package nl.obrorex.lornezo.ui.conditions.update;

import nl.obrorex.lornezo.brand.VariantConfigs;

public final class UpdateConditionsActivity_MembersInjector {
  public static void injectViewModelFactory(
      UpdateConditionsActivity instance,
      UpdateConditionsViewModel.UpdateConditionsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectVariantConfigs(
      UpdateConditionsActivity instance,
      VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
