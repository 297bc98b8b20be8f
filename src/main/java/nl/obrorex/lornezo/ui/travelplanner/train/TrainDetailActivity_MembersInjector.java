/*
 * Sets the Dagger-provided fields of a TrainDetailActivity. The two fragments arrive wrapped in
 * Lazy, so each fragment is built only when first requested, while the ViewModelFactory is set
 * directly.
 */
package nl.obrorex.lornezo.ui.travelplanner.train;

import dagger.Lazy;

public final class TrainDetailActivity_MembersInjector {
  public static void injectListFragment(TrainDetailActivity instance,
      Lazy<TrainDetailListFragment> listFragment) {
    instance.listFragment = listFragment;
  }

  public static void injectMapFragment(TrainDetailActivity instance,
      Lazy<TrainDetailMapFragment> mapFragment) {
    instance.mapFragment = mapFragment;
  }

  public static void injectViewModelFactory(TrainDetailActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
