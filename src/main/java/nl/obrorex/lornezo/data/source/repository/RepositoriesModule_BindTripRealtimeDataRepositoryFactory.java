/*
 * Exposes RepositoriesModule.bindTripRealtimeDataRepository as a Dagger Factory. The module method
 * takes no arguments, so get() just forwards the module and null-checks the result.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_BindTripRealtimeDataRepositoryFactory implements Factory<TripRealtimeDataRepository> {
  private final RepositoriesModule module;

  public RepositoriesModule_BindTripRealtimeDataRepositoryFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public TripRealtimeDataRepository get() {
    return bindTripRealtimeDataRepository(module);
  }

  public static RepositoriesModule_BindTripRealtimeDataRepositoryFactory create(
      RepositoriesModule module) {
    return new RepositoriesModule_BindTripRealtimeDataRepositoryFactory(module);
  }

  public static TripRealtimeDataRepository bindTripRealtimeDataRepository(
      RepositoriesModule instance) {
    // Throws NullPointerException if the module returns null; each call asks the module for a new
    // result.
    return Preconditions.checkNotNullFromProvides(instance.bindTripRealtimeDataRepository());
  }
}
