/*
 * Dagger Android subcomponent whose nested Factory creates an injector for each
 * ReservationFragment instance it is given.
 */
package nl.obrorex.lornezo.ui.reservation;

import dagger.android.AndroidInjector;

public interface ReservationModule_ReservationFragment$ReservationFragmentSubcomponent extends AndroidInjector<ReservationFragment> {
  interface Factory extends AndroidInjector.Factory<ReservationFragment> {
  }
}
