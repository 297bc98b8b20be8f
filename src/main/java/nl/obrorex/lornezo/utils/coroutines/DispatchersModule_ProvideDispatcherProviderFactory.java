/*
 * Dagger uses this to get a DispatcherProvider from the DispatchersModule object. The factory
 * holds no state, so create always hands out the one shared factory instance.
 */
package nl.obrorex.lornezo.utils.coroutines;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the shared DispatcherProvider from the DispatchersModule object.
 */
public final class DispatchersModule_ProvideDispatcherProviderFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return provideDispatcherProvider();
  }

  public static DispatchersModule_ProvideDispatcherProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider provideDispatcherProvider() {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.provideDispatcherProvider());
  }

  /**
   * The holder class is loaded only when create first touches it, which makes the single factory
   * both lazy and thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final DispatchersModule_ProvideDispatcherProviderFactory INSTANCE = new DispatchersModule_ProvideDispatcherProviderFactory();
  }
}
