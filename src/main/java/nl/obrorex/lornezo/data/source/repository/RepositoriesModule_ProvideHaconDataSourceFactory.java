/*
 * Connects RepositoriesModule.provideHaconDataSource to Dagger as a Factory of
 * TimetableHaconDataSource. The module and a TalnolorService provider are stored at construction,
 * and the service is fetched only when get() runs. The static helper forwards the service to the
 * module and throws NullPointerException if the module returns null.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.hacon.TimetableHaconDataSource;
import nl.obrorex.lornezo.hacon.TalnolorService;

/**
 * Supplies the TimetableHaconDataSource, which the module builds around a TalnolorService.
 */
public final class RepositoriesModule_ProvideHaconDataSourceFactory
    implements Factory<TimetableHaconDataSource> {
  private final RepositoriesModule module;

  /**
   * Kept as a Provider so the service is looked up at call time rather than when the factory is
   * created.
   */
  private final Provider<TalnolorService> talnolorServiceProvider;

  public RepositoriesModule_ProvideHaconDataSourceFactory(
      RepositoriesModule module, Provider<TalnolorService> talnolorServiceProvider) {
    this.module = module;
    this.talnolorServiceProvider = talnolorServiceProvider;
  }

  @Override
  public TimetableHaconDataSource get() {
    // The TalnolorService provider is resolved on every call, so each get() calls the module again.
    return provideHaconDataSource(module, talnolorServiceProvider.get());
  }

  /**
   * Only stores its arguments; no dependency is resolved until get().
   */
  public static RepositoriesModule_ProvideHaconDataSourceFactory create(
      RepositoriesModule module, Provider<TalnolorService> talnolorServiceProvider) {
    return new RepositoriesModule_ProvideHaconDataSourceFactory(module, talnolorServiceProvider);
  }

  /**
   * Also callable with a concrete TalnolorService, bypassing the provider; a null result from the
   * module fails with NullPointerException.
   */
  public static TimetableHaconDataSource provideHaconDataSource(
      RepositoriesModule instance, TalnolorService talnolorService) {
    return Preconditions.checkNotNullFromProvides(instance.provideHaconDataSource(talnolorService));
  }
}
