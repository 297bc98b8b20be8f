/*
 * Builds GetTicketsUseCase objects from two dependency providers, one for PassRepository and one
 * for PassRefRepository. The graph gets the factory through create, and each call to get pulls one
 * value from each provider and passes both to newInstance, which calls the constructor. Code that
 * already holds both repositories can call newInstance directly and skip the providers.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;

public final class GetTicketsUseCase_Factory implements Factory<GetTicketsUseCase> {
  private final Provider<PassRepository> passRepositoryProvider;

  private final Provider<PassRefRepository> passRefRepositoryProvider;

  public GetTicketsUseCase_Factory(Provider<PassRepository> passRepositoryProvider,
      Provider<PassRefRepository> passRefRepositoryProvider) {
    this.passRepositoryProvider = passRepositoryProvider;
    this.passRefRepositoryProvider = passRefRepositoryProvider;
  }

  @Override
  public GetTicketsUseCase get() {
    // The providers are read here rather than in the constructor, so each call builds a new
    // GetTicketsUseCase from whatever each binding supplies at that moment.
    return newInstance(passRepositoryProvider.get(), passRefRepositoryProvider.get());
  }

  public static GetTicketsUseCase_Factory create(
      Provider<PassRepository> passRepositoryProvider,
      Provider<PassRefRepository> passRefRepositoryProvider) {
    return new GetTicketsUseCase_Factory(passRepositoryProvider, passRefRepositoryProvider);
  }

  public static GetTicketsUseCase newInstance(PassRepository passRepository,
      PassRefRepository passRefRepository) {
    return new GetTicketsUseCase(passRepository, passRefRepository);
  }
}
