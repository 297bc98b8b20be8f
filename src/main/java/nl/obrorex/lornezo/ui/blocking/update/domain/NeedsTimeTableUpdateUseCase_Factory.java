/*
 * Dagger factory that assembles a NeedsTimeTableUpdateUseCase from a GeneralPreferencesManager and
 * a GooglePlayUpdateCheckerUsecase, each held behind its own provider. The graph calls create once
 * to wire the providers in, then calls get each time the use case is needed. get resolves both
 * providers and passes them to newInstance, which calls the constructor directly. No instance is
 * cached here, so every get returns a new object.
 */
package nl.obrorex.lornezo.ui.blocking.update.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.blocking.update.GooglePlayUpdateCheckerUsecase;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class NeedsTimeTableUpdateUseCase_Factory implements Factory<NeedsTimeTableUpdateUseCase> {
  private final Provider<GeneralPreferencesManager> preferencesManagerProvider;

  private final Provider<GooglePlayUpdateCheckerUsecase> googlePlayUpdateCheckerUsecaseProvider;

  public NeedsTimeTableUpdateUseCase_Factory(
      Provider<GeneralPreferencesManager> preferencesManagerProvider,
      Provider<GooglePlayUpdateCheckerUsecase> googlePlayUpdateCheckerUsecaseProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.googlePlayUpdateCheckerUsecaseProvider = googlePlayUpdateCheckerUsecaseProvider;
  }

  @Override
  public NeedsTimeTableUpdateUseCase get() {
    // Arguments are resolved in constructor order: the preferences manager first, then the update
    // checker.
    return newInstance(preferencesManagerProvider.get(), googlePlayUpdateCheckerUsecaseProvider.get());
  }

  public static NeedsTimeTableUpdateUseCase_Factory create(
      Provider<GeneralPreferencesManager> preferencesManagerProvider,
      Provider<GooglePlayUpdateCheckerUsecase> googlePlayUpdateCheckerUsecaseProvider) {
    return new NeedsTimeTableUpdateUseCase_Factory(preferencesManagerProvider, googlePlayUpdateCheckerUsecaseProvider);
  }

  public static NeedsTimeTableUpdateUseCase newInstance(GeneralPreferencesManager preferencesManager,
      GooglePlayUpdateCheckerUsecase googlePlayUpdateCheckerUsecase) {
    return new NeedsTimeTableUpdateUseCase(preferencesManager, googlePlayUpdateCheckerUsecase);
  }
}
