/*
 * Declares an AndroidInjector for ContactUsFormYourEmailFragment, plus a nested Factory through
 * which dagger.android builds an injector for each fragment instance.
 */
package nl.obrorex.lornezo.ui.menu.contactus;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.contactus.form.ContactUsFormYourEmailFragment;

public interface ContactUsModule_ContactUsFormYourEmailFragment$ContactUsFormYourEmailFragmentSubcomponent extends AndroidInjector<ContactUsFormYourEmailFragment> {
  interface Factory extends AndroidInjector.Factory<ContactUsFormYourEmailFragment> {}
}
