package nl.obrorex.lornezo.ui.reservation.details;

import dagger.Lazy;

import nl.obrorex.lornezo.generic.WebViewFragment;

public final class ReservationDetailsActivity_MembersInjector {
  /**
   * Stores the Lazy wrapper itself, so the WebViewFragment is not created at injection time.
   */
  public static void injectWebViewFragmentLazy(ReservationDetailsActivity instance,
      Lazy<WebViewFragment> webViewFragmentLazy) {
    instance.webViewFragmentLazy = webViewFragmentLazy;
  }
}
