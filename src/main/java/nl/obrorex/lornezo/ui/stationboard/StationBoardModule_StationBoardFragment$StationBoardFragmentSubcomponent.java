/*
 * Dagger Android injector type for StationBoardFragment; its nested Factory builds an injector for
 * a given fragment instance.
 */
package nl.obrorex.lornezo.ui.stationboard;

import dagger.android.AndroidInjector;

public interface StationBoardModule_StationBoardFragment$StationBoardFragmentSubcomponent extends AndroidInjector<StationBoardFragment> {
  interface Factory extends AndroidInjector.Factory<StationBoardFragment> {}
}
