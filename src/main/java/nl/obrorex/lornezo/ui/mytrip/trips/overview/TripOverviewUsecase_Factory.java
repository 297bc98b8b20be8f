/*
 * Builds TripOverviewUsecase objects for Dagger from six providers held in final fields. create
 * and the constructor only store those providers. get asks each provider for a value in
 * constructor order and hands the results to newInstance, which calls the TripOverviewUsecase
 * constructor. Because get resolves every provider on each call, whether the inner use cases are
 * shared or fresh depends on how those providers are bound, not on this class.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.overview;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.mypass.shared.domain.policy.DeletePassPolicy;
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetPaperPassByTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetPassByTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.HasConnectedPassUseCase;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;

public final class TripOverviewUsecase_Factory implements Factory<TripOverviewUsecase> {
  private final Provider<GetFullTripUseCase> getFullTripUseCaseProvider;

  private final Provider<GetPassByTripUseCase> getPassByTripUseCaseProvider;

  private final Provider<HasConnectedPassUseCase> hasConnectedPassUseCaseProvider;

  private final Provider<GetPaperPassByTripUseCase> getPaperPassByTripUseCaseProvider;

  private final Provider<DeletePassPolicy> deletePassPolicyProvider;

  /**
   * Holds a Provider of DispatcherProvider rather than a DispatcherProvider itself. get resolves
   * it once per built use case.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public TripOverviewUsecase_Factory(Provider<GetFullTripUseCase> getFullTripUseCaseProvider,
      Provider<GetPassByTripUseCase> getPassByTripUseCaseProvider,
      Provider<HasConnectedPassUseCase> hasConnectedPassUseCaseProvider,
      Provider<GetPaperPassByTripUseCase> getPaperPassByTripUseCaseProvider,
      Provider<DeletePassPolicy> deletePassPolicyProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.getFullTripUseCaseProvider = getFullTripUseCaseProvider;
    this.getPassByTripUseCaseProvider = getPassByTripUseCaseProvider;
    this.hasConnectedPassUseCaseProvider = hasConnectedPassUseCaseProvider;
    this.getPaperPassByTripUseCaseProvider = getPaperPassByTripUseCaseProvider;
    this.deletePassPolicyProvider = deletePassPolicyProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TripOverviewUsecase get() {
    // Resolves all six providers left to right in constructor order. If one of them throws, the
    // later ones are never asked and no use case is returned. Each successful call returns a new
    // TripOverviewUsecase.
    return newInstance(getFullTripUseCaseProvider.get(), getPassByTripUseCaseProvider.get(), hasConnectedPassUseCaseProvider.get(), getPaperPassByTripUseCaseProvider.get(), deletePassPolicyProvider.get(), dispatcherProvider.get());
  }

  /**
   * Calls no provider. Values are looked up only later, when get runs on the returned factory.
   */
  public static TripOverviewUsecase_Factory create(
      Provider<GetFullTripUseCase> getFullTripUseCaseProvider,
      Provider<GetPassByTripUseCase> getPassByTripUseCaseProvider,
      Provider<HasConnectedPassUseCase> hasConnectedPassUseCaseProvider,
      Provider<GetPaperPassByTripUseCase> getPaperPassByTripUseCaseProvider,
      Provider<DeletePassPolicy> deletePassPolicyProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TripOverviewUsecase_Factory(getFullTripUseCaseProvider, getPassByTripUseCaseProvider, hasConnectedPassUseCaseProvider, getPaperPassByTripUseCaseProvider, deletePassPolicyProvider, dispatcherProvider);
  }

  /**
   * Takes values that are already resolved instead of providers. Its parameters follow the
   * TripOverviewUsecase constructor order. All six types differ, so a reordering in that
   * constructor shows up here as a compile error.
   */
  public static TripOverviewUsecase newInstance(GetFullTripUseCase getFullTripUseCase,
      GetPassByTripUseCase getPassByTripUseCase, HasConnectedPassUseCase hasConnectedPassUseCase,
      GetPaperPassByTripUseCase getPaperPassByTripUseCase, DeletePassPolicy deletePassPolicy,
      DispatcherProvider dispatcherProvider) {
    return new TripOverviewUsecase(getFullTripUseCase, getPassByTripUseCase, hasConnectedPassUseCase, getPaperPassByTripUseCase, deletePassPolicy, dispatcherProvider);
  }
}
