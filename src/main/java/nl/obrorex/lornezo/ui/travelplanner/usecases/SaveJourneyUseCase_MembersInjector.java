/*
 * Writes dependencies straight into the fields of a SaveJourneyUseCase, one static method per
 * field, so a factory can complete an object built with its empty constructor. The fields are
 * assigned directly from this class, so they must stay visible within the package. Each call
 * overwrites the earlier value without a null check.
 */
package nl.obrorex.lornezo.ui.travelplanner.usecases;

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
public final class SaveJourneyUseCase_MembersInjector {
  // Called from SaveJourneyUseCase_Factory.get() before the object is returned; the six setters
  // touch separate fields, so their order does not matter.
  public static void injectTravelRepository(SaveJourneyUseCase instance,
      TravelRepository travelRepository) {
    instance.travelRepository = travelRepository;
  }

  public static void injectSchedulerProvider(SaveJourneyUseCase instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectPreferencesManager(SaveJourneyUseCase instance,
      GeneralPreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectPassRefRepository(SaveJourneyUseCase instance,
      PassRefRepository passRefRepository) {
    instance.passRefRepository = passRefRepository;
  }

  public static void injectSearchRequestProvider(SaveJourneyUseCase instance,
      SearchRequestProvider searchRequestProvider) {
    instance.searchRequestProvider = searchRequestProvider;
  }

  public static void injectWidgetUpdater(SaveJourneyUseCase instance,
      WidgetUpdater widgetUpdater) {
    instance.widgetUpdater = widgetUpdater;
  }
}
