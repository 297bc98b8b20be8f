/*
 * Dagger injector for FaqQuestionActivity; its nested Factory creates one injector for each
 * activity instance passed in.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.faq.question.FaqQuestionActivity;

public interface ActivityBindModule_FaqQuestionActivity$FaqQuestionActivitySubcomponent
    extends AndroidInjector<FaqQuestionActivity> {
  interface Factory extends AndroidInjector.Factory<FaqQuestionActivity> {}
}
