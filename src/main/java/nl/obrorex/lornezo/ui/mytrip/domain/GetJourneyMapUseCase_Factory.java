/*
 * Builds GetJourneyMapUseCase objects from a Provider of TravelRepository. The provider is stored
 * at construction, and each get call fetches a repository and builds a new use case around it.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.TravelRepository;

public final class GetJourneyMapUseCase_Factory implements Factory<GetJourneyMapUseCase> {
    private final Provider<TravelRepository> travelRepositoryProvider;

    public GetJourneyMapUseCase_Factory(Provider<TravelRepository> travelRepositoryProvider) {
        this.travelRepositoryProvider = travelRepositoryProvider;
    }

    @Override
    public GetJourneyMapUseCase get() {
        return newInstance(travelRepositoryProvider.get());
    }

    public static GetJourneyMapUseCase_Factory create(
            Provider<TravelRepository> travelRepositoryProvider) {
        return new GetJourneyMapUseCase_Factory(travelRepositoryProvider);
    }

    /**
     * Static shortcut that builds the use case straight from a TravelRepository without any
     * provider.
     */
    public static GetJourneyMapUseCase newInstance(TravelRepository travelRepository) {
        return new GetJourneyMapUseCase(travelRepository);
    }
}
