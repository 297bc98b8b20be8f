/*
 * Sets the reservationFeedback field of an already built StartupCounterUsecase.
 * StartupCounterUsecase_Factory.get calls it right after construction.
 */
package nl.obrorex.lornezo.ui.startup;

import nl.obrorex.lornezo.ui.reservation.ReservationFeedbackUsecaseProtocol;

public final class StartupCounterUsecase_MembersInjector {
  public static void injectReservationFeedback(StartupCounterUsecase instance, ReservationFeedbackUsecaseProtocol reservationFeedback) {
    instance.reservationFeedback = reservationFeedback;
  }
}
