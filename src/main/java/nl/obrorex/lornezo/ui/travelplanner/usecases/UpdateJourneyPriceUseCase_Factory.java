/*
 * Builds UpdateJourneyPriceUseCase objects for Dagger through constructor injection. Each get()
 * call takes one ReservationPricesRepository from the stored provider and passes it to the use
 * case's constructor, so the object is complete as soon as it is built. create wraps the provider,
 * and newInstance lets callers build the use case with a repository they supply.
 */
package nl.obrorex.lornezo.ui.travelplanner.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.ReservationPricesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateJourneyPriceUseCase_Factory implements Factory<UpdateJourneyPriceUseCase> {
  private final Provider<ReservationPricesRepository> reservationPricesRepositoryProvider;

  public UpdateJourneyPriceUseCase_Factory(
      Provider<ReservationPricesRepository> reservationPricesRepositoryProvider) {
    this.reservationPricesRepositoryProvider = reservationPricesRepositoryProvider;
  }

  @Override
  public UpdateJourneyPriceUseCase get() {
    return newInstance(reservationPricesRepositoryProvider.get());
  }

  public static UpdateJourneyPriceUseCase_Factory create(
      Provider<ReservationPricesRepository> reservationPricesRepositoryProvider) {
    return new UpdateJourneyPriceUseCase_Factory(reservationPricesRepositoryProvider);
  }

  public static UpdateJourneyPriceUseCase newInstance(
      ReservationPricesRepository reservationPricesRepository) {
    return new UpdateJourneyPriceUseCase(reservationPricesRepository);
  }
}
