/*
 * Builds DeleteTravelUseCase objects from three Providers: the travel repository, a
 * GetTravelUseCase and the widget updater. The use case therefore depends on another use case as
 * well as on a repository. Each get call fetches all three and hands them to newInstance.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.TravelRepository;

public final class DeleteTravelUseCase_Factory implements Factory<DeleteTravelUseCase> {
    private final Provider<TravelRepository> travelRepositoryProvider;

    /**
     * Holding a provider here means a GetTravelUseCase is requested only when get runs. Whether
     * that instance is shared depends on its binding.
     */
    private final Provider<GetTravelUseCase> getTravelUseCaseProvider;

    private final Provider<WidgetUpdater> widgetUpdaterProvider;

    public DeleteTravelUseCase_Factory(Provider<TravelRepository> travelRepositoryProvider,
            Provider<GetTravelUseCase> getTravelUseCaseProvider,
            Provider<WidgetUpdater> widgetUpdaterProvider) {
        this.travelRepositoryProvider = travelRepositoryProvider;
        this.getTravelUseCaseProvider = getTravelUseCaseProvider;
        this.widgetUpdaterProvider = widgetUpdaterProvider;
    }

    @Override
    public DeleteTravelUseCase get() {
        // Fetches the three dependencies in field order and builds a new DeleteTravelUseCase from
        // them on every call.
        return newInstance(travelRepositoryProvider.get(), getTravelUseCaseProvider.get(), widgetUpdaterProvider.get());
    }

    public static DeleteTravelUseCase_Factory create(Provider<TravelRepository> travelRepositoryProvider,
        Provider<GetTravelUseCase> getTravelUseCaseProvider,
        Provider<WidgetUpdater> widgetUpdaterProvider) {
        return new DeleteTravelUseCase_Factory(travelRepositoryProvider, getTravelUseCaseProvider, widgetUpdaterProvider);
    }

    /**
     * Parameter order matches the DeleteTravelUseCase constructor: repository, then
     * GetTravelUseCase, then widget updater.
     */
    public static DeleteTravelUseCase newInstance(TravelRepository travelRepository,
        GetTravelUseCase getTravelUseCase, WidgetUpdater widgetUpdater) {
        return new DeleteTravelUseCase(travelRepository, getTravelUseCase, widgetUpdater);
    }
}
