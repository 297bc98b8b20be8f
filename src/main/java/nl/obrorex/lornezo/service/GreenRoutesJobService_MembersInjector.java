/*
 * Injects the three fields of a GreenRoutesJobService, a DispatcherProvider, a
 * SyncPreferenceManager and a TravelGuidesRepository, by plain assignment. Unlike most job
 * services here, it takes a DispatcherProvider and no BaseSchedulerProvider. Each method is
 * independent and overwrites its field if called again.
 */
package nl.obrorex.lornezo.service;

import nl.obrorex.lornezo.data.source.aws.TravelGuidesRepository;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;
import nl.obrorex.lornezo.utils.preferences.SyncPreferenceManager;

public final class GreenRoutesJobService_MembersInjector {
  public static void injectDispatcherProvider(GreenRoutesJobService instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectSyncPreferenceManager(GreenRoutesJobService instance,
      SyncPreferenceManager syncPreferenceManager) {
    instance.syncPreferenceManager = syncPreferenceManager;
  }

  public static void injectTravelGuidesRepository(GreenRoutesJobService instance,
      TravelGuidesRepository travelGuidesRepository) {
    instance.travelGuidesRepository = travelGuidesRepository;
  }
}
