/*
 * Wires the app's data layer for Dagger: each @Provides method maps a data-source or repository
 * type to a concrete AppSync, REST, Hacon or SharedPreferences implementation, and Dagger fills
 * the constructor arguments from this and other modules. Providers feed one another: the device
 * remote source backs the device repository, which both the Eyca source and the pass remote source
 * receive, and that pass remote source in turn backs the pass repository. Most bindings are
 * @Singleton, so consumers share one instance per component, while the location, pages and
 * travel-info sources are built fresh for each injection. Two open factory hooks let a subclass
 * replace the pass-reference and pass-remote implementations without redeclaring their providers.
 */
package nl.obrorex.lornezo.data.source.repository

import android.content.Context

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import nl.obrorex.lornezo.aws.cognito.CredentialProvider
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.DeviceDataSource
import nl.obrorex.lornezo.data.source.DeviceRepositorySource
import nl.obrorex.lornezo.data.source.FaqDataSource
import nl.obrorex.lornezo.data.source.FeedbackDataSource
import nl.obrorex.lornezo.data.source.ForceUpdateDataSource
import nl.obrorex.lornezo.data.source.ImageDataSource
import nl.obrorex.lornezo.data.source.LocationDataSource
import nl.obrorex.lornezo.data.source.MovePassDataSource
import nl.obrorex.lornezo.data.source.PagesDataSource
import nl.obrorex.lornezo.data.source.PaperPassDataSource
import nl.obrorex.lornezo.data.source.PassDataSource
import nl.obrorex.lornezo.data.source.PassRefDataSource
import nl.obrorex.lornezo.data.source.PassRepositorySource
import nl.obrorex.lornezo.data.source.StationDataSource
import nl.obrorex.lornezo.data.source.TimetableDataSource
import nl.obrorex.lornezo.data.source.TravelDataSource
import nl.obrorex.lornezo.data.source.TravelInfoDataSource
import nl.obrorex.lornezo.data.source.TravellerPaperPassDataSource
import nl.obrorex.lornezo.data.source.UpdateTimeEntityDataSource
import nl.obrorex.lornezo.data.source.aws.FaqAwsDataSource
import nl.obrorex.lornezo.data.source.aws.FeedbackAwsDataSource
import nl.obrorex.lornezo.data.source.aws.ForceUpdateAwsDataSource
import nl.obrorex.lornezo.data.source.aws.ImageAwsDataSource
import nl.obrorex.lornezo.data.source.aws.LegAwsDataSource
import nl.obrorex.lornezo.data.source.aws.PagesAwsDataSource
import nl.obrorex.lornezo.data.source.aws.PaperPassAwsDataSource
import nl.obrorex.lornezo.data.source.aws.PassRefAwsDataSource
import nl.obrorex.lornezo.data.source.aws.TravelAwsDataSource
import nl.obrorex.lornezo.data.source.aws.TravelInfoAwsDataSource
import nl.obrorex.lornezo.data.source.aws.TravellerPaperPassAwsDataSource
import nl.obrorex.lornezo.data.source.aws.TripAwsDataSource
import nl.obrorex.lornezo.data.source.aws.UpdateTimeEntityAwsDataSource
import nl.obrorex.lornezo.data.source.eyca.EycaDataSource
import nl.obrorex.lornezo.data.source.eyca.EycaRepositoryDataSource
import nl.obrorex.lornezo.data.source.eyca.EycaStorage
import nl.obrorex.lornezo.data.source.hacon.FacilitiesRepository
import nl.obrorex.lornezo.data.source.hacon.TimeTableDataSourceImp
import nl.obrorex.lornezo.data.source.hacon.TimetableHaconDataSource
import nl.obrorex.lornezo.data.source.hacon.rest.RestTimeTableDataSource
import nl.obrorex.lornezo.data.source.pass.DeviceRepository
import nl.obrorex.lornezo.data.source.pass.DynamicPassChangeRepository
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.pass.movepass.MovePassRepository
import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage
import nl.obrorex.lornezo.data.source.pass.storage.ConfigParamsStorage
import nl.obrorex.lornezo.data.source.pass.storage.DeviceInfoStorage
import nl.obrorex.lornezo.data.source.pass.storage.DeviceStorage
import nl.obrorex.lornezo.data.source.pass.storage.PaperPassStorage
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage
import nl.obrorex.lornezo.data.source.remote.network.DeviceRemoteDataSource
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource
import nl.obrorex.lornezo.data.source.remote.network.rest.DeviceApi
import nl.obrorex.lornezo.data.source.remote.network.rest.EycaApi
import nl.obrorex.lornezo.data.source.remote.network.rest.PassApi
import nl.obrorex.lornezo.data.source.storage.SharedPreferencesLocationDataSource
import nl.obrorex.lornezo.data.source.storage.SharedPreferencesStationDataSource
import nl.obrorex.lornezo.firebase.CrashlyticsServiceImp
import nl.obrorex.lornezo.hacon.TalnolorService
import nl.obrorex.lornezo.ui.mypass.shared.domain.ClearBenefitsCacheUseCase
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.CrashlyticsService
import org.lornezo.timetable.rest.domain.RestTimeTableRepository

