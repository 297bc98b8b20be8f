/*
 * Supplies one static setter per injected field of LornezoApplication, so that an injector can
 * hand the already constructed application its analytics, logging, preference, credential, worker
 * and helper objects. The methods share no state with each other; the only thing they have in
 * common is the target instance, and they may run in any order. Code in LornezoApplication that
 * reads these fields sees them only after the matching setter has run, so anything that uses them
 * has to wait until injection has finished.
 */
package nl.obrorex.lornezo;

import android.app.Service;

import dagger.android.DispatchingAndroidInjector;

import nl.obrorex.lornezo.aws.cognito.CredentialProvider;
import nl.obrorex.lornezo.chatbot.ChatBot;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.source.pass.storage.ConfigParamsStorage;
import nl.obrorex.lornezo.firebase.AnalyticsService;
import nl.obrorex.lornezo.firebase.PushNotificationService;
import nl.obrorex.lornezo.hacon.TalnolorHelper;
import nl.obrorex.lornezo.logger.CloudWatchLogger;
import nl.obrorex.lornezo.service.config.BaseWorkerFactory;
import nl.obrorex.lornezo.ui.mytrip.domain.WidgetUpdater;
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase;
import nl.obrorex.lornezo.ui.ticket.domain.InitDownloadImageInfNeededUseCase;
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.db.MigrationManager;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

/**
 * Each method writes one field of the given LornezoApplication and does nothing else. No value is
 * checked for null, and calling one again replaces the earlier value. The fields are set directly,
 * so they must stay visible to this class, which shares their package.
 */
public final class LornezoApplication_MembersInjector {
  /**
   * The value is a dagger.android dispatcher typed for Service, the injector that Android Service
   * instances use to get their own dependencies through the application.
   */
  public static void injectDispatchingServiceInjector(LornezoApplication instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  public static void injectAnalyticsService(LornezoApplication instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectTalnolorHelper(LornezoApplication instance, TalnolorHelper talnolorHelper) {
    instance.talnolorHelper = talnolorHelper;
  }

  public static void injectMigrationManager(LornezoApplication instance,
      MigrationManager migrationManager) {
    instance.migrationManager = migrationManager;
  }

  /**
   * Writes preferenceManager; preferencesManager below has the same GeneralPreferencesManager type
   * but is set by its own method, so the two fields hold the same object only if the injector
   * passes the same one to both setters.
   */
  public static void injectPreferenceManager(LornezoApplication instance,
      GeneralPreferencesManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectPushNotificationService(LornezoApplication instance,
      PushNotificationService pushNotificationService) {
    instance.pushNotificationService = pushNotificationService;
  }

  public static void injectWorkerFactory(LornezoApplication instance,
      BaseWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectInitDownloadImageInfNeededUseCase(LornezoApplication instance,
      InitDownloadImageInfNeededUseCase initDownloadImageInfNeededUseCase) {
    instance.initDownloadImageInfNeededUseCase = initDownloadImageInfNeededUseCase;
  }

  public static void injectCloudWatchLogger(LornezoApplication instance,
      CloudWatchLogger cloudWatchLogger) {
    instance.cloudWatchLogger = cloudWatchLogger;
  }

  /**
   * Sets the second GeneralPreferencesManager field, independently of injectPreferenceManager
   * above; renaming or removing either field requires changing only its own setter.
   */
  public static void injectPreferencesManager(LornezoApplication instance,
      GeneralPreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectUserLoginPreference(LornezoApplication instance,
      UserLoginPreference userLoginPreference) {
    instance.userLoginPreference = userLoginPreference;
  }

  public static void injectWidgetUpdater(LornezoApplication instance, WidgetUpdater widgetUpdater) {
    instance.widgetUpdater = widgetUpdater;
  }

  public static void injectSettingsPreferencesUsecase(LornezoApplication instance,
      SettingsPreferencesUsecase settingsPreferencesUsecase) {
    instance.settingsPreferencesUsecase = settingsPreferencesUsecase;
  }

  public static void injectCredentialProvider(LornezoApplication instance,
      CredentialProvider credentialProvider) {
    instance.credentialProvider = credentialProvider;
  }

  public static void injectPassManager(LornezoApplication instance, PassManager passManager) {
    instance.passManager = passManager;
  }

  public static void injectChatBot(LornezoApplication instance, ChatBot chatBot) {
    instance.chatBot = chatBot;
  }

  public static void injectNetworkUtils(LornezoApplication instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  /**
   * Last setter; a field added to LornezoApplication for injection needs a matching method here,
   * or it stays at its default value.
   */
  public static void injectConfigParamsStorage(LornezoApplication instance,
      ConfigParamsStorage configParamsStorage) {
    instance.configParamsStorage = configParamsStorage;
  }
}
