/*
 * Creates GetAllTripsUseCase from providers of the trip repository, the pass reference repository
 * and the brand VariantConfigs. get() resolves them in that order and forwards them to
 * newInstance, so each call produces a new use case.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.data.source.repository.TripRepository;

public final class GetAllTripsUseCase_Factory implements Factory<GetAllTripsUseCase> {
  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<PassRefRepository> passRefRepositoryProvider;

  /**
   * Brings brand variant configuration into the use case alongside the two repositories. Like the
   * others, it is resolved on every get().
   */
  private final Provider<VariantConfigs> variantConfigsProvider;

  public GetAllTripsUseCase_Factory(Provider<TripRepository> tripRepositoryProvider,
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.passRefRepositoryProvider = passRefRepositoryProvider;
    this.variantConfigsProvider = variantConfigsProvider;
  }

  @Override
  public GetAllTripsUseCase get() {
    return newInstance(tripRepositoryProvider.get(), passRefRepositoryProvider.get(), variantConfigsProvider.get());
  }

  public static GetAllTripsUseCase_Factory create(Provider<TripRepository> tripRepositoryProvider,
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    return new GetAllTripsUseCase_Factory(tripRepositoryProvider, passRefRepositoryProvider, variantConfigsProvider);
  }

  /**
   * Direct construction path that skips the providers; callers pass the three dependencies in
   * constructor order.
   */
  public static GetAllTripsUseCase newInstance(TripRepository tripRepository,
      PassRefRepository passRefRepository, VariantConfigs variantConfigs) {
    return new GetAllTripsUseCase(tripRepository, passRefRepository, variantConfigs);
  }
}
