/*
 * Creates UpdateTripUseCase objects from four dependencies: a CheckOutAllTravelsUseCase from this
 * package, a TripRepository, a PassRefRepository and a GeneralPreferencesManager. The graph gets
 * the factory through create, and each get reads every provider and passes the values to
 * newInstance, which calls the constructor. Because one dependency is itself a use case, building
 * this object also resolves whatever CheckOutAllTravelsUseCase needs. newInstance lets a caller
 * supply all four objects without providers.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.data.source.repository.TripRepository;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class UpdateTripUseCase_Factory implements Factory<UpdateTripUseCase> {
  /**
   * This field holds a provider of another use case, so the graph must be able to build
   * CheckOutAllTravelsUseCase before it can build this one.
   */
  private final Provider<CheckOutAllTravelsUseCase> checkOutAllTravelsUseCaseProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<PassRefRepository> passRefRepositoryProvider;

  private final Provider<GeneralPreferencesManager> generalPreferencesManagerProvider;

  public UpdateTripUseCase_Factory(
      Provider<CheckOutAllTravelsUseCase> checkOutAllTravelsUseCaseProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider) {
    this.checkOutAllTravelsUseCaseProvider = checkOutAllTravelsUseCaseProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.passRefRepositoryProvider = passRefRepositoryProvider;
    this.generalPreferencesManagerProvider = generalPreferencesManagerProvider;
  }

  @Override
  public UpdateTripUseCase get() {
    // The four providers are read in the order the constructor declares its parameters. The
    // factory stores no result, so each call builds a new UpdateTripUseCase.
    return newInstance(checkOutAllTravelsUseCaseProvider.get(), tripRepositoryProvider.get(), passRefRepositoryProvider.get(), generalPreferencesManagerProvider.get());
  }

  public static UpdateTripUseCase_Factory create(
      Provider<CheckOutAllTravelsUseCase> checkOutAllTravelsUseCaseProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider) {
    return new UpdateTripUseCase_Factory(checkOutAllTravelsUseCaseProvider, tripRepositoryProvider, passRefRepositoryProvider, generalPreferencesManagerProvider);
  }

  /**
   * Callers that skip the providers must pass the four objects in this order, since this method
   * only forwards them to the constructor.
   */
  public static UpdateTripUseCase newInstance(CheckOutAllTravelsUseCase checkOutAllTravelsUseCase,
      TripRepository tripRepository, PassRefRepository passRefRepository,
      GeneralPreferencesManager generalPreferencesManager) {
    return new UpdateTripUseCase(checkOutAllTravelsUseCase, tripRepository, passRefRepository, generalPreferencesManager);
  }
}
