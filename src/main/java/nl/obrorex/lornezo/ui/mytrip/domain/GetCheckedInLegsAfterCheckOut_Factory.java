/*
 * Builds GetCheckedInLegsAfterCheckOut objects from a Provider of GetAllTravelsForDateUseCase.
 * Through the factories in this package, one get call can pull a chain of three objects. This use
 * case needs a GetAllTravelsForDateUseCase, which in turn needs a GetFullTripUseCase.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCheckedInLegsAfterCheckOut_Factory implements Factory<GetCheckedInLegsAfterCheckOut> {
    private final Provider<GetAllTravelsForDateUseCase> getAllTravelsForDateUseCaseProvider;

    public GetCheckedInLegsAfterCheckOut_Factory(
            Provider<GetAllTravelsForDateUseCase> getAllTravelsForDateUseCaseProvider) {
        this.getAllTravelsForDateUseCaseProvider = getAllTravelsForDateUseCaseProvider;
    }

    @Override
    public GetCheckedInLegsAfterCheckOut get() {
        return newInstance(getAllTravelsForDateUseCaseProvider.get());
    }

    public static GetCheckedInLegsAfterCheckOut_Factory create(
            Provider<GetAllTravelsForDateUseCase> getAllTravelsForDateUseCaseProvider) {
        return new GetCheckedInLegsAfterCheckOut_Factory(getAllTravelsForDateUseCaseProvider);
    }

    /**
     * Direct construction from an existing GetAllTravelsForDateUseCase, with no provider lookup.
     */
    public static GetCheckedInLegsAfterCheckOut newInstance(
            GetAllTravelsForDateUseCase getAllTravelsForDateUseCase) {
        return new GetCheckedInLegsAfterCheckOut(getAllTravelsForDateUseCase);
    }
}
