/*
 * Sets the three dependency fields of a SaveTripUseCase by direct assignment, one static method
 * per field, so SaveTripUseCase_Factory can complete an object built with its empty constructor.
 * Each call replaces the earlier value without checks.
 */
package nl.obrorex.lornezo.ui.travelplanner.usecases;

import nl.obrorex.lornezo.data.source.repository.TripRepository;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveTripUseCase_MembersInjector {
  public static void injectTripRepository(SaveTripUseCase instance,
      TripRepository tripRepository) {
    instance.tripRepository = tripRepository;
  }

  public static void injectSaveJourneyUseCase(SaveTripUseCase instance,
      SaveJourneyUseCase saveJourneyUseCase) {
    instance.saveJourneyUseCase = saveJourneyUseCase;
  }

  public static void injectSchedulerProvider(SaveTripUseCase instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
