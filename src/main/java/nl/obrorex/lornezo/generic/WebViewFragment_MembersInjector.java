/*
 * Static setters that put the preferences manager and variant configs into a WebViewFragment's
 * package-private fields; WebViewFragment_Factory.get calls both right after creating the
 * fragment.
 */
package nl.obrorex.lornezo.generic;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewFragment_MembersInjector {
  public static void injectPreferencesManager(WebViewFragment instance,
      GeneralPreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectVariantConfigs(WebViewFragment instance,
      VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
