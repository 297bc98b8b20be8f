/*
 * Builds GetDynamicPassChangeUsecase objects for Dagger from two stored providers. get() asks each
 * provider for a value and hands both to newInstance, which calls the use case constructor, so
 * every get() call yields a new use case. create builds the factory from the providers, and
 * newInstance lets callers that already hold both repositories skip the providers.
 */
package nl.obrorex.lornezo.ui.mypass.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.DynamicPassChangeRepository;
import nl.obrorex.lornezo.data.source.pass.PassRepository;

public final class GetDynamicPassChangeUsecase_Factory implements Factory<GetDynamicPassChangeUsecase> {
  private final Provider<DynamicPassChangeRepository> dynamicPassChangeRepositoryProvider;

  private final Provider<PassRepository> passRepositoryProvider;

  public GetDynamicPassChangeUsecase_Factory(
      Provider<DynamicPassChangeRepository> dynamicPassChangeRepositoryProvider,
      Provider<PassRepository> passRepositoryProvider) {
    this.dynamicPassChangeRepositoryProvider = dynamicPassChangeRepositoryProvider;
    this.passRepositoryProvider = passRepositoryProvider;
  }

  @Override
  public GetDynamicPassChangeUsecase get() {
    // The provider order here must match the constructor's parameter order: the
    // DynamicPassChangeRepository comes first, then the PassRepository.
    return newInstance(dynamicPassChangeRepositoryProvider.get(), passRepositoryProvider.get());
  }

  public static GetDynamicPassChangeUsecase_Factory create(
      Provider<DynamicPassChangeRepository> dynamicPassChangeRepositoryProvider,
      Provider<PassRepository> passRepositoryProvider) {
    return new GetDynamicPassChangeUsecase_Factory(dynamicPassChangeRepositoryProvider, passRepositoryProvider);
  }

  public static GetDynamicPassChangeUsecase newInstance(
      DynamicPassChangeRepository dynamicPassChangeRepository, PassRepository passRepository) {
    return new GetDynamicPassChangeUsecase(dynamicPassChangeRepository, passRepository);
  }
}
