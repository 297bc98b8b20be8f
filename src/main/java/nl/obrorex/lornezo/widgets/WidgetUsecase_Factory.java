/*
 * Builds WidgetUsecase objects for Dagger from eight providers, one per constructor argument. The
 * factory keeps the providers it is given. On each get call it asks every provider for a value and
 * hands the results, in a fixed order, to newInstance, which calls the WidgetUsecase constructor.
 * create is the static way to wrap a set of providers. newInstance lets a caller that already
 * holds the dependencies skip the providers entirely.
 */
package nl.obrorex.lornezo.widgets;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.ValidatePassRefUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetPaperPassByTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetPassByTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.HasConnectedPassUseCase;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class WidgetUsecase_Factory implements Factory<WidgetUsecase> {
  /**
   * Providers are stored rather than resolved, so each dependency is looked up when get runs, not
   * when the factory is built.
   */
  private final Provider<GetFullTripUseCase> getFullTripUseCaseProvider;

  private final Provider<GetPassByTripUseCase> getPassByTripUseCaseProvider;

  private final Provider<HasConnectedPassUseCase> hasConnectedPassUseCaseProvider;

  private final Provider<GetPassesUseCase> getPassesUseCaseProvider;

  private final Provider<PassRefRepository> passRefRepositoryProvider;

  private final Provider<ValidatePassRefUseCase> validatePassRefUseCaseProvider;

  private final Provider<GetPaperPassByTripUseCase> getPaperPassByTripUseCaseProvider;

  private final Provider<GeneralPreferencesManager> generalPreferencesManagerProvider;

  /**
   * Only stores the providers and fetches nothing, so a provider that cannot yet supply a value
   * does not fail here; any failure would surface on the first get call.
   */
  public WidgetUsecase_Factory(Provider<GetFullTripUseCase> getFullTripUseCaseProvider,
      Provider<GetPassByTripUseCase> getPassByTripUseCaseProvider,
      Provider<HasConnectedPassUseCase> hasConnectedPassUseCaseProvider,
      Provider<GetPassesUseCase> getPassesUseCaseProvider,
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<ValidatePassRefUseCase> validatePassRefUseCaseProvider,
      Provider<GetPaperPassByTripUseCase> getPaperPassByTripUseCaseProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider) {
    this.getFullTripUseCaseProvider = getFullTripUseCaseProvider;
    this.getPassByTripUseCaseProvider = getPassByTripUseCaseProvider;
    this.hasConnectedPassUseCaseProvider = hasConnectedPassUseCaseProvider;
    this.getPassesUseCaseProvider = getPassesUseCaseProvider;
    this.passRefRepositoryProvider = passRefRepositoryProvider;
    this.validatePassRefUseCaseProvider = validatePassRefUseCaseProvider;
    this.getPaperPassByTripUseCaseProvider = getPaperPassByTripUseCaseProvider;
    this.generalPreferencesManagerProvider = generalPreferencesManagerProvider;
  }

  /**
   * Each call fetches values from all eight providers and builds a new WidgetUsecase. The factory
   * caches nothing, so whether instances are shared depends on the providers and on any scoping
   * around this factory.
   */
  @Override
  public WidgetUsecase get() {
    return newInstance(getFullTripUseCaseProvider.get(), getPassByTripUseCaseProvider.get(), hasConnectedPassUseCaseProvider.get(), getPassesUseCaseProvider.get(), passRefRepositoryProvider.get(), validatePassRefUseCaseProvider.get(), getPaperPassByTripUseCaseProvider.get(), generalPreferencesManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order and returning a
   * new factory around them.
   */
  public static WidgetUsecase_Factory create(
      Provider<GetFullTripUseCase> getFullTripUseCaseProvider,
      Provider<GetPassByTripUseCase> getPassByTripUseCaseProvider,
      Provider<HasConnectedPassUseCase> hasConnectedPassUseCaseProvider,
      Provider<GetPassesUseCase> getPassesUseCaseProvider,
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<ValidatePassRefUseCase> validatePassRefUseCaseProvider,
      Provider<GetPaperPassByTripUseCase> getPaperPassByTripUseCaseProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider) {
    return new WidgetUsecase_Factory(getFullTripUseCaseProvider, getPassByTripUseCaseProvider, hasConnectedPassUseCaseProvider, getPassesUseCaseProvider, passRefRepositoryProvider, validatePassRefUseCaseProvider, getPaperPassByTripUseCaseProvider, generalPreferencesManagerProvider);
  }

  /**
   * Takes resolved dependencies in the same order as the WidgetUsecase constructor and passes them
   * through unchanged. It is the one place in this factory where that constructor is invoked, so
   * get goes through it too.
   */
  public static WidgetUsecase newInstance(GetFullTripUseCase getFullTripUseCase,
      GetPassByTripUseCase getPassByTripUseCase, HasConnectedPassUseCase hasConnectedPassUseCase,
      GetPassesUseCase getPassesUseCase, PassRefRepository passRefRepository,
      ValidatePassRefUseCase validatePassRefUseCase,
      GetPaperPassByTripUseCase getPaperPassByTripUseCase,
      GeneralPreferencesManager generalPreferencesManager) {
    return new WidgetUsecase(getFullTripUseCase, getPassByTripUseCase, hasConnectedPassUseCase, getPassesUseCase, passRefRepository, validatePassRefUseCase, getPaperPassByTripUseCase, generalPreferencesManager);
  }
}
