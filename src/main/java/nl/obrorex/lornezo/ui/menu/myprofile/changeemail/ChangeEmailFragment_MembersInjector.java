/*
 * Static setters place a view-model factory and the variant configuration into a
 * ChangeEmailFragment's fields. Each is a bare assignment, so they can run in any order.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.changeemail;

import nl.obrorex.lornezo.brand.VariantConfigs;

public final class ChangeEmailFragment_MembersInjector {
  public static void injectViewModelFactory(ChangeEmailFragment instance,
      ChangeEmailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectVariantConfigs(ChangeEmailFragment instance,
      VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
