/*
 * Builds GetTripByPassUseCase objects for Dagger by combining a PassRefRepository provider with a
 * GetFullTripUseCase provider. get() resolves both providers at call time and passes the results
 * to newInstance, which invokes the constructor. create is the static way to wrap the two
 * providers in a factory.
 */
package nl.obrorex.lornezo.ui.mypass.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase;

public final class GetTripByPassUseCase_Factory implements Factory<GetTripByPassUseCase> {
  private final Provider<PassRefRepository> passRefRepositoryProvider;

  private final Provider<GetFullTripUseCase> getFullTripUseCaseProvider;

  public GetTripByPassUseCase_Factory(Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<GetFullTripUseCase> getFullTripUseCaseProvider) {
    this.passRefRepositoryProvider = passRefRepositoryProvider;
    this.getFullTripUseCaseProvider = getFullTripUseCaseProvider;
  }

  @Override
  public GetTripByPassUseCase get() {
    return newInstance(passRefRepositoryProvider.get(), getFullTripUseCaseProvider.get());
  }

  public static GetTripByPassUseCase_Factory create(
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<GetFullTripUseCase> getFullTripUseCaseProvider) {
    return new GetTripByPassUseCase_Factory(passRefRepositoryProvider, getFullTripUseCaseProvider);
  }

  /**
   * Calls the constructor directly, so it can be used without providers when both dependencies are
   * already at hand. The parameter order must match the use case constructor.
   */
  public static GetTripByPassUseCase newInstance(PassRefRepository passRefRepository,
      GetFullTripUseCase getFullTripUseCase) {
    return new GetTripByPassUseCase(passRefRepository, getFullTripUseCase);
  }
}
