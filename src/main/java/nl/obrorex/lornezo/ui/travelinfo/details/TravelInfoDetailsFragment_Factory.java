/*
 * Builds TravelInfoDetailsFragment objects for Dagger. The fragment is created with a plain
 * constructor and then gets its fields injected, since Android fragments need a no-argument
 * constructor. The factory stores six providers. Each get() builds a new fragment and pulls one
 * value from each provider to fill the fields the fragment inherits.
 */
package nl.obrorex.lornezo.ui.travelinfo.details;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.generic.WebViewFragment_MembersInjector;
import nl.obrorex.lornezo.generic.WebViewImageReplaceFragment_MembersInjector;
import nl.obrorex.lornezo.service.FileManagerService;
import nl.obrorex.lornezo.utils.Base64Utils;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class TravelInfoDetailsFragment_Factory implements Factory<TravelInfoDetailsFragment> {
  /**
   * Supplies the dispatching injector that the Dagger fragment base class uses to inject child
   * fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GeneralPreferencesManager> preferencesManagerProvider;

  private final Provider<VariantConfigs> variantConfigsProvider;

  private final Provider<FileManagerService> fileManagerServiceProvider;

  private final Provider<Base64Utils> base64UtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public TravelInfoDetailsFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GeneralPreferencesManager> preferencesManagerProvider,
      Provider<VariantConfigs> variantConfigsProvider,
      Provider<FileManagerService> fileManagerServiceProvider,
      Provider<Base64Utils> base64UtilsProvider, Provider<NetworkUtils> networkUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.variantConfigsProvider = variantConfigsProvider;
    this.fileManagerServiceProvider = fileManagerServiceProvider;
    this.base64UtilsProvider = base64UtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  /**
   * Every call returns a new, separate fragment.
   */
  @Override
  public TravelInfoDetailsFragment get() {
    TravelInfoDetailsFragment instance = newInstance();
    // Injection runs from the top base class down: the Dagger fragment fields, then the
    // WebViewFragment fields, then the WebViewImageReplaceFragment fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WebViewFragment_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    WebViewFragment_MembersInjector.injectVariantConfigs(instance, variantConfigsProvider.get());
    // The last three dependencies belong to WebViewImageReplaceFragment.
    WebViewImageReplaceFragment_MembersInjector.injectFileManagerService(instance, fileManagerServiceProvider.get());
    WebViewImageReplaceFragment_MembersInjector.injectBase64Utils(instance, base64UtilsProvider.get());
    WebViewImageReplaceFragment_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same six providers in a new factory.
   */
  public static TravelInfoDetailsFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GeneralPreferencesManager> preferencesManagerProvider,
      Provider<VariantConfigs> variantConfigsProvider,
      Provider<FileManagerService> fileManagerServiceProvider,
      Provider<Base64Utils> base64UtilsProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new TravelInfoDetailsFragment_Factory(androidInjectorProvider, preferencesManagerProvider, variantConfigsProvider, fileManagerServiceProvider, base64UtilsProvider, networkUtilsProvider);
  }

  /**
   * Returns a fragment with no fields injected; callers must inject it themselves before use.
   */
  public static TravelInfoDetailsFragment newInstance() {
    return new TravelInfoDetailsFragment();
  }
}
