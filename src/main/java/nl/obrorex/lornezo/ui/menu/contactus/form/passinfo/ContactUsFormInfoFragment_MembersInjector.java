/*
 * Sets the FactoryCreator field on the form info fragment. ContactUsFormInfoFragment_Factory calls
 * this after it sets the Android injector.
 */
package nl.obrorex.lornezo.ui.menu.contactus.form.passinfo;

public final class ContactUsFormInfoFragment_MembersInjector {
  public static void injectFactoryCreator(ContactUsFormInfoFragment instance,
      ContactUsBaseInfoViewModel.FactoryCreator factoryCreator) {
    instance.factoryCreator = factoryCreator;
  }
}
