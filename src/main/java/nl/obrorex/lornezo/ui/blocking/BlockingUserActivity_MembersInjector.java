/*
 * Gives the blocking activity its VariantConfigs by assigning the field directly, with no null
 * check.
 */
package nl.obrorex.lornezo.ui.blocking;

import nl.obrorex.lornezo.brand.VariantConfigs;

public final class BlockingUserActivity_MembersInjector {
  public static void injectVariantConfigs(BlockingUserActivity instance,
      VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
