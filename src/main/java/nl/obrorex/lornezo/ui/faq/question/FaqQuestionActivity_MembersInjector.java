/*
 * Stores a Dagger Lazy for a FaqQuestionFragment in the activity's faqCategoryFragmentProvider
 * field, so the fragment is built on its first get().
 */
package nl.obrorex.lornezo.ui.faq.question;

import dagger.Lazy;

public final class FaqQuestionActivity_MembersInjector {
  public static void injectFaqCategoryFragmentProvider(
      FaqQuestionActivity instance, Lazy<FaqQuestionFragment> faqCategoryFragmentProvider) {
    instance.faqCategoryFragmentProvider = faqCategoryFragmentProvider;
  }
}
