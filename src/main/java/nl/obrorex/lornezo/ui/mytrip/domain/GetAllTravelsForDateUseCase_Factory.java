/*
 * Builds GetAllTravelsForDateUseCase objects on top of a GetFullTripUseCase from a Provider. Each
 * get call asks the provider for one, so this use case is layered over the full-trip use case
 * rather than over a repository.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllTravelsForDateUseCase_Factory implements Factory<GetAllTravelsForDateUseCase> {
    private final Provider<GetFullTripUseCase> getFullTripUseCaseProvider;

    public GetAllTravelsForDateUseCase_Factory(
            Provider<GetFullTripUseCase> getFullTripUseCaseProvider) {
        this.getFullTripUseCaseProvider = getFullTripUseCaseProvider;
    }

    @Override
    public GetAllTravelsForDateUseCase get() {
        return newInstance(getFullTripUseCaseProvider.get());
    }

    public static GetAllTravelsForDateUseCase_Factory create(
            Provider<GetFullTripUseCase> getFullTripUseCaseProvider) {
        return new GetAllTravelsForDateUseCase_Factory(getFullTripUseCaseProvider);
    }

    /**
     * Builds the use case from a GetFullTripUseCase the caller already holds, skipping the
     * provider.
     */
    public static GetAllTravelsForDateUseCase newInstance(GetFullTripUseCase getFullTripUseCase) {
        return new GetAllTravelsForDateUseCase(getFullTripUseCase);
    }
}
