/*
 * Stores a Lazy handle to the info fragment in the enter-question fragment. The info fragment is
 * therefore built only when get() is first called on that handle, and that same instance is
 * returned afterwards.
 */
package nl.obrorex.lornezo.ui.menu.contactus.form;

import dagger.Lazy;

import nl.obrorex.lornezo.ui.menu.contactus.form.passinfo.ContactUsFormInfoFragment;

public final class ContactUsFormEnterQuestionFragment_MembersInjector {
  public static void injectContactUsFormInfoFragmentProvider(
      ContactUsFormEnterQuestionFragment instance,
      Lazy<ContactUsFormInfoFragment> contactUsFormInfoFragmentProvider) {
    instance.contactUsFormInfoFragmentProvider = contactUsFormInfoFragmentProvider;
  }
}
