/*
 * Supplies a FacilitiesRepository by calling bindFacilitiesRepository on a RepositoriesModule
 * instance with a Context from a provider. The result goes through Dagger's non-null check, so a
 * null returned by the module method fails with a NullPointerException instead of being injected.
 */
package nl.obrorex.lornezo.data.source.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.hacon.FacilitiesRepository;

public final class RepositoriesModule_BindFacilitiesRepositoryFactory implements Factory<FacilitiesRepository> {
  private final RepositoriesModule module;

  private final Provider<Context> contextProvider;

  public RepositoriesModule_BindFacilitiesRepositoryFactory(RepositoriesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FacilitiesRepository get() {
    // The Context is resolved again and the module method runs on every call, so whether the
    // repository is new or shared depends on that method.
    return bindFacilitiesRepository(module, contextProvider.get());
  }

  public static RepositoriesModule_BindFacilitiesRepositoryFactory create(
      RepositoriesModule module, Provider<Context> contextProvider) {
    return new RepositoriesModule_BindFacilitiesRepositoryFactory(module, contextProvider);
  }

  public static FacilitiesRepository bindFacilitiesRepository(RepositoriesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.bindFacilitiesRepository(context));
  }
}
