/*
 * Sets a TripMultiTravelMapFragment's view model factory and VariantConfigs by assigning each
 * directly to its field.
 */
package nl.obrorex.lornezo.ui.mytrip.main;

import nl.obrorex.lornezo.brand.VariantConfigs;

/**
 * The two setters touch separate fields, so their order does not matter.
 */
public final class TripMultiTravelMapFragment_MembersInjector {
  public static void injectViewModelFactory(TripMultiTravelMapFragment instance,
      TripViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectVariantConfigs(TripMultiTravelMapFragment instance,
      VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
