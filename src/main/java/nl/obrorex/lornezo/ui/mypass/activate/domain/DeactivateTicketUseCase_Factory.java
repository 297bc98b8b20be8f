/*
 * Assembles DeactivateTicketUseCase from eight dependencies: the pass repository, the security and
 * barcode image storages, two notification scheduling use cases, the global outage use case,
 * general preferences and the travel-day logging prompt use case. The dependencies arrive as
 * javax.inject Provider objects, stored either by the constructor or by the static create method,
 * which simply forwards to it. get resolves all eight providers and passes the values to
 * newInstance, so every call yields a new use case. newInstance also serves callers that already
 * hold the concrete objects and want to skip the providers.
 */
package nl.obrorex.lornezo.ui.mypass.activate.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage;
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage;
import nl.obrorex.lornezo.service.scheduler.getonline.ScheduleNotificationUseCase;
import nl.obrorex.lornezo.service.scheduler.journeymissing.JourneyMissingNotificationUseCase;
import nl.obrorex.lornezo.ui.mytrip.usecase.GlobalOutageNotificationUsecase;
import nl.obrorex.lornezo.ui.mytrip.usecase.LoggingPromptForUpcomingTravelDayUseCase;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class DeactivateTicketUseCase_Factory implements Factory<DeactivateTicketUseCase> {
  private final Provider<PassRepository> passRepositoryProvider;

  private final Provider<SecurityImageStorage> securityImageStorageProvider;

  private final Provider<BarcodeImageStorage> barcodeImageStorageProvider;

  private final Provider<ScheduleNotificationUseCase> scheduleNotificationUseCaseProvider;

  private final Provider<JourneyMissingNotificationUseCase>
      journeyMissingNotificationUseCaseProvider;

  private final Provider<GlobalOutageNotificationUsecase>
      globalOutageNotificationUsecaseProvider;

  /**
   * Named after its role rather than its type; it feeds the manager argument, seventh in
   * constructor order.
   */
  private final Provider<GeneralPreferencesManager> managerProvider;

  private final Provider<LoggingPromptForUpcomingTravelDayUseCase>
      loggingPromptForUpcomingTravelDayUseCaseProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get. A null provider is
   * accepted here and fails with a NullPointerException only when get reaches it.
   */
  public DeactivateTicketUseCase_Factory(
      Provider<PassRepository> passRepositoryProvider,
      Provider<SecurityImageStorage> securityImageStorageProvider,
      Provider<BarcodeImageStorage> barcodeImageStorageProvider,
      Provider<ScheduleNotificationUseCase> scheduleNotificationUseCaseProvider,
      Provider<JourneyMissingNotificationUseCase> journeyMissingNotificationUseCaseProvider,
      Provider<GlobalOutageNotificationUsecase> globalOutageNotificationUsecaseProvider,
      Provider<GeneralPreferencesManager> managerProvider,
      Provider<LoggingPromptForUpcomingTravelDayUseCase>
          loggingPromptForUpcomingTravelDayUseCaseProvider) {
    this.passRepositoryProvider = passRepositoryProvider;
    this.securityImageStorageProvider = securityImageStorageProvider;
    this.barcodeImageStorageProvider = barcodeImageStorageProvider;
    this.scheduleNotificationUseCaseProvider = scheduleNotificationUseCaseProvider;
    this.journeyMissingNotificationUseCaseProvider = journeyMissingNotificationUseCaseProvider;
    this.globalOutageNotificationUsecaseProvider = globalOutageNotificationUsecaseProvider;
    this.managerProvider = managerProvider;
    this.loggingPromptForUpcomingTravelDayUseCaseProvider =
        loggingPromptForUpcomingTravelDayUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in field order, from
   * passRepositoryProvider to loggingPromptForUpcomingTravelDayUseCaseProvider. If one throws, the
   * later providers are not consulted and no use case is built.
   */
  @Override
  public DeactivateTicketUseCase get() {
    return newInstance(
        passRepositoryProvider.get(),
        securityImageStorageProvider.get(),
        barcodeImageStorageProvider.get(),
        scheduleNotificationUseCaseProvider.get(),
        journeyMissingNotificationUseCaseProvider.get(),
        globalOutageNotificationUsecaseProvider.get(),
        managerProvider.get(),
        loggingPromptForUpcomingTravelDayUseCaseProvider.get());
  }

  /**
   * Static entry point that lets callers build the factory without naming its constructor; it adds
   * no checks and keeps the same argument order.
   */
  public static DeactivateTicketUseCase_Factory create(
      Provider<PassRepository> passRepositoryProvider,
      Provider<SecurityImageStorage> securityImageStorageProvider,
      Provider<BarcodeImageStorage> barcodeImageStorageProvider,
      Provider<ScheduleNotificationUseCase> scheduleNotificationUseCaseProvider,
      Provider<JourneyMissingNotificationUseCase> journeyMissingNotificationUseCaseProvider,
      Provider<GlobalOutageNotificationUsecase> globalOutageNotificationUsecaseProvider,
      Provider<GeneralPreferencesManager> managerProvider,
      Provider<LoggingPromptForUpcomingTravelDayUseCase>
          loggingPromptForUpcomingTravelDayUseCaseProvider) {
    return new DeactivateTicketUseCase_Factory(
        passRepositoryProvider,
        securityImageStorageProvider,
        barcodeImageStorageProvider,
        scheduleNotificationUseCaseProvider,
        journeyMissingNotificationUseCaseProvider,
        globalOutageNotificationUsecaseProvider,
        managerProvider,
        loggingPromptForUpcomingTravelDayUseCaseProvider);
  }

  /**
   * Arguments go positionally into the DeactivateTicketUseCase constructor. Adding or reordering a
   * dependency there means changing this parameter list, the get call, create, the constructor and
   * the fields together. Since all eight types differ, a mismatch shows up as a compile error
   * rather than a silent swap.
   */
  public static DeactivateTicketUseCase newInstance(
      PassRepository passRepository,
      SecurityImageStorage securityImageStorage,
      BarcodeImageStorage barcodeImageStorage,
      ScheduleNotificationUseCase scheduleNotificationUseCase,
      JourneyMissingNotificationUseCase journeyMissingNotificationUseCase,
      GlobalOutageNotificationUsecase globalOutageNotificationUsecase,
      GeneralPreferencesManager manager,
      LoggingPromptForUpcomingTravelDayUseCase
          loggingPromptForUpcomingTravelDayUseCase) {
    return new DeactivateTicketUseCase(
        passRepository,
        securityImageStorage,
        barcodeImageStorage,
        scheduleNotificationUseCase,
        journeyMissingNotificationUseCase,
        globalOutageNotificationUsecase,
        manager,
        loggingPromptForUpcomingTravelDayUseCase);
  }
}
