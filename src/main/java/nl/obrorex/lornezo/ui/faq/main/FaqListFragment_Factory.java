/*
 * Creates FaqListFragment instances for Dagger. The get method calls the no-argument constructor.
 * It then injects the DispatchingAndroidInjector that the Dagger fragment base class needs, plus a
 * FaqListViewModel.Factory. Each get call returns a new fragment, while create only wraps the two
 * providers.
 */
package nl.obrorex.lornezo.ui.faq.main;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqListFragment_Factory implements Factory<FaqListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FaqListViewModel.Factory> viewModelFactoryProvider;

  public FaqListFragment_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FaqListViewModel.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public FaqListFragment get() {
    FaqListFragment instance = newInstance();
    // The base class's injector is set first and the fragment's own field second. Both are set
    // before the fragment is returned, so the caller receives it fully injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    FaqListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static FaqListFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FaqListViewModel.Factory> viewModelFactoryProvider) {
    return new FaqListFragment_Factory(androidInjectorProvider, viewModelFactoryProvider);
  }

  public static FaqListFragment newInstance() {
    return new FaqListFragment();
  }
}
