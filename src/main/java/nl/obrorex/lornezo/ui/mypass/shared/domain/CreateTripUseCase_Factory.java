/*
 * Supplies CreateTripUseCase objects built from providers of the trip, pass reference and travel
 * repositories. The providers stay unresolved until get(), which reads each once, in that order,
 * and forwards the values to newInstance. Every get() call produces a separate CreateTripUseCase.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.data.source.repository.TravelRepository;
import nl.obrorex.lornezo.data.source.repository.TripRepository;

public final class CreateTripUseCase_Factory implements Factory<CreateTripUseCase> {
  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<PassRefRepository> passRefRepositoryProvider;

  private final Provider<TravelRepository> travelRepositoryProvider;

  public CreateTripUseCase_Factory(Provider<TripRepository> tripRepositoryProvider,
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<TravelRepository> travelRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.passRefRepositoryProvider = passRefRepositoryProvider;
    this.travelRepositoryProvider = travelRepositoryProvider;
  }

  @Override
  public CreateTripUseCase get() {
    // Arguments are evaluated left to right, so a provider that throws here stops construction
    // before the later providers are queried.
    return newInstance(tripRepositoryProvider.get(), passRefRepositoryProvider.get(), travelRepositoryProvider.get());
  }

  public static CreateTripUseCase_Factory create(Provider<TripRepository> tripRepositoryProvider,
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<TravelRepository> travelRepositoryProvider) {
    return new CreateTripUseCase_Factory(tripRepositoryProvider, passRefRepositoryProvider, travelRepositoryProvider);
  }

  /**
   * Can be used without the dependency graph, for example with repositories built by hand. The
   * parameter order follows the CreateTripUseCase constructor.
   */
  public static CreateTripUseCase newInstance(TripRepository tripRepository,
      PassRefRepository passRefRepository, TravelRepository travelRepository) {
    return new CreateTripUseCase(tripRepository, passRefRepository, travelRepository);
  }
}
