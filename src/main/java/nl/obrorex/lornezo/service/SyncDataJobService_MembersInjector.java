/*
 * Fills eleven fields of an existing SyncDataJobService, one static method per field, each a bare
 * assignment with no checks. The set covers TripRepository, TravelRepository, PassRefRepository
 * and PaperPassRepository, an AWSAppSyncClient, a MigrationManager and a
 * MigrationPreferenceManager, a GeneralPreferencesManager, a SyncDataUtil, and both a
 * BaseSchedulerProvider and a DispatcherProvider. Because the methods are independent, any order
 * works and a repeated call overwrites the earlier value. A field whose method is never called
 * keeps its prior value.
 */
package nl.obrorex.lornezo.service;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import nl.obrorex.lornezo.data.source.repository.PaperPassRepository;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.data.source.repository.TravelRepository;
import nl.obrorex.lornezo.data.source.repository.TripRepository;
import nl.obrorex.lornezo.service.syncdata.SyncDataUtil;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;
import nl.obrorex.lornezo.utils.db.MigrationManager;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.utils.preferences.MigrationPreferenceManager;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class SyncDataJobService_MembersInjector {
  /**
   * Of the job services shown, only this one receives both a scheduler provider and a dispatcher
   * provider.
   */
  public static void injectSchedulerProvider(SyncDataJobService instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectTripRepository(SyncDataJobService instance,
      TripRepository tripRepository) {
    instance.tripRepository = tripRepository;
  }

  public static void injectTravelRepository(SyncDataJobService instance,
      TravelRepository travelRepository) {
    instance.travelRepository = travelRepository;
  }

  public static void injectPassRefRepository(SyncDataJobService instance,
      PassRefRepository passRefRepository) {
    instance.passRefRepository = passRefRepository;
  }

  public static void injectPaperPassRepository(SyncDataJobService instance,
      PaperPassRepository paperPassRepository) {
    instance.paperPassRepository = paperPassRepository;
  }

  /**
   * AWSAppSyncClient is the AWS AppSync client type; this method only stores the reference.
   */
  public static void injectAwsAppSyncClient(SyncDataJobService instance,
      AWSAppSyncClient awsAppSyncClient) {
    instance.awsAppSyncClient = awsAppSyncClient;
  }

  public static void injectMigrationManager(SyncDataJobService instance,
      MigrationManager migrationManager) {
    instance.migrationManager = migrationManager;
  }

  public static void injectMigrationPreferenceManager(SyncDataJobService instance,
      MigrationPreferenceManager migrationPreferenceManager) {
    instance.migrationPreferenceManager = migrationPreferenceManager;
  }

  public static void injectPreferencesManager(SyncDataJobService instance,
      GeneralPreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectSyncDataUtil(SyncDataJobService instance, SyncDataUtil syncDataUtil) {
    instance.syncDataUtil = syncDataUtil;
  }

  public static void injectDispatcherProvider(SyncDataJobService instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
