/*
 * Builds a FeedbackFragment for Dagger. get() constructs a bare fragment through newInstance, then
 * fills three fields from the stored providers: the Android injector, a FeedbackViewModelFactory
 * and the VariantConfigs. create() and the constructor only keep the providers, so no dependency
 * is resolved until get() runs. Each get() call reads every provider again and returns a new
 * fragment.
 */
package nl.obrorex.lornezo.ui.feedback;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.ui.onboarding.FeedbackViewModelFactory;

public final class FeedbackFragment_Factory implements Factory<FeedbackFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FeedbackViewModelFactory> viewModelFactoryProvider;

  private final Provider<VariantConfigs> variantConfigsProvider;

  public FeedbackFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedbackViewModelFactory> viewModelFactoryProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.variantConfigsProvider = variantConfigsProvider;
  }

  @Override
  public FeedbackFragment get() {
    FeedbackFragment instance = newInstance();
    // The base-class injector field is set first, then the fragment's own two fields, and only
    // after that is the instance returned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    FeedbackFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    FeedbackFragment_MembersInjector.injectVariantConfigs(instance, variantConfigsProvider.get());
    return instance;
  }

  public static FeedbackFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedbackViewModelFactory> viewModelFactoryProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    return new FeedbackFragment_Factory(androidInjectorProvider, viewModelFactoryProvider, variantConfigsProvider);
  }

  /**
   * Plain no-argument construction, so a fragment made here has none of its injected fields set.
   */
  public static FeedbackFragment newInstance() {
    return new FeedbackFragment();
  }
}
