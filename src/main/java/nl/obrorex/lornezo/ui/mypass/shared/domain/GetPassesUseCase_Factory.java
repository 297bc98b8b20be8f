/*
 * Supplies GetPassesUseCase objects built from a pass repository, a pass reference repository and
 * a dispatcher provider. The three Provider fields are captured once in the constructor and only
 * dereferenced inside get(), so building the factory does not yet create any repository; create()
 * and newInstance() are static shortcuts for callers that want either the factory or a direct
 * instance.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;

public final class GetPassesUseCase_Factory implements Factory<GetPassesUseCase> {
  private final Provider<PassRepository> passRepositoryProvider;

  private final Provider<PassRefRepository> passRefRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetPassesUseCase_Factory(Provider<PassRepository> passRepositoryProvider,
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.passRepositoryProvider = passRepositoryProvider;
    this.passRefRepositoryProvider = passRefRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPassesUseCase get() {
    // Arguments go in the constructor's positional order, repository, reference repository, then
    // dispatcher, and a new use case results on every call.
    return newInstance(passRepositoryProvider.get(), passRefRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPassesUseCase_Factory create(
      Provider<PassRepository> passRepositoryProvider,
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetPassesUseCase_Factory(passRepositoryProvider, passRefRepositoryProvider, dispatcherProvider);
  }

  public static GetPassesUseCase newInstance(PassRepository passRepository,
      PassRefRepository passRefRepository, DispatcherProvider dispatcher) {
    return new GetPassesUseCase(passRepository, passRefRepository, dispatcher);
  }
}
