/*
 * Writes the variant configs straight into the detail fragment's package-visible field.
 */
package nl.obrorex.lornezo.ui.travelguide;

import nl.obrorex.lornezo.brand.VariantConfigs;

public final class TravelGuideDetailFragment_MembersInjector {
  public static void injectVariantConfigs(TravelGuideDetailFragment instance,
      VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
