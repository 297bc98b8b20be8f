/*
 * Dagger uses this to get a KeyGuardManager from a UtilsModule: get reads a Context from the
 * provider and calls the module's provideKeyGuardManager through the static helper. Each get asks
 * the module again, so whether instances are shared is up to the module.
 */
package nl.obrorex.lornezo.utils;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a KeyGuardManager bound to the application Context.
 */
public final class UtilsModule_ProvideKeyGuardManagerFactory implements Factory<KeyGuardManager> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideKeyGuardManagerFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyGuardManager get() {
    return provideKeyGuardManager(module, contextProvider.get());
  }

  public static UtilsModule_ProvideKeyGuardManagerFactory create(UtilsModule module, Provider<Context> contextProvider) {
    return new UtilsModule_ProvideKeyGuardManagerFactory(module, contextProvider);
  }

  public static KeyGuardManager provideKeyGuardManager(UtilsModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, rather than passing null
    // on to the object being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyGuardManager(context));
  }
}
