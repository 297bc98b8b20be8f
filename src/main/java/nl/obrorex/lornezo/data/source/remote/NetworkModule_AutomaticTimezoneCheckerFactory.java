/*
 * Supplies an AutomaticTimezoneChecker by passing a Context to
 * NetworkModule.automaticTimezoneChecker. The module instance is fixed when the factory is
 * constructed and is shared by every get() call, while the Context is resolved afresh on each
 * call.
 */
package nl.obrorex.lornezo.data.source.remote;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.home.domain.AutomaticTimezoneChecker;

public final class NetworkModule_AutomaticTimezoneCheckerFactory implements Factory<AutomaticTimezoneChecker> {
  private final NetworkModule module;

  /**
   * Read only inside get(), so the Context that is used is whatever this provider returns at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  public NetworkModule_AutomaticTimezoneCheckerFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AutomaticTimezoneChecker get() {
    return automaticTimezoneChecker(module, contextProvider.get());
  }

  public static NetworkModule_AutomaticTimezoneCheckerFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_AutomaticTimezoneCheckerFactory(module, contextProvider);
  }

  public static AutomaticTimezoneChecker automaticTimezoneChecker(NetworkModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null checker never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.automaticTimezoneChecker(context));
  }
}
