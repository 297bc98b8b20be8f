/*
 * Builds ActivatePassUseCase objects from three dependencies: a pass repository, a scheduler
 * provider and the global outage notification use case. Each arrives as a javax.inject Provider.
 * The static create method wraps the providers in a new factory. Each get call pulls one value
 * from every provider and hands them to newInstance, which calls the use-case constructor
 * directly. The factory keeps no built object, so every get returns a fresh use case, while any
 * sharing of the dependencies is decided by the providers.
 */
package nl.obrorex.lornezo.ui.mypass.activate.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.ui.mytrip.usecase.GlobalOutageNotificationUsecase;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class ActivatePassUseCase_Factory implements Factory<ActivatePassUseCase> {
  /**
   * The three provider fields are final and set only in the constructor, which does no null check.
   * A null provider therefore surfaces as a NullPointerException only on the first get.
   */
  private final Provider<PassRepository> passRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<GlobalOutageNotificationUsecase>
      globalOutageNotificationUsecaseProvider;

  public ActivatePassUseCase_Factory(
      Provider<PassRepository> passRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<GlobalOutageNotificationUsecase> globalOutageNotificationUsecaseProvider) {
    this.passRepositoryProvider = passRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.globalOutageNotificationUsecaseProvider = globalOutageNotificationUsecaseProvider;
  }

  @Override
  public ActivatePassUseCase get() {
    return newInstance(
        passRepositoryProvider.get(),
        schedulerProvider.get(),
        globalOutageNotificationUsecaseProvider.get());
  }

  public static ActivatePassUseCase_Factory create(
      Provider<PassRepository> passRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<GlobalOutageNotificationUsecase> globalOutageNotificationUsecaseProvider) {
    return new ActivatePassUseCase_Factory(
        passRepositoryProvider, schedulerProvider, globalOutageNotificationUsecaseProvider);
  }

  public static ActivatePassUseCase newInstance(
      PassRepository passRepository,
      BaseSchedulerProvider schedulerProvider,
      GlobalOutageNotificationUsecase globalOutageNotificationUsecase) {
    return new ActivatePassUseCase(
        passRepository, schedulerProvider, globalOutageNotificationUsecase);
  }
}
