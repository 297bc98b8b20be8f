/*
 * Provides FaqListViewModel.Factory objects for Dagger, so the view-model factory is itself built
 * by injection from a FaqRepository, a BaseSchedulerProvider, NetworkUtils and a
 * GeneralPreferencesManager. The create method wraps the four providers. Each get call resolves
 * all four and hands them to newInstance, which calls the Factory constructor. Nothing is kept
 * between calls, so each get call builds a separate Factory object.
 */
package nl.obrorex.lornezo.ui.faq.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.FaqRepository;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class FaqListViewModel_Factory_Factory implements Factory<FaqListViewModel.Factory> {
  private final Provider<FaqRepository> faqRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<GeneralPreferencesManager> preferencesManagerProvider;

  public FaqListViewModel_Factory_Factory(Provider<FaqRepository> faqRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<GeneralPreferencesManager> preferencesManagerProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public FaqListViewModel.Factory get() {
    // The values are resolved in the Factory constructor's parameter order: repository,
    // schedulers, network utilities, then preferences.
    return newInstance(faqRepositoryProvider.get(), schedulerProvider.get(), networkUtilsProvider.get(), preferencesManagerProvider.get());
  }

  public static FaqListViewModel_Factory_Factory create(
      Provider<FaqRepository> faqRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<GeneralPreferencesManager> preferencesManagerProvider) {
    return new FaqListViewModel_Factory_Factory(faqRepositoryProvider, schedulerProvider, networkUtilsProvider, preferencesManagerProvider);
  }

  /**
   * This is a direct constructor call with no providers, for callers that already hold all four
   * dependencies.
   */
  public static FaqListViewModel.Factory newInstance(FaqRepository faqRepository,
      BaseSchedulerProvider schedulerProvider, NetworkUtils networkUtils,
      GeneralPreferencesManager preferencesManager) {
    return new FaqListViewModel.Factory(faqRepository, schedulerProvider, networkUtils, preferencesManager);
  }
}
