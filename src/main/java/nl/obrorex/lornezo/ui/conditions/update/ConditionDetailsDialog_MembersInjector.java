/*
 * Sets a ConditionDetailsDialog's view-model factory and VariantConfigs by assigning each one
 * directly to its field, one field per method, so both fields must be visible to this package.
 */
package nl.obrorex.lornezo.ui.conditions.update;

import nl.obrorex.lornezo.brand.VariantConfigs;

public final class ConditionDetailsDialog_MembersInjector {
  public static void injectViewModelFactory(
      ConditionDetailsDialog instance,
      ConditionDetailsViewModel.ConditionDetailsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectVariantConfigs(
      ConditionDetailsDialog instance,
      VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
