/*
 * Supplies EditTripWithConnectingPaperPassUseCase objects to Dagger. It holds five Providers, set
 * once at construction: for pass reference, trip, paper pass, travel and traveller paper pass
 * repositories. get() resolves all five and forwards them through newInstance to the use case
 * constructor. create is the static way to build the factory.
 */
package nl.obrorex.lornezo.ui.mypass.paper.connect;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.PaperPassRepository;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.data.source.repository.TravelRepository;
import nl.obrorex.lornezo.data.source.repository.TravellerPaperPassRepository;
import nl.obrorex.lornezo.data.source.repository.TripRepository;

public final class EditTripWithConnectingPaperPassUseCase_Factory implements Factory<EditTripWithConnectingPaperPassUseCase> {
  private final Provider<PassRefRepository> passRefRepositoryProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<PaperPassRepository> paperPassRepositoryProvider;

  /**
   * TravelRepository is the one dependency this factory adds over the four used by
   * CreateTripWithPaperPassUseCase_Factory in this package.
   */
  private final Provider<TravelRepository> travelRepositoryProvider;

  private final Provider<TravellerPaperPassRepository> travellerPaperPassRepositoryProvider;

  public EditTripWithConnectingPaperPassUseCase_Factory(
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<PaperPassRepository> paperPassRepositoryProvider,
      Provider<TravelRepository> travelRepositoryProvider,
      Provider<TravellerPaperPassRepository> travellerPaperPassRepositoryProvider) {
    // The assignments keep the constructor's parameter order, which is also the order that get()
    // and newInstance follow.
    this.passRefRepositoryProvider = passRefRepositoryProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.paperPassRepositoryProvider = paperPassRepositoryProvider;
    this.travelRepositoryProvider = travelRepositoryProvider;
    this.travellerPaperPassRepositoryProvider = travellerPaperPassRepositoryProvider;
  }

  @Override
  public EditTripWithConnectingPaperPassUseCase get() {
    // Every call resolves all five Providers and constructs a new use case. An exception from any
    // Provider propagates out of get() before the constructor runs.
    return newInstance(passRefRepositoryProvider.get(), tripRepositoryProvider.get(), paperPassRepositoryProvider.get(), travelRepositoryProvider.get(), travellerPaperPassRepositoryProvider.get());
  }

  public static EditTripWithConnectingPaperPassUseCase_Factory create(
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<PaperPassRepository> paperPassRepositoryProvider,
      Provider<TravelRepository> travelRepositoryProvider,
      Provider<TravellerPaperPassRepository> travellerPaperPassRepositoryProvider) {
    // Equivalent to calling the public constructor with the same arguments.
    return new EditTripWithConnectingPaperPassUseCase_Factory(passRefRepositoryProvider, tripRepositoryProvider, paperPassRepositoryProvider, travelRepositoryProvider, travellerPaperPassRepositoryProvider);
  }

  public static EditTripWithConnectingPaperPassUseCase newInstance(
      PassRefRepository passRefRepository, TripRepository tripRepository,
      PaperPassRepository paperPassRepository, TravelRepository travelRepository,
      TravellerPaperPassRepository travellerPaperPassRepository) {
    // Arguments are passed by position, but each has a distinct type, so a reordered call would
    // not compile.
    return new EditTripWithConnectingPaperPassUseCase(passRefRepository, tripRepository, paperPassRepository, travelRepository, travellerPaperPassRepository);
  }
}
