/*
 * Fills the five dependencies of an existing ImageDownloadJobService by assigning each to its
 * field: an ImageRepository, an ImageService, a BaseSchedulerProvider, a FileManagerService and a
 * SyncPreferenceManager. The first four match the set that CleanupJobService_MembersInjector
 * writes, with the SyncPreferenceManager added. The methods can run in any order, and none checks
 * for null.
 */
package nl.obrorex.lornezo.service;

import nl.obrorex.lornezo.data.source.remote.network.ImageService;
import nl.obrorex.lornezo.data.source.repository.ImageRepository;
import nl.obrorex.lornezo.utils.preferences.SyncPreferenceManager;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class ImageDownloadJobService_MembersInjector {
  public static void injectImageRepository(ImageDownloadJobService instance,
      ImageRepository imageRepository) {
    instance.imageRepository = imageRepository;
  }

  public static void injectImageService(ImageDownloadJobService instance,
      ImageService imageService) {
    instance.imageService = imageService;
  }

  public static void injectSchedulerProvider(ImageDownloadJobService instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectFileManagerService(ImageDownloadJobService instance,
      FileManagerService fileManagerService) {
    instance.fileManagerService = fileManagerService;
  }

  public static void injectSyncPreferenceManager(ImageDownloadJobService instance,
      SyncPreferenceManager syncPreferenceManager) {
    instance.syncPreferenceManager = syncPreferenceManager;
  }
}
