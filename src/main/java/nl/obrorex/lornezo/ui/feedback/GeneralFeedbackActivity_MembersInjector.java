/*
 * Puts a Dagger Lazy of FeedbackFragment into the activity, so the fragment is not created until
 * its first get().
 */
package nl.obrorex.lornezo.ui.feedback;

import dagger.Lazy;

public final class GeneralFeedbackActivity_MembersInjector {
  public static void injectFeedbackFragmentProvider(
      GeneralFeedbackActivity instance, Lazy<FeedbackFragment> feedbackFragmentProvider) {
    instance.feedbackFragmentProvider = feedbackFragmentProvider;
  }
}
