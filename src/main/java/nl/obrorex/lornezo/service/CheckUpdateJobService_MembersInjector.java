/*
 * Fills the dependencies of an already constructed CheckUpdateJobService by writing each value
 * straight into its field: a BaseSchedulerProvider, a SyncPreferenceManager, an
 * UpdateTimeEntityRepository and a VariantConfigs. The four setters are independent, so any order
 * works, and a repeated call overwrites the earlier value.
 */
package nl.obrorex.lornezo.service;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.source.repository.UpdateTimeEntityRepository;
import nl.obrorex.lornezo.utils.preferences.SyncPreferenceManager;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class CheckUpdateJobService_MembersInjector {
  /**
   * A null instance throws NullPointerException, while a null value is stored as is.
   */
  public static void injectSchedulerProvider(CheckUpdateJobService instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectSyncPreferenceManager(CheckUpdateJobService instance,
      SyncPreferenceManager syncPreferenceManager) {
    instance.syncPreferenceManager = syncPreferenceManager;
  }

  public static void injectCheckUpdateRepository(CheckUpdateJobService instance,
      UpdateTimeEntityRepository checkUpdateRepository) {
    instance.checkUpdateRepository = checkUpdateRepository;
  }

  public static void injectVariantConfigs(CheckUpdateJobService instance,
      VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
