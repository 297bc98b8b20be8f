/*
 * Writes the Lazy fragment wrapper straight into the activity's package-visible field.
 */
package nl.obrorex.lornezo.ui.travelinfo.details;

import dagger.Lazy;

public final class TravelInfoDetailsActivity_MembersInjector {
  public static void injectWebViewFragmentLazy(TravelInfoDetailsActivity instance,
      Lazy<TravelInfoDetailsFragment> webViewFragmentLazy) {
    instance.webViewFragmentLazy = webViewFragmentLazy;
  }
}
