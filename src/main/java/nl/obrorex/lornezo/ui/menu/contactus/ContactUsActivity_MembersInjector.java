/*
 * Assigns the contact-us view-model factory to the matching field of the contact-us activity.
 */
package nl.obrorex.lornezo.ui.menu.contactus;

public final class ContactUsActivity_MembersInjector {
  public static void injectViewModelFactory(ContactUsActivity instance,
      ContactUsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
