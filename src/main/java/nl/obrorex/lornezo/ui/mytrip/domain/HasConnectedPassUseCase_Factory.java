/*
 * Provides HasConnectedPassUseCase objects whose only dependency is a PassRefRepository. Each get
 * reads the stored provider and passes the repository through newInstance to the constructor. The
 * static create makes the factory around a provider, and newInstance covers callers that already
 * have the repository.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.PassRefRepository;

public final class HasConnectedPassUseCase_Factory implements Factory<HasConnectedPassUseCase> {
  private final Provider<PassRefRepository> passRefRepositoryProvider;

  public HasConnectedPassUseCase_Factory(
      Provider<PassRefRepository> passRefRepositoryProvider) {
    this.passRefRepositoryProvider = passRefRepositoryProvider;
  }

  @Override
  public HasConnectedPassUseCase get() {
    // Nothing is cached between calls, so each call returns a separate use case object.
    return newInstance(passRefRepositoryProvider.get());
  }

  public static HasConnectedPassUseCase_Factory create(
      Provider<PassRefRepository> passRefRepositoryProvider) {
    return new HasConnectedPassUseCase_Factory(passRefRepositoryProvider);
  }

  public static HasConnectedPassUseCase newInstance(PassRefRepository passRefRepository) {
    return new HasConnectedPassUseCase(passRefRepository);
  }
}
