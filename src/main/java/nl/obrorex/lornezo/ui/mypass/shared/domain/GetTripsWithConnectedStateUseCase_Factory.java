/*
 * Creates GetTripsWithConnectedStateUseCase instances by combining a GetAllTripsUseCase with a
 * pass reference repository. Both collaborators arrive as Providers and are resolved lazily in
 * get(), so a GetAllTripsUseCase is only obtained when the combined use case is requested.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.PassRefRepository;

public final class GetTripsWithConnectedStateUseCase_Factory implements Factory<GetTripsWithConnectedStateUseCase> {
    private final Provider<GetAllTripsUseCase> getAllTripsUseCaseProvider;

    private final Provider<PassRefRepository> passRefRepositoryProvider;

    public GetTripsWithConnectedStateUseCase_Factory(
            Provider<GetAllTripsUseCase> getAllTripsUseCaseProvider,
            Provider<PassRefRepository> passRefRepositoryProvider) {
        this.getAllTripsUseCaseProvider = getAllTripsUseCaseProvider;
        this.passRefRepositoryProvider = passRefRepositoryProvider;
    }

    @Override
    public GetTripsWithConnectedStateUseCase get() {
        // Every call asks both providers again; if the trips provider itself builds a new
        // GetAllTripsUseCase per request, each combined use case gets its own copy rather than a
        // shared one.
        return newInstance(getAllTripsUseCaseProvider.get(), passRefRepositoryProvider.get());
    }

    public static GetTripsWithConnectedStateUseCase_Factory create(
            Provider<GetAllTripsUseCase> getAllTripsUseCaseProvider,
            Provider<PassRefRepository> passRefRepositoryProvider) {
        return new GetTripsWithConnectedStateUseCase_Factory(getAllTripsUseCaseProvider, passRefRepositoryProvider);
    }

    public static GetTripsWithConnectedStateUseCase newInstance(GetAllTripsUseCase getAllTripsUseCase,
                                                                PassRefRepository passRefRepository) {
        return new GetTripsWithConnectedStateUseCase(getAllTripsUseCase, passRefRepository);
    }
}
