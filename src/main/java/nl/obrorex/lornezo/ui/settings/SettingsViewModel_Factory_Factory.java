/*
 * Produces SettingsViewModel.Factory objects, the type that SettingsFragment_MembersInjector
 * assigns to a SettingsFragment. Thirteen dependencies go in: login preferences; the account and
 * side-loading use cases; push, credential, analytics and CloudWatch logging services; an AppSync
 * client; pass storage and pass manager; variant configs; settings preferences; and a GDPR log
 * repository. The constructor stores one provider per dependency. get resolves all thirteen in a
 * fixed order and hands them to newInstance, which passes them on to the Factory constructor in
 * that same order. Nothing is cached, so each get call builds a new Factory.
 */
package nl.obrorex.lornezo.ui.settings;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.CredentialProvider;
import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.source.pass.storage.PaperPassStorage;
import nl.obrorex.lornezo.data.source.repository.GdprLogRepository;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.firebase.PushNotificationService;
import nl.obrorex.lornezo.logger.CloudWatchLogger;
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase;
import nl.obrorex.lornezo.utils.PassManager;

public final class SettingsViewModel_Factory_Factory implements Factory<SettingsViewModel.Factory> {
  private final Provider<UserLoginPreference> userLoginPreferenceProvider;

  private final Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix in its name, but it still wraps a
   * CredentialProvider and is resolved with get like the rest.
   */
  private final Provider<CredentialProvider> credentialProvider;

  private final Provider<SideLoadingUserUsecase> sideLoadingUserUsecaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  private final Provider<PaperPassStorage> passStorageProvider;

  private final Provider<VariantConfigs> configsProvider;

  private final Provider<PassManager> passManagerProvider;

  private final Provider<SettingsPreferencesUsecase> settingsPreferencesUsecaseProvider;

  private final Provider<CloudWatchLogger> cloudWatchLoggerProvider;

  private final Provider<GdprLogRepository> gdprLogRepositoryProvider;

  /**
   * Provider generics are invariant and every type argument here differs, so assigning a parameter
   * to the wrong field would not compile.
   */
  public SettingsViewModel_Factory_Factory(
      Provider<UserLoginPreference> userLoginPreferenceProvider,
      Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<CredentialProvider> credentialProvider,
      Provider<SideLoadingUserUsecase> sideLoadingUserUsecaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<PaperPassStorage> passStorageProvider, Provider<VariantConfigs> configsProvider,
      Provider<PassManager> passManagerProvider,
      Provider<SettingsPreferencesUsecase> settingsPreferencesUsecaseProvider,
      Provider<CloudWatchLogger> cloudWatchLoggerProvider,
      Provider<GdprLogRepository> gdprLogRepositoryProvider) {
    this.userLoginPreferenceProvider = userLoginPreferenceProvider;
    this.myAccountUserUseCaseProvider = myAccountUserUseCaseProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.credentialProvider = credentialProvider;
    this.sideLoadingUserUsecaseProvider = sideLoadingUserUsecaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
    this.passStorageProvider = passStorageProvider;
    this.configsProvider = configsProvider;
    this.passManagerProvider = passManagerProvider;
    this.settingsPreferencesUsecaseProvider = settingsPreferencesUsecaseProvider;
    this.cloudWatchLoggerProvider = cloudWatchLoggerProvider;
    this.gdprLogRepositoryProvider = gdprLogRepositoryProvider;
  }

  /**
   * The providers are asked left to right, as Java evaluates arguments. If one throws, the
   * providers after it are never called and no Factory is built.
   */
  @Override
  public SettingsViewModel.Factory get() {
    return newInstance(userLoginPreferenceProvider.get(), myAccountUserUseCaseProvider.get(), pushNotificationServiceProvider.get(), credentialProvider.get(), sideLoadingUserUsecaseProvider.get(), analyticsServiceProvider.get(), awsAppSyncClientProvider.get(), passStorageProvider.get(), configsProvider.get(), passManagerProvider.get(), settingsPreferencesUsecaseProvider.get(), cloudWatchLoggerProvider.get(), gdprLogRepositoryProvider.get());
  }

  /**
   * Static form of the constructor, taking the same thirteen providers in the same order.
   */
  public static SettingsViewModel_Factory_Factory create(
      Provider<UserLoginPreference> userLoginPreferenceProvider,
      Provider<MyAccountUserUseCase> myAccountUserUseCaseProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<CredentialProvider> credentialProvider,
      Provider<SideLoadingUserUsecase> sideLoadingUserUsecaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<PaperPassStorage> passStorageProvider, Provider<VariantConfigs> configsProvider,
      Provider<PassManager> passManagerProvider,
      Provider<SettingsPreferencesUsecase> settingsPreferencesUsecaseProvider,
      Provider<CloudWatchLogger> cloudWatchLoggerProvider,
      Provider<GdprLogRepository> gdprLogRepositoryProvider) {
    return new SettingsViewModel_Factory_Factory(userLoginPreferenceProvider, myAccountUserUseCaseProvider, pushNotificationServiceProvider, credentialProvider, sideLoadingUserUsecaseProvider, analyticsServiceProvider, awsAppSyncClientProvider, passStorageProvider, configsProvider, passManagerProvider, settingsPreferencesUsecaseProvider, cloudWatchLoggerProvider, gdprLogRepositoryProvider);
  }

  /**
   * Takes resolved values rather than providers and passes each one, unchanged and in the order
   * received, to the SettingsViewModel.Factory constructor.
   */
  public static SettingsViewModel.Factory newInstance(UserLoginPreference userLoginPreference,
      MyAccountUserUseCase myAccountUserUseCase, PushNotificationService pushNotificationService,
      CredentialProvider credentialProvider, SideLoadingUserUsecase sideLoadingUserUsecase,
      AnalyticsService analyticsService, AWSAppSyncClient awsAppSyncClient,
      PaperPassStorage passStorage, VariantConfigs configs, PassManager passManager,
      SettingsPreferencesUsecase settingsPreferencesUsecase, CloudWatchLogger cloudWatchLogger,
      GdprLogRepository gdprLogRepository) {
    return new SettingsViewModel.Factory(userLoginPreference, myAccountUserUseCase, pushNotificationService, credentialProvider, sideLoadingUserUsecase, analyticsService, awsAppSyncClient, passStorage, configs, passManager, settingsPreferencesUsecase, cloudWatchLogger, gdprLogRepository);
  }
}
