/*
 * Fills the two dependency fields of a SelectTripUseCase by direct assignment, one static method
 * per field, so SelectTripUseCase_Factory can complete an object built with its empty constructor.
 */
package nl.obrorex.lornezo.ui.travelplanner.usecases;

import nl.obrorex.lornezo.ui.mypass.shared.domain.GetAllTripsUseCase;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectTripUseCase_MembersInjector {
  public static void injectSchedulerProvider(SelectTripUseCase instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectGetAllTripsUseCase(SelectTripUseCase instance,
      GetAllTripsUseCase getAllTripsUseCase) {
    instance.getAllTripsUseCase = getAllTripsUseCase;
  }
}
