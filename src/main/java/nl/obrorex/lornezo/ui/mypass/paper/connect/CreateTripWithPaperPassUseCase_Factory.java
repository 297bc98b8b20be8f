/*
 * Supplies CreateTripWithPaperPassUseCase objects to Dagger. The four repository providers are
 * fixed at construction, either directly or through create. get() then resolves each one and
 * passes the results to newInstance, which forwards them to the use case constructor in the same
 * order.
 */
package nl.obrorex.lornezo.ui.mypass.paper.connect;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.PaperPassRepository;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.data.source.repository.TravellerPaperPassRepository;
import nl.obrorex.lornezo.data.source.repository.TripRepository;

public final class CreateTripWithPaperPassUseCase_Factory implements Factory<CreateTripWithPaperPassUseCase> {
  /**
   * Each field is final and keeps the Provider exactly as passed in, so a null Provider only fails
   * once get() runs, not at construction.
   */
  private final Provider<PassRefRepository> passRefRepositoryProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<PaperPassRepository> paperPassRepositoryProvider;

  private final Provider<TravellerPaperPassRepository> travellerPaperPassRepositoryProvider;

  public CreateTripWithPaperPassUseCase_Factory(
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<PaperPassRepository> paperPassRepositoryProvider,
      Provider<TravellerPaperPassRepository> travellerPaperPassRepositoryProvider) {
    this.passRefRepositoryProvider = passRefRepositoryProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.paperPassRepositoryProvider = paperPassRepositoryProvider;
    this.travellerPaperPassRepositoryProvider = travellerPaperPassRepositoryProvider;
  }

  @Override
  public CreateTripWithPaperPassUseCase get() {
    // Providers are resolved left to right on every call, matching newInstance's parameter order.
    // Whether the repositories are shared between use cases depends on their own bindings.
    return newInstance(passRefRepositoryProvider.get(), tripRepositoryProvider.get(), paperPassRepositoryProvider.get(), travellerPaperPassRepositoryProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the providers in the same order as the fields.
   */
  public static CreateTripWithPaperPassUseCase_Factory create(
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<PaperPassRepository> paperPassRepositoryProvider,
      Provider<TravellerPaperPassRepository> travellerPaperPassRepositoryProvider) {
    return new CreateTripWithPaperPassUseCase_Factory(passRefRepositoryProvider, tripRepositoryProvider, paperPassRepositoryProvider, travellerPaperPassRepositoryProvider);
  }

  /**
   * Builds the use case directly from repositories that are already resolved, with no Provider
   * lookup. get() routes through here.
   */
  public static CreateTripWithPaperPassUseCase newInstance(PassRefRepository passRefRepository,
      TripRepository tripRepository, PaperPassRepository paperPassRepository,
      TravellerPaperPassRepository travellerPaperPassRepository) {
    return new CreateTripWithPaperPassUseCase(passRefRepository, tripRepository, paperPassRepository, travellerPaperPassRepository);
  }
}
