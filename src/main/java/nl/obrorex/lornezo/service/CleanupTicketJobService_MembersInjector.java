/*
 * Injects the single CleanUnusedTicketImagesUseCase into a CleanupTicketJobService by direct field
 * assignment with no null check; a second call replaces the first value.
 */
package nl.obrorex.lornezo.service;

import nl.obrorex.lornezo.service.domain.CleanUnusedTicketImagesUseCase;

public final class CleanupTicketJobService_MembersInjector {
  public static void injectCleanUnusedTicketImagesUseCase(CleanupTicketJobService instance,
      CleanUnusedTicketImagesUseCase cleanUnusedTicketImagesUseCase) {
    instance.cleanUnusedTicketImagesUseCase = cleanUnusedTicketImagesUseCase;
  }
}