/**
 * Dagger module for binding repositories.
 *
 */
@Module
open class RepositoriesModule {

    /**
     * Station data is kept in SharedPreferences through the Context; as a singleton, every station
     * consumer reads and writes through the same instance.
     */
    @Singleton
    @Provides
    fun provideStationDataSource(context: Context): StationDataSource =
            SharedPreferencesStationDataSource(context)

    /**
     * Merges two timetable backends, the Hacon source from provideHaconDataSource and the REST
     * source from provideRestOnlineDataSource, with preferences and network status behind one
     * TimetableDataSource.
     */
    @Singleton
    @Provides
    fun provideTimetableDataSource(generalPreferencesManager: GeneralPreferencesManager,
                                   haconDataSource: TimetableHaconDataSource,
                                   restTimeTableDataSource: RestTimeTableDataSource,
                                   networkUtils: NetworkUtils): TimetableDataSource {

        // Arguments are positional: the REST source goes second and the Hacon source third, the
        // reverse of this method's parameter order, so any change must follow
        // TimeTableDataSourceImp's constructor and not this signature.
        return TimeTableDataSourceImp(
                generalPreferencesManager,
                restTimeTableDataSource,
                haconDataSource,
                networkUtils
        )
    }

    /**
     * The AppSync travel source receives the leg AWS source as a collaborator, along with the
     * scheduler provider it is constructed with.
     */
    @Singleton
    @Provides
    fun provideTravelDataSource(awsAppSyncClient: AWSAppSyncClient,
                                schedulerProvider: BaseSchedulerProvider,
                                awsLegDataSource: LegAwsDataSource): TravelDataSource =
            TravelAwsDataSource(awsAppSyncClient, schedulerProvider, awsLegDataSource)

    /**
     * Unscoped, so every injection point gets its own SharedPreferencesLocationDataSource; state
     * held in memory by one instance is not visible to another.
     */
    @Provides
    fun provideLocationDataSource(context: Context): LocationDataSource =
            SharedPreferencesLocationDataSource(context)

    /**
     * Also unscoped: each request builds a new AppSync pages source, configured by the variant
     * settings.
     */
    @Provides
    fun providePagesDataSource(awsAppSyncClient: AWSAppSyncClient,
                               variantConfigs: VariantConfigs): PagesDataSource =
            PagesAwsDataSource(awsAppSyncClient, variantConfigs)

    /**
     * Unscoped as well; although the method name ends in AwsDataSource, Dagger binds the
     * TravelInfoDataSource interface, which is what consumers must request.
     */
    @Provides
    fun provideTravelInfoAwsDataSource(
        awsAppSyncClient: AWSAppSyncClient,
        variantConfigs: VariantConfigs
    ): TravelInfoDataSource = TravelInfoAwsDataSource(awsAppSyncClient, variantConfigs)

    /**
     * Singleton AppSync image source, parameterised by the variant settings in the same way as the
     * pages source.
     */
    @Singleton
    @Provides
    fun provideImageDataSource(awsAppSyncClient: AWSAppSyncClient,
                               variantConfigs: VariantConfigs): ImageDataSource =
            ImageAwsDataSource(awsAppSyncClient, variantConfigs)

    /**
     * The FAQ source depends on nothing but the AppSync client.
     */
    @Singleton
    @Provides
    fun provideFaqDataSource(awsAppSyncClient: AWSAppSyncClient): FaqDataSource =
            FaqAwsDataSource(awsAppSyncClient)

    /**
     * Combines the network check, local EycaStorage, the REST EycaApi and the Cognito
     * authenticator; the device repository is the singleton from provideDeviceRepository, shared
     * with the pass remote source.
     */
    @Singleton
    @Provides
    fun provideEycaDataSource(networkUtils: NetworkUtils,
                              storage: EycaStorage,
                              eycaApi: EycaApi,
                              cognitoAuthenticator: CognitoAuthenticator,
                              deviceRepository: DeviceRepositorySource): EycaDataSource =
            EycaRepositoryDataSource(networkUtils, storage, eycaApi, cognitoAuthenticator, deviceRepository)

