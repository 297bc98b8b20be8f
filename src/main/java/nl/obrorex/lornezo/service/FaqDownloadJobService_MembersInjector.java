/*
 * Sets the FaqRepository, BaseSchedulerProvider and SyncPreferenceManager fields of an existing
 * FaqDownloadJobService, one method per field. Only references are assigned, so the service holds
 * exactly what was passed in, and any field that is not injected keeps its previous value.
 */
package nl.obrorex.lornezo.service;

import nl.obrorex.lornezo.data.source.repository.FaqRepository;
import nl.obrorex.lornezo.utils.preferences.SyncPreferenceManager;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class FaqDownloadJobService_MembersInjector {
  public static void injectFaqRepository(FaqDownloadJobService instance,
      FaqRepository faqRepository) {
    instance.faqRepository = faqRepository;
  }

  public static void injectSchedulerProvider(FaqDownloadJobService instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectSyncPreferenceManager(FaqDownloadJobService instance,
      SyncPreferenceManager syncPreferenceManager) {
    instance.syncPreferenceManager = syncPreferenceManager;
  }
}
