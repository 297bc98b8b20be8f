package nl.obrorex.lornezo.di;
import android.content.Context;
import android.net.ConnectivityManager;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.services.logs.AmazonCloudWatchLogsClient;
import com.google.gson.Gson;
import dagger.internal.Provider;
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;
import nl.obrorex.lornezo.data.source.DeviceDataSource;
import nl.obrorex.lornezo.data.source.DeviceRepositorySource;
import nl.obrorex.lornezo.data.source.FaqDataSource;
import nl.obrorex.lornezo.data.source.FeedbackDataSource;
import nl.obrorex.lornezo.data.source.ForceUpdateDataSource;
import nl.obrorex.lornezo.data.source.ImageDataSource;
import nl.obrorex.lornezo.data.source.LocationDataSource;
import nl.obrorex.lornezo.data.source.PagesDataSource;
import nl.obrorex.lornezo.data.source.PassDataSource;
import nl.obrorex.lornezo.data.source.PassRefDataSource;
import nl.obrorex.lornezo.data.source.PassRepositorySource;
import nl.obrorex.lornezo.data.source.StationDataSource;
import nl.obrorex.lornezo.data.source.TimetableDataSource;
import nl.obrorex.lornezo.data.source.TravelDataSource;
import nl.obrorex.lornezo.data.source.TravelInfoDataSource;
import nl.obrorex.lornezo.data.source.aws.LegAwsDataSource;
import nl.obrorex.lornezo.data.source.aws.MyAccountAwsDataSource;
import nl.obrorex.lornezo.data.source.aws.OvercastBenefitAwsDataSource;
import nl.obrorex.lornezo.data.source.aws.ReservationPricesAwsDataSource;
import nl.obrorex.lornezo.data.source.eyca.EycaDataSource;
import nl.obrorex.lornezo.data.source.eyca.EycaStorage;
import nl.obrorex.lornezo.data.source.hacon.TimetableHaconDataSource;
import nl.obrorex.lornezo.data.source.hacon.rest.RestTimeTableDataSource;
import nl.obrorex.lornezo.data.source.myaccount.remote.MyAccountRepository;
import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.data.source.pass.movepass.MovePassRepository;
import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage;
import nl.obrorex.lornezo.data.source.pass.storage.ConfigParamsStorage;
import nl.obrorex.lornezo.data.source.pass.storage.DeviceInfoStorage;
import nl.obrorex.lornezo.data.source.pass.storage.DeviceStorage;
import nl.obrorex.lornezo.data.source.pass.storage.PaperConfigParamsStorage;
import nl.obrorex.lornezo.data.source.pass.storage.PaperDeviceInfoStorage;
import nl.obrorex.lornezo.data.source.pass.storage.PaperPassStorage;
import nl.obrorex.lornezo.data.source.pass.storage.PassStorage;
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage;
import nl.obrorex.lornezo.data.source.pass.storage.dynamicpasschange.DynamicPassChangeStorage;
import nl.obrorex.lornezo.data.source.pass.storage.dynamicpasschange.PaperDynamicPassChangesStorage;
import nl.obrorex.lornezo.data.source.pass.storage.security.PassCipher;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.ConfigParamsSerializer;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.DeviceInfoSerializer;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.DeviceSerializer;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.ImageSerializer;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.PassChangeSerializer;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.PassSerializer;
import nl.obrorex.lornezo.data.source.remote.network.ImageService;
import nl.obrorex.lornezo.data.source.remote.network.rest.AWSConfigurationApi;
import nl.obrorex.lornezo.data.source.remote.network.rest.AccountApi;
import nl.obrorex.lornezo.data.source.remote.network.rest.DeviceApi;
import nl.obrorex.lornezo.data.source.remote.network.rest.EycaApi;
import nl.obrorex.lornezo.data.source.remote.network.rest.PassApi;
import nl.obrorex.lornezo.data.source.remote.network.rest.SharingApi;
import nl.obrorex.lornezo.data.source.remote.network.rest.UploadApi;
import nl.obrorex.lornezo.data.source.repository.ImageRepository;
import nl.obrorex.lornezo.data.source.repository.LocationRepository;
import nl.obrorex.lornezo.data.source.repository.OvercastBenefitRepository;
import nl.obrorex.lornezo.data.source.repository.PagesRepository;
import nl.obrorex.lornezo.data.source.repository.PaperPassRepository;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.data.source.repository.ReservationPricesRepository;
import nl.obrorex.lornezo.firebase.PushNotificationService;
import nl.obrorex.lornezo.hacon.TalnolorHelper;
import nl.obrorex.lornezo.hacon.TalnolorPreferenceManager;
import nl.obrorex.lornezo.hacon.TalnolorService;
import nl.obrorex.lornezo.notification.NotificationService;
import nl.obrorex.lornezo.service.scheduler.journeymissing.JourneyMissingNotificationUseCase;
import nl.obrorex.lornezo.service.scheduler.journeymissing.JourneyMissingTravelDayUseCase;
import nl.obrorex.lornezo.service.syncdata.SyncDataUtil;
import nl.obrorex.lornezo.ui.blocking.update.GooglePlayUpdateCheckerUsecase;
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager;
import nl.obrorex.lornezo.ui.home.domain.RateAppUsecase;
import nl.obrorex.lornezo.ui.loginuser.LoginUsecase;
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase;
import nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordUseCase;
import nl.obrorex.lornezo.ui.mypass.redeem.deu.RedeemDeuPassUsecase;
import nl.obrorex.lornezo.ui.mypass.redeem.domain.RedeemPassUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.RemovePassUseCase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.policy.InUsePassPolicy;
import nl.obrorex.lornezo.ui.mytrip.domain.HasConnectedPassUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.HasTravelsForDateUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.LoadTripStatsUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.RemoveLegUseCase;
import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider;
import nl.obrorex.lornezo.ui.mytrip.trips.PaperpassApi;
import nl.obrorex.lornezo.ui.mytrip.usecase.GlobalOutageNotificationUsecase;
import nl.obrorex.lornezo.ui.mytrip.usecase.InOutRequireForLegUseCase;
import nl.obrorex.lornezo.ui.mytrip.usecase.LegValidationUseCase;
import nl.obrorex.lornezo.ui.mytrip.usecase.LoggingPromptForUpcomingTravelDayUseCase;
import nl.obrorex.lornezo.ui.reservation.ReservationFeedbackUsecaseProtocol;
import nl.obrorex.lornezo.ui.reservation.ReservationGeneralDefaultsProtocol;
import nl.obrorex.lornezo.ui.reservation.ReservationModule_ReservationFragment;
import nl.obrorex.lornezo.ui.reservation.ReservationRepository;
import nl.obrorex.lornezo.ui.ticket.domain.ImageRequestBuilderUseCase;
import nl.obrorex.lornezo.ui.ticket.domain.InitDownloadImageInfNeededUseCase;
import nl.obrorex.lornezo.ui.ticket.domain.NeedImageSyncUseCase;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.LoadFavouriteStationsUseCase;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.LoadRecentStationsUseCase;
import nl.obrorex.lornezo.ui.travelplanner.station.domain.RemoveStationFromFavouriteUseCase;
import nl.obrorex.lornezo.utils.KeyGuardManager;
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.db.MigrationManager;
import nl.obrorex.lornezo.utils.language.LanguageProvider;
import nl.obrorex.lornezo.utils.network.INetworkUtils;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.utils.preferences.MigrationPreferenceManager;
import nl.obrorex.lornezo.utils.preferences.PopupPreferencesManager;
import nl.obrorex.lornezo.utils.preferences.SecurePreferencesManager;

