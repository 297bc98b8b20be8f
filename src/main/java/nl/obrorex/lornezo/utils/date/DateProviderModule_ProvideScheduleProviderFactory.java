/*
 * Dagger uses this to get a DateProvider from the DateProviderModule object, whose
 * provideScheduleProvider makes a new CurrentDateProvider on each call, so each get returns a
 * fresh provider.
 */
package nl.obrorex.lornezo.utils.date;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DateProvider from the DateProviderModule object.
 */
public final class DateProviderModule_ProvideScheduleProviderFactory implements Factory<DateProvider> {
  @Override
  public DateProvider get() {
    return provideScheduleProvider();
  }

  public static DateProviderModule_ProvideScheduleProviderFactory create() {
    // One stateless factory is shared; only the DateProvider it returns is new per call.
    return InstanceHolder.INSTANCE;
  }

  public static DateProvider provideScheduleProvider() {
    return Preconditions.checkNotNullFromProvides(DateProviderModule.INSTANCE.provideScheduleProvider());
  }

  private static final class InstanceHolder {
    private static final DateProviderModule_ProvideScheduleProviderFactory INSTANCE = new DateProviderModule_ProvideScheduleProviderFactory();
  }
}
