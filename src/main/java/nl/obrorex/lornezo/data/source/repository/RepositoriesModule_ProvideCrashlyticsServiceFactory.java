/*
 * Wraps RepositoriesModule.provideCrashlyticsService as a Dagger Factory. The module method has no
 * parameters, so the factory holds only the module and null-checks whatever it returns.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lornezo.logger.CrashlyticsService;

public final class RepositoriesModule_ProvideCrashlyticsServiceFactory
    implements Factory<CrashlyticsService> {
  private final RepositoriesModule module;

  public RepositoriesModule_ProvideCrashlyticsServiceFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public CrashlyticsService get() {
    return provideCrashlyticsService(module);
  }

  public static RepositoriesModule_ProvideCrashlyticsServiceFactory create(
      RepositoriesModule module) {
    return new RepositoriesModule_ProvideCrashlyticsServiceFactory(module);
  }

  public static CrashlyticsService provideCrashlyticsService(RepositoriesModule instance) {
    // A null return from the module raises NullPointerException here; nothing is cached, so each
    // call goes to the module.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsService());
  }
}