import okhttp3.OkHttpClient;

import org.lornezo.logger.CrashlyticsService;
import org.lornezo.timetable.rest.domain.RestTimeTableRepository;
import org.lornezo.timetable.rest.domain.TimeTableApiService;

import retrofit2.Retrofit;

/**
 * App-wide object graph, kept as a private nested implementation of AppComponent. The class is
 * final, so no subclass can swap its bindings.
 */
public final class DaggerAppComponent {

    /**
     * Static nested, so an instance holds no hidden reference to a DaggerAppComponent. Private, so
     * callers reach it only through the AppComponent interface. Every field is a Provider whose
     * get() hands out its dependency on demand. Whether repeated calls return one shared object or
     * a new one depends on how that type is bound, not on the field.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Providers are fields, so each dependency type has one Provider object per component
         * instance, shared by everything that asks for that type.
         */
        private Provider<AmazonCloudWatchLogsClient> provideAmazonCloudWatchLogsClientProvider;

        private Provider<Context> provideApplicationContextProvider;

        private Provider<CrashlyticsService> provideCrashlyticsServiceProvider;

        private Provider<ConnectivityManager> provideConnectivityManagerProvider;

        /**
         * The concrete NetworkUtils and the INetworkUtils interface (provideNetworkUtilsProvider)
         * live in separate fields. Nothing here ties them to one instance, so code asking for the
         * interface and code asking for the class may not share state.
         */
        private Provider<NetworkUtils> networkUtilsProvider;

