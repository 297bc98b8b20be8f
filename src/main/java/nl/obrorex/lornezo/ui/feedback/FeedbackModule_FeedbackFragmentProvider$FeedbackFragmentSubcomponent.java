/*
 * Declares FeedbackFragment's AndroidInjector type and its nested Factory, which builds one
 * injector per fragment.
 */
package nl.obrorex.lornezo.ui.feedback;

import dagger.android.AndroidInjector;

public interface FeedbackModule_FeedbackFragmentProvider$FeedbackFragmentSubcomponent extends
    AndroidInjector<FeedbackFragment> {
  interface Factory extends AndroidInjector.Factory<FeedbackFragment> {}
}
