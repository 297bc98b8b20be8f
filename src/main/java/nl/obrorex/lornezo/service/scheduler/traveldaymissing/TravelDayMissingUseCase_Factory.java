/*
 * Creates TravelDayMissingUseCase objects for Dagger from three Providers: one for the preferences
 * manager, one for the GetPassesUseCase and one for the AnalyticsService. The constructor and the
 * static create method only store the providers. get pulls one value from each provider and passes
 * them to newInstance, which invokes the use case constructor with the same three arguments in
 * that order.
 */
package nl.obrorex.lornezo.service.scheduler.traveldaymissing;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TravelDayMissingUseCase_Factory implements Factory<TravelDayMissingUseCase> {
  private final Provider<GeneralPreferencesManager> preferencesManagerProvider;

  private final Provider<GetPassesUseCase> getPassesUseCaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public TravelDayMissingUseCase_Factory(
      Provider<GeneralPreferencesManager> preferencesManagerProvider,
      Provider<GetPassesUseCase> getPassesUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.getPassesUseCaseProvider = getPassesUseCaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public TravelDayMissingUseCase get() {
    // Each call constructs a new use case and asks the providers again. A change in what a
    // provider returns is seen by later calls but not by use cases that were already built.
    return newInstance(preferencesManagerProvider.get(), getPassesUseCaseProvider.get(), analyticsServiceProvider.get());
  }

  public static TravelDayMissingUseCase_Factory create(
      Provider<GeneralPreferencesManager> preferencesManagerProvider,
      Provider<GetPassesUseCase> getPassesUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new TravelDayMissingUseCase_Factory(preferencesManagerProvider, getPassesUseCaseProvider, analyticsServiceProvider);
  }

  public static TravelDayMissingUseCase newInstance(
      GeneralPreferencesManager preferencesManager, GetPassesUseCase getPassesUseCase,
      AnalyticsService analyticsService) {
    return new TravelDayMissingUseCase(preferencesManager, getPassesUseCase, analyticsService);
  }
}
