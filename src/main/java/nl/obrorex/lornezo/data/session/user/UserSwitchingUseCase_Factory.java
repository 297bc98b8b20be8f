/*
 * Builds a UserSwitchingUseCase from twenty-five collaborators for Dagger. The constructor and
 * create only store one Provider per dependency, so nothing is resolved until get() is called.
 * Each get() asks every provider for a value in a fixed order and hands the values to newInstance.
 * newInstance calls the UserSwitchingUseCase constructor with the same order. The factory keeps no
 * state beyond the stored providers, so whether two built use cases share a collaborator depends
 * only on what each provider returns.
 */
package nl.obrorex.lornezo.data.session.user;

import android.content.Context;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.source.DeviceRepositorySource;
import nl.obrorex.lornezo.data.source.LocationDataSource;
import nl.obrorex.lornezo.data.source.StationDataSource;
import nl.obrorex.lornezo.data.source.eyca.EycaPaperStorage;
import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage;
import nl.obrorex.lornezo.data.source.pass.storage.PaperConfigParamsStorage;
import nl.obrorex.lornezo.data.source.pass.storage.PaperDeviceInfoStorage;
import nl.obrorex.lornezo.data.source.pass.storage.PaperPassStorage;
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage;
import nl.obrorex.lornezo.data.source.pass.storage.dynamicpasschange.PaperDynamicPassChangesStorage;
import nl.obrorex.lornezo.data.source.repository.TimetableRepository;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.firebase.PushNotificationService;
import nl.obrorex.lornezo.service.syncdata.SyncDataUtil;
import nl.obrorex.lornezo.ui.loginuser.redeemdeu.SetDeuUserTypeUsecase;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetColorForPassesUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.WidgetUpdater;
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

/**
 * Dagger's Factory is a subtype of Provider, so this class can be used wherever a
 * Provider<UserSwitchingUseCase> is expected. Being final, its build steps cannot be overridden.
 */
public final class UserSwitchingUseCase_Factory implements Factory<UserSwitchingUseCase> {
  /**
   * Every provider field is final and set once in the constructor, and get() is the only place
   * that reads them. To change a binding, pass a different Provider when the factory is built; the
   * object itself cannot be changed afterwards.
   */
  private final Provider<SyncDataUtil> syncDataUtilProvider;

  private final Provider<UserLoginPreference> userLoginPreferenceProvider;

  private final Provider<CognitoAuthenticator> cognitoAuthenticatorProvider;

  /**
   * Supplies the Context that the use case receives under the parameter name application, which is
   * where this field's name comes from.
   */
  private final Provider<Context> applicationProvider;

  private final Provider<GetColorForPassesUseCase> getColorForPassesUseCaseProvider;

  private final Provider<PaperPassStorage> paperPassStorageProvider;

  private final Provider<DeviceRepositorySource> deviceRepositorySourceProvider;

  private final Provider<SecurityImageStorage> securityImageStorageProvider;

  private final Provider<BarcodeImageStorage> barcodeImageStorageProvider;

  private final Provider<WidgetUpdater> widgetUpdaterProvider;

  private final Provider<PaperConfigParamsStorage> paperConfigParamsStorageProvider;

  private final Provider<PaperDeviceInfoStorage> paperDeviceInfoStorageProvider;

  private final Provider<PaperDynamicPassChangesStorage> paperDynamicPassChangesStorageProvider;

  /**
   * The field is named paperEycaStorageProvider but holds an EycaPaperStorage provider; keep both
   * spellings when tracing this dependency through get() and newInstance.
   */
  private final Provider<EycaPaperStorage> paperEycaStorageProvider;

  private final Provider<SecureCredentialSaverUsecase> secureCredentialSaverUsecaseProvider;

  private final Provider<SetDeuUserTypeUsecase> setDeuUserTypeUsecaseProvider;

  /**
   * Holds whatever AWSAppSyncClient instance the dependency graph binds; the client is never
   * configured or built here.
   */
  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  private final Provider<VariantConfigs> variantConfigsProvider;

  private final Provider<GeneralPreferencesManager> generalPreferencesManagerProvider;

  private final Provider<SettingsPreferencesUsecase> settingsPreferencesUsecaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  private final Provider<StationDataSource> stationDataSourceProvider;

  private final Provider<LocationDataSource> locationDataSourceProvider;

  private final Provider<TimetableRepository> timetableRepositoryProvider;

