/*
 * Declares a Dagger subcomponent that injects ReservationActivity fields, with the nested Factory
 * producing the injector for each activity.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.reservation.ReservationActivity;

public interface ActivityBindModule_ReservationActivity$ReservationActivitySubcomponent extends AndroidInjector<ReservationActivity> {
    interface Factory extends AndroidInjector.Factory<ReservationActivity> { }
}
