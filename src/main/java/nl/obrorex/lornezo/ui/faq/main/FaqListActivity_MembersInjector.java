/*
 * Stores the lazy FaqListFragment handle in a FaqListActivity, which resolves it only when its
 * content frame is empty.
 */
package nl.obrorex.lornezo.ui.faq.main;

import dagger.Lazy;

public final class FaqListActivity_MembersInjector {
  public static void injectFaqListFragmentProvider(
      FaqListActivity instance,
      Lazy<FaqListFragment> faqListFragmentProvider) {
    instance.faqListFragmentProvider = faqListFragmentProvider;
  }
}
