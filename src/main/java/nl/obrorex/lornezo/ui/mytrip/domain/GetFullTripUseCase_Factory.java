/*
 * Builds GetFullTripUseCase objects from a trip repository, a travel repository and a
 * GetAllTripsUseCase, each supplied by a Provider. This use case is the base that the date-based
 * and day-ticket use case factories in this package also request through their own providers. Each
 * get call fetches all three dependencies in field order and passes them to newInstance.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.TravelRepository;
import nl.obrorex.lornezo.data.source.repository.TripRepository;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetAllTripsUseCase;

public final class GetFullTripUseCase_Factory implements Factory<GetFullTripUseCase> {
    private final Provider<TripRepository> tripRepositoryProvider;

    private final Provider<TravelRepository> travelRepositoryProvider;

    /**
     * Unlike the two repositories, this dependency is itself a use case, so building a
     * GetFullTripUseCase may build a GetAllTripsUseCase too, depending on how that type is bound.
     */
    private final Provider<GetAllTripsUseCase> getAllTripsUseCaseProvider;

    public GetFullTripUseCase_Factory(Provider<TripRepository> tripRepositoryProvider,
            Provider<TravelRepository> travelRepositoryProvider,
            Provider<GetAllTripsUseCase> getAllTripsUseCaseProvider) {
        this.tripRepositoryProvider = tripRepositoryProvider;
        this.travelRepositoryProvider = travelRepositoryProvider;
        this.getAllTripsUseCaseProvider = getAllTripsUseCaseProvider;
    }

    @Override
    public GetFullTripUseCase get() {
        // Dependencies are fetched in this order: trip repository, travel repository, then
        // GetAllTripsUseCase. That is the same order the constructor expects.
        return newInstance(tripRepositoryProvider.get(), travelRepositoryProvider.get(), getAllTripsUseCaseProvider.get());
    }

    public static GetFullTripUseCase_Factory create(
            Provider<TripRepository> tripRepositoryProvider,
            Provider<TravelRepository> travelRepositoryProvider,
            Provider<GetAllTripsUseCase> getAllTripsUseCaseProvider) {
        return new GetFullTripUseCase_Factory(tripRepositoryProvider, travelRepositoryProvider, getAllTripsUseCaseProvider);
    }

    /**
     * Direct construction for callers that already hold all three dependencies; no provider is
     * consulted.
     */
    public static GetFullTripUseCase newInstance(TripRepository tripRepository,
            TravelRepository travelRepository, GetAllTripsUseCase getAllTripsUseCase) {
        return new GetFullTripUseCase(tripRepository, travelRepository, getAllTripsUseCase);
    }
}
