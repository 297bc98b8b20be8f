/*
 * Hands SchedulersModule's scheduler provider to Dagger as a Factory. Both get and the static
 * provideScheduleProvider call the module object and fail on a null result, while create returns
 * one shared factory instance.
 */
package nl.obrorex.lornezo.utils.schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Rx scheduler provider from the SchedulersModule object.
 */
public final class SchedulersModule_ProvideScheduleProviderFactory implements Factory<BaseSchedulerProvider> {
  @Override
  public BaseSchedulerProvider get() {
    return provideScheduleProvider();
  }

  public static SchedulersModule_ProvideScheduleProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseSchedulerProvider provideScheduleProvider() {
    return Preconditions.checkNotNullFromProvides(SchedulersModule.INSTANCE.provideScheduleProvider());
  }

  /**
   * The JVM builds INSTANCE only when this holder is first touched, in create.
   */
  private static final class InstanceHolder {
    private static final SchedulersModule_ProvideScheduleProviderFactory INSTANCE = new SchedulersModule_ProvideScheduleProviderFactory();
  }
}
