/*
 * Supplies ScheduleNotificationUseCase instances to Dagger from five providers: a context, device
 * info storage, a date provider, the target-travel-day use case and a scheduler provider. The
 * constructor and create only store the providers, so none of them is resolved until get(). get()
 * pulls one value from each provider and passes them to newInstance. Callers that already hold the
 * values can call newInstance directly and skip the providers.
 */
package nl.obrorex.lornezo.service.scheduler.getonline;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.storage.DeviceInfoStorage;
import nl.obrorex.lornezo.utils.date.DateProvider;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class ScheduleNotificationUseCase_Factory implements Factory<ScheduleNotificationUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceInfoStorage> deviceInfoStorageProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<CalculateTargetTravelDayUseCase> calculateTargetTravelDayUseCaseProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public ScheduleNotificationUseCase_Factory(Provider<Context> contextProvider,
      Provider<DeviceInfoStorage> deviceInfoStorageProvider,
      Provider<DateProvider> dateProvider,
      Provider<CalculateTargetTravelDayUseCase> calculateTargetTravelDayUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // This only stores the providers, so a null provider is not noticed here and would surface as
    // a NullPointerException in get().
    this.contextProvider = contextProvider;
    this.deviceInfoStorageProvider = deviceInfoStorageProvider;
    this.dateProvider = dateProvider;
    this.calculateTargetTravelDayUseCaseProvider = calculateTargetTravelDayUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ScheduleNotificationUseCase get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order. Each call yields a new use case with freshly resolved dependencies.
    return newInstance(contextProvider.get(), deviceInfoStorageProvider.get(), dateProvider.get(), calculateTargetTravelDayUseCaseProvider.get(), schedulerProvider.get());
  }

  public static ScheduleNotificationUseCase_Factory create(Provider<Context> contextProvider,
      Provider<DeviceInfoStorage> deviceInfoStorageProvider,
      Provider<DateProvider> dateProvider,
      Provider<CalculateTargetTravelDayUseCase> calculateTargetTravelDayUseCaseProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new ScheduleNotificationUseCase_Factory(contextProvider, deviceInfoStorageProvider, dateProvider, calculateTargetTravelDayUseCaseProvider, schedulerProvider);
  }

  public static ScheduleNotificationUseCase newInstance(Context context,
      DeviceInfoStorage deviceInfoStorage,
      DateProvider dateProvider,
      CalculateTargetTravelDayUseCase calculateTargetTravelDayUseCase,
      BaseSchedulerProvider schedulerProvider) {
    // There is no caching or validation here, and every call constructs a new object with the
    // arguments passed straight through in the same order.
    return new ScheduleNotificationUseCase(context, deviceInfoStorage, dateProvider, calculateTargetTravelDayUseCase, schedulerProvider);
  }
}
