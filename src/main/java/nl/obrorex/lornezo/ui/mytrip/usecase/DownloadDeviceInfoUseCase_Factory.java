/*
 * Supplies DownloadDeviceInfoUseCase to Dagger, combining a pass repository, three notification
 * scheduling use cases and a coroutine dispatcher source. The five providers are stored
 * unresolved. get resolves each one and forwards the results through newInstance to the
 * constructor, so every get call returns a fresh DownloadDeviceInfoUseCase. create is the static
 * equivalent of the constructor.
 */
package nl.obrorex.lornezo.ui.mytrip.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.service.scheduler.getonline.ScheduleNotificationUseCase;
import nl.obrorex.lornezo.service.scheduler.journeymissing.JourneyMissingNotificationUseCase;
import nl.obrorex.lornezo.service.scheduler.traveldaymissing.TravelDayMissingNotificationUseCase;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;

public final class DownloadDeviceInfoUseCase_Factory implements Factory<DownloadDeviceInfoUseCase> {
  private final Provider<PassRepository> passRepositoryProvider;

  /**
   * The three notification providers come from separate scheduler packages: getonline,
   * journeymissing and traveldaymissing. Each has a distinct type, so swapping their positions in
   * the constructor or in newInstance would fail to compile.
   */
  private final Provider<ScheduleNotificationUseCase> scheduleNotificationUseCaseProvider;

  private final Provider<JourneyMissingNotificationUseCase> journeyMissingNotificationUseCaseProvider;

  private final Provider<TravelDayMissingNotificationUseCase> travelDayMissingNotificationUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DownloadDeviceInfoUseCase_Factory(Provider<PassRepository> passRepositoryProvider,
      Provider<ScheduleNotificationUseCase> scheduleNotificationUseCaseProvider,
      Provider<JourneyMissingNotificationUseCase> journeyMissingNotificationUseCaseProvider,
      Provider<TravelDayMissingNotificationUseCase> travelDayMissingNotificationUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.passRepositoryProvider = passRepositoryProvider;
    this.scheduleNotificationUseCaseProvider = scheduleNotificationUseCaseProvider;
    this.journeyMissingNotificationUseCaseProvider = journeyMissingNotificationUseCaseProvider;
    this.travelDayMissingNotificationUseCaseProvider = travelDayMissingNotificationUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DownloadDeviceInfoUseCase get() {
    // Resolution follows the declaration order: the repository first, then the three notification
    // use cases, then the dispatcher. If a provider throws, the later providers are never asked
    // and no use case is created.
    return newInstance(passRepositoryProvider.get(), scheduleNotificationUseCaseProvider.get(), journeyMissingNotificationUseCaseProvider.get(), travelDayMissingNotificationUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static DownloadDeviceInfoUseCase_Factory create(
      Provider<PassRepository> passRepositoryProvider,
      Provider<ScheduleNotificationUseCase> scheduleNotificationUseCaseProvider,
      Provider<JourneyMissingNotificationUseCase> journeyMissingNotificationUseCaseProvider,
      Provider<TravelDayMissingNotificationUseCase> travelDayMissingNotificationUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DownloadDeviceInfoUseCase_Factory(passRepositoryProvider, scheduleNotificationUseCaseProvider, journeyMissingNotificationUseCaseProvider, travelDayMissingNotificationUseCaseProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly from ready values. It keeps the constructor's parameter order, so
   * callers going through get and callers calling this method build identical objects.
   */
  public static DownloadDeviceInfoUseCase newInstance(PassRepository passRepository,
      ScheduleNotificationUseCase scheduleNotificationUseCase,
      JourneyMissingNotificationUseCase journeyMissingNotificationUseCase,
      TravelDayMissingNotificationUseCase travelDayMissingNotificationUseCase,
      DispatcherProvider dispatcherProvider) {
    return new DownloadDeviceInfoUseCase(passRepository, scheduleNotificationUseCase, journeyMissingNotificationUseCase, travelDayMissingNotificationUseCase, dispatcherProvider);
  }
}
