/*
 * Builds TrainDetailListFragment objects with their dependencies filled in. The factory keeps
 * three providers. get() makes a bare fragment with newInstance, then sets the Android injector,
 * the ViewModelFactory and the AnalyticsService into it, in that order.
 */
package nl.obrorex.lornezo.ui.travelplanner.train;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.firebase.AnalyticsService;

public final class TrainDetailListFragment_Factory implements Factory<TrainDetailListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public TrainDetailListFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public TrainDetailListFragment get() {
    TrainDetailListFragment instance = newInstance();
    // The injector field from the DaggerFragment base is set first, before the fragment's own
    // fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrainDetailListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    TrainDetailListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    // Each get() returns a new fragment with all three fields set.
    return instance;
  }

  public static TrainDetailListFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new TrainDetailListFragment_Factory(androidInjectorProvider, viewModelFactoryProvider, analyticsServiceProvider);
  }

  /**
   * Returns a fragment with no fields injected; a caller that uses it directly must set them
   * before the fragment runs.
   */
  public static TrainDetailListFragment newInstance() {
    return new TrainDetailListFragment();
  }
}
