/*
 * Builds GetUnusedPassesUseCase objects from a PassRepository provider and a PassRefRepository
 * provider. The factory is made through create, and get reads both providers and hands the two
 * values to newInstance, which runs the constructor. Calling newInstance directly with both
 * repositories gives the same result without providers.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;

public final class GetUnusedPassesUseCase_Factory implements Factory<GetUnusedPassesUseCase> {
  private final Provider<PassRepository> passRepositoryProvider;

  private final Provider<PassRefRepository> passRefRepositoryProvider;

  public GetUnusedPassesUseCase_Factory(Provider<PassRepository> passRepositoryProvider,
      Provider<PassRefRepository> passRefRepositoryProvider) {
    this.passRepositoryProvider = passRepositoryProvider;
    this.passRefRepositoryProvider = passRefRepositoryProvider;
  }

  @Override
  public GetUnusedPassesUseCase get() {
    // PassRepository is read first and PassRefRepository second, matching the parameter order of
    // newInstance and of the constructor. Each call yields a new use case object.
    return newInstance(passRepositoryProvider.get(), passRefRepositoryProvider.get());
  }

  public static GetUnusedPassesUseCase_Factory create(
      Provider<PassRepository> passRepositoryProvider,
      Provider<PassRefRepository> passRefRepositoryProvider) {
    return new GetUnusedPassesUseCase_Factory(passRepositoryProvider, passRefRepositoryProvider);
  }

  public static GetUnusedPassesUseCase newInstance(PassRepository passRepository,
      PassRefRepository passRefRepository) {
    return new GetUnusedPassesUseCase(passRepository, passRefRepository);
  }
}
