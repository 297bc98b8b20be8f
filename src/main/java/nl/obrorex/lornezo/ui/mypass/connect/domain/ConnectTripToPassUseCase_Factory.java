/*
 * Builds ConnectTripToPassUseCase from a single PassRefRepository obtained through a javax.inject
 * Provider. get calls the provider once per request and passes the repository to newInstance,
 * which invokes the use-case constructor. create wraps a provider in a new factory.
 */
package nl.obrorex.lornezo.ui.mypass.connect.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.PassRefRepository;

public final class ConnectTripToPassUseCase_Factory
    implements Factory<ConnectTripToPassUseCase> {
  private final Provider<PassRefRepository> passRefRepositoryProvider;

  public ConnectTripToPassUseCase_Factory(
      Provider<PassRefRepository> passRefRepositoryProvider) {
    this.passRefRepositoryProvider = passRefRepositoryProvider;
  }

  /**
   * Each call returns a new use case, even when the provider hands back the same repository.
   */
  @Override
  public ConnectTripToPassUseCase get() {
    return newInstance(passRefRepositoryProvider.get());
  }

  public static ConnectTripToPassUseCase_Factory create(
      Provider<PassRefRepository> passRefRepositoryProvider) {
    return new ConnectTripToPassUseCase_Factory(passRefRepositoryProvider);
  }

  public static ConnectTripToPassUseCase newInstance(
      PassRefRepository passRefRepository) {
    return new ConnectTripToPassUseCase(passRefRepository);
  }
}
