/*
 * Dagger factory that produces the reservation feedback use case by pulling the defaults store
 * from its provider and passing it to ReservationModule.provideReservationFeedbackUsecase.
 * create() wraps a provider in a factory, and get() resolves the dependency and delegates to the
 * static method.
 */
package nl.obrorex.lornezo.ui.reservation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReservationModule_ProvideReservationFeedbackUsecaseFactory implements Factory<ReservationFeedbackUsecaseProtocol> {
  private final Provider<ReservationGeneralDefaultsProtocol> reservationGeneralDefaultsProvider;

  public ReservationModule_ProvideReservationFeedbackUsecaseFactory(
      Provider<ReservationGeneralDefaultsProtocol> reservationGeneralDefaultsProvider) {
    this.reservationGeneralDefaultsProvider = reservationGeneralDefaultsProvider;
  }

  @Override
  public ReservationFeedbackUsecaseProtocol get() {
    // The defaults store is fetched from its provider on each get(), so whether it is shared
    // depends on how that provider is scoped.
    return provideReservationFeedbackUsecase(reservationGeneralDefaultsProvider.get());
  }

  public static ReservationModule_ProvideReservationFeedbackUsecaseFactory create(
      Provider<ReservationGeneralDefaultsProtocol> reservationGeneralDefaultsProvider) {
    return new ReservationModule_ProvideReservationFeedbackUsecaseFactory(reservationGeneralDefaultsProvider);
  }

  public static ReservationFeedbackUsecaseProtocol provideReservationFeedbackUsecase(
      ReservationGeneralDefaultsProtocol reservationGeneralDefaults) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(ReservationModule.provideReservationFeedbackUsecase(reservationGeneralDefaults));
  }
}
