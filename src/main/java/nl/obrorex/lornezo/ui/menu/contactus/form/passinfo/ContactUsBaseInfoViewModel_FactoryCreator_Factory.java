/*
 * Supplies ContactUsBaseInfoViewModel.FactoryCreator objects, each built around a PassManager
 * taken from the stored provider. get() reads the provider on every call and forwards the result
 * to newInstance, which calls the FactoryCreator constructor, so each call yields a new creator.
 * create() only wraps this class's constructor.
 */
package nl.obrorex.lornezo.ui.menu.contactus.form.passinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.utils.PassManager;

public final class ContactUsBaseInfoViewModel_FactoryCreator_Factory implements Factory<ContactUsBaseInfoViewModel.FactoryCreator> {
  private final Provider<PassManager> passManagerProvider;

  public ContactUsBaseInfoViewModel_FactoryCreator_Factory(
      Provider<PassManager> passManagerProvider) {
    this.passManagerProvider = passManagerProvider;
  }

  @Override
  public ContactUsBaseInfoViewModel.FactoryCreator get() {
    return newInstance(passManagerProvider.get());
  }

  public static ContactUsBaseInfoViewModel_FactoryCreator_Factory create(
      Provider<PassManager> passManagerProvider) {
    return new ContactUsBaseInfoViewModel_FactoryCreator_Factory(passManagerProvider);
  }

  public static ContactUsBaseInfoViewModel.FactoryCreator newInstance(PassManager passManager) {
    return new ContactUsBaseInfoViewModel.FactoryCreator(passManager);
  }
}
