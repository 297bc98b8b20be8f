/*
 * Fills a FaqDetailsActivity's two injected fields: the lazy WebViewFragment handle and the
 * AnalyticsService. The onCreate method always reads the service, and reads the handle when no
 * fragment exists, so both fields must be set before it runs.
 */
package nl.obrorex.lornezo.ui.faq.details;

import dagger.Lazy;

import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.generic.WebViewFragment;

public final class FaqDetailsActivity_MembersInjector {
  public static void injectWebViewFragmentLazy(FaqDetailsActivity instance,
      Lazy<WebViewFragment> webViewFragmentLazy) {
    instance.webViewFragmentLazy = webViewFragmentLazy;
  }

  public static void injectAnalyticsService(FaqDetailsActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
