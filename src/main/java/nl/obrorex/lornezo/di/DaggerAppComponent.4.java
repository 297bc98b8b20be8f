package nl.obrorex.lornezo.di;

import android.app.Application;
import android.content.Context;
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.services.logs.AmazonCloudWatchLogsClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nl.obrorex.lornezo.aws.cognito.CognitoModule;
import nl.obrorex.lornezo.aws.cognito.CredentialProvider;
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;
import nl.obrorex.lornezo.chatbot.ChatBot;
import nl.obrorex.lornezo.chatbot.ChatBot_Factory;
import nl.obrorex.lornezo.data.source.PaperPassDataSource;
import nl.obrorex.lornezo.data.source.UpdateTimeEntityDataSource;
import nl.obrorex.lornezo.data.source.aws.MyAccountAwsDataSource;
import nl.obrorex.lornezo.data.source.aws.MyAccountAwsDataSource_Factory;
import nl.obrorex.lornezo.data.source.aws.OvercastBenefitAwsDataSource;
import nl.obrorex.lornezo.data.source.aws.OvercastBenefitAwsDataSource_Factory;
import nl.obrorex.lornezo.data.source.aws.TravelGuidesAwsDataSource_Factory;
import nl.obrorex.lornezo.data.source.aws.TravelGuidesRepository_Factory;
import nl.obrorex.lornezo.data.source.cloudwatch.CloudWatchModule;
import nl.obrorex.lornezo.data.source.cloudwatch.CloudWatchModule_ProvideAmazonCloudWatchLogsClientFactory;
import nl.obrorex.lornezo.data.source.cloudwatch.CloudWatchUploader;
import nl.obrorex.lornezo.data.source.cloudwatch.CloudWatchUploader_Factory;
import nl.obrorex.lornezo.data.source.eyca.EycaPaperStorage;
import nl.obrorex.lornezo.data.source.eyca.EycaPaperStorage_Factory;
import nl.obrorex.lornezo.data.source.eyca.EycaSerializer;
import nl.obrorex.lornezo.data.source.myaccount.remote.MyAccountRepository;
import nl.obrorex.lornezo.data.source.myaccount.remote.MyAccountRepository_Factory;
import nl.obrorex.lornezo.data.source.pass.DynamicPassChangeRepository;
import nl.obrorex.lornezo.data.source.pass.DynamicPassChangeRepository_Factory;
import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.data.source.pass.PassRepository_Factory;
import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage;
import nl.obrorex.lornezo.data.source.pass.storage.ConfigParamsStorage;
import nl.obrorex.lornezo.data.source.pass.storage.PaperConfigParamsStorage;
import nl.obrorex.lornezo.data.source.pass.storage.PaperConfigParamsStorage_Factory;
import nl.obrorex.lornezo.data.source.pass.storage.PaperDeviceInfoStorage;
import nl.obrorex.lornezo.data.source.pass.storage.PaperDeviceInfoStorage_Factory;
import nl.obrorex.lornezo.data.source.pass.storage.PaperPassStorage;
import nl.obrorex.lornezo.data.source.pass.storage.PaperPassStorage_Factory;
import nl.obrorex.lornezo.data.source.pass.storage.PassStorageModule_EycaSerializerFactory;
import nl.obrorex.lornezo.data.source.pass.storage.PassStorageModule_PassChangesDefaultSerializerFactory;
import nl.obrorex.lornezo.data.source.pass.storage.PassStorageModule_ProvideBarcodeImageStorageFactory;
import nl.obrorex.lornezo.data.source.pass.storage.PassStorageModule_ProvideConfigParamsSerializerFactory;
import nl.obrorex.lornezo.data.source.pass.storage.PassStorageModule_ProvideConfigParamsStorageFactory;
import nl.obrorex.lornezo.data.source.pass.storage.PassStorageModule_ProvideDeviceInfoSerializerFactory;
import nl.obrorex.lornezo.data.source.pass.storage.PassStorageModule_ProvideDeviceInfoStorageFactory;
import nl.obrorex.lornezo.data.source.pass.storage.PassStorageModule_ProvideDeviceSerializerFactory;
import nl.obrorex.lornezo.data.source.pass.storage.PassStorageModule_ProvideDeviceStorageFactory;
import nl.obrorex.lornezo.data.source.pass.storage.PassStorageModule_ProvideDynamicPassChangeStorageFactory;
import nl.obrorex.lornezo.data.source.pass.storage.PassStorageModule_ProvideImageSerializerFactory;
import nl.obrorex.lornezo.data.source.pass.storage.PassStorageModule_ProvidePassCipherFactory;
import nl.obrorex.lornezo.data.source.pass.storage.PassStorageModule_ProvidePassSerializerFactory;
import nl.obrorex.lornezo.data.source.pass.storage.PassStorageModule_ProvideSecurityImageStorageFactory;
import nl.obrorex.lornezo.data.source.pass.storage.dynamicpasschange.PaperDynamicPassChangesStorage;
import nl.obrorex.lornezo.data.source.pass.storage.dynamicpasschange.PaperDynamicPassChangesStorage_Factory;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.ConfigParamsSerializer;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.PassChangeSerializer;
import nl.obrorex.lornezo.data.source.remote.NetworkModule;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideAccountServiceFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideDeviceServiceFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideGsonFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideGsonPassFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideImageServiceFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideOkHttpClientFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvidePassServiceFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideRetrofitAccountFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideRetrofitBuilderAccountFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideRetrofitBuilderFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideRetrofitBuilderPassFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideRetrofitFactory;
import nl.obrorex.lornezo.data.source.remote.NetworkModule_ProvideRetrofitPassFactory;
import nl.obrorex.lornezo.data.source.remote.network.AccountRemoteDataSource;
import nl.obrorex.lornezo.data.source.remote.network.AccountRemoteDataSource_Factory;
import nl.obrorex.lornezo.data.source.remote.network.rest.AccountApi;
import nl.obrorex.lornezo.data.source.repository.FeedbackRepository;
import nl.obrorex.lornezo.data.source.repository.FeedbackRepository_Factory;
import nl.obrorex.lornezo.data.source.repository.ForceUpdateRepository;
import nl.obrorex.lornezo.data.source.repository.ForceUpdateRepository_Factory;
import nl.obrorex.lornezo.data.source.repository.ImageRepository;
import nl.obrorex.lornezo.data.source.repository.ImageRepository_Factory;
import nl.obrorex.lornezo.data.source.repository.OvercastBenefitRepository;
import nl.obrorex.lornezo.data.source.repository.OvercastBenefitRepository_Factory;
import nl.obrorex.lornezo.data.source.repository.PagesRepository;
import nl.obrorex.lornezo.data.source.repository.PagesRepository_Factory;
import nl.obrorex.lornezo.data.source.repository.PaperPassRepository;
import nl.obrorex.lornezo.data.source.repository.PaperPassRepository_Factory;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository_Factory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_BindPaperPassDataSourceFactory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_BindUpdateTimeEntityFactory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_ProvideDeviceRepositoryFactory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_ProvideFaqDataSourceFactory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_ProvideFeedbackDataSourceFactory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_ProvideForceUpdateDataSourceFactory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_ProvideImageDataSourceFactory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_ProvidePagesDataSourceFactory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_ProvidePassDataSourceFactory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_ProvidePassRefDataSourceFactory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_ProvideRemoteDataSourceFactory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_ProvideRemoteDeviceDataSourceFactory;
import nl.obrorex.lornezo.data.source.repository.RepositoriesModule_ProvideTravelInfoAwsDataSourceFactory;
import nl.obrorex.lornezo.data.source.repository.TravelInfoRepository_Factory;
import nl.obrorex.lornezo.data.source.repository.UpdateTimeEntityRepository_Factory;
import nl.obrorex.lornezo.di.helper.CountryLanguageHelperModule_ProvideCountryFactory;
import nl.obrorex.lornezo.di.helper.CountryLanguageHelperModule_ProvideLanguageHelperFactory;
import nl.obrorex.lornezo.firebase.AnalyticsLoginDetailsUsecase;
import nl.obrorex.lornezo.firebase.AnalyticsLoginDetailsUsecase_Factory;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.logger.CloudWatchLogger;
import nl.obrorex.lornezo.logger.CloudWatchLogger_Factory;
import nl.obrorex.lornezo.notification.NotificationService;
import nl.obrorex.lornezo.service.FileManagerService;
import nl.obrorex.lornezo.service.FileManagerService_Factory;
import nl.obrorex.lornezo.service.scheduler.journeymissing.JourneyMissingNotificationWorker;
import nl.obrorex.lornezo.service.scheduler.journeymissing.JourneyMissingNotificationWorker_Factory_Factory;
import nl.obrorex.lornezo.service.scheduler.survery.SurveyNotificationWorker;
import nl.obrorex.lornezo.service.scheduler.survery.SurveyNotificationWorker_Factory_Factory;
import nl.obrorex.lornezo.service.scheduler.traveldaymissing.TravelDayMissingNotificationWorker;
import nl.obrorex.lornezo.service.scheduler.traveldaymissing.TravelDayMissingNotificationWorker_Factory_Factory;
import nl.obrorex.lornezo.service.ticket.DownloadTicketImagesWorker;
import nl.obrorex.lornezo.service.ticket.DownloadTicketImagesWorker_Factory_Factory;
import nl.obrorex.lornezo.ui.conditions.PreferencesModule_ProvideTermsAndConditionPreferenceManagerFactory;
import nl.obrorex.lornezo.ui.conditions.update.CheckUpdateConditionsUseCase;
import nl.obrorex.lornezo.ui.conditions.update.CheckUpdateConditionsUseCase_Factory;
import nl.obrorex.lornezo.ui.home.domain.AutomaticTimezoneChecker;
import nl.obrorex.lornezo.ui.mypass.details.GetTripByPassUseCase;
import nl.obrorex.lornezo.ui.mypass.details.GetTripByPassUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.redeem.deu.GetDeuPassStateUsecase;
import nl.obrorex.lornezo.ui.mypass.redeem.deu.GetDeuPassStateUsecase_Factory;
import nl.obrorex.lornezo.ui.mypass.shared.domain.CheckNotificationSubscription;
import nl.obrorex.lornezo.ui.mypass.shared.domain.CheckNotificationSubscription_Factory;
import nl.obrorex.lornezo.ui.mypass.shared.domain.ClearBenefitsCacheUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.ClearBenefitsCacheUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.shared.domain.DownloadTicketImageUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.DownloadTicketImageUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetAllTripsUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetAllTripsUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetColorForPassesUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetColorForPassesUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase_Factory;
import nl.obrorex.lornezo.ui.mypass.shared.domain.policy.InUsePassPolicy;
import nl.obrorex.lornezo.ui.mypass.shared.domain.policy.InUsePassPolicy_Factory;
import nl.obrorex.lornezo.ui.mypass.shared.domain.policy.UsedPassPolicy_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase_Factory;
import nl.obrorex.lornezo.ui.mytrip.domain.WidgetUpdater_Factory;
import nl.obrorex.lornezo.ui.reservation.ReservationModule_ProvideReservationFeedbackUsecaseFactory;
import nl.obrorex.lornezo.ui.reservation.ReservationModule_ProvideReservationsManagerFactory;
import nl.obrorex.lornezo.ui.reservation.ReservationRepository_Factory;
import nl.obrorex.lornezo.ui.reservation.SsoUseCase_Factory;
import nl.obrorex.lornezo.ui.startup.StartupCounterUsecase_Factory;
import nl.obrorex.lornezo.ui.ticket.domain.DownloadAggregateResultUseCase;
import nl.obrorex.lornezo.ui.ticket.domain.DownloadAggregateResultUseCase_Factory;
import nl.obrorex.lornezo.ui.ticket.domain.ImageRequestBuilderUseCase;
import nl.obrorex.lornezo.ui.ticket.domain.ImageRequestBuilderUseCase_Factory;
import nl.obrorex.lornezo.ui.ticket.domain.InitDownloadImageInfNeededUseCase;
import nl.obrorex.lornezo.ui.ticket.domain.InitDownloadImageInfNeededUseCase_Factory;
import nl.obrorex.lornezo.ui.ticket.domain.NeedImageSyncUseCase;
import nl.obrorex.lornezo.ui.ticket.domain.NeedImageSyncUseCase_Factory;
import nl.obrorex.lornezo.ui.ticket.policy.CheckUpdatePolicy_Factory;
import nl.obrorex.lornezo.ui.ticket.policy.DownloadImagesPolicy_Factory;
import nl.obrorex.lornezo.utils.UtilsModule;
import nl.obrorex.lornezo.utils.UtilsModule_ProvideSyncDataUtilFactory;
import nl.obrorex.lornezo.utils.coroutines.DispatchersModule_ProvideDispatcherProviderFactory;
import nl.obrorex.lornezo.utils.date.DateProviderModule_ProvideScheduleProviderFactory;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.MigrationPreferenceManager;
import nl.obrorex.lornezo.utils.preferences.SyncPreferenceManager_Factory;
import nl.obrorex.lornezo.utils.schedulers.SchedulersModule_ProvideScheduleProviderFactory;

