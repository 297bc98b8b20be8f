/*
 * Sets the injected VariantConfigs straight into LegalDocumentListFragment's field, so that field
 * cannot be private.
 */
package nl.obrorex.lornezo.ui.conditions;

import nl.obrorex.lornezo.brand.VariantConfigs;

public final class LegalDocumentListFragment_MembersInjector {
  public static void injectVariantConfigs(LegalDocumentListFragment instance,
      VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
