/*
 * Dagger injector that fills GeneralFeedbackActivity's members; its nested Factory creates one
 * injector for each activity instance given.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.feedback.GeneralFeedbackActivity;

public interface ActivityBindModule_GeneralFeedbackActivity$GeneralFeedbackActivitySubcomponent
    extends AndroidInjector<GeneralFeedbackActivity> {
  interface Factory extends AndroidInjector.Factory<GeneralFeedbackActivity> {}
}
