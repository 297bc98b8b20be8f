/*
 * Creates DeleteTripForPassUseCase from providers of the pass reference and trip repositories.
 * get() resolves them in that order and passes them to newInstance, which constructs a new use
 * case on each call.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.data.source.repository.TripRepository;

public final class DeleteTripForPassUseCase_Factory implements Factory<DeleteTripForPassUseCase> {
  private final Provider<PassRefRepository> passRefRepositoryProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  public DeleteTripForPassUseCase_Factory(Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider) {
    this.passRefRepositoryProvider = passRefRepositoryProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public DeleteTripForPassUseCase get() {
    return newInstance(passRefRepositoryProvider.get(), tripRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that stores both providers as given, without resolving
   * or null-checking them. A null provider surfaces as a NullPointerException on the first get().
   */
  public static DeleteTripForPassUseCase_Factory create(
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider) {
    return new DeleteTripForPassUseCase_Factory(passRefRepositoryProvider, tripRepositoryProvider);
  }

  public static DeleteTripForPassUseCase newInstance(PassRefRepository passRefRepository,
      TripRepository tripRepository) {
    return new DeleteTripForPassUseCase(passRefRepository, tripRepository);
  }
}
