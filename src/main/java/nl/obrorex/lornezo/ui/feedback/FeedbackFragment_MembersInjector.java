/*
 * Writes a FeedbackViewModelFactory and a VariantConfigs into the matching fields of a
 * FeedbackFragment. Each method sets one field directly, so the two can be called in either order.
 */
package nl.obrorex.lornezo.ui.feedback;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.ui.onboarding.FeedbackViewModelFactory;

public final class FeedbackFragment_MembersInjector {
  public static void injectViewModelFactory(FeedbackFragment instance,
      FeedbackViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectVariantConfigs(FeedbackFragment instance, VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
