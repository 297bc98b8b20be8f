/*
 * Declares the AndroidInjector type for FaqQuestionFragment and its nested Factory, which builds
 * one injector per fragment.
 */
package nl.obrorex.lornezo.ui.faq.question;

import dagger.android.AndroidInjector;

public interface FaqQuestionModule_FaqQuestionFragment$FaqQuestionFragmentSubcomponent extends
    AndroidInjector<FaqQuestionFragment> {
  interface Factory extends AndroidInjector.Factory<FaqQuestionFragment> {}
}
