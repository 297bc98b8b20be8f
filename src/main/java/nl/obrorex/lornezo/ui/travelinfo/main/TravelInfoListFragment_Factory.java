/*
 * Builds a list fragment with its no-argument constructor, then fills its two injected fields
 * before handing it out: the Android injector that DaggerFragment uses and the view model factory.
 * create only wraps the two providers, and newInstance only constructs the bare fragment.
 */
package nl.obrorex.lornezo.ui.travelinfo.main;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravelInfoListFragment_Factory implements Factory<TravelInfoListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TravelInfoListViewModel.Factory> viewModelFactoryProvider;

  public TravelInfoListFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TravelInfoListViewModel.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public TravelInfoListFragment get() {
    // Both providers are resolved on each get call, and the fragment is fully injected before it
    // is returned.
    TravelInfoListFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TravelInfoListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static TravelInfoListFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TravelInfoListViewModel.Factory> viewModelFactoryProvider) {
    return new TravelInfoListFragment_Factory(androidInjectorProvider, viewModelFactoryProvider);
  }

  public static TravelInfoListFragment newInstance() {
    return new TravelInfoListFragment();
  }
}
