/*
 * Provides a LocationDataSource by passing an Android Context to
 * RepositoriesModule.provideLocationDataSource. get() resolves the Context provider on each call,
 * and the static helper rejects a null result from the module.
 */
package nl.obrorex.lornezo.data.source.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.LocationDataSource;

public final class RepositoriesModule_ProvideLocationDataSourceFactory
    implements Factory<LocationDataSource> {
  private final RepositoriesModule module;

  /**
   * Supplies the Android Context; it is resolved at call time, not at construction.
   */
  private final Provider<Context> contextProvider;

  public RepositoriesModule_ProvideLocationDataSourceFactory(
      RepositoriesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationDataSource get() {
    // Each call fetches the Context and asks the module for a new data source; nothing is cached
    // in this class.
    return provideLocationDataSource(module, contextProvider.get());
  }

  public static RepositoriesModule_ProvideLocationDataSourceFactory create(
      RepositoriesModule module, Provider<Context> contextProvider) {
    return new RepositoriesModule_ProvideLocationDataSourceFactory(module, contextProvider);
  }

  public static LocationDataSource provideLocationDataSource(
      RepositoriesModule instance, Context context) {
    // A null LocationDataSource from the module raises NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLocationDataSource(context));
  }
}
