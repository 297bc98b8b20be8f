/*
 * Declares a Dagger subcomponent that injects members into ReservationGuideActivity; its nested
 * Factory creates the injector from the given instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideActivity;

public interface ActivityBindModule_ReservationGuideActivity$ReservationGuideActivitySubcomponent extends AndroidInjector<ReservationGuideActivity> {
    interface Factory extends AndroidInjector.Factory<ReservationGuideActivity> { }
}
