/*
 * Builds a StartupCounterUsecase for Dagger in two steps. newInstance runs the no-argument
 * constructor, then get sets the reservationFeedback field through
 * StartupCounterUsecase_MembersInjector, using a value pulled from the stored provider.
 */
package nl.obrorex.lornezo.ui.startup;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.reservation.ReservationFeedbackUsecaseProtocol;

public final class StartupCounterUsecase_Factory implements Factory<StartupCounterUsecase> {
  private final Provider<ReservationFeedbackUsecaseProtocol> reservationFeedbackProvider;

  public StartupCounterUsecase_Factory(Provider<ReservationFeedbackUsecaseProtocol> reservationFeedbackProvider) {
    this.reservationFeedbackProvider = reservationFeedbackProvider;
  }

  @Override
  public StartupCounterUsecase get() {
    // Construction comes before injection, so the feedback value is not yet present while the
    // constructor runs. Each get asks the provider again, so whether instances share one feedback
    // object depends on that provider's binding.
    StartupCounterUsecase instance = newInstance();
    StartupCounterUsecase_MembersInjector.injectReservationFeedback(instance, reservationFeedbackProvider.get());
    return instance;
  }

  public static StartupCounterUsecase_Factory create(Provider<ReservationFeedbackUsecaseProtocol> reservationFeedbackProvider) {
    return new StartupCounterUsecase_Factory(reservationFeedbackProvider);
  }

  public static StartupCounterUsecase newInstance() {
    return new StartupCounterUsecase();
  }
}
