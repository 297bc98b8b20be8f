/*
 * Builds ClearBenefitsCacheUseCase in two steps. First the benefit repository goes through the
 * constructor; then ClearBenefitsCacheUseCase_MembersInjector sets the scheduler provider as a
 * field. The use case's constructor therefore runs before schedulerProvider is assigned.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.OvercastBenefitRepository;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class ClearBenefitsCacheUseCase_Factory implements Factory<ClearBenefitsCacheUseCase> {
  private final Provider<OvercastBenefitRepository> benefitRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public ClearBenefitsCacheUseCase_Factory(
      Provider<OvercastBenefitRepository> benefitRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.benefitRepositoryProvider = benefitRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ClearBenefitsCacheUseCase get() {
    // Construction must come first because field injection needs an existing instance. Until the
    // next line runs, the instance's schedulerProvider field is unset.
    ClearBenefitsCacheUseCase instance = newInstance(benefitRepositoryProvider.get());
    ClearBenefitsCacheUseCase_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static ClearBenefitsCacheUseCase_Factory create(
      Provider<OvercastBenefitRepository> benefitRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new ClearBenefitsCacheUseCase_Factory(benefitRepositoryProvider, schedulerProvider);
  }

  /**
   * Takes only the repository, so an object built by this method alone lacks its scheduler field;
   * get() fills it in.
   */
  public static ClearBenefitsCacheUseCase newInstance(
      OvercastBenefitRepository benefitRepository) {
    return new ClearBenefitsCacheUseCase(benefitRepository);
  }
}