  /**
   * Only assigns fields and never calls a provider, so building the factory creates no
   * dependencies and cannot fail because of one. A null provider is not checked here and would
   * only surface as a NullPointerException when get() reaches it.
   */
  public UserSwitchingUseCase_Factory(Provider<SyncDataUtil> syncDataUtilProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider,
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<Context> applicationProvider,
      Provider<GetColorForPassesUseCase> getColorForPassesUseCaseProvider,
      Provider<PaperPassStorage> paperPassStorageProvider,
      Provider<DeviceRepositorySource> deviceRepositorySourceProvider,
      Provider<SecurityImageStorage> securityImageStorageProvider,
      Provider<BarcodeImageStorage> barcodeImageStorageProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider,
      Provider<PaperConfigParamsStorage> paperConfigParamsStorageProvider,
      Provider<PaperDeviceInfoStorage> paperDeviceInfoStorageProvider,
      Provider<PaperDynamicPassChangesStorage> paperDynamicPassChangesStorageProvider,
      Provider<EycaPaperStorage> paperEycaStorageProvider,
      Provider<SecureCredentialSaverUsecase> secureCredentialSaverUsecaseProvider,
      Provider<SetDeuUserTypeUsecase> setDeuUserTypeUsecaseProvider,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<VariantConfigs> variantConfigsProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
      Provider<SettingsPreferencesUsecase> settingsPreferencesUsecaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<StationDataSource> stationDataSourceProvider,
      Provider<LocationDataSource> locationDataSourceProvider,
      Provider<TimetableRepository> timetableRepositoryProvider) {
    // The assignments follow the parameter list, and the parameter list follows the
    // UserSwitchingUseCase constructor. Keeping all three in the same order makes a misplaced
    // dependency easy to spot when one is added or removed.
    this.syncDataUtilProvider = syncDataUtilProvider;
    this.userLoginPreferenceProvider = userLoginPreferenceProvider;
    this.cognitoAuthenticatorProvider = cognitoAuthenticatorProvider;
    this.applicationProvider = applicationProvider;
    this.getColorForPassesUseCaseProvider = getColorForPassesUseCaseProvider;
    this.paperPassStorageProvider = paperPassStorageProvider;
    this.deviceRepositorySourceProvider = deviceRepositorySourceProvider;
    this.securityImageStorageProvider = securityImageStorageProvider;
    this.barcodeImageStorageProvider = barcodeImageStorageProvider;
    this.widgetUpdaterProvider = widgetUpdaterProvider;
    this.paperConfigParamsStorageProvider = paperConfigParamsStorageProvider;
    this.paperDeviceInfoStorageProvider = paperDeviceInfoStorageProvider;
    this.paperDynamicPassChangesStorageProvider = paperDynamicPassChangesStorageProvider;
    this.paperEycaStorageProvider = paperEycaStorageProvider;
    this.secureCredentialSaverUsecaseProvider = secureCredentialSaverUsecaseProvider;
    this.setDeuUserTypeUsecaseProvider = setDeuUserTypeUsecaseProvider;
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
    this.variantConfigsProvider = variantConfigsProvider;
    this.generalPreferencesManagerProvider = generalPreferencesManagerProvider;
    this.settingsPreferencesUsecaseProvider = settingsPreferencesUsecaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.stationDataSourceProvider = stationDataSourceProvider;
    this.locationDataSourceProvider = locationDataSourceProvider;
    this.timetableRepositoryProvider = timetableRepositoryProvider;
  }

