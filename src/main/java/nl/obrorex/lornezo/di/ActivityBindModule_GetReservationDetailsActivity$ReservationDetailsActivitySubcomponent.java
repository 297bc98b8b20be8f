/*
 * Dagger injector that fills ReservationDetailsActivity's members; its nested Factory creates one
 * injector for each activity instance given.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.reservation.details.ReservationDetailsActivity;

public interface ActivityBindModule_GetReservationDetailsActivity$ReservationDetailsActivitySubcomponent
    extends AndroidInjector<ReservationDetailsActivity> {
  interface Factory extends AndroidInjector.Factory<ReservationDetailsActivity> {}
}
