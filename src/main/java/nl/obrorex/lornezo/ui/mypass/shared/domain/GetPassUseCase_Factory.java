/*
 * Builds GetPassUseCase objects from a pass repository and a scheduler provider, each reached
 * through its own Provider; get() resolves both on demand, while newInstance() takes them
 * ready-made.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.PassRepositorySource;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class GetPassUseCase_Factory implements Factory<GetPassUseCase> {
  private final Provider<PassRepositorySource> passRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public GetPassUseCase_Factory(Provider<PassRepositorySource> passRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.passRepositoryProvider = passRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPassUseCase get() {
    // Each call resolves both providers again and constructs a fresh use case, so sharing of the
    // repository or scheduler depends only on how those providers are scoped.
    return newInstance(passRepositoryProvider.get(), schedulerProvider.get());
  }

  public static GetPassUseCase_Factory create(
      Provider<PassRepositorySource> passRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new GetPassUseCase_Factory(passRepositoryProvider, schedulerProvider);
  }

  public static GetPassUseCase newInstance(PassRepositorySource passRepository,
      BaseSchedulerProvider scheduler) {
    return new GetPassUseCase(passRepository, scheduler);
  }
}