        /**
         * Yields a MigrationManager, although the name repeats the general preferences field with
         * a 2 suffix. When wiring, go by the generic type, not the name.
         */
        private Provider<MigrationManager> provideGeneralPreferencesManagerProvider2;

        private Provider<GlobalOutageNotificationUsecase>
                globalOutageNotificationUsecaseProvider;

        private Provider<LanguageProvider> provideLanguageHelperProvider;

        private Provider<GeneralPreferencesManager> provideGeneralPreferencesManagerProvider;

        private Provider<PopupPreferencesManager> providePopupPreferencesManagerProvider;

        private Provider<SecurePreferencesManager> provideSecurePreferenceManagerProvider;

        private Provider<MigrationPreferenceManager> migrationPreferenceManagerProvider;

        private Provider<TermsAndConditionsManager> provideTermsAndConditionPreferenceManagerProvider;

        private Provider<HasTravelsForDateUseCase> hasTravelsForDateUseCaseProvider;

        private Provider<JourneyMissingNotificationUseCase>
                journeyMissingNotificationUseCaseProvider;

        private Provider<HasConnectedPassUseCase> hasConnectedPassUseCaseProvider;

        private Provider<JourneyMissingTravelDayUseCase>
                journeyMissingTravelDayUseCaseProvider;

        private Provider<NeedImageSyncUseCase> needImageSyncUseCaseProvider;

        private Provider<ImageRequestBuilderUseCase> imageRequestBuilderUseCaseProvider;

        private Provider<SyncDataUtil> provideSyncDataUtilProvider;

        private Provider<KeyGuardManager> provideKeyGuardManagerProvider;

        private Provider<PassManager> providePassManagerProvider;

        private Provider<RateAppUsecase> rateAppUsecaseProvider;

        private Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

        private Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider;

        private Provider<ReservationRepository> reservationRepositoryProvider;

        private Provider<PushNotificationService> pushNotificationServiceProvider;

        private Provider<ImageService> provideImageServiceProvider;

        /**
         * Five fields share the type Provider<OkHttpClient>: this one and the timetable, GraphQL,
         * timed-out and file variants. The compiler cannot tell them apart, so swapping two of
         * them still builds but routes requests through the wrong client.
         */
        private Provider<OkHttpClient> provideOkHttpClientProvider;

        /**
         * Retrofit.Builder has four same-typed fields (default, upload, account, pass), and
         * Retrofit has several more. Only the field names show which builder belongs with which
         * Retrofit, so a mix-up compiles without complaint.
         */
        private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

        private Provider<Retrofit> provideRetrofitProvider;

        private Provider<TimeTableApiService> provideTimeTableApiProvider;

        /**
         * There are two Provider<Gson> fields, this one and provideGsonPassProvider. Only the name
         * separates them, so exchanging them compiles and may change how JSON is read or written.
         */
        private Provider<Gson> provideGsonProvider;

        private Provider<RestTimeTableDataSource>
                provideRestOnlineDataSourceProvider;

        private Provider<TimetableHaconDataSource>
                provideHaconDataSourceProvider;

        /**
         * Typed by the TimetableDataSource interface, while the REST and Hacon sources above have
         * concrete types. Consumers of this field depend on the interface, not on a particular
         * implementation.
         */
        private Provider<TimetableDataSource> provideTimetableDataSourceProvider;

