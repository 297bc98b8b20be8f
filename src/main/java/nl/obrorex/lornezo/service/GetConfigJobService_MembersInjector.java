/*
 * Writes a BaseSchedulerProvider and a PassRepository into the fields of an existing
 * GetConfigJobService. The two calls are independent, and a repeat overwrites the earlier value.
 */
package nl.obrorex.lornezo.service;

import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class GetConfigJobService_MembersInjector {
  public static void injectSchedulerProvider(GetConfigJobService instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectPassRepository(GetConfigJobService instance,
      PassRepository passRepository) {
    instance.passRepository = passRepository;
  }
}