/**
 * Outer holder for the component implementation.
 */
public final class DaggerAppComponent {

  /**
   * Implements AppComponent with one Provider field per binding. A provider wrapped in
   * DoubleCheck.provider builds its instance on the first get() and returns that same instance
   * afterwards, so it is shared for the component's lifetime. A bare factory builds a new instance
   * on every get().
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each field holds a provider, not an instance; nothing is constructed until get() is called
     * on it.
     */
    private Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider;

    private Provider<AnalyticsLoginDetailsUsecase> analyticsLoginDetailsUsecaseProvider;

    private Provider<AnalyticsService> analyticsServiceProvider;

    private Provider<AutomaticTimezoneChecker> automaticTimezoneCheckerProvider;

    private Provider<PaperPassDataSource> bindPaperPassDataSourceProvider;

    private Provider<UpdateTimeEntityDataSource> bindUpdateTimeEntityProvider;

    private Provider<ChatBot> chatBotProvider;

    private Provider<CheckNotificationSubscription> checkNotificationSubscriptionProvider;

    private Provider<CheckUpdateConditionsUseCase> checkUpdateConditionsUseCaseProvider;

    private Provider<ClearBenefitsCacheUseCase> clearBenefitsCacheUseCaseProvider;

    private Provider<CloudWatchLogger> cloudWatchLoggerProvider;

