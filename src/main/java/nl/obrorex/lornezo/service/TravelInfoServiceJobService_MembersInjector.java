/*
 * Sets the TravelInfoRepository, BaseSchedulerProvider and SyncPreferenceManager fields of an
 * existing TravelInfoServiceJobService. Each method writes one field directly, so those fields
 * must stay visible within the package. Calls may come in any order, and nulls are stored without
 * a check.
 */
package nl.obrorex.lornezo.service;

import nl.obrorex.lornezo.data.source.repository.TravelInfoRepository;
import nl.obrorex.lornezo.utils.preferences.SyncPreferenceManager;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class TravelInfoServiceJobService_MembersInjector {
  public static void injectTravelInfoRepository(TravelInfoServiceJobService instance,
      TravelInfoRepository travelInfoRepository) {
    instance.travelInfoRepository = travelInfoRepository;
  }

  public static void injectSchedulerProvider(TravelInfoServiceJobService instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectSyncPreferenceManager(TravelInfoServiceJobService instance,
      SyncPreferenceManager syncPreferenceManager) {
    instance.syncPreferenceManager = syncPreferenceManager;
  }
}
