/*
 * Supplies GetNearStationsUseCase objects to Dagger. It keeps a provider of TimetableRepository
 * and passes what that provider returns to the use case constructor.
 */
package nl.obrorex.lornezo.ui.travelplanner.station.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.TimetableRepository;

public final class GetNearStationsUseCase_Factory implements Factory<GetNearStationsUseCase> {
  private final Provider<TimetableRepository> timetableRepositoryProvider;

  public GetNearStationsUseCase_Factory(Provider<TimetableRepository> timetableRepositoryProvider) {
    this.timetableRepositoryProvider = timetableRepositoryProvider;
  }

  @Override
  public GetNearStationsUseCase get() {
    // Asks the provider for a repository on each call and wraps it in a new use case, so every
    // get() returns a fresh object.
    return newInstance(timetableRepositoryProvider.get());
  }

  public static GetNearStationsUseCase_Factory create(
      Provider<TimetableRepository> timetableRepositoryProvider) {
    return new GetNearStationsUseCase_Factory(timetableRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without going through the
   * provider.
   */
  public static GetNearStationsUseCase newInstance(TimetableRepository timetableRepository) {
    return new GetNearStationsUseCase(timetableRepository);
  }
}