    @Provides
    @Singleton
    fun provideForceUpdateDataSource(awsAppSyncClient: AWSAppSyncClient,
                                     variantConfigs: VariantConfigs): ForceUpdateDataSource =
            ForceUpdateAwsDataSource(awsAppSyncClient, variantConfigs)

    /**
     * Feedback goes through AppSync with a scheduler provider and variant settings.
     */
    @Provides
    @Singleton
    fun provideFeedbackDataSource(awsAppSyncClient: AWSAppSyncClient,
                                  schedulerProvider: BaseSchedulerProvider,
                                  variantConfigs: VariantConfigs): FeedbackDataSource =
            FeedbackAwsDataSource(awsAppSyncClient, schedulerProvider, variantConfigs)

    /**
     * Delegates to the open getPassRefDatasource hook, so a subclass of this module can return
     * another PassRefDataSource while Dagger still sees only this method and its singleton scope.
     */
    @Provides
    @Singleton
    fun providePassRefDataSource(awsAppSyncClient: AWSAppSyncClient,
                                 schedulerProvider: BaseSchedulerProvider,
                                 clearBenefitsCacheUseCase: ClearBenefitsCacheUseCase): PassRefDataSource =
            getPassRefDatasource(awsAppSyncClient, schedulerProvider, clearBenefitsCacheUseCase)

    /**
     * Default PassRefDataSource, which also receives the use case that clears the benefits cache;
     * it has no Dagger annotation, so it runs only through providePassRefDataSource.
     */
    open fun getPassRefDatasource(awsAppSyncClient: AWSAppSyncClient,
                                  schedulerProvider: BaseSchedulerProvider,
                                  clearBenefitsCacheUseCase: ClearBenefitsCacheUseCase): PassRefDataSource =
            PassRefAwsDataSource(awsAppSyncClient, schedulerProvider, clearBenefitsCacheUseCase)

    /**
     * Largest assembly here: the paper-pass, device-info, config-params, security-image and
     * barcode-image storages are joined with the remote PassDataSource from
     * provideRemoteDataSource, the dynamic-change and pass-reference repositories and the login
     * preference. Dagger binds the declared PassRepositorySource, so callers must inject that
     * type, and all twelve arguments are positional and must match PassRepository's constructor
     * order.
     */
    @Provides
    @Singleton
    fun providePassDataSource(passStorage: PaperPassStorage,
                              dynamicPassChangeRepository: DynamicPassChangeRepository,
                              remoteDataSource: PassDataSource,
                              networkUtils: NetworkUtils,
                              passRefRepository: PassRefRepository,
                              deviceInfoStorage: DeviceInfoStorage,
                              configParamsStorage: ConfigParamsStorage,
                              securityImageStorage: SecurityImageStorage,
                              barcodeImageStorage: BarcodeImageStorage,
                              userLoginPreference: UserLoginPreference,
                              variantConfigs: VariantConfigs,
                              dispatcherProvider: DispatcherProvider): PassRepositorySource =
            PassRepository(
                passStorage,
                dynamicPassChangeRepository,
                remoteDataSource,
                networkUtils,
                passRefRepository,
                deviceInfoStorage,
                configParamsStorage,
                securityImageStorage,
                barcodeImageStorage,
                userLoginPreference,
                variantConfigs,
                dispatcherProvider
            )

    /**
     * Uses the same hook pattern as providePassRefDataSource: the scope stays on this method, and
     * construction happens in getPassRemoteDataSource.
     */
    @Provides
    @Singleton
    fun provideRemoteDataSource(passApi: PassApi,
                                cognitoAuthenticator: CognitoAuthenticator,
                                deviceRepository: DeviceRepositorySource,
                                crashlyticsService: CrashlyticsService,
                                userLoginPreference: UserLoginPreference): PassDataSource =
            getPassRemoteDataSource(passApi, cognitoAuthenticator, deviceRepository, crashlyticsService, userLoginPreference)

    /**
     * Default remote pass source: PassApi calls with Cognito authentication, the shared device
     * repository, the crash-reporting service from provideCrashlyticsService and the login
     * preference.
     */
    open fun getPassRemoteDataSource(passApi: PassApi,
                                     cognitoAuthenticator: CognitoAuthenticator,
                                     deviceRepository: DeviceRepositorySource,
                                     crashlyticsService: CrashlyticsService,
                                     userLoginPreference: UserLoginPreference): PassDataSource =
            PassRemoteDataSource(passApi, cognitoAuthenticator, deviceRepository, crashlyticsService, userLoginPreference)

