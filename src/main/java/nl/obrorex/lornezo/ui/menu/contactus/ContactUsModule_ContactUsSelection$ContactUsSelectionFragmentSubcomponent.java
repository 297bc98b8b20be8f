/*
 * Declares an AndroidInjector for ContactUsSelectionFragment, plus a nested Factory through which
 * dagger.android builds an injector for each fragment instance.
 */
package nl.obrorex.lornezo.ui.menu.contactus;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.contactus.selection.ContactUsSelectionFragment;

public interface ContactUsModule_ContactUsSelection$ContactUsSelectionFragmentSubcomponent extends AndroidInjector<ContactUsSelectionFragment> {
  interface Factory extends AndroidInjector.Factory<ContactUsSelectionFragment> {}
}
