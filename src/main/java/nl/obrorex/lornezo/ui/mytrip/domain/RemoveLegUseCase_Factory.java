/*
 * Produces RemoveLegUseCase objects that combine a TravelRepository with a WidgetUpdater.
 * WidgetUpdater comes from this same package, so it needs no import. Each get reads both providers
 * and forwards the values through newInstance to the constructor. The static create makes the
 * factory around the two providers, and newInstance serves callers that already hold both objects.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.TravelRepository;

public final class RemoveLegUseCase_Factory implements Factory<RemoveLegUseCase> {
  private final Provider<TravelRepository> travelRepositoryProvider;

  private final Provider<WidgetUpdater> widgetUpdaterProvider;

  public RemoveLegUseCase_Factory(Provider<TravelRepository> travelRepositoryProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider) {
    this.travelRepositoryProvider = travelRepositoryProvider;
    this.widgetUpdaterProvider = widgetUpdaterProvider;
  }

  @Override
  public RemoveLegUseCase get() {
    // The TravelRepository is read before the WidgetUpdater, as the constructor expects. Each call
    // gives a new use case object.
    return newInstance(travelRepositoryProvider.get(), widgetUpdaterProvider.get());
  }

  public static RemoveLegUseCase_Factory create(
      Provider<TravelRepository> travelRepositoryProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider) {
    return new RemoveLegUseCase_Factory(travelRepositoryProvider, widgetUpdaterProvider);
  }

  public static RemoveLegUseCase newInstance(TravelRepository travelRepository,
      WidgetUpdater widgetUpdater) {
    return new RemoveLegUseCase(travelRepository, widgetUpdater);
  }
}
