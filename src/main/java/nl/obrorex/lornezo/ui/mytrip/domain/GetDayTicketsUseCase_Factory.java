/*
 * Builds GetDayTicketsUseCase objects from two use-case Providers: a GetFullTripUseCase and a
 * GetTicketsUseCase. Each get call fetches both, full trip first, and passes them to newInstance.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDayTicketsUseCase_Factory implements Factory<GetDayTicketsUseCase> {
    private final Provider<GetFullTripUseCase> getFullTripUseCaseProvider;

    private final Provider<GetTicketsUseCase> getTicketsUseCaseProvider;

    public GetDayTicketsUseCase_Factory(Provider<GetFullTripUseCase> getFullTripUseCaseProvider,
            Provider<GetTicketsUseCase> getTicketsUseCaseProvider) {
        this.getFullTripUseCaseProvider = getFullTripUseCaseProvider;
        this.getTicketsUseCaseProvider = getTicketsUseCaseProvider;
    }

    @Override
    public GetDayTicketsUseCase get() {
        // Each call builds a new GetDayTicketsUseCase. This factory does not decide whether the
        // two inner use cases are shared.
        return newInstance(getFullTripUseCaseProvider.get(), getTicketsUseCaseProvider.get());
    }

    public static GetDayTicketsUseCase_Factory create(
            Provider<GetFullTripUseCase> getFullTripUseCaseProvider,
            Provider<GetTicketsUseCase> getTicketsUseCaseProvider) {
        return new GetDayTicketsUseCase_Factory(getFullTripUseCaseProvider, getTicketsUseCaseProvider);
    }

    /**
     * Arguments must stay in constructor order, full-trip use case then tickets use case. Their
     * types differ, so a swap would not compile.
     */
    public static GetDayTicketsUseCase newInstance(GetFullTripUseCase getFullTripUseCase,
            GetTicketsUseCase getTicketsUseCase) {
        return new GetDayTicketsUseCase(getFullTripUseCase, getTicketsUseCase);
    }
}
