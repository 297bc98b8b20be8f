/*
 * A Dagger factory that builds a WebViewFragment and fills in its injected members. get creates a
 * plain instance, sets the Android injector through DaggerFragment_MembersInjector, then sets the
 * preferences manager and variant configs through WebViewFragment_MembersInjector. Each get call
 * asks every provider again, so each fragment receives whatever instance the providers hand out at
 * that moment. The constructor and create only store the three providers.
 */
package nl.obrorex.lornezo.generic;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewFragment_Factory implements Factory<WebViewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GeneralPreferencesManager> preferencesManagerProvider;

  private final Provider<VariantConfigs> variantConfigsProvider;

  public WebViewFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GeneralPreferencesManager> preferencesManagerProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.variantConfigsProvider = variantConfigsProvider;
  }

  @Override
  public WebViewFragment get() {
    // Members are set after construction, so the fragment's constructor and field initializers see
    // them as null.
    WebViewFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WebViewFragment_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    WebViewFragment_MembersInjector.injectVariantConfigs(instance, variantConfigsProvider.get());
    return instance;
  }

  public static WebViewFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GeneralPreferencesManager> preferencesManagerProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    return new WebViewFragment_Factory(androidInjectorProvider, preferencesManagerProvider, variantConfigsProvider);
  }

  // Returns a fragment with nothing injected; shouldOverrideUrlLoading and showContent use the
  // fields that stay unset here.
  public static WebViewFragment newInstance() {
    return new WebViewFragment();
  }
}
