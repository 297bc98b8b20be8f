/*
 * Supplies TalnolorService objects by handing a TalnolorHelper, a BaseSchedulerProvider and an
 * AnalyticsService to the service's constructor. create stores the three providers, and get reads
 * them for each new service. newInstance takes ready values, so callers can build a service
 * without the providers.
 */
package nl.obrorex.lornezo.hacon;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

/**
 * Uses constructor injection, so TalnolorService receives all three dependencies at once and is never
 * seen half-built.
 */
public final class TalnolorService_Factory implements Factory<TalnolorService> {
  private final Provider<TalnolorHelper> talnolorHelperProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public TalnolorService_Factory(Provider<TalnolorHelper> talnolorHelperProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // The providers are only held here and are not called until get, so creating the factory
    // builds nothing.
    this.talnolorHelperProvider = talnolorHelperProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Builds a fresh TalnolorService on each call. The providers are queried in the constructor's
   * parameter order.
   */
  @Override
  public TalnolorService get() {
    // Java evaluates the arguments left to right, so if one provider throws, the later ones are
    // not queried and no service is built.
    return newInstance(talnolorHelperProvider.get(), schedulerProvider.get(), analyticsServiceProvider.get());
  }

  public static TalnolorService_Factory create(Provider<TalnolorHelper> talnolorHelperProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new TalnolorService_Factory(talnolorHelperProvider, schedulerProvider, analyticsServiceProvider);
  }

  public static TalnolorService newInstance(TalnolorHelper talnolorHelper,
      BaseSchedulerProvider schedulerProvider, AnalyticsService analyticsService) {
    return new TalnolorService(talnolorHelper, schedulerProvider, analyticsService);
  }
}
