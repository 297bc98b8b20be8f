/*
 * Builds AreAllTravelsUncheckedForDayUseCase objects from a Provider of TravelRepository. The
 * provider is stored when the factory is made and is only asked for a repository when get runs.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.TravelRepository;

public final class AreAllTravelsUncheckedForDayUseCase_Factory implements Factory<AreAllTravelsUncheckedForDayUseCase> {
    private final Provider<TravelRepository> travelRepositoryProvider;

    public AreAllTravelsUncheckedForDayUseCase_Factory(
            Provider<TravelRepository> travelRepositoryProvider) {
        this.travelRepositoryProvider = travelRepositoryProvider;
    }

    @Override
    public AreAllTravelsUncheckedForDayUseCase get() {
        return newInstance(travelRepositoryProvider.get());
    }

    public static AreAllTravelsUncheckedForDayUseCase_Factory create(
            Provider<TravelRepository> travelRepositoryProvider) {
        return new AreAllTravelsUncheckedForDayUseCase_Factory(travelRepositoryProvider);
    }

    /**
     * Direct construction path: a caller holding a TravelRepository can create the use case here
     * without any provider.
     */
    public static AreAllTravelsUncheckedForDayUseCase newInstance(
            TravelRepository travelRepository) {
        return new AreAllTravelsUncheckedForDayUseCase(travelRepository);
    }
}
