/*
 * Declares an AndroidInjector for the app-selection fragment, with a nested Factory that
 * dagger.android uses to create it.
 */
package nl.obrorex.lornezo.ui.menu.contactus;

import dagger.android.AndroidInjector;

public interface ContactUsModule_ContactUsAppSelectionFragment$ContactUsAppSelectionFragmentSubcomponent extends AndroidInjector<ContactUsAppSelectionFragment> {
  interface Factory extends AndroidInjector.Factory<ContactUsAppSelectionFragment> {}
}
