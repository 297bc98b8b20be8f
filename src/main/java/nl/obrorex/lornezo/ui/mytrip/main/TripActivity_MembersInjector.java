/*
 * Writes a TripActivity's two injected dependencies, a TripViewModelFactory and VariantConfigs,
 * into its fields.
 */
package nl.obrorex.lornezo.ui.mytrip.main;

import nl.obrorex.lornezo.brand.VariantConfigs;

/**
 * Each setter assigns a different field and nothing else, so they can run in any order.
 */
public final class TripActivity_MembersInjector {
  public static void injectViewModelFactory(TripActivity instance,
      TripViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectVariantConfigs(TripActivity instance, VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
