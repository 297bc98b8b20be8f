/*
 * Produces ValidatePassRefUseCase objects from a pass repository, two trip use cases and an
 * analytics service. Providers are held unresolved until get(), so obtaining this factory
 * constructs none of those collaborators; create() builds a factory from providers and
 * newInstance() builds the use case from ready objects.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.ui.mytrip.domain.GetTripUseCase;

public final class ValidatePassRefUseCase_Factory implements Factory<ValidatePassRefUseCase> {
    private final Provider<PassRepository> passRepositoryProvider;

    private final Provider<CreateTripUseCase> createTripUseCaseProvider;

    /**
     * This GetTripUseCase comes from the mytrip domain package, while CreateTripUseCase is
     * resolved from this package, so the two trip dependencies live in different packages.
     */
    private final Provider<GetTripUseCase> getTripUseCaseProvider;

    private final Provider<AnalyticsService> analyticsServiceProvider;

    public ValidatePassRefUseCase_Factory(Provider<PassRepository> passRepositoryProvider,
            Provider<CreateTripUseCase> createTripUseCaseProvider,
            Provider<GetTripUseCase> getTripUseCaseProvider,
            Provider<AnalyticsService> analyticsServiceProvider) {
        this.passRepositoryProvider = passRepositoryProvider;
        this.createTripUseCaseProvider = createTripUseCaseProvider;
        this.getTripUseCaseProvider = getTripUseCaseProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    @Override
    public ValidatePassRefUseCase get() {
        // All four providers are queried on each call and passed in constructor order, yielding a
        // fresh use case every time with no caching in this factory.
        return newInstance(passRepositoryProvider.get(), createTripUseCaseProvider.get(),
                getTripUseCaseProvider.get(), analyticsServiceProvider.get());
    }

    public static ValidatePassRefUseCase_Factory create(
            Provider<PassRepository> passRepositoryProvider,
            Provider<CreateTripUseCase> createTripUseCaseProvider,
            Provider<GetTripUseCase> getTripUseCaseProvider,
            Provider<AnalyticsService> analyticsServiceProvider) {
        return new ValidatePassRefUseCase_Factory(passRepositoryProvider, createTripUseCaseProvider,
                getTripUseCaseProvider, analyticsServiceProvider);
    }

    public static ValidatePassRefUseCase newInstance(PassRepository passRepository,
            CreateTripUseCase createTripUseCase, GetTripUseCase getTripUseCase,
            AnalyticsService analyticsService) {
        return new ValidatePassRefUseCase(passRepository, createTripUseCase, getTripUseCase,
                analyticsService);
    }
}
