/*
 * Writes an OvercastBenefitRepository, a BaseSchedulerProvider and a SyncPreferenceManager into
 * the fields of an existing OvercastBenefitDownloadJobService. Each method touches only one field,
 * so calls can come in any order. A null value is stored as given, and a null instance throws
 * NullPointerException.
 */
package nl.obrorex.lornezo.service;

import nl.obrorex.lornezo.data.source.repository.OvercastBenefitRepository;
import nl.obrorex.lornezo.utils.preferences.SyncPreferenceManager;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class OvercastBenefitDownloadJobService_MembersInjector {
  public static void injectBenefitRepository(OvercastBenefitDownloadJobService instance,
      OvercastBenefitRepository benefitRepository) {
    instance.benefitRepository = benefitRepository;
  }

  public static void injectSchedulerProvider(OvercastBenefitDownloadJobService instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectSyncPreferenceManager(OvercastBenefitDownloadJobService instance,
      SyncPreferenceManager syncPreferenceManager) {
    instance.syncPreferenceManager = syncPreferenceManager;
  }
}
