/*
 * Sets the ForceUpdateRepository and BaseSchedulerProvider of an existing ForceUpdateJobService by
 * direct field writes. Either order works, and nulls are stored without complaint.
 */
package nl.obrorex.lornezo.service;

import nl.obrorex.lornezo.data.source.repository.ForceUpdateRepository;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class ForceUpdateJobService_MembersInjector {
  public static void injectForceUpdateRepository(ForceUpdateJobService instance,
      ForceUpdateRepository forceUpdateRepository) {
    instance.forceUpdateRepository = forceUpdateRepository;
  }

  public static void injectSchedulerProvider(ForceUpdateJobService instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