    private Provider<CloudWatchUploader> cloudWatchUploaderProvider;

    private Provider<CredentialProvider> credentialProvider;

    private Provider<DownloadAggregateResultUseCase> downloadAggregateResultUseCaseProvider;

    private Provider<DownloadTicketImageUseCase> downloadTicketImageUseCaseProvider;

    private Provider<DynamicPassChangeRepository> dynamicPassChangeRepositoryProvider;

    private Provider<EycaPaperStorage> eycaPaperStorageProvider;

    private Provider<EycaSerializer> eycaSerializerProvider;

    /**
     * The four numbered worker factory fields are told apart by their generic type, not by the
     * digit in the name.
     */
    private Provider<DownloadTicketImagesWorker.Factory> factoryProvider2;

    private Provider<JourneyMissingNotificationWorker.Factory> factoryProvider3;

    private Provider<SurveyNotificationWorker.Factory> factoryProvider4;

    private Provider<TravelDayMissingNotificationWorker.Factory> factoryProvider5;

    private Provider<FeedbackRepository> feedbackRepositoryProvider;

    private Provider<FileManagerService> fileManagerServiceProvider;

    private Provider<ForceUpdateRepository> forceUpdateRepositoryProvider;

    private Provider<GetAllTripsUseCase> getAllTripsUseCaseProvider;

    private Provider<GetColorForPassesUseCase> getColorForPassesUseCaseProvider;

    private Provider<GetDeuPassStateUsecase> getDeuPassStateUsecaseProvider;

    private Provider<GetFullTripUseCase> getFullTripUseCaseProvider;

    private Provider<GetPassesUseCase> getPassesUseCaseProvider;

    private Provider<GetTripByPassUseCase> getTripByPassUseCaseProvider;

    private Provider<ImageRepository> imageRepositoryProvider;

    private Provider<ImageRequestBuilderUseCase> imageRequestBuilderUseCaseProvider;

    private Provider<InUsePassPolicy> inUsePassPolicyProvider;

    private Provider<InitDownloadImageInfNeededUseCase> initDownloadImageInfNeededUseCaseProvider;

    private Provider<MigrationPreferenceManager> migrationPreferenceManagerProvider;

    private Provider<MyAccountAwsDataSource> myAccountAwsDataSourceProvider;

    private Provider<MyAccountRepository> myAccountRepositoryProvider;

    private Provider<NeedImageSyncUseCase> needImageSyncUseCaseProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<NotificationService> notificationServiceProvider;

