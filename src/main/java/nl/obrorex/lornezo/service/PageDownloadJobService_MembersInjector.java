/*
 * Sets the PagesRepository, BaseSchedulerProvider and SyncPreferenceManager fields of a
 * PageDownloadJobService by direct assignment. It has the same shape as
 * FaqDownloadJobService_MembersInjector and OvercastBenefitDownloadJobService_MembersInjector,
 * with a different repository. No value is checked.
 */
package nl.obrorex.lornezo.service;

import nl.obrorex.lornezo.data.source.repository.PagesRepository;
import nl.obrorex.lornezo.utils.preferences.SyncPreferenceManager;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class PageDownloadJobService_MembersInjector {
  public static void injectPagesRepository(PageDownloadJobService instance,
      PagesRepository pagesRepository) {
    instance.pagesRepository = pagesRepository;
  }

  public static void injectSchedulerProvider(PageDownloadJobService instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectSyncPreferenceManager(PageDownloadJobService instance,
      SyncPreferenceManager syncPreferenceManager) {
    instance.syncPreferenceManager = syncPreferenceManager;
  }
}
