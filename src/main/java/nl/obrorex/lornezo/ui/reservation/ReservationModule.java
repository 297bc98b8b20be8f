/*
 * Dagger module whose static provider methods build the reservation defaults store and the
 * feedback use case that is built on it.
 */
package nl.obrorex.lornezo.ui.reservation;

import android.content.Context;

public abstract class ReservationModule {

    /**
     * Returns a new ReservationGeneralDefaults for the given Context on each call.
     */
    static ReservationGeneralDefaultsProtocol provideReservationsManager(Context context) {
        return new ReservationGeneralDefaults(context);
    }

    /**
     * Wraps the supplied defaults store, so the graph must provide a
     * ReservationGeneralDefaultsProtocol before this can run.
     */
    static ReservationFeedbackUsecaseProtocol provideReservationFeedbackUsecase(
            ReservationGeneralDefaultsProtocol reservationGeneralDefaults
    ) {
        return new ReservationFeedbackUsecase(reservationGeneralDefaults);
    }

}
