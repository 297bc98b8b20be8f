/*
 * Writes dependencies straight into a FeedbackDialog's fields, one static method per field;
 * neither method checks for null or needs the other to run first.
 */
package nl.obrorex.lornezo.utils.dialogs;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.ui.onboarding.FeedbackViewModelFactory;

public final class FeedbackDialog_MembersInjector {
  public static void injectVariantConfigs(FeedbackDialog instance, VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }

  public static void injectViewModelFactory(FeedbackDialog instance,
      FeedbackViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
