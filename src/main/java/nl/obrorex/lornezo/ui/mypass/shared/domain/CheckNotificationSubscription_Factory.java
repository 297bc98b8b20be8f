/*
 * Builds CheckNotificationSubscription objects for Dagger from six providers: the two pass
 * policies, pass retrieval, push notifications, scheduling and login analytics. The providers are
 * stored at construction and queried only inside get(). get() forwards the resolved values to
 * newInstance, so each call creates a new CheckNotificationSubscription.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.firebase.AnalyticsLoginDetailsUsecase;
import nl.obrorex.lornezo.firebase.PushNotificationService;
import nl.obrorex.lornezo.ui.mypass.shared.domain.policy.InUsePassPolicy;
import nl.obrorex.lornezo.ui.mypass.shared.domain.policy.UsedPassPolicy;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class CheckNotificationSubscription_Factory implements Factory<CheckNotificationSubscription> {
  private final Provider<UsedPassPolicy> usedPassPolicyProvider;

  private final Provider<InUsePassPolicy> inUsePassPolicyProvider;

  private final Provider<GetPassesUseCase> getPassesUseCaseProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  /**
   * Supplies the scheduler abstraction handed to the use case; like the other providers, it is
   * called once per get().
   */
  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsLoginDetailsUsecase> analyticsLoginDetailsUsecaseProvider;

  public CheckNotificationSubscription_Factory(
      Provider<UsedPassPolicy> usedPassPolicyProvider,
      Provider<InUsePassPolicy> inUsePassPolicyProvider,
      Provider<GetPassesUseCase> getPassesUseCaseProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<AnalyticsLoginDetailsUsecase> analyticsLoginDetailsUsecaseProvider) {
    this.usedPassPolicyProvider = usedPassPolicyProvider;
    this.inUsePassPolicyProvider = inUsePassPolicyProvider;
    this.getPassesUseCaseProvider = getPassesUseCaseProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsLoginDetailsUsecaseProvider = analyticsLoginDetailsUsecaseProvider;
  }

  @Override
  public CheckNotificationSubscription get() {
    // Queries the providers left to right in constructor order, usedPassPolicyProvider first and
    // analyticsLoginDetailsUsecaseProvider last. If one throws, the later providers are not asked
    // and no instance is built.
    return newInstance(usedPassPolicyProvider.get(), inUsePassPolicyProvider.get(), getPassesUseCaseProvider.get(), pushNotificationServiceProvider.get(), schedulerProvider.get(), analyticsLoginDetailsUsecaseProvider.get());
  }

  /**
   * Static alternative to the constructor that stores the same six providers without resolving or
   * checking any of them.
   */
  public static CheckNotificationSubscription_Factory create(
      Provider<UsedPassPolicy> usedPassPolicyProvider,
      Provider<InUsePassPolicy> inUsePassPolicyProvider,
      Provider<GetPassesUseCase> getPassesUseCaseProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<AnalyticsLoginDetailsUsecase> analyticsLoginDetailsUsecaseProvider) {
    return new CheckNotificationSubscription_Factory(usedPassPolicyProvider, inUsePassPolicyProvider, getPassesUseCaseProvider, pushNotificationServiceProvider, schedulerProvider, analyticsLoginDetailsUsecaseProvider);
  }

  /**
   * Builds the use case from already resolved dependencies, so it works without providers. get()
   * delegates here so both paths construct the object the same way.
   */
  public static CheckNotificationSubscription newInstance(UsedPassPolicy usedPassPolicy,
      InUsePassPolicy inUsePassPolicy, GetPassesUseCase getPassesUseCase,
      PushNotificationService pushNotificationService, BaseSchedulerProvider schedulerProvider,
      AnalyticsLoginDetailsUsecase analyticsLoginDetailsUsecase) {
    return new CheckNotificationSubscription(usedPassPolicy, inUsePassPolicy, getPassesUseCase, pushNotificationService, schedulerProvider, analyticsLoginDetailsUsecase);
  }
}
