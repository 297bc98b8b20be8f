/*
 * Builds CalculateTargetTravelDayUseCase objects for Dagger. The instance holds a provider for
 * GetPassesUseCase and resolves it only when get() is called. The static newInstance builds the
 * use case directly from a dependency that has already been resolved.
 */
package nl.obrorex.lornezo.service.scheduler.getonline;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;

public final class CalculateTargetTravelDayUseCase_Factory implements Factory<CalculateTargetTravelDayUseCase> {
  private final Provider<GetPassesUseCase> getPassesUseCaseProvider;

  public CalculateTargetTravelDayUseCase_Factory(
      Provider<GetPassesUseCase> getPassesUseCaseProvider) {
    this.getPassesUseCaseProvider = getPassesUseCaseProvider;
  }

  @Override
  public CalculateTargetTravelDayUseCase get() {
    // Each call resolves the provider again and constructs a fresh use case, because nothing is
    // cached in this class.
    return newInstance(getPassesUseCaseProvider.get());
  }

  public static CalculateTargetTravelDayUseCase_Factory create(
      Provider<GetPassesUseCase> getPassesUseCaseProvider) {
    return new CalculateTargetTravelDayUseCase_Factory(getPassesUseCaseProvider);
  }

  public static CalculateTargetTravelDayUseCase newInstance(GetPassesUseCase getPassesUseCase) {
    return new CalculateTargetTravelDayUseCase(getPassesUseCase);
  }
}
