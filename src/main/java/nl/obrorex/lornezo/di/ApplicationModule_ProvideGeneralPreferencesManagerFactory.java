/*
 * Hands out a MigrationManager for injection. Each get call takes a Context from contextProvider
 * and has the module build a new MigrationManager around a new MigrationPreferenceManager for that
 * Context.
 */
package nl.obrorex.lornezo.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import nl.obrorex.lornezo.utils.db.MigrationManager;

/**
 * Supplies the MigrationManager. The module method shares its name with the general preferences binding, so the component keeps it in provideGeneralPreferencesManagerProvider2.
 */
public final class ApplicationModule_ProvideGeneralPreferencesManagerFactory implements Factory<MigrationManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideGeneralPreferencesManagerFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MigrationManager get() {
    // No instance is kept here, so every call yields a fresh manager unless the component caches
    // this factory.
    return provideGeneralPreferencesManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideGeneralPreferencesManagerFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideGeneralPreferencesManagerFactory(module, contextProvider);
  }

  public static MigrationManager provideGeneralPreferencesManager(ApplicationModule instance, Context context) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralPreferencesManager(context));
  }
}