    /**
     * The device remote source receives both the CredentialProvider and the CognitoAuthenticator,
     * in addition to DeviceApi and the login preference.
     */
    @Provides
    @Singleton
    fun provideRemoteDeviceDataSource(deviceApi: DeviceApi, credentialProvider: CredentialProvider, cognitoAuthenticator: CognitoAuthenticator,
                                      userLoginPreference: UserLoginPreference): DeviceDataSource =
            DeviceRemoteDataSource(deviceApi, credentialProvider, cognitoAuthenticator, userLoginPreference)

    /**
     * Pairs local DeviceStorage with the remote DeviceDataSource above; this single instance is
     * what the Eyca and pass remote providers receive.
     */
    @Provides
    @Singleton
    fun provideDeviceRepository(deviceStorage: DeviceStorage,
                                remoteDataSource: DeviceDataSource): DeviceRepositorySource =
            DeviceRepository(deviceStorage, remoteDataSource)

    /**
     * Binds the logger interface to the implementation in the app's firebase package; it takes no
     * dependencies, and one instance serves the whole component.
     */
    @Provides
    @Singleton
    fun provideCrashlyticsService(): CrashlyticsService = CrashlyticsServiceImp()

    /**
     * The Hacon timetable source wraps TalnolorService and is consumed only by
     * provideTimetableDataSource in this module.
     */
    @Singleton
    @Provides
    fun provideHaconDataSource(talnolorService: TalnolorService): TimetableHaconDataSource =
            TimetableHaconDataSource(talnolorService)

    /**
     * The REST timetable source combines RestTimeTableRepository with the FacilitiesRepository
     * from bindFacilitiesRepository.
     */
    @Singleton
    @Provides
    fun provideRestOnlineDataSource(restTimeTableRepository: RestTimeTableRepository,
                                    facilitiesRepository: FacilitiesRepository): RestTimeTableDataSource =
            RestTimeTableDataSource(restTimeTableRepository, facilitiesRepository)

    @Provides
    @Singleton
    fun bindUpdateTimeEntity(awsAppSyncClient: AWSAppSyncClient,
                             schedulerProvider: BaseSchedulerProvider): UpdateTimeEntityDataSource =
            UpdateTimeEntityAwsDataSource(awsAppSyncClient, schedulerProvider)

    /**
     * Paper-pass data is read through AppSync on the given schedulers.
     */
    @Provides
    @Singleton
    fun bindPaperPassDataSource(awsAppSyncClient: AWSAppSyncClient,
                                schedulerProvider: BaseSchedulerProvider): PaperPassDataSource =
            PaperPassAwsDataSource(awsAppSyncClient, schedulerProvider)

    /**
     * A separate interface from PaperPassDataSource, although the constructor arguments are the
     * same.
     */
    @Provides
    @Singleton
    fun bindTravellerPaperPassDataSource(
        awsAppSyncClient: AWSAppSyncClient,
        schedulerProvider: BaseSchedulerProvider
    ): TravellerPaperPassDataSource =
            TravellerPaperPassAwsDataSource(awsAppSyncClient, schedulerProvider)

    /**
     * MovePassDataSource is satisfied by a repository class that combines credentials, the trip
     * AWS source, the network check, the AppSync client and the coroutine dispatchers.
     */
    @Provides
    @Singleton
    fun bindMovePassDataSource(credentialProvider: CredentialProvider,
                               tripAwsDataSource: TripAwsDataSource,
                               networkUtils: NetworkUtils,
                               awsAppSyncClient: AWSAppSyncClient,
                               dispatcherProvider: DispatcherProvider
    ): MovePassDataSource = MovePassRepository(
            credentialProvider,
            tripAwsDataSource,
            networkUtils,
            awsAppSyncClient,
            dispatcherProvider
    )

    /**
     * Provided as its own concrete type rather than behind an interface, so consumers inject
     * FacilitiesRepository directly.
     */
    @Provides
    @Singleton
    fun bindFacilitiesRepository(context: Context): FacilitiesRepository {
        // Needs only the Context; the singleton scope keeps one facilities instance for the REST
        // timetable source and any other consumer.
        return FacilitiesRepository(context)
    }

    /**
     * Built with no arguments; the singleton scope makes every consumer share the same realtime
     * trip data instance.
     */
    @Provides
    @Singleton
    fun bindTripRealtimeDataRepository(): TripRealtimeDataRepository = TripRealtimeDataRepository()
}
