/*
 * Dagger injector for ContactUsActivity; its nested Factory creates one injector for each activity
 * instance passed in.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.contactus.ContactUsActivity;

public interface ActivityBindModule_ContactUsFormActivity$ContactUsActivitySubcomponent
    extends AndroidInjector<ContactUsActivity> {
  interface Factory extends AndroidInjector.Factory<ContactUsActivity> {}
}