    private Provider<OvercastBenefitAwsDataSource> overcastBenefitAwsDataSourceProvider;

    private Provider<OvercastBenefitRepository> overcastBenefitRepositoryProvider;

    private Provider<PagesRepository> pagesRepositoryProvider;

    private Provider<PaperConfigParamsStorage> paperConfigParamsStorageProvider;

    private Provider<PaperDeviceInfoStorage> paperDeviceInfoStorageProvider;

    private Provider<PaperDynamicPassChangesStorage> paperDynamicPassChangesStorageProvider;

    private Provider<PaperPassRepository> paperPassRepositoryProvider;

    private Provider<PaperPassStorage> paperPassStorageProvider;

    private Provider<PassChangeSerializer> passChangesDefaultSerializerProvider;

    private Provider<PassRefRepository> passRefRepositoryProvider;

    private Provider<PassRepository> passRepositoryProvider;

    private Provider<AWSAppSyncClient> provideAWSAppSyncClientProvider;

    private Provider<AccountApi> provideAccountServiceProvider;

    private Provider<AmazonCloudWatchLogsClient> provideAmazonCloudWatchLogsClientProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<BarcodeImageStorage> provideBarcodeImageStorageProvider;

    private Provider<CognitoAuthenticator> provideCognitoGuestAuthenticatorProvider;

    private Provider<ConfigParamsSerializer> provideConfigParamsSerializerProvider;

    private Provider<ConfigParamsStorage> provideConfigParamsStorageProvider;

    /**
     * Second stage of building the graph. Each create() call stores the provider objects it is
     * given, so a field passed in must already hold its provider on the line that passes it;
     * otherwise the factory keeps null. Fields read here but not set in this method must be set
     * before this method runs. These include provideGeneralPreferencesManagerProvider,
     * migrationPreferenceManagerProvider, credentialProvider,
     * provideCognitoGuestAuthenticatorProvider, provideAWSAppSyncClientProvider,
     * userLoginPreferenceProvider, variantConfigsProvider, tripRepositoryProvider and
     * notificationServiceProvider.
     */
    private void initialize2(final CloudWatchModule cloudWatchModule,
        final ApplicationModule applicationModule, final RepositoriesModule repositoriesModule,
        final NetworkModule networkModule, final UtilsModule utilsModule,
        final CognitoModule cognitoModule, final VariantModule variantModule,
        final Application applicationParam) {
      this.providePassSerializerProvider = DoubleCheck.provider(PassStorageModule_ProvidePassSerializerFactory.create());

      // One cipher instance serves the whole graph. Pass storage, device storage, security image
      // storage and barcode image storage all receive this same provider, so they all use one
      // cipher object built from the general, migration and secure preference providers and the
      // application context.
      this.providePassCipherProvider = DoubleCheck.provider(PassStorageModule_ProvidePassCipherFactory.create(provideGeneralPreferencesManagerProvider, migrationPreferenceManagerProvider, provideSecurePreferenceManagerProvider, provideApplicationContextProvider));

      // Unscoped, so each get() builds a new PaperPassStorage. Every one of them shares the scoped
      // serializer and cipher above. The two scoped pass sources below each call get() once, so
      // each holds its own storage object.
      this.paperPassStorageProvider = PaperPassStorage_Factory.create(providePassSerializerProvider, providePassCipherProvider);

      this.passChangesDefaultSerializerProvider = DoubleCheck.provider(PassStorageModule_PassChangesDefaultSerializerFactory.create());

      // Must come after passChangesDefaultSerializerProvider is assigned. The paper dynamic-change
      // storage further down reuses that same scoped serializer.
      this.provideDynamicPassChangeStorageProvider = DoubleCheck.provider(PassStorageModule_ProvideDynamicPassChangeStorageFactory.create(passChangesDefaultSerializerProvider));

      this.dynamicPassChangeRepositoryProvider = DoubleCheck.provider(DynamicPassChangeRepository_Factory.create(provideDynamicPassChangeStorageProvider));

      // One HTTP client is shared by the pass, default and account Retrofit stacks. The timezone
      // checker is captured here, so automaticTimezoneCheckerProvider must already be set.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModule, automaticTimezoneCheckerProvider));

      // The builder provider is unscoped, so the module method runs on every get(). Only the
      // scoped Retrofit below reads it, so the method runs once per stack.
      this.provideRetrofitBuilderPassProvider = NetworkModule_ProvideRetrofitBuilderPassFactory.create(networkModule, provideOkHttpClientProvider);

      // The pass stack has its own Gson. The default and account stacks both use
      // provideGsonProvider instead.
      this.provideGsonPassProvider = DoubleCheck.provider(NetworkModule_ProvideGsonPassFactory.create(networkModule));

      this.provideRetrofitPassProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitPassFactory.create(networkModule, provideRetrofitBuilderPassProvider, provideGsonPassProvider));

