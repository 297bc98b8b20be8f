/*
 * Declares a Dagger subcomponent that injects a TripListFragment, built through its nested
 * Factory.
 */
package nl.obrorex.lornezo.ui.mytrip.main;

import dagger.android.AndroidInjector;

public interface TripModule_TripListFragment$TripListFragmentSubcomponent extends AndroidInjector<TripListFragment> {
  interface Factory extends AndroidInjector.Factory<TripListFragment> {}
}
