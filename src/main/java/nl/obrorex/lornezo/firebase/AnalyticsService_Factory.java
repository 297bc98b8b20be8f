/*
 * Builds AnalyticsService objects by field injection rather than constructor injection. get()
 * first creates the service through newInstance with its no-argument constructor. It then resolves
 * each of the five providers and writes each result into the matching field through
 * AnalyticsService_MembersInjector. Because the fields are filled only after construction, the
 * constructor cannot rely on them. A direct call to newInstance returns a service whose five
 * dependencies stay unset until the injector methods are called.
 */
package nl.obrorex.lornezo.firebase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class AnalyticsService_Factory implements Factory<AnalyticsService> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  private final Provider<SettingsPreferencesUsecase> settingsPreferencesUsecaseProvider;

  private final Provider<GeneralPreferencesManager> generalPreferencesManagerProvider;

  public AnalyticsService_Factory(
      Provider<Context> contextProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<SettingsPreferencesUsecase> settingsPreferencesUsecaseProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.settingsPreferencesUsecaseProvider = settingsPreferencesUsecaseProvider;
    this.generalPreferencesManagerProvider = generalPreferencesManagerProvider;
  }

  @Override
  public AnalyticsService get() {
    // The instance must exist before anything can be injected into it, so construction comes
    // first.
    AnalyticsService instance = newInstance();
    // Each provider is queried once per get(), so every new service receives whatever the graph
    // supplies at that time.
    AnalyticsService_MembersInjector.injectContext(instance, contextProvider.get());
    AnalyticsService_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    AnalyticsService_MembersInjector.injectPushNotificationService(instance, pushNotificationServiceProvider.get());
    AnalyticsService_MembersInjector.injectSettingsPreferencesUsecase(instance, settingsPreferencesUsecaseProvider.get());
    AnalyticsService_MembersInjector.injectGeneralPreferencesManager(instance, generalPreferencesManagerProvider.get());
    // The service is returned only after all five fields are assigned, so callers of get() never
    // see a partly injected service.
    return instance;
  }

  public static AnalyticsService_Factory create(Provider<Context> contextProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<SettingsPreferencesUsecase> settingsPreferencesUsecaseProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider) {
    return new AnalyticsService_Factory(contextProvider, networkUtilsProvider, pushNotificationServiceProvider, settingsPreferencesUsecaseProvider, generalPreferencesManagerProvider);
  }

  /**
   * Takes no arguments because every dependency arrives through fields. The returned service still
   * has those fields unassigned.
   */
  public static AnalyticsService newInstance() {
    return new AnalyticsService();
  }
}