      this.providePassServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePassServiceFactory.create(networkModule, provideRetrofitPassProvider));

      this.provideDeviceSerializerProvider = DoubleCheck.provider(PassStorageModule_ProvideDeviceSerializerFactory.create());

      // Device storage shares the pass cipher, so it depends on the same preference and context
      // providers the cipher captured.
      this.provideDeviceStorageProvider = DoubleCheck.provider(PassStorageModule_ProvideDeviceStorageFactory.create(provideDeviceSerializerProvider, providePassCipherProvider));

      this.provideRetrofitBuilderProvider = NetworkModule_ProvideRetrofitBuilderFactory.create(networkModule, provideOkHttpClientProvider);

      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModule));

      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModule, provideRetrofitBuilderProvider, provideGsonProvider));

      // The device service and the image service both sit on the default Retrofit, not the pass or
      // account one.
      this.provideDeviceServiceProvider = DoubleCheck.provider(NetworkModule_ProvideDeviceServiceFactory.create(networkModule, DaggerAppComponent.AppComponentImpl.this.provideRetrofitProvider));

      // Combines the device API, credentials, Cognito guest auth and the login preference. All
      // four must be assigned before this line.
      this.provideRemoteDeviceDataSourceProvider = DoubleCheck.provider(RepositoriesModule_ProvideRemoteDeviceDataSourceFactory.create(repositoriesModule, provideDeviceServiceProvider, credentialProvider, provideCognitoGuestAuthenticatorProvider, userLoginPreferenceProvider));

      this.provideDeviceRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideDeviceRepositoryFactory.create(repositoriesModule, provideDeviceStorageProvider, provideRemoteDeviceDataSourceProvider));

      // The remote pass source takes the device repository, so the whole device chain above
      // (serializer, storage, service, remote source, repository) must be assigned first.
      this.provideRemoteDataSourceProvider = DoubleCheck.provider(RepositoriesModule_ProvideRemoteDataSourceFactory.create(repositoriesModule, providePassServiceProvider, provideCognitoGuestAuthenticatorProvider, provideDeviceRepositoryProvider, provideCrashlyticsServiceProvider, userLoginPreferenceProvider));

      // The benefit chain sits here because the pass-ref data source below takes
      // clearBenefitsCacheUseCaseProvider. Moving it after that line would pass null.
      this.overcastBenefitAwsDataSourceProvider = DoubleCheck.provider(OvercastBenefitAwsDataSource_Factory.create(provideAWSAppSyncClientProvider));

      this.overcastBenefitRepositoryProvider = DoubleCheck.provider(OvercastBenefitRepository_Factory.create(DaggerAppComponent.AppComponentImpl.this.overcastBenefitAwsDataSourceProvider));

      // The scheduler factory is created inline at each use rather than stored in a field. Each
      // consumer gets its own factory object for the same module binding.
      this.clearBenefitsCacheUseCaseProvider = DoubleCheck.provider(ClearBenefitsCacheUseCase_Factory.create(DaggerAppComponent.AppComponentImpl.this.overcastBenefitRepositoryProvider, SchedulersModule_ProvideScheduleProviderFactory.create()));

      this.providePassRefDataSourceProvider = DoubleCheck.provider(RepositoriesModule_ProvidePassRefDataSourceFactory.create(repositoriesModule, provideAWSAppSyncClientProvider, SchedulersModule_ProvideScheduleProviderFactory.create(), clearBenefitsCacheUseCaseProvider));

      this.passRefRepositoryProvider = DoubleCheck.provider(PassRefRepository_Factory.create(DaggerAppComponent.AppComponentImpl.this.providePassRefDataSourceProvider));

      this.provideDeviceInfoSerializerProvider = DoubleCheck.provider(PassStorageModule_ProvideDeviceInfoSerializerFactory.create());

      this.provideDeviceInfoStorageProvider = DoubleCheck.provider(PassStorageModule_ProvideDeviceInfoStorageFactory.create(provideDeviceInfoSerializerProvider));

      this.provideConfigParamsSerializerProvider = DoubleCheck.provider(PassStorageModule_ProvideConfigParamsSerializerFactory.create());

      this.provideConfigParamsStorageProvider = DoubleCheck.provider(PassStorageModule_ProvideConfigParamsStorageFactory.create(provideConfigParamsSerializerProvider));

      this.provideImageSerializerProvider = DoubleCheck.provider(PassStorageModule_ProvideImageSerializerFactory.create());

      this.provideSecurityImageStorageProvider = DoubleCheck.provider(PassStorageModule_ProvideSecurityImageStorageFactory.create(provideImageSerializerProvider, providePassCipherProvider));

      this.provideBarcodeImageStorageProvider = DoubleCheck.provider(PassStorageModule_ProvideBarcodeImageStorageFactory.create(provideImageSerializerProvider, providePassCipherProvider));

      // Needs twelve providers in the order of the factory's create signature; all must be
      // assigned above or before this method runs. Scoped, so every consumer shares one
      // repository. Through this, the scoped serializer and cipher are also fixed for the
      // component's lifetime.
      this.passRepositoryProvider = DoubleCheck.provider(PassRepository_Factory.create(paperPassStorageProvider, dynamicPassChangeRepositoryProvider, provideRemoteDataSourceProvider, networkUtilsProvider, passRefRepositoryProvider, provideDeviceInfoStorageProvider, provideConfigParamsStorageProvider, provideSecurityImageStorageProvider, provideBarcodeImageStorageProvider, userLoginPreferenceProvider, DaggerAppComponent.AppComponentImpl.this.variantConfigsProvider, DispatchersModule_ProvideDispatcherProviderFactory.create()));

      // Must be assigned before the download worker, the image sync check, the notification
      // subscription check and the conditions check, which all capture it.
      this.getPassesUseCaseProvider = DoubleCheck.provider(GetPassesUseCase_Factory.create(DaggerAppComponent.AppComponentImpl.this.passRepositoryProvider, passRefRepositoryProvider, DispatchersModule_ProvideDispatcherProviderFactory.create()));

      // tripRepositoryProvider is read here but not set in this method.
      this.getAllTripsUseCaseProvider = DoubleCheck.provider(GetAllTripsUseCase_Factory.create(tripRepositoryProvider, passRefRepositoryProvider, DaggerAppComponent.AppComponentImpl.this.variantConfigsProvider));

      // Depends on getAllTripsUseCaseProvider, assigned on the line above, and on
      // travelRepositoryProvider, which must already be set.
      this.getFullTripUseCaseProvider = DoubleCheck.provider(GetFullTripUseCase_Factory.create(tripRepositoryProvider, travelRepositoryProvider, DaggerAppComponent.AppComponentImpl.this.getAllTripsUseCaseProvider));

      this.getTripByPassUseCaseProvider = DoubleCheck.provider(GetTripByPassUseCase_Factory.create(passRefRepositoryProvider, DaggerAppComponent.AppComponentImpl.this.getFullTripUseCaseProvider));

      // Depends on getTripByPassUseCaseProvider, which in turn needs the full-trip and all-trips
      // chains above.
      this.imageRequestBuilderUseCaseProvider = DoubleCheck.provider(ImageRequestBuilderUseCase_Factory.create(provideSecurityImageStorageProvider, provideBarcodeImageStorageProvider, getTripByPassUseCaseProvider));

      this.downloadTicketImageUseCaseProvider = DoubleCheck.provider(DownloadTicketImageUseCase_Factory.create(passRepositoryProvider));

      this.downloadAggregateResultUseCaseProvider = DoubleCheck.provider(DownloadAggregateResultUseCase_Factory.create());

      // Unscoped: every get() returns a new DownloadTicketImagesWorker.Factory. The images policy
      // factory is created inline, so this worker and the sync check below hold separate policy
      // factories.
      this.factoryProvider2 = DownloadTicketImagesWorker_Factory_Factory.create(getPassesUseCaseProvider, imageRequestBuilderUseCaseProvider, downloadTicketImageUseCaseProvider, DownloadImagesPolicy_Factory.create(), downloadAggregateResultUseCaseProvider);

      this.factoryProvider3 = JourneyMissingNotificationWorker_Factory_Factory.create(DaggerAppComponent.AppComponentImpl.this.notificationServiceProvider, pushNotificationServiceProvider);

      this.factoryProvider4 = SurveyNotificationWorker_Factory_Factory.create(DaggerAppComponent.AppComponentImpl.this.notificationServiceProvider, settingsPreferencesUsecaseProvider, analyticsServiceProvider);

      this.factoryProvider5 = TravelDayMissingNotificationWorker_Factory_Factory.create(DaggerAppComponent.AppComponentImpl.this.notificationServiceProvider, settingsPreferencesUsecaseProvider, analyticsServiceProvider, pushNotificationServiceProvider, provideGeneralPreferencesManagerProvider, DaggerAppComponent.AppComponentImpl.this.variantConfigsProvider);

      // Built from the same passes use case, request builder and images policy binding as the
      // download worker above. It must follow getPassesUseCaseProvider and
      // imageRequestBuilderUseCaseProvider.
      this.needImageSyncUseCaseProvider = DoubleCheck.provider(NeedImageSyncUseCase_Factory.create(getPassesUseCaseProvider, imageRequestBuilderUseCaseProvider, DownloadImagesPolicy_Factory.create()));

      this.initDownloadImageInfNeededUseCaseProvider = DoubleCheck.provider(InitDownloadImageInfNeededUseCase_Factory.create(SchedulersModule_ProvideScheduleProviderFactory.create(), needImageSyncUseCaseProvider, provideApplicationContextProvider));

      // The CloudWatch client, uploader and logger must be built in this order. The logger reaches
      // the client only through the uploader.
      this.provideAmazonCloudWatchLogsClientProvider = DoubleCheck.provider(CloudWatchModule_ProvideAmazonCloudWatchLogsClientFactory.create(cloudWatchModule, provideApplicationContextProvider));

      // The uploader also captures credentialProvider and the Crashlytics service provider, which
      // must be set before this method runs.
      this.cloudWatchUploaderProvider = DoubleCheck.provider(CloudWatchUploader_Factory.create(provideAmazonCloudWatchLogsClientProvider, provideGeneralPreferencesManagerProvider, credentialProvider, provideCrashlyticsServiceProvider));

      // The logger reads settingsPreferencesUsecaseProvider and networkUtilsProvider, which must
      // already be assigned.
      this.cloudWatchLoggerProvider = DoubleCheck.provider(CloudWatchLogger_Factory.create(provideApplicationContextProvider, DaggerAppComponent.AppComponentImpl.this.settingsPreferencesUsecaseProvider, provideGeneralPreferencesManagerProvider, cloudWatchUploaderProvider, DaggerAppComponent.AppComponentImpl.this.networkUtilsProvider));

      this.widgetUpdaterProvider = DoubleCheck.provider(WidgetUpdater_Factory.create(provideApplicationContextProvider));

      // The chatbot captures providePassManagerProvider, which is set outside this method.
      this.chatBotProvider = DoubleCheck.provider(ChatBot_Factory.create(provideApplicationContextProvider, provideGeneralPreferencesManagerProvider, providePassManagerProvider));

      // The image, travel info, pages, force-update and feedback sources each take the AppSync
      // client and variant configs. The FAQ source takes only the client.
      this.provideImageDataSourceProvider = DoubleCheck.provider(RepositoriesModule_ProvideImageDataSourceFactory.create(repositoriesModule, provideAWSAppSyncClientProvider, variantConfigsProvider));

      this.imageRepositoryProvider = DoubleCheck.provider(ImageRepository_Factory.create(provideImageDataSourceProvider));

      this.provideImageServiceProvider = DoubleCheck.provider(NetworkModule_ProvideImageServiceFactory.create(networkModule, provideRetrofitProvider));

      this.fileManagerServiceProvider = DoubleCheck.provider(FileManagerService_Factory.create(provideApplicationContextProvider));

      this.syncPreferenceManagerProvider = DoubleCheck.provider(SyncPreferenceManager_Factory.create(provideApplicationContextProvider));

      this.provideTravelInfoAwsDataSourceProvider = DoubleCheck.provider(RepositoriesModule_ProvideTravelInfoAwsDataSourceFactory.create(repositoriesModule, provideAWSAppSyncClientProvider, variantConfigsProvider));

      this.travelInfoRepositoryProvider = DoubleCheck.provider(TravelInfoRepository_Factory.create(provideTravelInfoAwsDataSourceProvider));

      this.provideFaqDataSourceProvider = DoubleCheck.provider(RepositoriesModule_ProvideFaqDataSourceFactory.create(repositoriesModule, provideAWSAppSyncClientProvider));

      this.providePagesDataSourceProvider = DoubleCheck.provider(RepositoriesModule_ProvidePagesDataSourceFactory.create(repositoriesModule, provideAWSAppSyncClientProvider, variantConfigsProvider));

      this.pagesRepositoryProvider = DoubleCheck.provider(PagesRepository_Factory.create(DaggerAppComponent.AppComponentImpl.this.providePagesDataSourceProvider));

      this.provideForceUpdateDataSourceProvider = DoubleCheck.provider(RepositoriesModule_ProvideForceUpdateDataSourceFactory.create(repositoriesModule, provideAWSAppSyncClientProvider, variantConfigsProvider));

      this.forceUpdateRepositoryProvider = DoubleCheck.provider(ForceUpdateRepository_Factory.create(DaggerAppComponent.AppComponentImpl.this.provideForceUpdateDataSourceProvider));

      // The paper pass and update-time sources take the AppSync client with an inline scheduler
      // factory.
      this.bindPaperPassDataSourceProvider = DoubleCheck.provider(RepositoriesModule_BindPaperPassDataSourceFactory.create(repositoriesModule, provideAWSAppSyncClientProvider, SchedulersModule_ProvideScheduleProviderFactory.create()));

      this.paperPassRepositoryProvider = DoubleCheck.provider(PaperPassRepository_Factory.create(DaggerAppComponent.AppComponentImpl.this.bindPaperPassDataSourceProvider));

      // Both pass policies are unscoped and take the date provider inline, so each get() builds a
      // new policy.
      this.usedPassPolicyProvider = UsedPassPolicy_Factory.create(DateProviderModule_ProvideScheduleProviderFactory.create());

      this.inUsePassPolicyProvider = InUsePassPolicy_Factory.create(DateProviderModule_ProvideScheduleProviderFactory.create());

      // Unscoped: each get() builds a new use case from the login preference and variant configs.
      this.analyticsLoginDetailsUsecaseProvider = AnalyticsLoginDetailsUsecase_Factory.create(userLoginPreferenceProvider, variantConfigsProvider);

      // Captures both pass policies, getPassesUseCaseProvider and the analytics login details, so
      // it must follow all of them.
      this.checkNotificationSubscriptionProvider = DoubleCheck.provider(CheckNotificationSubscription_Factory.create(usedPassPolicyProvider, inUsePassPolicyProvider, getPassesUseCaseProvider, pushNotificationServiceProvider, SchedulersModule_ProvideScheduleProviderFactory.create(), analyticsLoginDetailsUsecaseProvider));

      // The sync util captures the subscription check, so it is built after it.
      this.provideSyncDataUtilProvider = DoubleCheck.provider(UtilsModule_ProvideSyncDataUtilFactory.create(utilsModule, provideApplicationContextProvider, provideGeneralPreferencesManagerProvider, checkNotificationSubscriptionProvider));

      // Unscoped, but only the scoped guides repository below reads it, so it is built once
      // through that path.
      this.travelGuidesAwsDataSourceProvider = TravelGuidesAwsDataSource_Factory.create(DispatchersModule_ProvideDispatcherProviderFactory.create(), provideAWSAppSyncClientProvider);

      this.travelGuidesRepositoryProvider = DoubleCheck.provider(TravelGuidesRepository_Factory.create(DaggerAppComponent.AppComponentImpl.this.travelGuidesAwsDataSourceProvider));

      this.bindUpdateTimeEntityProvider = DoubleCheck.provider(RepositoriesModule_BindUpdateTimeEntityFactory.create(repositoriesModule, provideAWSAppSyncClientProvider, SchedulersModule_ProvideScheduleProviderFactory.create()));

      this.updateTimeEntityRepositoryProvider = DoubleCheck.provider(UpdateTimeEntityRepository_Factory.create(DaggerAppComponent.AppComponentImpl.this.bindUpdateTimeEntityProvider));

      this.provideFeedbackDataSourceProvider = DoubleCheck.provider(RepositoriesModule_ProvideFeedbackDataSourceFactory.create(repositoriesModule, provideAWSAppSyncClientProvider, SchedulersModule_ProvideScheduleProviderFactory.create(), variantConfigsProvider));

      this.feedbackRepositoryProvider = DoubleCheck.provider(FeedbackRepository_Factory.create(DaggerAppComponent.AppComponentImpl.this.provideFeedbackDataSourceProvider));

      this.provideCountryProvider = DoubleCheck.provider(CountryLanguageHelperModule_ProvideCountryFactory.create(provideApplicationContextProvider));

      // Unlike the scoped country provider, the language helper is unscoped, so the module method
      // runs on every get().
      this.provideLanguageHelperProvider = CountryLanguageHelperModule_ProvideLanguageHelperFactory.create(provideApplicationContextProvider);

      // Captures both the country and the language providers assigned on the two lines above.
      this.reservationRepositoryProvider = DoubleCheck.provider(ReservationRepository_Factory.create(provideCountryProvider, provideLanguageHelperProvider));

      this.provideReservationsManagerProvider = DoubleCheck.provider(ReservationModule_ProvideReservationsManagerFactory.create(provideApplicationContextProvider));

      this.provideReservationFeedbackUsecaseProvider = DoubleCheck.provider(ReservationModule_ProvideReservationFeedbackUsecaseFactory.create(provideReservationsManagerProvider));

      this.provideRetrofitBuilderAccountProvider = NetworkModule_ProvideRetrofitBuilderAccountFactory.create(networkModule, provideOkHttpClientProvider);

      // The account Retrofit uses the default Gson, not the pass Gson, and gets its own builder.
      this.provideRetrofitAccountProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitAccountFactory.create(networkModule, provideRetrofitBuilderAccountProvider, provideGsonProvider));

      this.provideAccountServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAccountServiceFactory.create(networkModule, provideRetrofitAccountProvider));

      // The account source also captures Cognito guest auth, which must be set before this method
      // runs.
      this.accountRemoteDataSourceProvider = DoubleCheck.provider(AccountRemoteDataSource_Factory.create(provideAccountServiceProvider, provideCognitoGuestAuthenticatorProvider));

      this.resourcesProvider = DoubleCheck.provider(ResourcesProvider_Factory.create(provideApplicationContextProvider));

      // SSO depends on the account source and the resources provider assigned just above, and on
      // providePassManagerProvider, which must already be set.
      this.ssoUseCaseProvider = DoubleCheck.provider(SsoUseCase_Factory.create(userLoginPreferenceProvider, accountRemoteDataSourceProvider, SchedulersModule_ProvideScheduleProviderFactory.create(), providePassManagerProvider, resourcesProvider, provideCognitoGuestAuthenticatorProvider));

      // Captures the reservation feedback use case, so the reservations manager and feedback chain
      // must come first.
      this.startupCounterUsecaseProvider = DoubleCheck.provider(StartupCounterUsecase_Factory.create(provideReservationFeedbackUsecaseProvider));

      this.provideTermsAndConditionPreferenceManagerProvider = DoubleCheck.provider(PreferencesModule_ProvideTermsAndConditionPreferenceManagerFactory.create(provideApplicationContextProvider));

      // Needs pagesRepositoryProvider, the terms preference manager and getPassesUseCaseProvider,
      // all assigned above. The update policy factory is created inline.
      this.checkUpdateConditionsUseCaseProvider = DoubleCheck.provider(CheckUpdateConditionsUseCase_Factory.create(provideApplicationContextProvider, pagesRepositoryProvider, provideTermsAndConditionPreferenceManagerProvider, getPassesUseCaseProvider, CheckUpdatePolicy_Factory.create(), provideGeneralPreferencesManagerProvider));

      // The account data source and repository are both unscoped. Each get() on the repository
      // builds a new repository holding a new data source.
      this.myAccountAwsDataSourceProvider = MyAccountAwsDataSource_Factory.create(provideAWSAppSyncClientProvider, provideCognitoGuestAuthenticatorProvider, DispatchersModule_ProvideDispatcherProviderFactory.create());

      this.myAccountRepositoryProvider = MyAccountRepository_Factory.create(myAccountAwsDataSourceProvider);

      this.getColorForPassesUseCaseProvider = DoubleCheck.provider(GetColorForPassesUseCase_Factory.create(provideApplicationContextProvider));

      // The paper storages for config params, device info, dynamic changes and EYCA are unscoped.
      // Each get() builds a new storage, but they reuse the scoped serializers assigned above.
      this.paperConfigParamsStorageProvider = PaperConfigParamsStorage_Factory.create(provideConfigParamsSerializerProvider);

      this.paperDeviceInfoStorageProvider = PaperDeviceInfoStorage_Factory.create(provideDeviceInfoSerializerProvider);

      this.paperDynamicPassChangesStorageProvider = PaperDynamicPassChangesStorage_Factory.create(passChangesDefaultSerializerProvider);

      // The EYCA serializer is scoped, so every EYCA storage built below shares it.
      this.eycaSerializerProvider = DoubleCheck.provider(PassStorageModule_EycaSerializerFactory.create());

      this.eycaPaperStorageProvider = EycaPaperStorage_Factory.create(eycaSerializerProvider);

      // Takes the same twelve dependencies as passRepositoryProvider, in the same order, but is
      // its own scoped instance. The two objects share the scoped storages, sources and cipher
      // beneath them, but state held inside one is not visible through the other. Arguments must
      // follow the order of the factory's create signature.
      this.providePassDataSourceProvider = DoubleCheck.provider(RepositoriesModule_ProvidePassDataSourceFactory.create(repositoriesModule, DaggerAppComponent.AppComponentImpl.this.paperPassStorageProvider, DaggerAppComponent.AppComponentImpl.this.dynamicPassChangeRepositoryProvider, DaggerAppComponent.AppComponentImpl.this.provideRemoteDataSourceProvider, DaggerAppComponent.AppComponentImpl.this.networkUtilsProvider, DaggerAppComponent.AppComponentImpl.this.passRefRepositoryProvider, provideDeviceInfoStorageProvider, DaggerAppComponent.AppComponentImpl.this.provideConfigParamsStorageProvider, provideSecurityImageStorageProvider, provideBarcodeImageStorageProvider, DaggerAppComponent.AppComponentImpl.this.userLoginPreferenceProvider, DaggerAppComponent.AppComponentImpl.this.variantConfigsProvider, DispatchersModule_ProvideDispatcherProviderFactory.create()));

      // Reads the pass data source and pass-ref data source providers directly, not the
      // repositories that wrap them.
      this.getDeuPassStateUsecaseProvider = DoubleCheck.provider(GetDeuPassStateUsecase_Factory.create(providePassDataSourceProvider, providePassRefDataSourceProvider, SchedulersModule_ProvideScheduleProviderFactory.create(), userLoginPreferenceProvider));
    }
  }
}