        private Provider<RestTimeTableRepository>
                provideRestTimeTableRepositoryProvider;

        private Provider<TalnolorPreferenceManager>
                provideHaconPreferenceManagerProvider;

        /**
         * Interface-typed counterpart of networkUtilsProvider. See that field for why the two are
         * not assumed to share an instance.
         */
        private Provider<INetworkUtils> provideNetworkUtilsProvider;

        /**
         * The timetable REST client has its own Retrofit, separate from provideRetrofitProvider.
         * Its OkHttpClient is expected to be provideTimetableOkHttpClientProvider, but only the
         * names link the two.
         */
        private Provider<Retrofit> provideRestTimeTableRetrofitProvider;

        private Provider<Retrofit.Builder> provideRetrofitBuilderUploadFileProvider;

        private Provider<Retrofit> provideUploadRetrofitProvider;

        private Provider<OkHttpClient> provideTimetableOkHttpClientProvider;

        private Provider<OkHttpClient> provideGraphQlOkHttpClientProvider;

        private Provider<AWSAppSyncClient> provideAWSAppSyncClientProvider;

        private Provider<TalnolorHelper> talnolorHelperProvider;

        private Provider<LoadRecentStationsUseCase> loadRecentStationsUseCaseProvider;

        private Provider<LoadFavouriteStationsUseCase>
                loadFavouriteStationsUseCaseProvider;

        private Provider<RemoveLegUseCase> removeLegUseCaseProvider;

        private Provider<RemoveStationFromFavouriteUseCase>
                removeStationFromFavouriteUseCaseProvider;

        private Provider<TalnolorService> talnolorServiceProvider;

        /**
         * The pass cipher, the serializers below and the pass-specific Gson sit next to the
         * storage providers. A change to any one of them affects how stored pass data is read
         * back.
         */
        private Provider<PassCipher> providePassCipherProvider;

        private Provider<PassSerializer> providePassSerializerProvider;

        private Provider<ConfigParamsSerializer>
                provideConfigParamsSerializerProvider;

        private Provider<PassChangeSerializer>
                passChangesDefaultSerializerProvider;

        private Provider<ImageSerializer> provideImageSerializerProvider;

        private Provider<DeviceSerializer> provideDeviceSerializerProvider;

        private Provider<DeviceInfoSerializer>
                provideDeviceInfoSerializerProvider;

        /**
         * Pass-specific Gson. See provideGsonProvider for why the two must not be mixed up.
         */
        private Provider<Gson> provideGsonPassProvider;

        private Provider<PaperConfigParamsStorage>
                paperConfigParamsStorageProvider;

        private Provider<DynamicPassChangeStorage>
                provideDynamicPassChangeStorageProvider;

        private Provider<PaperDynamicPassChangesStorage>
                paperDynamicPassChangesStorageProvider;

        private Provider<PaperPassStorage> paperPassStorageProvider;

        private Provider<SecurityImageStorage> provideSecurityImageStorageProvider;

        private Provider<PaperDeviceInfoStorage>
                paperDeviceInfoStorageProvider;

        private Provider<ConfigParamsStorage> provideConfigParamsStorageProvider;

        private Provider<BarcodeImageStorage> provideBarcodeImageStorageProvider;

        private Provider<DeviceStorage> provideDeviceStorageProvider;

        private Provider<DeviceInfoStorage> provideDeviceInfoStorageProvider;

        private Provider<PassStorage> providePassStorageProvider;

        private Provider<DeviceDataSource> provideRemoteDeviceDataSourceProvider;

        private Provider<PassDataSource> provideRemoteDataSourceProvider;

        /**
         * Another OkHttpClient variant. Like the others, its type alone does not identify it.
         */
        private Provider<OkHttpClient> provideOkHttpClientTimedOutProvider;

        private Provider<Retrofit.Builder> provideRetrofitBuilderAccountProvider;

        private Provider<Retrofit> provideRetrofitAccountProvider;

        private Provider<AccountApi> provideAccountServiceProvider;

        private Provider<DeviceApi> provideDeviceServiceProvider;

        private Provider<LegAwsDataSource> legAwsDataSourceProvider;

