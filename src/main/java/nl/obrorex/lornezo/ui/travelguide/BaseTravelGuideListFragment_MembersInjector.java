/*
 * Writes the file manager service straight into the fragment's field, so the field must be visible
 * within this package.
 */
package nl.obrorex.lornezo.ui.travelguide;

import nl.obrorex.lornezo.service.FileManagerService;

public final class BaseTravelGuideListFragment_MembersInjector {
  public static void injectFileManagerService(BaseTravelGuideListFragment instance,
      FileManagerService fileManagerService) {
    instance.fileManagerService = fileManagerService;
  }
}
