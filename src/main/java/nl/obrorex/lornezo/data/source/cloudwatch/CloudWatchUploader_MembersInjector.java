/*
 * Writes the field directly, so crashlyticsService must be non-private and reachable from this
 * package.
 */
package nl.obrorex.lornezo.data.source.cloudwatch;

import org.lornezo.logger.CrashlyticsService;

public final class CloudWatchUploader_MembersInjector {
  public static void injectCrashlyticsService(CloudWatchUploader instance,
      CrashlyticsService crashlyticsService) {
    instance.crashlyticsService = crashlyticsService;
  }
}
