/*
 * Builds DuplicateTripConnectDialog instances for Dagger: each get() call creates a fresh dialog,
 * then fills in its Android injector and its own view model factory from the two stored providers.
 * The providers are kept for the life of this factory and asked again on every get(), so whether
 * those dependencies are shared depends on how they are bound. create() wraps a pair of providers
 * in a new factory.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.duplicate;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuplicateTripConnectDialog_Factory implements Factory<DuplicateTripConnectDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DuplicateTripConnectViewModelFactory> viewModelFactoryProvider;

  public DuplicateTripConnectDialog_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DuplicateTripConnectViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DuplicateTripConnectDialog get() {
    DuplicateTripConnectDialog instance = newInstance();
    // The inherited injector field is set before the dialog's own field, matching the
    // base-to-subclass order.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DuplicateTripConnectDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static DuplicateTripConnectDialog_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DuplicateTripConnectViewModelFactory> viewModelFactoryProvider) {
    return new DuplicateTripConnectDialog_Factory(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The returned dialog has both injected fields still unset until the injectors run on it.
   */
  public static DuplicateTripConnectDialog newInstance() {
    return new DuplicateTripConnectDialog();
  }
}
