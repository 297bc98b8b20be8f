/*
 * Creates CheckOnlineStateUseCase instances from providers of device info storage, a date source
 * and a coroutine dispatcher provider. get() resolves the three providers in that order and passes
 * the results to newInstance, which calls the constructor, so every get() returns a new object.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.storage.DeviceInfoStorage;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;
import nl.obrorex.lornezo.utils.date.DateProvider;

public final class CheckOnlineStateUseCase_Factory implements Factory<CheckOnlineStateUseCase> {
  private final Provider<DeviceInfoStorage> deviceInfoStorageProvider;

  /**
   * This field lacks the usual Provider suffix, but it is still a javax.inject.Provider wrapping a
   * DateProvider. Calling dateProvider.get() therefore returns the DateProvider itself, not a
   * date.
   */
  private final Provider<DateProvider> dateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public CheckOnlineStateUseCase_Factory(Provider<DeviceInfoStorage> deviceInfoStorageProvider,
      Provider<DateProvider> dateProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.deviceInfoStorageProvider = deviceInfoStorageProvider;
    this.dateProvider = dateProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckOnlineStateUseCase get() {
    return newInstance(deviceInfoStorageProvider.get(), dateProvider.get(), dispatcherProvider.get());
  }

  public static CheckOnlineStateUseCase_Factory create(
      Provider<DeviceInfoStorage> deviceInfoStorageProvider, Provider<DateProvider> dateProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CheckOnlineStateUseCase_Factory(deviceInfoStorageProvider, dateProvider, dispatcherProvider);
  }

  public static CheckOnlineStateUseCase newInstance(DeviceInfoStorage deviceInfoStorage,
      DateProvider dateProvider, DispatcherProvider dispatcherProvider) {
    return new CheckOnlineStateUseCase(deviceInfoStorage, dateProvider, dispatcherProvider);
  }
}
