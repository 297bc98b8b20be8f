/*
 * Supplies ActivateTicketUseCase objects from six Providers: the pass repository, two notification
 * use cases, the global outage use case, the widget updater and the general preferences manager.
 * The constructor and create only store the providers, so no dependency is fetched while the
 * factory is being set up. Each get call asks every provider once, in the order the fields are
 * declared, and hands the six results to newInstance. newInstance passes them on to the use case
 * constructor in that same order.
 */
package nl.obrorex.lornezo.ui.mytrip.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.service.scheduler.getonline.ScheduleNotificationUseCase;
import nl.obrorex.lornezo.service.scheduler.journeymissing.JourneyMissingNotificationUseCase;
import nl.obrorex.lornezo.ui.mytrip.usecase.GlobalOutageNotificationUsecase;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class ActivateTicketUseCase_Factory implements Factory<ActivateTicketUseCase> {
    /**
     * Providers are held instead of values, so each dependency is looked up only when get runs,
     * not when the factory is built.
     */
    private final Provider<PassRepository> passRepositoryProvider;

    private final Provider<ScheduleNotificationUseCase> scheduleNotificationUseCaseProvider;

    private final Provider<JourneyMissingNotificationUseCase> journeyMissingNotificationUseCaseProvider;

    private final Provider<GlobalOutageNotificationUsecase> globalOutageNotificationUsecaseProvider;

    private final Provider<WidgetUpdater> widgetUpdaterProvider;

    private final Provider<GeneralPreferencesManager> preferencesManagerProvider;

    public ActivateTicketUseCase_Factory(Provider<PassRepository> passRepositoryProvider,
        Provider<ScheduleNotificationUseCase> scheduleNotificationUseCaseProvider,
        Provider<JourneyMissingNotificationUseCase> journeyMissingNotificationUseCaseProvider,
        Provider<GlobalOutageNotificationUsecase> globalOutageNotificationUsecaseProvider,
        Provider<WidgetUpdater> widgetUpdaterProvider,
        Provider<GeneralPreferencesManager> preferencesManagerProvider) {
        this.passRepositoryProvider = passRepositoryProvider;
        this.scheduleNotificationUseCaseProvider = scheduleNotificationUseCaseProvider;
        this.journeyMissingNotificationUseCaseProvider = journeyMissingNotificationUseCaseProvider;
        this.globalOutageNotificationUsecaseProvider = globalOutageNotificationUsecaseProvider;
        this.widgetUpdaterProvider = widgetUpdaterProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public ActivateTicketUseCase get() {
        // Every call builds a new ActivateTicketUseCase. Whether its dependencies are shared
        // between calls depends on how each provider is bound, not on this class.
        return newInstance(passRepositoryProvider.get(), scheduleNotificationUseCaseProvider.get(),
            journeyMissingNotificationUseCaseProvider.get(), globalOutageNotificationUsecaseProvider.get(), widgetUpdaterProvider.get(), preferencesManagerProvider.get());
    }

    /**
     * Static entry point that wraps the six providers unchanged. It takes them in the same
     * positional order as the constructor and get.
     */
    public static ActivateTicketUseCase_Factory create(
        Provider<PassRepository> passRepositoryProvider,
        Provider<ScheduleNotificationUseCase> scheduleNotificationUseCaseProvider,
        Provider<JourneyMissingNotificationUseCase> journeyMissingNotificationUseCaseProvider,
        Provider<GlobalOutageNotificationUsecase> globalOutageNotificationUsecaseProvider,
        Provider<WidgetUpdater> widgetUpdaterProvider,
        Provider<GeneralPreferencesManager> preferencesManagerProvider) {
        return new ActivateTicketUseCase_Factory(passRepositoryProvider, scheduleNotificationUseCaseProvider, journeyMissingNotificationUseCaseProvider, globalOutageNotificationUsecaseProvider, widgetUpdaterProvider, preferencesManagerProvider);
    }

    /**
     * The arguments go to the ActivateTicketUseCase constructor by position. All six types differ,
     * so a misordered argument fails to compile rather than silently mixing up dependencies. If
     * the constructor's parameters change, this method and get must change together.
     */
    public static ActivateTicketUseCase newInstance(PassRepository passRepository,
        ScheduleNotificationUseCase scheduleNotificationUseCase,
        JourneyMissingNotificationUseCase journeyMissingNotificationUseCase,
        GlobalOutageNotificationUsecase globalOutageNotificationUsecase,
        WidgetUpdater widgetUpdater, GeneralPreferencesManager preferencesManager) {
        return new ActivateTicketUseCase(passRepository, scheduleNotificationUseCase, journeyMissingNotificationUseCase, globalOutageNotificationUsecase, widgetUpdater, preferencesManager);
    }
}
