/*
 * Builds CheckUpdateConditionsUseCase objects for Dagger from six providers: a Context, a
 * PagesRepository, a TermsAndConditionsManager, a GetPassesUseCase, a CheckUpdatePolicy and a
 * GeneralPreferencesManager. The static create method wraps the providers in a factory. Each get
 * call then pulls one value from every provider and hands them to newInstance, which calls the use
 * case constructor. The factory keeps no instance of its own, so whether repeated get calls share
 * objects depends only on how the providers behave.
 */
package nl.obrorex.lornezo.ui.conditions.update;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.PagesRepository;
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;
import nl.obrorex.lornezo.ui.ticket.policy.CheckUpdatePolicy;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class CheckUpdateConditionsUseCase_Factory implements Factory<CheckUpdateConditionsUseCase> {
  /**
   * The providers are stored unresolved and are queried only inside get, so building the factory
   * creates no dependency, and each get sees whatever the providers return at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PagesRepository> pagesRepositoryProvider;

  private final Provider<TermsAndConditionsManager> termsAndConditionsManagerProvider;

  private final Provider<GetPassesUseCase> getPassesUseCaseProvider;

  private final Provider<CheckUpdatePolicy> checkUpdatePolicyProvider;

  private final Provider<GeneralPreferencesManager> generalPreferencesManagerProvider;

  public CheckUpdateConditionsUseCase_Factory(Provider<Context> contextProvider,
      Provider<PagesRepository> pagesRepositoryProvider,
      Provider<TermsAndConditionsManager> termsAndConditionsManagerProvider,
      Provider<GetPassesUseCase> getPassesUseCaseProvider,
      Provider<CheckUpdatePolicy> checkUpdatePolicyProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.pagesRepositoryProvider = pagesRepositoryProvider;
    this.termsAndConditionsManagerProvider = termsAndConditionsManagerProvider;
    this.getPassesUseCaseProvider = getPassesUseCaseProvider;
    this.checkUpdatePolicyProvider = checkUpdatePolicyProvider;
    this.generalPreferencesManagerProvider = generalPreferencesManagerProvider;
  }

  @Override
  public CheckUpdateConditionsUseCase get() {
    // The arguments are fetched in the order of the constructor's parameters. If the use case
    // constructor's parameter order changes, both this call and newInstance must be reordered to
    // match.
    return newInstance(contextProvider.get(), pagesRepositoryProvider.get(), termsAndConditionsManagerProvider.get(), getPassesUseCaseProvider.get(), checkUpdatePolicyProvider.get(), generalPreferencesManagerProvider.get());
  }

  public static CheckUpdateConditionsUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<PagesRepository> pagesRepositoryProvider,
      Provider<TermsAndConditionsManager> termsAndConditionsManagerProvider,
      Provider<GetPassesUseCase> getPassesUseCaseProvider,
      Provider<CheckUpdatePolicy> checkUpdatePolicyProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider) {
    return new CheckUpdateConditionsUseCase_Factory(contextProvider, pagesRepositoryProvider, termsAndConditionsManagerProvider, getPassesUseCaseProvider, checkUpdatePolicyProvider, generalPreferencesManagerProvider);
  }

  /**
   * This is a plain constructor call that involves no provider, for callers that already hold all
   * six dependencies.
   */
  public static CheckUpdateConditionsUseCase newInstance(Context context,
      PagesRepository pagesRepository, TermsAndConditionsManager termsAndConditionsManager,
      GetPassesUseCase getPassesUseCase, CheckUpdatePolicy checkUpdatePolicy,
      GeneralPreferencesManager generalPreferencesManager) {
    return new CheckUpdateConditionsUseCase(context, pagesRepository, termsAndConditionsManager, getPassesUseCase, checkUpdatePolicy, generalPreferencesManager);
  }
}
