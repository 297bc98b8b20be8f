/*
 * Builds CheckOutAllTravelsUseCase objects from a Provider of TravelRepository. The provider is
 * only queried inside get, once per call, and the result is passed to newInstance.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.TravelRepository;

public final class CheckOutAllTravelsUseCase_Factory implements Factory<CheckOutAllTravelsUseCase> {
    private final Provider<TravelRepository> travelRepositoryProvider;

    public CheckOutAllTravelsUseCase_Factory(Provider<TravelRepository> travelRepositoryProvider) {
        this.travelRepositoryProvider = travelRepositoryProvider;
    }

    @Override
    public CheckOutAllTravelsUseCase get() {
        return newInstance(travelRepositoryProvider.get());
    }

    public static CheckOutAllTravelsUseCase_Factory create(
            Provider<TravelRepository> travelRepositoryProvider) {
        return new CheckOutAllTravelsUseCase_Factory(travelRepositoryProvider);
    }

    /**
     * Static route to the constructor for callers that already have a TravelRepository and need no
     * provider.
     */
    public static CheckOutAllTravelsUseCase newInstance(TravelRepository travelRepository) {
        return new CheckOutAllTravelsUseCase(travelRepository);
    }
}
