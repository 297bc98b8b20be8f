/*
 * Writes the view-model factory and the VariantConfigs into an EmailLoginBaseFragment. Each static
 * method assigns one field of the given instance, and the two can run in either order.
 */
package nl.obrorex.lornezo.ui.loginuser.emaillogin;

import nl.obrorex.lornezo.brand.VariantConfigs;

public final class EmailLoginBaseFragment_MembersInjector {
  public static void injectViewModelFactory(EmailLoginBaseFragment instance,
      EmailLoginViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectVariantConfigs(EmailLoginBaseFragment instance,
      VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
