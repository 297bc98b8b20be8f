/*
 * Creates FaqDialog instances for Dagger. The get method builds a new dialog with the no-argument
 * constructor. It then injects the DispatchingAndroidInjector that the Dagger dialog base class
 * needs, plus a lazy handle to a WebViewFragment. Each get call returns a fresh dialog.
 */
package nl.obrorex.lornezo.ui.faq;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.generic.WebViewFragment;

public final class FaqDialog_Factory implements Factory<FaqDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WebViewFragment> webViewFragmentLazyProvider;

  public FaqDialog_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WebViewFragment> webViewFragmentLazyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.webViewFragmentLazyProvider = webViewFragmentLazyProvider;
  }

  @Override
  public FaqDialog get() {
    FaqDialog instance = newInstance();
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy delays creating the WebViewFragment until the dialog first calls get on the
    // handle. It then caches that first fragment, so later calls return the same one.
    FaqDialog_MembersInjector.injectWebViewFragmentLazy(instance, DoubleCheck.lazy(webViewFragmentLazyProvider));
    return instance;
  }

  public static FaqDialog_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WebViewFragment> webViewFragmentLazyProvider) {
    return new FaqDialog_Factory(androidInjectorProvider, webViewFragmentLazyProvider);
  }

  public static FaqDialog newInstance() {
    return new FaqDialog();
  }
}
