/*
 * Dagger factory that builds the reservation defaults store from a Context provider by delegating
 * to ReservationModule.provideReservationsManager.
 */
package nl.obrorex.lornezo.ui.reservation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReservationModule_ProvideReservationsManagerFactory implements Factory<ReservationGeneralDefaultsProtocol> {
  private final Provider<Context> contextProvider;

  public ReservationModule_ProvideReservationsManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReservationGeneralDefaultsProtocol get() {
    // Resolves the Context on every call; because the module method constructs a new object, each
    // get() yields a separate instance.
    return provideReservationsManager(contextProvider.get());
  }

  public static ReservationModule_ProvideReservationsManagerFactory create(
      Provider<Context> contextProvider) {
    return new ReservationModule_ProvideReservationsManagerFactory(contextProvider);
  }

  public static ReservationGeneralDefaultsProtocol provideReservationsManager(Context context) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ReservationModule.provideReservationsManager(context));
  }
}
