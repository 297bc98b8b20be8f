/*
 * Declares an AndroidInjector for ContactUsFormEnterQuestionFragment, plus a nested Factory
 * through which dagger.android builds an injector for each fragment instance.
 */
package nl.obrorex.lornezo.ui.menu.contactus;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.contactus.form.ContactUsFormEnterQuestionFragment;

public interface ContactUsModule_ContactUsInput$ContactUsFormEnterQuestionFragmentSubcomponent extends AndroidInjector<ContactUsFormEnterQuestionFragment> {
  interface Factory extends AndroidInjector.Factory<ContactUsFormEnterQuestionFragment> {}
}