        private Provider<ReservationPricesAwsDataSource>
                reservationPricesAwsDataSourceProvider;

        private Provider<OvercastBenefitAwsDataSource>
                overcastBenefitAwsDataSourceProvider;

        private Provider<TravelInfoDataSource> provideTravelInfoAwsDataSourceProvider;

        private Provider<MyAccountAwsDataSource> myAccountAwsDataSourceProvider;

        private Provider<MovePassRepository> movePassRepositoryProvider;

        /**
         * Each Provider of a ...Subcomponent.Factory yields a factory that creates the
         * subcomponent for one Android service, activity or fragment. That factory builds the
         * per-instance graph for its scope, while this component holds only the factory.
         */
        private Provider<ServiceBuilderModule_PageDownloadJobService.PageDownloadJobServiceSubcomponent.Factory>
                pageDownloadJobServiceSubcomponentFactoryProvider;

        private Provider<ServiceBuilderModule_ImageDownloadService.ImageDownloadJobServiceSubcomponent.Factory>
                imageDownloadJobServiceSubcomponentFactoryProvider;

        private Provider<ServiceBuilderModule_GreenRoutesJobService.GreenRoutesJobServiceSubcomponent.Factory>
                greenRoutesJobServiceSubcomponentFactoryProvider;

        private Provider<ServiceBuilderModule_OvercastBenefitDownloadJobService.OvercastBenefitDownloadJobServiceSubcomponent.Factory>
                overcastBenefitDownloadJobServiceSubcomponentFactoryProvider;

        private Provider<SharingApi> provideShareServiceProvider;

        private Provider<NotificationService> notificationServiceProvider;

        private Provider<PassRepositorySource> providePassDataSourceProvider;

        private Provider<PassRepository> passRepositoryProvider;

        private Provider<UploadApi> provideUploadApiServiceProvider;

        private Provider<ImageDataSource> provideImageDataSourceProvider;

        private Provider<ImageRepository> imageRepositoryProvider;

        private Provider<PassRefDataSource> providePassRefDataSourceProvider;

        private Provider<PassRefRepository> passRefRepositoryProvider;

        private Provider<EycaApi> provideEycaServiceProvider;

        private Provider<LegValidationUseCase> legValidationUseCaseProvider;

        private Provider<PaperPassRepository> paperPassRepositoryProvider;

        private Provider<ActivityBindModule_PassDetailsActivity.PassDetailsActivitySubcomponent.Factory>
                passDetailsActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindModule_ReservationActivity.ReservationActivitySubcomponent.Factory>
                reservationActivitySubcomponentFactoryProvider;

        private Provider<ReservationModule_ReservationFragment.ReservationFragmentSubcomponent.Factory>
                reservationFragmentSubcomponentFactoryProvider;

        private Provider<LoadTripStatsUseCase> loadTripStatsUseCaseProvider;

        private Provider<ActivityBindModule_MovePassActivity.MovePassActivitySubcomponent.Factory>
                movePassActivitySubcomponentFactoryProvider;

        private Provider<OvercastBenefitRepository>
                overcastBenefitRepositoryProvider;

        private Provider<EycaDataSource> provideEycaDataSourceProvider;

        private Provider<EycaStorage> provideEycaStorageProvider;

        private Provider<ReservationGeneralDefaultsProtocol>
                provideReservationsManagerProvider;

        private Provider<CountryProvider> provideCountryProvider;

        private Provider<ReservationFeedbackUsecaseProtocol>
                provideReservationFeedbackUsecaseProvider;

        private Provider<ActivityBindModule_GetReservationDetailsActivity.ReservationDetailsActivitySubcomponent.Factory>
                reservationDetailsActivitySubcomponentFactoryProvider;

        private Provider<ResourcesProvider> resourcesProvider;

        private Provider<InitDownloadImageInfNeededUseCase>
                initDownloadImageInfNeededUseCaseProvider;

        private Provider<AWSConfigurationApi> provideAWSConfigurationServiceProvider;

        /**
         * Despite "RetrofitBuilder" in its name, this yields a built Retrofit, not a
         * Retrofit.Builder.
         */
        private Provider<Retrofit> provideRetrofitBuilderAWSConfigurationProvider;

