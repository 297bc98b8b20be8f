/*
 * Builds GetValidatedPassesUseCase objects for Dagger from six providers: a pass reference
 * validator, the pass reference and pass repositories, a pass color use case, a dispatcher
 * provider and variant configs. The constructor only stores the providers. get() resolves all six
 * at call time and forwards them to newInstance, which calls the use case constructor, so each
 * get() yields a new use case. create wraps the providers in a factory, and newInstance serves
 * callers that already hold the dependencies.
 */
package nl.obrorex.lornezo.ui.mypass.overview;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetColorForPassesUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.ValidatePassesRefUseCase;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;

public final class GetValidatedPassesUseCase_Factory implements Factory<GetValidatedPassesUseCase> {
  private final Provider<ValidatePassesRefUseCase> validatePassesRefUseCaseProvider;

  private final Provider<PassRefRepository> passRefRepositoryProvider;

  private final Provider<PassRepository> passRepositoryProvider;

  private final Provider<GetColorForPassesUseCase> getColorForPassesUseCaseProvider;

  /**
   * Despite its name, this field is a Provider that yields a DispatcherProvider; get() unwraps it
   * once before passing the result on.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<VariantConfigs> variantConfigsProvider;

  public GetValidatedPassesUseCase_Factory(
      Provider<ValidatePassesRefUseCase> validatePassesRefUseCaseProvider,
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<PassRepository> passRepositoryProvider,
      Provider<GetColorForPassesUseCase> getColorForPassesUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    this.validatePassesRefUseCaseProvider = validatePassesRefUseCaseProvider;
    this.passRefRepositoryProvider = passRefRepositoryProvider;
    this.passRepositoryProvider = passRepositoryProvider;
    this.getColorForPassesUseCaseProvider = getColorForPassesUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.variantConfigsProvider = variantConfigsProvider;
  }

  @Override
  public GetValidatedPassesUseCase get() {
    // The arguments follow the constructor's parameter order. Adding or reordering a dependency
    // means changing this call, create and newInstance together.
    return newInstance(validatePassesRefUseCaseProvider.get(), passRefRepositoryProvider.get(), passRepositoryProvider.get(), getColorForPassesUseCaseProvider.get(), dispatcherProvider.get(), variantConfigsProvider.get());
  }

  /**
   * This static method does the same as the public constructor, with the same six providers in the
   * same order.
   */
  public static GetValidatedPassesUseCase_Factory create(
      Provider<ValidatePassesRefUseCase> validatePassesRefUseCaseProvider,
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<PassRepository> passRepositoryProvider,
      Provider<GetColorForPassesUseCase> getColorForPassesUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    return new GetValidatedPassesUseCase_Factory(validatePassesRefUseCaseProvider, passRefRepositoryProvider, passRepositoryProvider, getColorForPassesUseCaseProvider, dispatcherProvider, variantConfigsProvider);
  }

  /**
   * Passes each parameter to the constructor as given, with no checks.
   */
  public static GetValidatedPassesUseCase newInstance(
      ValidatePassesRefUseCase validatePassesRefUseCase, PassRefRepository passRefRepository,
      PassRepository passRepository, GetColorForPassesUseCase getColorForPassesUseCase,
      DispatcherProvider dispatcherProvider, VariantConfigs variantConfigs) {
    return new GetValidatedPassesUseCase(validatePassesRefUseCase, passRefRepository, passRepository, getColorForPassesUseCase, dispatcherProvider, variantConfigs);
  }
}
