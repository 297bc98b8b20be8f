/*
 * Builds SaveJourneyUseCase objects for Dagger. The constructor stores six providers. Each get()
 * call makes a fresh object with the no-argument constructor, takes one value from each provider
 * and hands it to SaveJourneyUseCase_MembersInjector to fill the matching field. The static create
 * method wraps the providers for wiring, and newInstance returns a bare object whose dependency
 * fields are still unset.
 */
package nl.obrorex.lornezo.ui.travelplanner.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.data.source.repository.TravelRepository;
import nl.obrorex.lornezo.ui.mytrip.domain.WidgetUpdater;
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequestProvider;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveJourneyUseCase_Factory implements Factory<SaveJourneyUseCase> {
  // Each provider is queried once per get() call, so whether two use cases share a dependency
  // depends on how that provider is scoped.
  private final Provider<TravelRepository> travelRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<GeneralPreferencesManager> preferencesManagerProvider;

  private final Provider<PassRefRepository> passRefRepositoryProvider;

  private final Provider<SearchRequestProvider> searchRequestProvider;

  private final Provider<WidgetUpdater> widgetUpdaterProvider;

  public SaveJourneyUseCase_Factory(Provider<TravelRepository> travelRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<GeneralPreferencesManager> preferencesManagerProvider,
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<SearchRequestProvider> searchRequestProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider) {
    this.travelRepositoryProvider = travelRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.passRefRepositoryProvider = passRefRepositoryProvider;
    this.searchRequestProvider = searchRequestProvider;
    this.widgetUpdaterProvider = widgetUpdaterProvider;
  }

  @Override
  public SaveJourneyUseCase get() {
    // Dependencies are set after construction rather than passed in, so the object is incomplete
    // until all six inject calls below have run.
    SaveJourneyUseCase instance = newInstance();
    SaveJourneyUseCase_MembersInjector.injectTravelRepository(instance, travelRepositoryProvider.get());
    SaveJourneyUseCase_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    SaveJourneyUseCase_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    SaveJourneyUseCase_MembersInjector.injectPassRefRepository(instance, passRefRepositoryProvider.get());
    SaveJourneyUseCase_MembersInjector.injectSearchRequestProvider(instance, searchRequestProvider.get());
    SaveJourneyUseCase_MembersInjector.injectWidgetUpdater(instance, widgetUpdaterProvider.get());
    return instance;
  }

  // Only stores the providers; nothing is fetched from them until get() is called.
  public static SaveJourneyUseCase_Factory create(
      Provider<TravelRepository> travelRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<GeneralPreferencesManager> preferencesManagerProvider,
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<SearchRequestProvider> searchRequestProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider) {
    return new SaveJourneyUseCase_Factory(travelRepositoryProvider, schedulerProvider, preferencesManagerProvider, passRefRepositoryProvider, searchRequestProvider, widgetUpdaterProvider);
  }

  // Callers using this directly must set all six fields themselves before using the object.
  public static SaveJourneyUseCase newInstance() {
    return new SaveJourneyUseCase();
  }
}
