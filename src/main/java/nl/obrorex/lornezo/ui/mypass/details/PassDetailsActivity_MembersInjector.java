/*
 * Writes Dagger-supplied dependencies into PassDetailsActivity: each static method assigns one
 * value (the view-model factory, the language provider or the variant configs) straight to the
 * matching field. Because the writes are direct, those fields must stay reachable from this
 * package.
 */
package nl.obrorex.lornezo.ui.mypass.details;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.utils.language.LanguageProvider;

public final class PassDetailsActivity_MembersInjector {
  public static void injectViewModelFactory(PassDetailsActivity instance,
      PassDetailsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLanguageProvider(PassDetailsActivity instance,
      LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }

  public static void injectVariantConfigs(PassDetailsActivity instance,
      VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
