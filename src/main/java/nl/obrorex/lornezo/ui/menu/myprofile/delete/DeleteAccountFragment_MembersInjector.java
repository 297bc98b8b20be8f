/*
 * Member injection for the delete-account fragment, with one static setter per injected field.
 * Dagger calls injectFactory for the view model factory and injectVariantConfigs for the brand
 * configuration.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.delete;

import nl.obrorex.lornezo.brand.VariantConfigs;

public final class DeleteAccountFragment_MembersInjector {
  public static void injectFactory(DeleteAccountFragment instance, DeleteAccountViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Independent of injectFactory, so the two setters may run in either order.
   */
  public static void injectVariantConfigs(DeleteAccountFragment instance,
      VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