  /**
   * Each call produces a separate UserSwitchingUseCase, because newInstance always uses new.
   */
  @Override
  public UserSwitchingUseCase get() {
    // Java evaluates these arguments left to right, so providers are asked in this order, once per
    // get() call. If any provider throws, the build stops there and the providers after it are
    // never called. A provider that returns a fresh object on every call gives each built use case
    // its own collaborator. A provider that returns one shared instance makes all use cases share
    // it.
    return newInstance(syncDataUtilProvider.get(), userLoginPreferenceProvider.get(), cognitoAuthenticatorProvider.get(), applicationProvider.get(), getColorForPassesUseCaseProvider.get(), paperPassStorageProvider.get(), deviceRepositorySourceProvider.get(), securityImageStorageProvider.get(), barcodeImageStorageProvider.get(), widgetUpdaterProvider.get(), paperConfigParamsStorageProvider.get(), paperDeviceInfoStorageProvider.get(), paperDynamicPassChangesStorageProvider.get(), paperEycaStorageProvider.get(), secureCredentialSaverUsecaseProvider.get(), setDeuUserTypeUsecaseProvider.get(), awsAppSyncClientProvider.get(), variantConfigsProvider.get(), generalPreferencesManagerProvider.get(), settingsPreferencesUsecaseProvider.get(), analyticsServiceProvider.get(), pushNotificationServiceProvider.get(), stationDataSourceProvider.get(), locationDataSourceProvider.get(), timetableRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. Every call returns a new factory;
   * nothing is cached between calls.
   */
  public static UserSwitchingUseCase_Factory create(Provider<SyncDataUtil> syncDataUtilProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider,
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<Context> applicationProvider,
      Provider<GetColorForPassesUseCase> getColorForPassesUseCaseProvider,
      Provider<PaperPassStorage> paperPassStorageProvider,
      Provider<DeviceRepositorySource> deviceRepositorySourceProvider,
      Provider<SecurityImageStorage> securityImageStorageProvider,
      Provider<BarcodeImageStorage> barcodeImageStorageProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider,
      Provider<PaperConfigParamsStorage> paperConfigParamsStorageProvider,
      Provider<PaperDeviceInfoStorage> paperDeviceInfoStorageProvider,
      Provider<PaperDynamicPassChangesStorage> paperDynamicPassChangesStorageProvider,
      Provider<EycaPaperStorage> paperEycaStorageProvider,
      Provider<SecureCredentialSaverUsecase> secureCredentialSaverUsecaseProvider,
      Provider<SetDeuUserTypeUsecase> setDeuUserTypeUsecaseProvider,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<VariantConfigs> variantConfigsProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
      Provider<SettingsPreferencesUsecase> settingsPreferencesUsecaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<StationDataSource> stationDataSourceProvider,
      Provider<LocationDataSource> locationDataSourceProvider,
      Provider<TimetableRepository> timetableRepositoryProvider) {
    // Passes the providers through unchanged and in constructor order, so create and the
    // constructor always produce equivalent factories.
    return new UserSwitchingUseCase_Factory(syncDataUtilProvider, userLoginPreferenceProvider, cognitoAuthenticatorProvider, applicationProvider, getColorForPassesUseCaseProvider, paperPassStorageProvider, deviceRepositorySourceProvider, securityImageStorageProvider, barcodeImageStorageProvider, widgetUpdaterProvider, paperConfigParamsStorageProvider, paperDeviceInfoStorageProvider, paperDynamicPassChangesStorageProvider, paperEycaStorageProvider, secureCredentialSaverUsecaseProvider, setDeuUserTypeUsecaseProvider, awsAppSyncClientProvider, variantConfigsProvider, generalPreferencesManagerProvider, settingsPreferencesUsecaseProvider, analyticsServiceProvider, pushNotificationServiceProvider, stationDataSourceProvider, locationDataSourceProvider, timetableRepositoryProvider);
  }

  /**
   * Lets a caller that already holds concrete dependencies build the use case without wrapping
   * them in Providers. No argument is checked here, so any null is passed as-is to the
   * UserSwitchingUseCase constructor.
   */
  public static UserSwitchingUseCase newInstance(SyncDataUtil syncDataUtil,
      UserLoginPreference userLoginPreference, CognitoAuthenticator cognitoAuthenticator,
      Context application, GetColorForPassesUseCase getColorForPassesUseCase,
      PaperPassStorage paperPassStorage, DeviceRepositorySource deviceRepositorySource,
      SecurityImageStorage securityImageStorage, BarcodeImageStorage barcodeImageStorage,
      WidgetUpdater widgetUpdater, PaperConfigParamsStorage paperConfigParamsStorage,
      PaperDeviceInfoStorage paperDeviceInfoStorage,
      PaperDynamicPassChangesStorage paperDynamicPassChangesStorage,
      EycaPaperStorage paperEycaStorage, SecureCredentialSaverUsecase secureCredentialSaverUsecase,
      SetDeuUserTypeUsecase setDeuUserTypeUsecase, AWSAppSyncClient awsAppSyncClient,
      VariantConfigs variantConfigs, GeneralPreferencesManager generalPreferencesManager,
      SettingsPreferencesUsecase settingsPreferencesUsecase, AnalyticsService analyticsService,
      PushNotificationService pushNotificationService, StationDataSource stationDataSource,
      LocationDataSource locationDataSource, TimetableRepository timetableRepository) {
    // The argument order must match the UserSwitchingUseCase constructor's parameter order
    // exactly. When a dependency is added, it has to go into the fields, the constructor, create,
    // get and this call at the same position.
    return new UserSwitchingUseCase(syncDataUtil, userLoginPreference, cognitoAuthenticator, application, getColorForPassesUseCase, paperPassStorage, deviceRepositorySource, securityImageStorage, barcodeImageStorage, widgetUpdater, paperConfigParamsStorage, paperDeviceInfoStorage, paperDynamicPassChangesStorage, paperEycaStorage, secureCredentialSaverUsecase, setDeuUserTypeUsecase, awsAppSyncClient, variantConfigs, generalPreferencesManager, settingsPreferencesUsecase, analyticsService, pushNotificationService, stationDataSource, locationDataSource, timetableRepository);
  }
}
