/*
 * Creates LoggingPromptForUpcomingTravelDayUseCase for Dagger from a general preferences manager
 * and GetPassesUseCase. The constructor and create store both providers. get resolves them,
 * preferences first, and passes them to newInstance, which calls the constructor, so every get
 * returns a new object. TripOverviewFragment_MembersInjector has a setter that accepts an instance
 * of this use case.
 */
package nl.obrorex.lornezo.ui.mytrip.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class LoggingPromptForUpcomingTravelDayUseCase_Factory implements Factory<LoggingPromptForUpcomingTravelDayUseCase> {
  private final Provider<GeneralPreferencesManager> generalPreferencesManagerProvider;

  private final Provider<GetPassesUseCase> getPassesUseCaseProvider;

  public LoggingPromptForUpcomingTravelDayUseCase_Factory(
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
      Provider<GetPassesUseCase> getPassesUseCaseProvider) {
    this.generalPreferencesManagerProvider = generalPreferencesManagerProvider;
    this.getPassesUseCaseProvider = getPassesUseCaseProvider;
  }

  @Override
  public LoggingPromptForUpcomingTravelDayUseCase get() {
    // Each call resolves both providers anew. If the preferences manager provider throws,
    // GetPassesUseCase is never requested.
    return newInstance(generalPreferencesManagerProvider.get(), getPassesUseCaseProvider.get());
  }

  public static LoggingPromptForUpcomingTravelDayUseCase_Factory create(
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
      Provider<GetPassesUseCase> getPassesUseCaseProvider) {
    return new LoggingPromptForUpcomingTravelDayUseCase_Factory(generalPreferencesManagerProvider, getPassesUseCaseProvider);
  }

  public static LoggingPromptForUpcomingTravelDayUseCase newInstance(
      GeneralPreferencesManager generalPreferencesManager, GetPassesUseCase getPassesUseCase) {
    return new LoggingPromptForUpcomingTravelDayUseCase(generalPreferencesManager, getPassesUseCase);
  }
}
