/*
 * Produces DuplicateTripUseCase objects from six dependencies: use cases for loading a full trip
 * and creating a trip, and repositories for travel, pass references, paper passes and traveller
 * paper passes. The constructor stores one provider per dependency; get() asks each provider for a
 * value and hands all six to newInstance(), which forwards them unchanged to the
 * DuplicateTripUseCase constructor. Nothing is cached here, so every get() call yields a separate
 * use case, though the dependencies inside may be shared depending on how their providers are
 * bound. create() is a static shorthand for the constructor.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.duplicate.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.PaperPassRepository;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.data.source.repository.TravelRepository;
import nl.obrorex.lornezo.data.source.repository.TravellerPaperPassRepository;
import nl.obrorex.lornezo.ui.mypass.shared.domain.CreateTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase;

public final class DuplicateTripUseCase_Factory implements Factory<DuplicateTripUseCase> {
  private final Provider<GetFullTripUseCase> getFullTripUseCaseProvider;

  private final Provider<CreateTripUseCase> createTripUseCaseProvider;

  private final Provider<TravelRepository> travelRepositoryProvider;

  private final Provider<PassRefRepository> passRefRepositoryProvider;

  private final Provider<PaperPassRepository> paperPassRepositoryProvider;

  private final Provider<TravellerPaperPassRepository> travellerPaperPassRepositoryProvider;

  public DuplicateTripUseCase_Factory(Provider<GetFullTripUseCase> getFullTripUseCaseProvider,
      Provider<CreateTripUseCase> createTripUseCaseProvider,
      Provider<TravelRepository> travelRepositoryProvider,
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<PaperPassRepository> paperPassRepositoryProvider,
      Provider<TravellerPaperPassRepository> travellerPaperPassRepositoryProvider) {
    this.getFullTripUseCaseProvider = getFullTripUseCaseProvider;
    this.createTripUseCaseProvider = createTripUseCaseProvider;
    this.travelRepositoryProvider = travelRepositoryProvider;
    this.passRefRepositoryProvider = passRefRepositoryProvider;
    this.paperPassRepositoryProvider = paperPassRepositoryProvider;
    this.travellerPaperPassRepositoryProvider = travellerPaperPassRepositoryProvider;
  }

  @Override
  public DuplicateTripUseCase get() {
    // Each provider is queried once per call, in field order; since all six types differ, a
    // misordered argument fails to compile instead of binding the wrong dependency.
    return newInstance(getFullTripUseCaseProvider.get(), createTripUseCaseProvider.get(), travelRepositoryProvider.get(), passRefRepositoryProvider.get(), paperPassRepositoryProvider.get(), travellerPaperPassRepositoryProvider.get());
  }

  public static DuplicateTripUseCase_Factory create(
      Provider<GetFullTripUseCase> getFullTripUseCaseProvider,
      Provider<CreateTripUseCase> createTripUseCaseProvider,
      Provider<TravelRepository> travelRepositoryProvider,
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<PaperPassRepository> paperPassRepositoryProvider,
      Provider<TravellerPaperPassRepository> travellerPaperPassRepositoryProvider) {
    return new DuplicateTripUseCase_Factory(getFullTripUseCaseProvider, createTripUseCaseProvider, travelRepositoryProvider, passRefRepositoryProvider, paperPassRepositoryProvider, travellerPaperPassRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready instances, without going through any stored providers.
   */
  public static DuplicateTripUseCase newInstance(GetFullTripUseCase getFullTripUseCase,
      CreateTripUseCase createTripUseCase, TravelRepository travelRepository,
      PassRefRepository passRefRepository, PaperPassRepository paperPassRepository,
      TravellerPaperPassRepository travellerPaperPassRepository) {
    return new DuplicateTripUseCase(getFullTripUseCase, createTripUseCase, travelRepository, passRefRepository, paperPassRepository, travellerPaperPassRepository);
  }
}
