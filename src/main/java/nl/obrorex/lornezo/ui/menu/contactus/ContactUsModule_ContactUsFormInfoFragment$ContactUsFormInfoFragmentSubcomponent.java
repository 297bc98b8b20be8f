/*
 * Declares an AndroidInjector for ContactUsFormInfoFragment, plus a nested Factory through which
 * dagger.android builds an injector for each fragment instance.
 */
package nl.obrorex.lornezo.ui.menu.contactus;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.contactus.form.passinfo.ContactUsFormInfoFragment;

public interface ContactUsModule_ContactUsFormInfoFragment$ContactUsFormInfoFragmentSubcomponent extends AndroidInjector<ContactUsFormInfoFragment> {
  interface Factory extends AndroidInjector.Factory<ContactUsFormInfoFragment> {}
}
