package nl.obrorex.lornezo.di;

import android.app.Application;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nl.obrorex.lornezo.aws.cognito.CognitoModule;
import nl.obrorex.lornezo.aws.cognito.CredentialProvider;
import nl.obrorex.lornezo.data.session.user.UserSwitchingUseCase_Factory;
import nl.obrorex.lornezo.data.source.MovePassDataSource;
import nl.obrorex.lornezo.data.source.TravellerPaperPassDataSource;
import nl.obrorex.lornezo.data.source.aws.ConfigurationAwsDataSource;
import nl.obrorex.lornezo.data.source.aws.ConfigurationAwsDataSource_Factory;
import nl.obrorex.lornezo.data.source.aws.GdprAwsDataSource;
import nl.obrorex.lornezo.data.source.aws.GdprAwsDataSource_Factory;
import nl.obrorex.lornezo.data.source.aws.ReservationPricesAwsDataSource_Factory;
import nl.obrorex.lornezo.data.source.cloudwatch.CloudWatchModule;
import nl.obrorex.lornezo.data.source.configuration.ConfigurationRepository;
import nl.obrorex.lornezo.data.source.configuration.ConfigurationRepository_Factory;
import nl.obrorex.lornezo.data.source.configuration.ConfigurationUseCase;
import nl.obrorex.lornezo.data.source.configuration.ConfigurationUseCase_Factory;
import nl.obrorex.lornezo.data.source.eyca.EycaPaperStorage;
import nl.obrorex.lornezo.data.source.eyca.EycaSerializer;
import nl.obrorex.lornezo.data.source.hacon.FacilitiesRepository;
import nl.obrorex.lornezo.data.source.pass.DynamicPassChangeRepository;
import nl.obrorex.lornezo.data.source.pass.movepass.MovePassRepository_Factory;
import nl.obrorex.lornezo.data.source.pass.storage.PassStorageModule_ProvideEycaStorageFactory;
import nl.obrorex.lornezo.data.source.pass.storage.PassStorageModule_ProvidePassStorageFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideAWSConfigurationServiceFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideEycaServiceFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideFileOkHttpClientFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideNetworkUtilsFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideOkHttpClientTimedOutFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvidePaperpassApiServiceFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideRestTimeTableRepositoryFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideRestTimeTableRetrofitFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideRetrofitBuilderAWSConfigurationFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideRetrofitBuilderUploadFileFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideShareServiceFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideTimeTableApiFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideTimetableOkHttpClientFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideUploadApiServiceFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideUploadRetrofitFactory;
import nl.obrorex.lornezo.data.source.repository.FaqRepository;
import nl.obrorex.lornezo.data.source.repository.FaqRepository_Factory;
import nl.obrorex.lornezo.data.source.repository.GdprLogRepository;
import nl.obrorex.lornezo.data.source.repository.GdprLogRepository_Factory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_BindFacilitiesRepositoryFactory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_BindMovePassDataSourceFactory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_BindTravellerPaperPassDataSourceFactory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_ProvideEycaDataSourceFactory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_ProvideHaconDataSourceFactory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_ProvideLocationDataSourceFactory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_ProvideRestOnlineDataSourceFactory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_ProvideStationDataSourceFactory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_ProvideTimetableDataSourceFactory;
import nl.obrorex.lornezo.data.source.repository.ReservationPricesRepository_Factory;
import nl.obrorex.lornezo.data.source.repository.TimetableRepository_Factory;
import nl.obrorex.lornezo.data.source.repository.TravellerPaperPassRepository_Factory;
import nl.obrorex.lornezo.data.source.sharing.SharingService_Factory;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.hacon.TalnolorHelper;
import nl.obrorex.lornezo.hacon.TalnolorService;
import nl.obrorex.lornezo.hacon.TalnolorService_Factory;
import nl.obrorex.lornezo.service.FileManagerService;
import nl.obrorex.lornezo.service.scheduler.getonline.CalculateTargetTravelDayUseCase;
import nl.obrorex.lornezo.service.scheduler.getonline.CalculateTargetTravelDayUseCase_Factory;
import nl.obrorex.lornezo.service.scheduler.getonline.ScheduleNotificationUseCase_Factory;
import nl.obrorex.lornezo.service.scheduler.journeymissing.JourneyMissingNotificationUseCase;
import nl.obrorex.lornezo.service.scheduler.journeymissing.JourneyMissingNotificationUseCase_Factory;
import nl.obrorex.lornezo.service.scheduler.journeymissing.JourneyMissingTravelDayUseCase;
import nl.obrorex.lornezo.service.scheduler.journeymissing.JourneyMissingTravelDayUseCase_Factory;
import nl.obrorex.lornezo.service.scheduler.traveldaymissing.TravelDayMissingNotificationUseCase_Factory;
import nl.obrorex.lornezo.service.scheduler.traveldaymissing.TravelDayMissingUseCase_Factory;
import nl.obrorex.lornezo.ui.blocking.update.GooglePlayUpdateCheckerUsecase;
import nl.obrorex.lornezo.ui.blocking.update.GooglePlayUpdateCheckerUsecase_Factory;
import nl.obrorex.lornezo.ui.conditions.PreferencesModule_ProvidePopupPreferencesManagerFactory;
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase;
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase_Factory;
import nl.obrorex.lornezo.ui.home.domain.AutomaticTimezoneChecker;
import nl.obrorex.lornezo.ui.home.domain.RateAppUsecase_Factory;
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase_Factory;
import nl.obrorex.lornezo.ui.loginuser.SaveTempEmailUsecase_Factory;
import nl.obrorex.lornezo.ui.loginuser.redeemdeu.SetDeuUserTypeUsecase_Factory;
import nl.obrorex.lornezo.ui.mypass.activate.domain.DeactivateTicketUseCase;
import nl.obrorex.lornezo.ui.mypass.activate.domain.DeactivateTicketUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.details.GetDynamicPassChangeUsecase;
import nl.obrorex.lornezo.ui.mypass.details.GetDynamicPassChangeUsecase_Factory;
import nl.obrorex.lornezo.ui.mypass.details.GetTravelDaysUseCase;
import nl.obrorex.lornezo.ui.mypass.details.GetTravelDaysUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.overview.GetValidatedPassesUseCase;
import nl.obrorex.lornezo.ui.mypass.overview.GetValidatedPassesUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.paper.connect.ConnectPaperPassUseCase;
import nl.obrorex.lornezo.ui.mypass.paper.connect.ConnectPaperPassUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.paper.connect.CreateTripWithPaperPassUseCase;
import nl.obrorex.lornezo.ui.mypass.paper.connect.CreateTripWithPaperPassUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.paper.connect.EditTripWithConnectingPaperPassUseCase;
import nl.obrorex.lornezo.ui.mypass.paper.connect.EditTripWithConnectingPaperPassUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass.ReviewScannedPaperpassUsecase_Factory;
import nl.obrorex.lornezo.ui.mypass.redeem.deu.GetDeuPassStateUsecase;
import nl.obrorex.lornezo.ui.mypass.redeem.deu.RedeemDeuPassUsecase_Factory;
import nl.obrorex.lornezo.ui.mypass.redeem.domain.RedeemPassUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.shared.domain.CheckOnlineStateUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.CheckOnlineStateUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.shared.domain.CreateTripUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.CreateTripUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.shared.domain.DeleteTripForPassUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.DeleteTripForPassUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetAllTripsUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetColorForPassesUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.RemovePassUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.shared.domain.ValidatePassRefUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.shared.domain.ValidatePassesRefUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.shared.domain.policy.DeletePassPolicy_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateTicketUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateTicketUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.CheckOutAllTravelsUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.CheckOutAllTravelsUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.DeleteTravelUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.DeleteTravelUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.GetDayTicketsUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetDayTicketsUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetPaperPassByTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetPaperPassByTripUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.GetPassByTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetPassByTripUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.GetTicketsUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetTicketsUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.GetTravelUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetTravelUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.GetTripMapUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetTripMapUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.GetTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetTripUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.GetUnusedPassesUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetUnusedPassesUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.HasConnectedPassUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.HasConnectedPassUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.UpdateTripUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.trips.ValidatePaperPassUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.domain.DuplicateTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.domain.DuplicateTripUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.trips.overview.TripOverviewUsecase_Factory;
import nl.obrorex.lornezo.ui.mytrip.usecase.CanCheckInUseCase;
import nl.obrorex.lornezo.ui.mytrip.usecase.CanCheckInUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.usecase.DownloadDeviceInfoUseCase;
import nl.obrorex.lornezo.ui.mytrip.usecase.DownloadDeviceInfoUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.usecase.GlobalOutageNotificationUsecase;
import nl.obrorex.lornezo.ui.mytrip.usecase.GlobalOutageNotificationUsecase_Factory;
import nl.obrorex.lornezo.ui.mytrip.usecase.LegValidationUseCase;
import nl.obrorex.lornezo.ui.mytrip.usecase.LegValidationUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.usecase.LoggingPromptForUpcomingTravelDayUseCase;
import nl.obrorex.lornezo.ui.mytrip.usecase.LoggingPromptForUpcomingTravelDayUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.usecase.TripBenefitUsecase_Factory;
import nl.obrorex.lornezo.ui.ticket.TicketUsecase_Factory;
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequestProvider_Factory;
import nl.obrorex.lornezo.ui.travelplanner.train.ViewModelFactory_Factory;
import nl.obrorex.lornezo.ui.travelplanner.usecases.SaveJourneyUseCase_Factory;
import nl.obrorex.lornezo.ui.travelplanner.usecases.SaveTripUseCase_Factory;
import nl.obrorex.lornezo.ui.travelplanner.usecases.SelectTripUseCase_Factory;
import nl.obrorex.lornezo.ui.travelplanner.usecases.UpdateJourneyPriceUseCase_Factory;
import nl.obrorex.lornezo.utils.UtilsModule;
import nl.obrorex.lornezo.utils.UtilsModule_ProvideKeyGuardManagerFactory;
import nl.obrorex.lornezo.utils.coroutines.DispatchersModule_ProvideDispatcherProviderFactory;
import nl.obrorex.lornezo.utils.date.DateProviderModule_ProvideScheduleProviderFactory;
import nl.obrorex.lornezo.utils.schedulers.SchedulersModule_ProvideScheduleProviderFactory;