        private Provider<CognitoAuthenticator> provideCognitoGuestAuthenticatorProvider;

        private Provider<PagesDataSource> providePagesDataSourceProvider;

        private Provider<ActivityBindModule_RedeemActivity.RedeemPassActivitySubcomponent.Factory>
                redeemPassActivitySubcomponentFactoryProvider;

        private Provider<RedeemPassUseCase> redeemPassUseCaseProvider;

        private Provider<RedeemDeuPassUsecase> redeemDeuPassUsecaseProvider;

        private Provider<MyAccountRepository> myAccountRepositoryProvider;

        private Provider<AWSMobileClient> provideAwsMobileClientProvider;

        private Provider<FaqDataSource> provideFaqDataSourceProvider;

        private Provider<PagesRepository> pagesRepositoryProvider;

        private Provider<ReservationPricesRepository>
                reservationPricesRepositoryProvider;

        /**
         * File-transfer OkHttpClient, separate from the default client. Another
         * Provider<OkHttpClient> told apart only by its name.
         */
        private Provider<OkHttpClient> provideFileOkHttpClientProvider;

        private Provider<StationDataSource> provideStationDataSourceProvider;

        private Provider<LocationDataSource> provideLocationDataSourceProvider;

        private Provider<FeedbackDataSource> provideFeedbackDataSourceProvider;

        private Provider<DeviceRepositorySource> provideDeviceRepositoryProvider;

        private Provider<LocationRepository> locationRepositoryProvider;

        private Provider<InUsePassPolicy> inUsePassPolicyProvider;

        private Provider<LoginUsecase> loginUsecaseProvider;

        private Provider<ActivityBindModule_MainActivity.MainActivitySubcomponent.Factory>
                mainActivitySubcomponentFactoryProvider;

        private Provider<InOutRequireForLegUseCase>
                inOutRequireForLegUseCaseProvider;

        private Provider<ForceUpdateDataSource> provideForceUpdateDataSourceProvider;

        private Provider<GooglePlayUpdateCheckerUsecase> googlePlayUpdateCheckerUsecaseProvider;

        private Provider<PassApi> providePassServiceProvider;

        private Provider<TravelDataSource> provideTravelDataSourceProvider;

        private Provider<LoggingPromptForUpcomingTravelDayUseCase>
                loggingPromptForUpcomingTravelDayUseCaseProvider;

        private Provider<PaperpassApi> providePaperpassApiServiceProvider;

        private Provider<ActivityBindModule_ConnectPaperPassActivity.PaperPassActivitySubcomponent.Factory>
                paperPassActivitySubcomponentFactoryProvider;

        /**
         * Builder and Retrofit for the pass service. Like the other pairs, only the matching names
         * link the builder to the Retrofit that follows.
         */
        private Provider<Retrofit.Builder> provideRetrofitBuilderPassProvider;

        private Provider<Retrofit> provideRetrofitPassProvider;

        private Provider<ActivityBindModule_MyProfileActivity.MyProfileActivitySubcomponent.Factory>
                myProfileActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindModule_OnboardingActivity.OnboardingActivitySubcomponent.Factory>
                onboardingActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindModule_HelpCenterActivity.HelpCenterActivitySubcomponent.Factory>
                helpCenterActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindModule_DocumentsActivity.LegalDocumentsActivitySubcomponent.Factory>
                legalDocumentsActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindModule_PastJourneyListActivity.PastJourneyListActivitySubcomponent.Factory>
                pastJourneyListActivitySubcomponentFactoryProvider;

        private Provider<RemovePassUseCase> removePassUseCaseProvider;

        private Provider<ActivityBindModule_OvercastBenefitActivity.OvercastBenefitActivitySubcomponent.Factory>
                overcastBenefitActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindModule_ReservationGuideActivity.ReservationGuideActivitySubcomponent.Factory>
                reservationGuideActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindModule_RedeemPassMagicLinkActivity.RedeemMagicLinkActivitySubcomponent.Factory>
                redeemMagicLinkActivitySubcomponentFactoryProvider;
    }

}
