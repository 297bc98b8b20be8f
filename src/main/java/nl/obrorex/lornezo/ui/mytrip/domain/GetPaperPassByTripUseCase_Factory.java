/*
 * Builds GetPaperPassByTripUseCase objects from a Provider of PaperPassRepository. Nothing is
 * fetched until get runs; then one repository is requested and passed to newInstance.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.PaperPassRepository;

public final class GetPaperPassByTripUseCase_Factory implements Factory<GetPaperPassByTripUseCase> {
    private final Provider<PaperPassRepository> paperPassRepositoryProvider;

    public GetPaperPassByTripUseCase_Factory(
            Provider<PaperPassRepository> paperPassRepositoryProvider) {
        this.paperPassRepositoryProvider = paperPassRepositoryProvider;
    }

    @Override
    public GetPaperPassByTripUseCase get() {
        return newInstance(paperPassRepositoryProvider.get());
    }

    public static GetPaperPassByTripUseCase_Factory create(
            Provider<PaperPassRepository> paperPassRepositoryProvider) {
        return new GetPaperPassByTripUseCase_Factory(paperPassRepositoryProvider);
    }

    /**
     * Lets callers that already hold a PaperPassRepository construct the use case without a
     * provider.
     */
    public static GetPaperPassByTripUseCase newInstance(PaperPassRepository paperPassRepository) {
        return new GetPaperPassByTripUseCase(paperPassRepository);
    }
}
