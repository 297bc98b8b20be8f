/*
 * Builds TrainDetailMapFragment objects with their dependencies filled in. get() makes a bare
 * fragment with newInstance, then sets the Android injector and the ViewModelFactory from the two
 * stored providers.
 */
package nl.obrorex.lornezo.ui.travelplanner.train;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainDetailMapFragment_Factory implements Factory<TrainDetailMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TrainDetailMapFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public TrainDetailMapFragment get() {
    TrainDetailMapFragment instance = newInstance();
    // The injector field from the DaggerFragment base is set before the fragment's own
    // ViewModelFactory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrainDetailMapFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static TrainDetailMapFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TrainDetailMapFragment_Factory(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Returns a fragment with no fields injected; both fields must be set before it runs.
   */
  public static TrainDetailMapFragment newInstance() {
    return new TrainDetailMapFragment();
  }
}
