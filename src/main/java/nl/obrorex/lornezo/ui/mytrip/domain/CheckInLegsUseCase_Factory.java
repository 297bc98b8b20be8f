/*
 * Builds CheckInLegsUseCase objects from two Providers, one for the TravelRepository and one for
 * the WidgetUpdater. Each get call fetches one of each and passes them to newInstance in that
 * order.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.TravelRepository;

public final class CheckInLegsUseCase_Factory implements Factory<CheckInLegsUseCase> {
    private final Provider<TravelRepository> travelRepositoryProvider;

    private final Provider<WidgetUpdater> widgetUpdaterProvider;

    public CheckInLegsUseCase_Factory(Provider<TravelRepository> travelRepositoryProvider,
            Provider<WidgetUpdater> widgetUpdaterProvider) {
        this.travelRepositoryProvider = travelRepositoryProvider;
        this.widgetUpdaterProvider = widgetUpdaterProvider;
    }

    @Override
    public CheckInLegsUseCase get() {
        // A new use case comes back on every call. Whether it shares its repository or widget
        // updater with earlier results depends on the providers' bindings.
        return newInstance(travelRepositoryProvider.get(), widgetUpdaterProvider.get());
    }

    public static CheckInLegsUseCase_Factory create(
            Provider<TravelRepository> travelRepositoryProvider,
            Provider<WidgetUpdater> widgetUpdaterProvider) {
        return new CheckInLegsUseCase_Factory(travelRepositoryProvider, widgetUpdaterProvider);
    }

    /**
     * Takes the repository first and the widget updater second, matching the CheckInLegsUseCase
     * constructor.
     */
    public static CheckInLegsUseCase newInstance(TravelRepository travelRepository,
            WidgetUpdater widgetUpdater) {
        return new CheckInLegsUseCase(travelRepository, widgetUpdater);
    }
}
