/*
 * Builds LiveDataBenefitsViewModelFactory objects for the Dagger graph from three providers. The
 * constructor only stores the providers, and get() pulls one value from each and passes them to
 * newInstance, which calls the target constructor directly. create wraps the same three providers
 * without resolving them, so no repository or manager is fetched until get() runs.
 */
package nl.obrorex.lornezo.ui.benefits.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.OvercastBenefitRepository;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.utils.PassManager;

public final class LiveDataBenefitsViewModelFactory_Factory implements Factory<LiveDataBenefitsViewModelFactory> {
  private final Provider<OvercastBenefitRepository> overcastBenefitRepositoryProvider;

  private final Provider<PassManager> passManagerProvider;

  private final Provider<PassRefRepository> passRefRepositoryProvider;

  public LiveDataBenefitsViewModelFactory_Factory(
      Provider<OvercastBenefitRepository> overcastBenefitRepositoryProvider,
      Provider<PassManager> passManagerProvider,
      Provider<PassRefRepository> passRefRepositoryProvider) {
    this.overcastBenefitRepositoryProvider = overcastBenefitRepositoryProvider;
    this.passManagerProvider = passManagerProvider;
    this.passRefRepositoryProvider = passRefRepositoryProvider;
  }

  @Override
  public LiveDataBenefitsViewModelFactory get() {
    // Every call asks each provider again, so whether the repositories and the pass manager are
    // shared between factories depends on how those providers are scoped, not on this class.
    return newInstance(overcastBenefitRepositoryProvider.get(), passManagerProvider.get(), passRefRepositoryProvider.get());
  }

  public static LiveDataBenefitsViewModelFactory_Factory create(
      Provider<OvercastBenefitRepository> overcastBenefitRepositoryProvider,
      Provider<PassManager> passManagerProvider,
      Provider<PassRefRepository> passRefRepositoryProvider) {
    return new LiveDataBenefitsViewModelFactory_Factory(overcastBenefitRepositoryProvider, passManagerProvider, passRefRepositoryProvider);
  }

  /**
   * For callers that already hold the three dependencies; the argument order must match the
   * constructor of LiveDataBenefitsViewModelFactory.
   */
  public static LiveDataBenefitsViewModelFactory newInstance(OvercastBenefitRepository overcastBenefitRepository, PassManager passManager, PassRefRepository passRefRepository) {
    return new LiveDataBenefitsViewModelFactory(overcastBenefitRepository, passManager, passRefRepository);
  }
}