/**
 * Holds the object graph for the whole application; every binding in it is reached through a
 * provider field on the nested implementation class.
 */
public final class DaggerAppComponent {
  /**
   * One provider field per binding. A field stays null until the initialize step that assigns it
   * has run, so any get() on the graph must wait until all of those steps have finished.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<ActivateTicketUseCase> activateTicketUseCaseProvider;

    private Provider<AnalyticsService> analyticsServiceProvider;

    private Provider<AutomaticTimezoneChecker> automaticTimezoneCheckerProvider;

    private Provider<FacilitiesRepository> bindFacilitiesRepositoryProvider;

    private Provider<MovePassDataSource> bindMovePassDataSourceProvider;

    private Provider<TravellerPaperPassDataSource> bindTravellerPaperPassDataSourceProvider;

    private Provider<CalculateTargetTravelDayUseCase> calculateTargetTravelDayUseCaseProvider;

    private Provider<CanCheckInUseCase> canCheckInUseCaseProvider;

    private Provider<CheckOnlineStateUseCase> checkOnlineStateUseCaseProvider;

    private Provider<CheckOutAllTravelsUseCase> checkOutAllTravelsUseCaseProvider;

    private Provider<ConfigurationAwsDataSource> configurationAwsDataSourceProvider;

    private Provider<ConfigurationRepository> configurationRepositoryProvider;

    private Provider<ConfigurationUseCase> configurationUseCaseProvider;

    private Provider<ConnectPaperPassUseCase> connectPaperPassUseCaseProvider;

    private Provider<CreateTripUseCase> createTripUseCaseProvider;

    private Provider<CreateTripWithPaperPassUseCase> createTripWithPaperPassUseCaseProvider;

    private Provider<CredentialProvider> credentialProvider;

    private Provider<DeactivateTicketUseCase> deactivateTicketUseCaseProvider;

    private Provider<DeleteTravelUseCase> deleteTravelUseCaseProvider;

    private Provider<DeleteTripForPassUseCase> deleteTripForPassUseCaseProvider;

    private Provider<DownloadDeviceInfoUseCase> downloadDeviceInfoUseCaseProvider;

    private Provider<DuplicateTripUseCase> duplicateTripUseCaseProvider;

    private Provider<DynamicPassChangeRepository> dynamicPassChangeRepositoryProvider;

    private Provider<EditTripWithConnectingPaperPassUseCase> editTripWithConnectingPaperPassUseCaseProvider;

    private Provider<EycaPaperStorage> eycaPaperStorageProvider;

    private Provider<EycaSerializer> eycaSerializerProvider;

    private Provider<FaqRepository> faqRepositoryProvider;

    private Provider<FileManagerService> fileManagerServiceProvider;

    private Provider<GdprAwsDataSource> gdprAwsDataSourceProvider;

    private Provider<GdprLogRepository> gdprLogRepositoryProvider;

    private Provider<GetAllTripsUseCase> getAllTripsUseCaseProvider;

    private Provider<GetColorForPassesUseCase> getColorForPassesUseCaseProvider;

    private Provider<GetDayTicketsUseCase> getDayTicketsUseCaseProvider;

    private Provider<GetDeuPassStateUsecase> getDeuPassStateUsecaseProvider;

    private Provider<GetDynamicPassChangeUsecase> getDynamicPassChangeUsecaseProvider;

    private Provider<GetFaqUseCase> getFaqUseCaseProvider;

    private Provider<GetFullTripUseCase> getFullTripUseCaseProvider;

    private Provider<GetPaperPassByTripUseCase> getPaperPassByTripUseCaseProvider;

    private Provider<GetPassByTripUseCase> getPassByTripUseCaseProvider;

    private Provider<GetPassUseCase> getPassUseCaseProvider;

    private Provider<GetPassesUseCase> getPassesUseCaseProvider;

    private Provider<GetTicketsUseCase> getTicketsUseCaseProvider;

    private Provider<GetTravelDaysUseCase> getTravelDaysUseCaseProvider;

    private Provider<GetTravelUseCase> getTravelUseCaseProvider;

    private Provider<GetTripMapUseCase> getTripMapUseCaseProvider;

    private Provider<GetTripUseCase> getTripUseCaseProvider;

    private Provider<GetUnusedPassesUseCase> getUnusedPassesUseCaseProvider;

    private Provider<GetValidatedPassesUseCase> getValidatedPassesUseCaseProvider;

    private Provider<GlobalOutageNotificationUsecase> globalOutageNotificationUsecaseProvider;

    private Provider<GooglePlayUpdateCheckerUsecase> googlePlayUpdateCheckerUsecaseProvider;

    private Provider<TalnolorHelper> talnolorHelperProvider;

    private Provider<TalnolorService> talnolorServiceProvider;

    private Provider<HasConnectedPassUseCase> hasConnectedPassUseCaseProvider;

    private Provider<JourneyMissingNotificationUseCase> journeyMissingNotificationUseCaseProvider;

    private Provider<JourneyMissingTravelDayUseCase> journeyMissingTravelDayUseCaseProvider;

    private Provider<LegValidationUseCase> legValidationUseCaseProvider;

    private Provider<LoggingPromptForUpcomingTravelDayUseCase> loggingPromptForUpcomingTravelDayUseCaseProvider;

    /**
     * Third batch of provider wiring. It only builds providers and never calls get(), so no object
     * behind them is built here. Each one is built the first time something asks for it. Order
     * inside this method matters: create() keeps the provider reference it is given, so every
     * field passed to a create() call must already be assigned. A null field would only fail
     * later, at the first get() that reaches it. Module parameters are passed straight to their
     * module factories and are not stored.
     */
    private void initialize3(final CloudWatchModule cloudWatchModule,
        final ApplicationModule applicationModule, final RepositoriesModule repositoriesModule,
        final NetworkModule networkModule, final UtilsModule utilsModule,
        final CognitoModule cognitoModule, final VariantModule variantModule,
        final Application applicationParam) {
      // Has to come before the user switching use case, which takes this provider as one of its
      // dependencies.
      this.setDeuUserTypeUsecaseProvider = DoubleCheck.provider(SetDeuUserTypeUsecase_Factory.create(providePassRefDataSourceProvider, userLoginPreferenceProvider, variantConfigsProvider, getDeuPassStateUsecaseProvider));
      // Station and location data sources are wrapped in DoubleCheck, so the first get() builds
      // one instance and every later call returns that same object. User switching receives these
      // shared instances.
      this.provideStationDataSourceProvider = DoubleCheck.provider(RepositoriesModule_ProvideStationDataSourceFactory.create(repositoriesModule, provideApplicationContextProvider));
      this.provideLocationDataSourceProvider = DoubleCheck.provider(RepositoriesModule_ProvideLocationDataSourceFactory.create(repositoriesModule, provideApplicationContextProvider));
      // Must be assigned before the Hacon data source on the next line, which wraps it. The
      // scheduler factory is created inline rather than kept in a field, so this provider is not
      // shared with the other consumers that also call
      // SchedulersModule_ProvideScheduleProviderFactory.create().
      this.talnolorServiceProvider = DoubleCheck.provider(TalnolorService_Factory.create(talnolorHelperProvider, SchedulersModule_ProvideScheduleProviderFactory.create(), analyticsServiceProvider));
      this.provideHaconDataSourceProvider = DoubleCheck.provider(RepositoriesModule_ProvideHaconDataSourceFactory.create(repositoriesModule, talnolorServiceProvider));
      // Timetable stack is a strict chain: OkHttp client, then Retrofit, then API, then
      // repository. Each step takes the previous provider, so these four lines cannot be
      // reordered. Gson must already be assigned because both Retrofit and the repository take it.
      this.provideTimetableOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideTimetableOkHttpClientFactory.create(networkModule, automaticTimezoneCheckerProvider));
      this.provideRestTimeTableRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRestTimeTableRetrofitFactory.create(networkModule, provideGsonProvider, provideTimetableOkHttpClientProvider));
      this.provideTimeTableApiProvider = DoubleCheck.provider(NetworkModule_ProvideTimeTableApiFactory.create(networkModule, provideRestTimeTableRetrofitProvider));
      this.provideRestTimeTableRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideRestTimeTableRepositoryFactory.create(networkModule, provideTimeTableApiProvider, provideGsonProvider));
      this.bindFacilitiesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_BindFacilitiesRepositoryFactory.create(repositoriesModule, provideApplicationContextProvider));
      // Combines the REST timetable repository with the facilities repository, so it has to follow
      // both of them.
      this.provideRestOnlineDataSourceProvider = DoubleCheck.provider(RepositoriesModule_ProvideRestOnlineDataSourceFactory.create(repositoriesModule, provideRestTimeTableRepositoryProvider, bindFacilitiesRepositoryProvider));
      // Timetable data source gets both the Hacon source and the REST online source, plus general
      // preferences and network utils. Whatever picks between them lives in the module, not here.
      this.provideTimetableDataSourceProvider = DoubleCheck.provider(RepositoriesModule_ProvideTimetableDataSourceFactory.create(repositoriesModule, provideGeneralPreferencesManagerProvider, provideHaconDataSourceProvider, provideRestOnlineDataSourceProvider, networkUtilsProvider));
      this.timetableRepositoryProvider = DoubleCheck.provider(TimetableRepository_Factory.create(provideTimetableDataSourceProvider));
      // Takes twenty-five providers, including three assigned earlier in this method: DEU user
      // type, station and location, and timetable repository. It has to stay after all of them.
      // Because it is scoped, every consumer sees the same switching instance.
      this.userSwitchingUseCaseProvider = DoubleCheck.provider(UserSwitchingUseCase_Factory.create(provideSyncDataUtilProvider, userLoginPreferenceProvider, provideCognitoGuestAuthenticatorProvider, provideApplicationContextProvider, getColorForPassesUseCaseProvider, paperPassStorageProvider, provideDeviceRepositoryProvider, provideSecurityImageStorageProvider, provideBarcodeImageStorageProvider, widgetUpdaterProvider, paperConfigParamsStorageProvider, paperDeviceInfoStorageProvider, paperDynamicPassChangesStorageProvider, eycaPaperStorageProvider, saveCredentialsUsecaseProvider, setDeuUserTypeUsecaseProvider, provideAWSAppSyncClientProvider, variantConfigsProvider, provideGeneralPreferencesManagerProvider, settingsPreferencesUsecaseProvider, analyticsServiceProvider, pushNotificationServiceProvider, provideStationDataSourceProvider, provideLocationDataSourceProvider, timetableRepositoryProvider));
      this.saveTempEmailUsecaseProvider = DoubleCheck.provider(SaveTempEmailUsecase_Factory.create(provideGeneralPreferencesManagerProvider));
      // Must follow user switching and save temp email, since it takes both.
      this.myAccountUserUseCaseProvider = DoubleCheck.provider(MyAccountUserUseCase_Factory.create(provideCognitoGuestAuthenticatorProvider, myAccountRepositoryProvider, userSwitchingUseCaseProvider, saveTempEmailUsecaseProvider, saveCredentialsUsecaseProvider, userLoginPreferenceProvider, networkUtilsProvider));
      // Pass storage is built from a serializer and a cipher provider. Both must be assigned
      // before this line.
      this.providePassStorageProvider = DoubleCheck.provider(PassStorageModule_ProvidePassStorageFactory.create(providePassSerializerProvider, providePassCipherProvider));
      this.travelDayMissingUseCaseProvider = DoubleCheck.provider(TravelDayMissingUseCase_Factory.create(provideGeneralPreferencesManagerProvider, getPassesUseCaseProvider, analyticsServiceProvider));
      this.loggingPromptForUpcomingTravelDayUseCaseProvider = DoubleCheck.provider(LoggingPromptForUpcomingTravelDayUseCase_Factory.create(provideGeneralPreferencesManagerProvider, getPassesUseCaseProvider));
      // Second OkHttp client, separate from the timetable and file clients. All three take the
      // automatic timezone checker but are built and scoped independently.
      this.provideOkHttpClientTimedOutProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientTimedOutFactory.create(networkModule, automaticTimezoneCheckerProvider));
      // Not wrapped in DoubleCheck, so every get() returns a new Retrofit builder. Only the scoped
      // configuration service on the next line consumes it, so in practice it is built once for
      // that service.
      this.provideRetrofitBuilderAWSConfigurationProvider = NetworkModule_ProvideRetrofitBuilderAWSConfigurationFactory.create(networkModule, provideOkHttpClientTimedOutProvider);
      this.provideAWSConfigurationServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAWSConfigurationServiceFactory.create(networkModule, provideRetrofitBuilderAWSConfigurationProvider));
      // Share service and paper pass API service use provideRetrofitProvider. The EYCA service
      // uses provideRetrofitPassProvider instead, so changing one Retrofit setup does not affect
      // the other.
      this.provideShareServiceProvider = DoubleCheck.provider(NetworkModule_ProvideShareServiceFactory.create(networkModule, provideRetrofitProvider));
      // Depends on the share service just above. It also needs the trip, travel, pass manager and
      // file manager providers assigned first.
      this.sharingServiceProvider = DoubleCheck.provider(SharingService_Factory.create(provideShareServiceProvider, SchedulersModule_ProvideScheduleProviderFactory.create(), tripRepositoryProvider, travelRepositoryProvider, provideCognitoGuestAuthenticatorProvider, networkUtilsProvider, providePassManagerProvider, variantConfigsProvider, fileManagerServiceProvider, userLoginPreferenceProvider));
      // Scoped with no dependencies, so all consumers share one SearchRequestProvider. Any state
      // it holds is visible to everyone who uses it.
      this.searchRequestProvider = DoubleCheck.provider(SearchRequestProvider_Factory.create());
      this.saveJourneyUseCaseProvider = DoubleCheck.provider(SaveJourneyUseCase_Factory.create(travelRepositoryProvider, SchedulersModule_ProvideScheduleProviderFactory.create(), provideGeneralPreferencesManagerProvider, passRefRepositoryProvider, searchRequestProvider, widgetUpdaterProvider));
      // Wraps the save journey use case, so it must follow the line above. Both are scoped, so the
      // trip saver always works with the same journey saver instance.
      this.saveTripUseCaseProvider = DoubleCheck.provider(SaveTripUseCase_Factory.create(tripRepositoryProvider, saveJourneyUseCaseProvider, SchedulersModule_ProvideScheduleProviderFactory.create()));
      this.rateAppUsecaseProvider = DoubleCheck.provider(RateAppUsecase_Factory.create(provideGeneralPreferencesManagerProvider));
      // Configuration data source and repository are unscoped, so each get() builds a new one. How
      // many actually exist depends on their scoped consumers, here the configuration use case.
      this.configurationAwsDataSourceProvider = ConfigurationAwsDataSource_Factory.create(provideAWSAppSyncClientProvider);
      this.configurationRepositoryProvider = ConfigurationRepository_Factory.create(configurationAwsDataSourceProvider);
      this.configurationUseCaseProvider = DoubleCheck.provider(ConfigurationUseCase_Factory.create(configurationRepositoryProvider, networkUtilsProvider, variantConfigsProvider, providePassManagerProvider));
      this.selectTripUseCaseProvider = DoubleCheck.provider(SelectTripUseCase_Factory.create(SchedulersModule_ProvideScheduleProviderFactory.create(), getAllTripsUseCaseProvider));
      // Unscoped like the configuration source. The scoped reservation prices repository on the
      // next line is what limits how often it is built.
      this.reservationPricesAwsDataSourceProvider = ReservationPricesAwsDataSource_Factory.create(provideAWSAppSyncClientProvider, networkUtilsProvider, DispatchersModule_ProvideDispatcherProviderFactory.create());
      this.reservationPricesRepositoryProvider = DoubleCheck.provider(ReservationPricesRepository_Factory.create(reservationPricesAwsDataSourceProvider));
      this.updateJourneyPriceUseCaseProvider = DoubleCheck.provider(UpdateJourneyPriceUseCase_Factory.create(reservationPricesRepositoryProvider));
      this.googlePlayUpdateCheckerUsecaseProvider = DoubleCheck.provider(GooglePlayUpdateCheckerUsecase_Factory.create(provideApplicationContextProvider));
      this.getPaperPassByTripUseCaseProvider = DoubleCheck.provider(GetPaperPassByTripUseCase_Factory.create(paperPassRepositoryProvider));
      this.getPassByTripUseCaseProvider = DoubleCheck.provider(GetPassByTripUseCase_Factory.create(passRepositoryProvider, passRefRepositoryProvider, DispatchersModule_ProvideDispatcherProviderFactory.create()));
      this.hasConnectedPassUseCaseProvider = DoubleCheck.provider(HasConnectedPassUseCase_Factory.create(passRefRepositoryProvider));
      // DeletePassPolicy_Factory.create() is called inline here and again for remove pass, so each
      // consumer gets its own factory object rather than a shared field.
      this.tripOverviewUsecaseProvider = DoubleCheck.provider(TripOverviewUsecase_Factory.create(getFullTripUseCaseProvider, getPassByTripUseCaseProvider, hasConnectedPassUseCaseProvider, getPaperPassByTripUseCaseProvider, DeletePassPolicy_Factory.create(), DispatchersModule_ProvideDispatcherProviderFactory.create()));
      this.createTripUseCaseProvider = DoubleCheck.provider(CreateTripUseCase_Factory.create(tripRepositoryProvider, passRefRepositoryProvider, travelRepositoryProvider));
      // Left unscoped, so each get() builds a fresh GetTripUseCase. Validate pass ref is its only
      // consumer in this method.
      this.getTripUseCaseProvider = GetTripUseCase_Factory.create(tripRepositoryProvider);
      // Needs create trip and get trip, both assigned just above. Validate passes ref and
      // validated passes build on it in turn, so these lines keep this order.
      this.validatePassRefUseCaseProvider = DoubleCheck.provider(ValidatePassRefUseCase_Factory.create(passRepositoryProvider, createTripUseCaseProvider, getTripUseCaseProvider, analyticsServiceProvider));
      this.validatePassesRefUseCaseProvider = DoubleCheck.provider(ValidatePassesRefUseCase_Factory.create(passRefRepositoryProvider, validatePassRefUseCaseProvider, DispatchersModule_ProvideDispatcherProviderFactory.create()));
      this.getValidatedPassesUseCaseProvider = DoubleCheck.provider(GetValidatedPassesUseCase_Factory.create(validatePassesRefUseCaseProvider, passRefRepositoryProvider, passRepositoryProvider, getColorForPassesUseCaseProvider, DispatchersModule_ProvideDispatcherProviderFactory.create(), variantConfigsProvider));
      // Built from the same five dependencies as the move pass repository further down, but
      // through a different factory and its own DoubleCheck. These are two separate singletons and
      // share no instance.
      this.bindMovePassDataSourceProvider = DoubleCheck.provider(RepositoriesModule_BindMovePassDataSourceFactory.create(repositoriesModule, credentialProvider, tripAwsDataSourceProvider, networkUtilsProvider, provideAWSAppSyncClientProvider, DispatchersModule_ProvideDispatcherProviderFactory.create()));
      this.getPassUseCaseProvider = DoubleCheck.provider(GetPassUseCase_Factory.create(providePassDataSourceProvider, SchedulersModule_ProvideScheduleProviderFactory.create()));
      this.redeemPassUseCaseProvider = DoubleCheck.provider(RedeemPassUseCase_Factory.create(providePassDataSourceProvider, passRefRepositoryProvider, tripRepositoryProvider, provideTermsAndConditionPreferenceManagerProvider, createTripUseCaseProvider, travelRepositoryProvider, DispatchersModule_ProvideDispatcherProviderFactory.create()));
      this.redeemDeuPassUsecaseProvider = DoubleCheck.provider(RedeemDeuPassUsecase_Factory.create(providePassDataSourceProvider, providePassRefDataSourceProvider, SchedulersModule_ProvideScheduleProviderFactory.create(), provideTermsAndConditionPreferenceManagerProvider, DispatchersModule_ProvideDispatcherProviderFactory.create(), userLoginPreferenceProvider));
      this.deleteTripForPassUseCaseProvider = DoubleCheck.provider(DeleteTripForPassUseCase_Factory.create(passRefRepositoryProvider, tripRepositoryProvider));
      // Depends on delete trip for pass, assigned on the previous line.
      this.removePassUseCaseProvider = DoubleCheck.provider(RemovePassUseCase_Factory.create(passRefRepositoryProvider, passRepositoryProvider, deleteTripForPassUseCaseProvider, DeletePassPolicy_Factory.create(), userLoginPreferenceProvider));
      this.provideKeyGuardManagerProvider = DoubleCheck.provider(UtilsModule_ProvideKeyGuardManagerFactory.create(utilsModule, provideApplicationContextProvider));
      this.checkOnlineStateUseCaseProvider = DoubleCheck.provider(CheckOnlineStateUseCase_Factory.create(provideDeviceInfoStorageProvider, DateProviderModule_ProvideScheduleProviderFactory.create(), DispatchersModule_ProvideDispatcherProviderFactory.create()));
      this.calculateTargetTravelDayUseCaseProvider = DoubleCheck.provider(CalculateTargetTravelDayUseCase_Factory.create(getPassesUseCaseProvider));
      // Must follow calculate target travel day. The date provider and scheduler factories are
      // created inline, one per consumer.
      this.scheduleNotificationUseCaseProvider = DoubleCheck.provider(ScheduleNotificationUseCase_Factory.create(provideApplicationContextProvider, provideDeviceInfoStorageProvider, DateProviderModule_ProvideScheduleProviderFactory.create(), calculateTargetTravelDayUseCaseProvider, SchedulersModule_ProvideScheduleProviderFactory.create()));
      this.journeyMissingTravelDayUseCaseProvider = DoubleCheck.provider(JourneyMissingTravelDayUseCase_Factory.create(getFullTripUseCaseProvider, getPassByTripUseCaseProvider));
      this.journeyMissingNotificationUseCaseProvider = DoubleCheck.provider(JourneyMissingNotificationUseCase_Factory.create(provideApplicationContextProvider, DateProviderModule_ProvideScheduleProviderFactory.create(), journeyMissingTravelDayUseCaseProvider, SchedulersModule_ProvideScheduleProviderFactory.create()));
      this.travelDayMissingNotificationUseCaseProvider = DoubleCheck.provider(TravelDayMissingNotificationUseCase_Factory.create(provideApplicationContextProvider, provideGeneralPreferencesManagerProvider, getPassesUseCaseProvider));
      // Needs the three notification use cases: schedule, journey missing and travel day missing.
      // All must already be assigned.
      this.downloadDeviceInfoUseCaseProvider = DoubleCheck.provider(DownloadDeviceInfoUseCase_Factory.create(passRepositoryProvider, scheduleNotificationUseCaseProvider, journeyMissingNotificationUseCaseProvider, travelDayMissingNotificationUseCaseProvider, DispatchersModule_ProvideDispatcherProviderFactory.create()));
      // FAQ repository is unscoped. The scoped GetFaqUseCase on the next line is its only consumer
      // here.
      this.faqRepositoryProvider = FaqRepository_Factory.create(provideFaqDataSourceProvider);
      this.getFaqUseCaseProvider = DoubleCheck.provider(GetFaqUseCase_Factory.create(faqRepositoryProvider));
      this.ticketUsecaseProvider = DoubleCheck.provider(TicketUsecase_Factory.create(DispatchersModule_ProvideDispatcherProviderFactory.create(), passRepositoryProvider));
      // GDPR data source and log repository are both scoped, so the log repository always talks to
      // the same data source instance.
      this.gdprAwsDataSourceProvider = DoubleCheck.provider(GdprAwsDataSource_Factory.create(provideAWSAppSyncClientProvider, SchedulersModule_ProvideScheduleProviderFactory.create()));
      this.gdprLogRepositoryProvider = DoubleCheck.provider(GdprLogRepository_Factory.create(gdprAwsDataSourceProvider));
      this.getDynamicPassChangeUsecaseProvider = DoubleCheck.provider(GetDynamicPassChangeUsecase_Factory.create(dynamicPassChangeRepositoryProvider, passRepositoryProvider));
      this.getTravelDaysUseCaseProvider = DoubleCheck.provider(GetTravelDaysUseCase_Factory.create(provideSecurityImageStorageProvider, provideBarcodeImageStorageProvider, getFullTripUseCaseProvider));
      // Unscoped. Activate and deactivate ticket each get their own
      // GlobalOutageNotificationUsecase instance, so state held in one is not seen by the other.
      this.globalOutageNotificationUsecaseProvider = GlobalOutageNotificationUsecase_Factory.create(getPassesUseCaseProvider, analyticsServiceProvider);
      // Activate and deactivate share the scoped schedule and journey missing notification
      // providers with download device info. Deactivate also depends on the logging prompt
      // provider assigned earlier in this method.
      this.activateTicketUseCaseProvider = DoubleCheck.provider(ActivateTicketUseCase_Factory.create(passRepositoryProvider, scheduleNotificationUseCaseProvider, journeyMissingNotificationUseCaseProvider, globalOutageNotificationUsecaseProvider, widgetUpdaterProvider, provideGeneralPreferencesManagerProvider));
      this.deactivateTicketUseCaseProvider = DoubleCheck.provider(DeactivateTicketUseCase_Factory.create(passRepositoryProvider, provideSecurityImageStorageProvider, provideBarcodeImageStorageProvider, scheduleNotificationUseCaseProvider, journeyMissingNotificationUseCaseProvider, globalOutageNotificationUsecaseProvider, provideGeneralPreferencesManagerProvider, loggingPromptForUpcomingTravelDayUseCaseProvider));
      this.checkOutAllTravelsUseCaseProvider = DoubleCheck.provider(CheckOutAllTravelsUseCase_Factory.create(travelRepositoryProvider));
      this.providePopupPreferencesManagerProvider = DoubleCheck.provider(PreferencesModule_ProvidePopupPreferencesManagerFactory.create(provideApplicationContextProvider));
      // EYCA storage, service and data source form a chain. The data source also needs network
      // utils, the Cognito authenticator and the device repository.
      this.provideEycaStorageProvider = DoubleCheck.provider(PassStorageModule_ProvideEycaStorageFactory.create(eycaSerializerProvider));
      this.provideEycaServiceProvider = DoubleCheck.provider(NetworkModule_ProvideEycaServiceFactory.create(networkModule, provideRetrofitPassProvider));
      this.provideEycaDataSourceProvider = DoubleCheck.provider(RepositoriesModule_ProvideEycaDataSourceFactory.create(repositoriesModule, networkUtilsProvider, provideEycaStorageProvider, provideEycaServiceProvider, provideCognitoGuestAuthenticatorProvider, provideDeviceRepositoryProvider));
      // Separate scoped instance from bindMovePassDataSourceProvider above, even though the inputs
      // are identical.
      this.movePassRepositoryProvider = DoubleCheck.provider(MovePassRepository_Factory.create(credentialProvider, tripAwsDataSourceProvider, networkUtilsProvider, provideAWSAppSyncClientProvider, DispatchersModule_ProvideDispatcherProviderFactory.create()));
      this.connectPaperPassUseCaseProvider = DoubleCheck.provider(ConnectPaperPassUseCase_Factory.create(provideCountryProvider));
      this.bindTravellerPaperPassDataSourceProvider = DoubleCheck.provider(RepositoriesModule_BindTravellerPaperPassDataSourceFactory.create(repositoriesModule, provideAWSAppSyncClientProvider, SchedulersModule_ProvideScheduleProviderFactory.create()));
      // Unscoped. The create, duplicate and edit trip use cases that follow each receive their own
      // TravellerPaperPassRepository.
      this.travellerPaperPassRepositoryProvider = TravellerPaperPassRepository_Factory.create(bindTravellerPaperPassDataSourceProvider);
      this.createTripWithPaperPassUseCaseProvider = DoubleCheck.provider(CreateTripWithPaperPassUseCase_Factory.create(passRefRepositoryProvider, tripRepositoryProvider, paperPassRepositoryProvider, travellerPaperPassRepositoryProvider));
      // Needs create trip and the traveller paper pass repository, so it has to stay below both.
      this.duplicateTripUseCaseProvider = DoubleCheck.provider(DuplicateTripUseCase_Factory.create(getFullTripUseCaseProvider, createTripUseCaseProvider, travelRepositoryProvider, passRefRepositoryProvider, paperPassRepositoryProvider, travellerPaperPassRepositoryProvider));
      this.editTripWithConnectingPaperPassUseCaseProvider = DoubleCheck.provider(EditTripWithConnectingPaperPassUseCase_Factory.create(passRefRepositoryProvider, tripRepositoryProvider, paperPassRepositoryProvider, travelRepositoryProvider, travellerPaperPassRepositoryProvider));
      // Upload path mirrors the AWS configuration path: scoped client, then unscoped builder, then
      // scoped Retrofit and API. The builder is consumed only by the scoped Retrofit, which also
      // takes Gson.
      this.provideFileOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideFileOkHttpClientFactory.create(networkModule, automaticTimezoneCheckerProvider));
      this.provideRetrofitBuilderUploadFileProvider = NetworkModule_ProvideRetrofitBuilderUploadFileFactory.create(networkModule, provideFileOkHttpClientProvider);
      this.provideUploadRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideUploadRetrofitFactory.create(networkModule, provideRetrofitBuilderUploadFileProvider, provideGsonProvider));
      this.provideUploadApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUploadApiServiceFactory.create(networkModule, provideUploadRetrofitProvider));
      this.reviewScannedPaperpassUsecaseProvider = DoubleCheck.provider(ReviewScannedPaperpassUsecase_Factory.create(provideCognitoGuestAuthenticatorProvider, provideUploadApiServiceProvider));
      // Assigned to provideNetworkUtilsProvider, which is a different field from the
      // networkUtilsProvider passed to the use cases in this method. The two are separate
      // instances.
      this.provideNetworkUtilsProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkUtilsFactory.create(networkModule, provideConnectivityManagerProvider));
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(timetableRepositoryProvider, getPassesUseCaseProvider));
      this.getUnusedPassesUseCaseProvider = DoubleCheck.provider(GetUnusedPassesUseCase_Factory.create(passRepositoryProvider, passRefRepositoryProvider));
      this.providePaperpassApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePaperpassApiServiceFactory.create(networkModule, provideRetrofitProvider));
      this.validatePaperPassUseCaseProvider = DoubleCheck.provider(ValidatePaperPassUseCase_Factory.create(provideCognitoGuestAuthenticatorProvider, providePaperpassApiServiceProvider));
      // Depends on check out all travels, assigned earlier in this method.
      this.updateTripUseCaseProvider = DoubleCheck.provider(UpdateTripUseCase_Factory.create(checkOutAllTravelsUseCaseProvider, tripRepositoryProvider, passRefRepositoryProvider, provideGeneralPreferencesManagerProvider));
      this.getTicketsUseCaseProvider = DoubleCheck.provider(GetTicketsUseCase_Factory.create(passRepositoryProvider, passRefRepositoryProvider));
      // Depends on get tickets on the line above. Delete travel likewise depends on get travel,
      // and can check in depends on leg validation.
      this.getDayTicketsUseCaseProvider = DoubleCheck.provider(GetDayTicketsUseCase_Factory.create(getFullTripUseCaseProvider, getTicketsUseCaseProvider));
      this.getTravelUseCaseProvider = DoubleCheck.provider(GetTravelUseCase_Factory.create(travelRepositoryProvider));
      this.deleteTravelUseCaseProvider = DoubleCheck.provider(DeleteTravelUseCase_Factory.create(travelRepositoryProvider, getTravelUseCaseProvider, widgetUpdaterProvider));
      this.tripBenefitUsecaseProvider = DoubleCheck.provider(TripBenefitUsecase_Factory.create(overcastBenefitRepositoryProvider, providePassManagerProvider, travelRepositoryProvider));
      this.getTripMapUseCaseProvider = DoubleCheck.provider(GetTripMapUseCase_Factory.create(travelRepositoryProvider));
      this.legValidationUseCaseProvider = DoubleCheck.provider(LegValidationUseCase_Factory.create(DateProviderModule_ProvideScheduleProviderFactory.create(), provideCountryProvider, provideLanguageHelperProvider));
      // Last assignment here. It needs get pass by trip, travel repository and leg validation, all
      // assigned earlier in this method.
      this.canCheckInUseCaseProvider = DoubleCheck.provider(CanCheckInUseCase_Factory.create(getPassByTripUseCaseProvider, travelRepositoryProvider, legValidationUseCaseProvider, SchedulersModule_ProvideScheduleProviderFactory.create()));
    }
  }
}
