/*
 * Builds a ready FaqQuestionFragment for Dagger. get() creates a bare fragment, then fills its
 * Android injector and its FaqQuestionViewModel.Factory from the two providers held in the fields.
 * The providers are read again on every get(), so each call yields a new fragment.
 */
package nl.obrorex.lornezo.ui.faq.question;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqQuestionFragment_Factory implements Factory<FaqQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FaqQuestionViewModel.Factory> viewModelFactoryProvider;

  public FaqQuestionFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FaqQuestionViewModel.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public FaqQuestionFragment get() {
    FaqQuestionFragment instance = newInstance();
    // The DaggerFragment base-class field is set before the fragment's own field, and both are set
    // before the instance is returned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    FaqQuestionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static FaqQuestionFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FaqQuestionViewModel.Factory> viewModelFactoryProvider) {
    return new FaqQuestionFragment_Factory(androidInjectorProvider, viewModelFactoryProvider);
  }

  public static FaqQuestionFragment newInstance() {
    return new FaqQuestionFragment();
  }
}
