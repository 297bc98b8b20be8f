/*
 * Declares a Dagger subcomponent that injects a TripStatisticsFragment, created through its nested
 * Factory.
 */
package nl.obrorex.lornezo.ui.mytrip.main;

import dagger.android.AndroidInjector;

public interface TripModule_TripStatsFragment$TripStatisticsFragmentSubcomponent extends AndroidInjector<TripStatisticsFragment> {
  interface Factory extends AndroidInjector.Factory<TripStatisticsFragment> {}
}
