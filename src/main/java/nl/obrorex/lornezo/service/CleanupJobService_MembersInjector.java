/*
 * Writes four dependencies into the fields of an existing CleanupJobService: an ImageRepository,
 * an ImageService, a BaseSchedulerProvider and a FileManagerService. Each method sets one field
 * without checks, so those fields cannot be private, and the calls may come in any order.
 */
package nl.obrorex.lornezo.service;

import nl.obrorex.lornezo.data.source.remote.network.ImageService;
import nl.obrorex.lornezo.data.source.repository.ImageRepository;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class CleanupJobService_MembersInjector {
  public static void injectImageRepository(CleanupJobService instance,
      ImageRepository imageRepository) {
    instance.imageRepository = imageRepository;
  }

  public static void injectImageService(CleanupJobService instance, ImageService imageService) {
    instance.imageService = imageService;
  }

  public static void injectSchedulerProvider(CleanupJobService instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * FileManagerService is the type that FileManagerService_Factory builds with its Context
   * injected.
   */
  public static void injectFileManagerService(CleanupJobService instance,
      FileManagerService fileManagerService) {
    instance.fileManagerService = fileManagerService;
  }
}
