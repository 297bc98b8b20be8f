/*
 * Stores the lazy WebViewFragment handle in a FaqDialog's field; the fragment itself is not
 * created at this point.
 */
package nl.obrorex.lornezo.ui.faq;

import dagger.Lazy;

import nl.obrorex.lornezo.generic.WebViewFragment;

public final class FaqDialog_MembersInjector {
  public static void injectWebViewFragmentLazy(FaqDialog instance,
      Lazy<WebViewFragment> webViewFragmentLazy) {
    instance.webViewFragmentLazy = webViewFragmentLazy;
  }
}
