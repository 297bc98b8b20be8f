/*
 * Creates ContactUsFormInfoFragment objects and fills their injected fields before returning them.
 * get() first builds the fragment with its no-argument constructor. It then sets the Android
 * injector the fragment inherits from DaggerFragment, and finally sets the view-model
 * FactoryCreator.
 */
package nl.obrorex.lornezo.ui.menu.contactus.form.passinfo;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsFormInfoFragment_Factory implements Factory<ContactUsFormInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ContactUsBaseInfoViewModel.FactoryCreator> factoryCreatorProvider;

  public ContactUsFormInfoFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ContactUsBaseInfoViewModel.FactoryCreator> factoryCreatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryCreatorProvider = factoryCreatorProvider;
  }

  @Override
  public ContactUsFormInfoFragment get() {
    // newInstance returns a bare fragment with no fields set. Code that calls newInstance directly
    // must run both injectors itself, or the fragment's androidInjector and factoryCreator stay
    // null.
    ContactUsFormInfoFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ContactUsFormInfoFragment_MembersInjector.injectFactoryCreator(instance, factoryCreatorProvider.get());
    return instance;
  }

  public static ContactUsFormInfoFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ContactUsBaseInfoViewModel.FactoryCreator> factoryCreatorProvider) {
    return new ContactUsFormInfoFragment_Factory(androidInjectorProvider, factoryCreatorProvider);
  }

  public static ContactUsFormInfoFragment newInstance() {
    return new ContactUsFormInfoFragment();
  }
}
