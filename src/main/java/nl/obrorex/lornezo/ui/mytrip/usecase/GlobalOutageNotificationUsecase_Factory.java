/*
 * Builds GlobalOutageNotificationUsecase from two providers, one for GetPassesUseCase and one for
 * AnalyticsService. get resolves both on each call and passes them, in that order, to newInstance,
 * which calls the constructor, so each call produces a new object. create is the static form of
 * the constructor.
 */
package nl.obrorex.lornezo.ui.mytrip.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;

public final class GlobalOutageNotificationUsecase_Factory implements Factory<GlobalOutageNotificationUsecase> {
  /**
   * Kept unresolved until get runs, so the passes use case is looked up once for each instance
   * built.
   */
  private final Provider<GetPassesUseCase> getPassesUseCaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public GlobalOutageNotificationUsecase_Factory(
      Provider<GetPassesUseCase> getPassesUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.getPassesUseCaseProvider = getPassesUseCaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public GlobalOutageNotificationUsecase get() {
    return newInstance(getPassesUseCaseProvider.get(), analyticsServiceProvider.get());
  }

  public static GlobalOutageNotificationUsecase_Factory create(
      Provider<GetPassesUseCase> getPassesUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new GlobalOutageNotificationUsecase_Factory(getPassesUseCaseProvider, analyticsServiceProvider);
  }

  public static GlobalOutageNotificationUsecase newInstance(GetPassesUseCase getPassesUseCase,
      AnalyticsService analyticsService) {
    return new GlobalOutageNotificationUsecase(getPassesUseCase, analyticsService);
  }
}
